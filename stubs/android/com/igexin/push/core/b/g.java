// Stand-in for a Getui SDK internal (com.igexin.push.core.b.g, a store of task values) whose members the first-commit file com/igexin/push/core/b/y.java calls.
package com.igexin.push.core.b;

import java.util.HashMap;
import java.util.Map;

public class g {
    private static final g INSTANCE = new g();
    private final Map<String, Object> values = new HashMap<>();

    public static g a() {
        return INSTANCE;
    }

    public static void access$3200(g store, long task, int key, String value) {
        store.values.put(task + ":" + key, value);
    }

    public static void access$4000(g store, long task, int key, byte[] value) {
        store.values.put(task + ":" + key, value);
    }

    public static byte[] access$4100(g store, String value) {
        return value.getBytes();
    }

    /** Nothing is kept beyond memory in this stand-in. */
    public void f() {
    }
}
