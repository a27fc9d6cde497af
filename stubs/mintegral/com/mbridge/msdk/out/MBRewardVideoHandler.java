// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.out;

import android.content.Context;

import adnet.StubAdNet;

public class MBRewardVideoHandler {
    private final String unitId;
    private final MBridgeIds ids = new MBridgeIds();
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StubAdNet.load(unitId, () -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, () -> listener.onVideoLoadFail(ids, "no ad"));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This plays even if no load succeeded, since ready is not checked, whereas Mintegral reports
     * a show failure then.
     */
    public void show() {
        ready = false;
        StubAdNet.play(() -> listener.onAdShow(ids), () -> listener.onVideoComplete(ids),
                () -> listener.onAdClose(ids, new RewardInfo(true)));
    }
}
