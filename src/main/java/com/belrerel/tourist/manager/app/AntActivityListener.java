/*
 * Lifecycle callbacks that count started activities to tell whether the app is visible, and that
 * remember the most recently created or resumed activity.
 */
package com.belrerel.tourist.manager.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录最上层的 Activity 与应用是否在前台
 */
public class AntActivityListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so isAppVisible works without an instance. Example: A starts (1), B starts (2), A
     * stops (1), and the app stays visible until B stops (0).
     */
    private static int sStarted;
    public Activity mTopActivity;

    public static boolean isAppVisible() {
        return sStarted > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mTopActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStarted--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the recorded one, so a newer top
        // activity is kept.
        if (mTopActivity == activity) mTopActivity = null;
    }
}
