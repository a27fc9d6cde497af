/*
 * Reads and writes one private SharedPreferences file, looked up through LibCore.getContext on
 * every call. All writes use apply. incInt and isFirstTimes build a counter and a one-time flag on
 * top of the plain getters and setters.
 */
package com.zendanor.simplelib.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendanor.simplelib.LibCore;

/**
 * 应用的 SharedPreferences 读写
 */
public class PrefHelper {

    private static final String NAME = "simple_lib_prefs";

    private static SharedPreferences sp() {
        // Looking the file up on each call means these methods work as soon as LibCore can supply
        // a context.
        return LibCore.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after a put already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** 计数加一并返回新值 */
    public static int incInt(String key) {
        // A missing key counts as 0, so the first call stores and returns 1.
        int value = getInt(key, 0) + 1;
        putInt(key, value);
        return value;
    }

    /** 该 key 第一次问到时为 true，之后为 false */
    public static boolean isFirstTimes(String key) {
        // The flag uses its own key, so isFirstTimes("guide") writes "first_times_guide" and
        // leaves any value stored under "guide" untouched.
        String flag = "first_times_" + key;
        if (getBoolean(flag, false)) return false;
        putBoolean(flag, true);
        return true;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        // This also removes DevHelper's unlock flag and every first-times flag, because they live
        // in the same file.
        sp().edit().clear().apply();
    }
}
