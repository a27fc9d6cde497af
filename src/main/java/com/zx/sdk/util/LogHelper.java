/*
 * Logs under the ZxSDK tag: debug messages are dropped unless the SDK is in debug mode, while
 * errors are always logged.
 */
package com.zx.sdk.util;

import android.util.Log;

import com.zx.sdk.ZxSDK;

public class LogHelper {
    public static final String TAG = "ZxSDK";

    public static void d(String msg) {
        if(!ZxSDK.isDebug()) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        // In debug mode the exception message is also shown as a toast before the full stack trace
        // is logged.
        if(ZxSDK.isDebug()) {
            ToastHelper.showToast(TAG + ":" + t.getMessage());
        }
        e(Log.getStackTraceString(t));
    }
}
