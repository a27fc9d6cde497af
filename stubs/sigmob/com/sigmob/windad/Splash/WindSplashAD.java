// Stand-in for the Sigmob ad SDK (com.sigmob): only the members the project calls.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.sdk.base.g_2;
import com.sigmob.windad.WindAdError;

import adnet.StubAdNet;

/**
 * Splash ad that loads and shows through StubAdNet, reporting to the listener; loadAndShow shows
 * right after a successful load.
 */
public class WindSplashAD extends g_2 {
    private final String placementId;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        super(request.placementId);
        this.placementId = request.placementId;
        this.listener = listener;
    }

    public void setCurrency(String currency) {
    }

    public void loadAd() {
        StubAdNet.load(placementId, () -> listener.onSplashAdLoadSuccess(placementId),
                () -> listener.onSplashAdLoadFail(new WindAdError(600100, "no ad"), placementId));
    }

    public void loadAndShow(ViewGroup container) {
        StubAdNet.load(placementId, () -> {
            listener.onSplashAdLoadSuccess(placementId);
            show(container);
        }, () -> listener.onSplashAdLoadFail(new WindAdError(600100, "no ad"), placementId));
    }

    public void show(ViewGroup container) {
        StubAdNet.showIn(container, () -> listener.onSplashAdShow(placementId),
                () -> listener.onSplashAdClose(placementId));
    }
}
