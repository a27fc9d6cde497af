// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import adnet.StubAdNet;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    /**
     * The request parameters are ignored, and onAdCacheFailed, onAdClick and onLpClosed are never
     * called.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StubAdNet.load(adPlaceId, () -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, () -> listener.onAdFailed("no ad"));
    }

    public void loadAndShow(ViewGroup container) {
        StubAdNet.load(adPlaceId, () -> {
            listener.onADLoaded();
            show(container);
        }, () -> listener.onAdFailed("no ad"));
    }

    public void show(ViewGroup container) {
        StubAdNet.showIn(container, listener::onAdPresent, listener::onAdDismissed);
    }

    public String getECPMLevel() {
        return String.valueOf(StubAdNet.price(adPlaceId));
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
