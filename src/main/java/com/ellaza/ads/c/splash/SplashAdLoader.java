/*
 * Builds an ADLoader for splash ads from a code id, a load wait timeout, the ad container, an
 * optional floating skip view with its layout params and a load-only flag, then hands load and
 * show requests to it. load starts loading with the stored listener. show draws through the
 * loader's ad callback into a given container, and works only once that callback exists. release
 * clears the loader and listener, after which load and show do nothing.
 */
package com.ellaza.ads.c.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellaza.ads.base.lifecycle.a;
import com.ellaza.ads.c.ADLoader;

/**
 * 开屏广告管理器
 *
 */
public final class SplashAdLoader extends a {

    private SplashADListener splashADListener;
    ADLoader adLoader;

    public SplashAdLoader(Activity activity, String codeId, ViewGroup adContainer, SplashADListener splashADListener) {
        // Defaults to a 5000 ms load wait timeout, with no skip view and no params.
        this(activity, codeId, 5000, adContainer, null, null, splashADListener);
    }

    public SplashAdLoader(Activity activity, String codeId, ViewGroup adContainer, View floatView, FrameLayout.LayoutParams params, SplashADListener splashADListener) {
        this(activity, codeId, 5000, adContainer, floatView, params, splashADListener);
    }

    public SplashAdLoader(Activity activity, String codeId, int loadWaitTimeout,
                          ViewGroup adContainer, View floatView, FrameLayout.LayoutParams floatParams, SplashADListener splashADListener) {
        // With this and the shorter constructors, loadOnly is false.
        this(activity, codeId, loadWaitTimeout, adContainer, floatView, floatParams, splashADListener, false);
    }

    public SplashAdLoader(Activity activity, String codeId, int loadWaitTimeout,
                          ViewGroup adContainer, View floatView,
                          FrameLayout.LayoutParams floatParams, SplashADListener splashADListener, boolean loadOnly) {
        this.splashADListener = splashADListener;
        adLoader = new ADLoader.Builder(activity).setCodeId(codeId).setTimeoutMs(loadWaitTimeout)
                .setSkipContainer(floatView, floatParams).setLoadOnly(loadOnly).setAdContainer(adContainer).build();
    }

    /**
     * 加载开屏广告
     */
    public final void load() {
        if (adLoader != null && splashADListener != null) {
            adLoader.loadSplashAd(splashADListener);
        }
    }

    public final void show(ViewGroup adContainer) {
        // The ad callback is read from the loader on each call; while it is still null, the call
        // returns silently with no error.
        if (adLoader != null && adLoader.getAdCallback() != null) {
            adLoader.getAdCallback().show(adContainer);
        }
    }

    @Override
    public final boolean release() {
        super.release();
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
            splashADListener = null;
        }
        return true;
    }

}
