// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.junion.ad.listener.SplashAdListener;

import adnet.StubAdNet;

public class SplashAdInfo {
    private final String posId;
    private final SplashAdListener listener;
    private final View view;

    public SplashAdInfo(Context context, String posId, SplashAdListener listener) {
        this.posId = posId;
        this.listener = listener;
        this.view = new View(context);
    }

    public int getBidPrice() {
        return StubAdNet.price(posId);
    }

    public View getSplashAdView() {
        return view;
    }

    /** Shows the empty splash once its view is in a container, then closes it. */
    public void render() {
        StubAdNet.play(() -> listener.onAdExpose(this), () -> listener.onAdTick(0), () -> {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            listener.onAdClose(this);
        });
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, int reason) {
    }

    public void release() {
    }
}
