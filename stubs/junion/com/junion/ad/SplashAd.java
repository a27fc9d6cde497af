// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad;

import android.content.Context;

import com.junion.ad.bean.SplashAdInfo;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.SplashAdListener;

import adnet.StubAdNet;

public class SplashAd {
    private final Context context;
    private SplashAdListener listener;

    public SplashAd(Context context) {
        this.context = context;
    }

    /**
     * The time is ignored here, whereas JUnion uses it as the splash countdown.
     */
    public void setCountDownTime(int millis) {
    }

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        StubAdNet.load(posId, () -> listener.onAdReceive(new SplashAdInfo(context, posId, listener)),
                () -> listener.onAdFailed(new JUnionError(-1, "no ad")));
    }
}
