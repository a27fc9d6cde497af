// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the project calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adnet.StubAdNet;

public class RewardVideoAD implements IBidding {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored, so no server-side reward verification is requested.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        StubAdNet.load(posId, () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        }, () -> listener.onError(new AdError(5004, "no ad")));
    }

    public void showAD() {
        shown = true;
        // Any reward is reported with an empty map.
        StubAdNet.play(listener::onADShow, listener::onADExpose,
                () -> listener.onReward(new HashMap<>()), listener::onVideoComplete, listener::onADClose);
    }

    public boolean isValid() {
        return loaded;
    }

    public boolean hasShown() {
        return shown;
    }

    public int getECPM() {
        return StubAdNet.price(posId);
    }

    /**
     * Win and loss notifications are dropped.
     */
    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
