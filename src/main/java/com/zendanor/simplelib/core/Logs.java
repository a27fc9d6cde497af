/*
 * Thin wrappers over android.util.Log. Most calls share the tag "Logs", events log at info level
 * and exceptions log at warning level.
 */
package com.zendanor.simplelib.core;

import android.util.Log;

/**
 * 日志
 */
public class Logs {

    private static final String TAG = "Logs";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", so a null message still logs.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    /** 记录一个事件 */
    public static void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, "event: " + event + " = " + value);
    }

    /** 记录一个异常 */
    public static void logException(Throwable e) {
        // Passing the throwable as the third argument logs its stack trace, not just its toString.
        Log.w(TAG, String.valueOf(e), e);
    }

    public static void logException(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
