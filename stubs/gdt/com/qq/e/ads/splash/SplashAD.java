// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the project calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adnet.StubAdNet;

public class SplashAD implements IBidding {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        // The expiry is fixed at 30 minutes past now on the elapsedRealtime clock, whereas GDT
        // reports each ad's own expiry.
        StubAdNet.load(posId, () -> listener.onADLoaded(SystemClock.elapsedRealtime() + 1800000),
                () -> listener.onNoAD(new AdError(4005, "no ad")));
    }

    public void showAd(ViewGroup container) {
        StubAdNet.showIn(container, listener::onADPresent, listener::onADExposure,
                () -> listener.onADTick(0), listener::onADDismissed);
    }

    public int getECPM() {
        return StubAdNet.price(posId);
    }

    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
