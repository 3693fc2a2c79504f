/*
 * Writes tagged Android log entries that start with the calling method, file and line, followed by
 * the message formatted with String.format. Every print method writes only while the static
 * logToggle is true; it starts false and only the constructor reassigns it. getContent looks up
 * the caller in the current thread's stack trace and puts it in front of the formatted text.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.lang3.StringUtils;

public class LogUtil {
    private final static String release = "release";
    /**
     * The constructor is the only place that writes this field, setting it to whether release
     * differs from "release".
     */
    private static boolean logToggle = false;
    private final static String TAG = "TSCE";

    public LogUtil() {
        // release 状态下不输出日志
        logToggle = !StringUtils.equals(release, "release");
    }

    public static void printV(String content, Object... args) {
        if (logToggle) {
            Log.v(TAG, getContent(content, 4, args));
        }
    }

    public static void printI(String content, Object... args) {
        if (logToggle) {
            Log.i(TAG, getContent(content, 4, args));
        }
    }

    public static void printD(String content, Object... args) {
        if (logToggle) {
            Log.d(TAG, getContent(content, 4, args));
        }
    }

    public static void printW(String content, Object... args) {
        if (logToggle) {
            Log.w(TAG, getContent(content, 4, args));
        }
    }

    public static void printE(Throwable e, Object... args) {
        if (logToggle) {
            StringWriter sw = new StringWriter();
            // The full stack trace text becomes the message, so it passes through String.format
            // like any other content.
            e.printStackTrace(new PrintWriter(sw, true));
            Log.e(TAG, getContent(sw.toString(), 4, args));
        }
    }

    public static void printE(String content, Object... args) {
        if (logToggle) {
            Log.e(TAG, getContent(content, 4, args));
        }
    }

    private static String getNameFromTrace(StackTraceElement[] traceElements, int place) {
        StringBuilder taskName = new StringBuilder();
        if (traceElements != null && traceElements.length > place) {
            StackTraceElement traceElement = traceElements[place];
            taskName.append(traceElement.getMethodName());
            // This produces text such as "run(Foo.java:42)".
            taskName.append("(").append(traceElement.getFileName()).append(":").append(traceElement.getLineNumber()).append(")");
        }
        return taskName.toString();
    }

    private static String getContent(String msg, int place, Object... args) {
        try {
            // Place 4 skips the frames of the stack-trace call itself, getContent and the print
            // method, leaving the caller on Android's runtime.
            String sourceLinks = getNameFromTrace(Thread.currentThread().getStackTrace(), place);
            // If msg holds a stray %, as a stack trace can, String.format throws. The assignment
            // then never happens, so the raw message is returned without the caller prefix.
            msg = sourceLinks + String.format(msg, args);
        } catch (Throwable e) {
            // 格式化失败时返回原始内容
        }
        return msg;
    }
}
