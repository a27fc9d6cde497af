package com.belrerel.tourist.utils;

import android.util.Log;

/**
 * Logcat with a tag; the one-argument forms log under the app's tag.
 */
public class L {

    private static final String TAG = "tourist";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
