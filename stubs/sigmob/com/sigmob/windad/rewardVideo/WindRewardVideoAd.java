// Stand-in for the Sigmob ad SDK (com.sigmob): only the members the project calls.
package com.sigmob.windad.rewardVideo;

import com.sigmob.sdk.base.g_2;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

import adnet.StubAdNet;

/**
 * StubAdNet drives loading: preload then load success, setting ready in between; show clears ready
 * first, and its reward info always says rewarded.
 */
public class WindRewardVideoAd extends g_2 {
    private final String placementId;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request.placementId);
        this.placementId = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setCurrency(String currency) {
    }

    public void loadAd() {
        StubAdNet.load(placementId, () -> {
            listener.onRewardAdPreLoadSuccess(placementId); // the ad is known; its video is not ready yet
            ready = true;
            listener.onRewardAdLoadSuccess(placementId);
        }, () -> listener.onRewardAdLoadError(new WindAdError(600100, "no ad"), placementId));
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        ready = false;
        StubAdNet.play(() -> listener.onRewardAdPlayStart(placementId),
                () -> listener.onRewardAdPlayEnd(placementId),
                () -> listener.onRewardAdRewarded(new WindRewardInfo(true), placementId),
                () -> listener.onRewardAdClosed(placementId));
    }
}
