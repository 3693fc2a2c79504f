// Stand-in for a Getui SDK internal (com.igexin.push.core.g, static push state) read by the first-commit file com/igexin/push/core/b/y.java.
package com.igexin.push.core;

public class g {
    public static String y = "";
    public static int q_2;
    public static String r = "";
}
