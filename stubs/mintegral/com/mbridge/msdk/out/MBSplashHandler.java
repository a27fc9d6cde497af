// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;

import adnet.StubAdNet;

public class MBSplashHandler {
    private final String unitId;
    private final MBridgeIds ids = new MBridgeIds();
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        StubAdNet.load(unitId, () -> loadListener.onLoadSuccessed(ids, 1),
                () -> loadListener.onLoadFailed(ids, "no ad", 1));
    }

    public void loadAndShow(ViewGroup container) {
        StubAdNet.load(unitId, () -> {
            loadListener.onLoadSuccessed(ids, 1);
            show(container);
        }, () -> loadListener.onLoadFailed(ids, "no ad", 1));
    }

    /**
     * Here the bid token is ignored and the ad is loaded as in loadAndShow, while the Mintegral
     * SDK loads the bid that the token names.
     */
    public void loadAndShowByToken(String bidToken, ViewGroup container) {
        loadAndShow(container);
    }

    public void show(ViewGroup container) {
        StubAdNet.showIn(container, () -> showListener.onShowSuccessed(ids),
                () -> showListener.onAdTick(ids, 0), () -> showListener.onDismiss(ids, 1));
    }
}
