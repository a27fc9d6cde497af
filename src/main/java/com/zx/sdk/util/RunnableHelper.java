/*
 * tryRun executes a task on the calling thread and logs any Throwable instead of rethrowing it;
 * postDelay schedules a task on the main thread after the given delay.
 */
package com.zx.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class RunnableHelper {
    public static void tryRun(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            LogHelper.e(e);
        }
    }

    public static void postDelay(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
