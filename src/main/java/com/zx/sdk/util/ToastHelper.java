/*
 * Shows a short toast through the SDK context, posting to the main looper so it can be called from
 * any thread, such as an HTTP callback.
 */
package com.zx.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zx.sdk.ZxSDK;

public class ToastHelper {
    public static void showToast(final String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ZxSDK.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
