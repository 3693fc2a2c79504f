/*
 * Static get and save helpers over one private SharedPreferences file, fetched from the
 * application context on each call.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renritro.tsdydemeiwork.a_base.app.App;

/**
 * 偏好设置读写
 */
public class ShareConfig {
    private static final String NAME = "tsdydemeiwork";

    private static SharedPreferences sp() {
        return App.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false here and as "" in getString; contains tells an unset key
        // from a saved default.
        return sp().getBoolean(key, false);
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void saveBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // a save already sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
