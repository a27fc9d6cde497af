// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the project calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import adnet.StubAdNet;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * No banner content is shown, and onADClosed, onADClicked and onADLeftApplication are never
     * called.
     */
    public void loadAD() {
        StubAdNet.load(posId, () -> {
            listener.onADReceive();
            listener.onADExposure();
        }, () -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    public void destroy() {
    }
}
