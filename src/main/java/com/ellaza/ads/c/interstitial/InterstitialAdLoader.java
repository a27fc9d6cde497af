/*
 * Wraps an ADLoader for interstitial ads, built from an activity, a code id and an optional video
 * config, and forwards load requests to it with the caller's listener. Once release has run, the
 * loader and listener are cleared, so any later load call does nothing.
 */
package com.ellaza.ads.c.interstitial;

import android.app.Activity;

import com.ellaza.ads.base.lifecycle.a;
import com.ellaza.ads.c.ADLoader;
import com.ellaza.ads.c.VideoConfig;

/**
 * 插屏广告管理器
 *
 */
public class InterstitialAdLoader extends a {
    private InterstitialADListener interstitialADListener;
    private ADLoader adLoader;

    public InterstitialAdLoader(Activity activity, String codeId, InterstitialADListener interstitialADListener) {
        // Passes a null VideoConfig to the builder's setVideoConfig.
        this(activity, codeId, null, interstitialADListener);
    }

    public InterstitialAdLoader(Activity activity, String codeId, VideoConfig videoConfig, InterstitialADListener interstitialADListener) {
        this.interstitialADListener = interstitialADListener;
        this.adLoader = new ADLoader.Builder(activity).setVideoConfig(videoConfig).setCodeId(codeId).build();
    }

    public void load() {
        if (adLoader != null && interstitialADListener != null) {
            adLoader.loadInterstitialAd(interstitialADListener);
        }
    }

    @Override
    public boolean release() {
        super.release();
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
            interstitialADListener = null;
        }
        return true;
    }
}
