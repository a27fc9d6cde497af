// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad.bean;

import android.app.Activity;

import com.junion.ad.listener.RewardAdListener;

import adnet.StubAdNet;

public class RewardAdInfo {
    private final String posId;
    private final RewardAdListener listener;
    private boolean shown;

    public RewardAdInfo(String posId, RewardAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public int getBidPrice() {
        return StubAdNet.price(posId);
    }

    public boolean hasShow() {
        return shown;
    }

    public void showRewardAd(Activity activity) {
        shown = true;
        StubAdNet.play(() -> listener.onAdExpose(this), () -> listener.onVideoCompleted(this),
                () -> listener.onAdReward(this), () -> listener.onAdClose(this));
    }

    /**
     * Win and loss notices do nothing here, whereas the JUnion SDK reports bid results through
     * them.
     */
    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, int reason) {
    }

    public void release() {
    }
}
