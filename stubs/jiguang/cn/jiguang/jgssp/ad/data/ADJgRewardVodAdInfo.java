// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad.data;

import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;

import adnet.StubAdNet;

public class ADJgRewardVodAdInfo {
    private final ADJgRewardVodAdListener listener;
    private boolean shown;

    public ADJgRewardVodAdInfo(ADJgRewardVodAdListener listener) {
        this.listener = listener;
    }

    /** Plays the empty video: exposed, complete, rewarded, closed. */
    public void show() {
        shown = true;
        StubAdNet.play(() -> listener.onAdExpose(this), () -> listener.onVideoComplete(this),
                () -> listener.onReward(this), () -> listener.onAdClose(this));
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isReady() {
        return true;
    }

    public boolean isReleased() {
        return false;
    }

    public boolean hasExpired() {
        return false;
    }
}
