// Stand-in for a Getui SDK internal (com.igexin.push.b.d, a task with an id) that the first-commit file com/igexin/push/core/b/y.java extends.
package com.igexin.push.b;

public abstract class d {
    protected long c_3;

    public abstract void a();
}
