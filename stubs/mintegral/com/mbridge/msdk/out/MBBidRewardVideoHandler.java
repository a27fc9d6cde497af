// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.out;

import android.content.Context;

import adnet.StubAdNet;

public class MBBidRewardVideoHandler {
    private final String unitId;
    private final MBridgeIds ids = new MBridgeIds();
    private RewardVideoListener listener;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The token is ignored here, whereas Mintegral loads the ad that its bid with this token won.
     */
    public void loadFromBid(String bidToken) {
        StubAdNet.load(unitId, () -> {
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, () -> listener.onVideoLoadFail(ids, "no ad"));
    }

    public void showFromBid() {
        StubAdNet.play(() -> listener.onAdShow(ids), () -> listener.onVideoComplete(ids),
                () -> listener.onAdClose(ids, new RewardInfo(true)));
    }
}
