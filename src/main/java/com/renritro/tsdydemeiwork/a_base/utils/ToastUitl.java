/*
 * Shows toasts through the application context, so any class can use it without an activity. Calls
 * must come from a thread with a Looper, normally the main thread.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.widget.Toast;

import com.renritro.tsdydemeiwork.a_base.app.App;

/**
 * Toast 工具
 */
public class ToastUitl {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void show(String msg, int duration) {
        Toast.makeText(App.getAppContext(), msg, duration).show();
    }
}
