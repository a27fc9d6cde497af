// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adnet.StubAdNet;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);

        void onAdSkip(float progress);

        void onAdClose(float playPercent);

        void onAdFailed(String reason);
    }

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void setShowDialogOnSkip(boolean show) {
    }

    public void setUseRewardCountdown(boolean use) {
    }

    public void load() {
        StubAdNet.load(adPlaceId, () -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        }, () -> listener.onAdFailed("no ad"));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * show does not check isReady. Any reward it reports is verified as true, and any close
     * reports a play percent of 1.
     */
    public void show() {
        ready = false;
        StubAdNet.play(listener::onAdShow, listener::playCompletion,
                () -> listener.onRewardVerify(true), () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return String.valueOf(StubAdNet.price(adPlaceId));
    }

    /**
     * Bidding results are ignored.
     */
    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
