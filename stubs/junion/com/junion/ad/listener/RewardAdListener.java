// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad.listener;

import com.junion.ad.bean.RewardAdInfo;
import com.junion.ad.error.JUnionError;

public interface RewardAdListener {
    void onAdReceive(RewardAdInfo info);

    void onAdExpose(RewardAdInfo info);

    void onAdClick(RewardAdInfo info);

    void onVideoSkip(RewardAdInfo info);

    void onVideoCompleted(RewardAdInfo info);

    void onAdReward(RewardAdInfo info);

    void onAdClose(RewardAdInfo info);

    void onVideoError(RewardAdInfo info, String error);

    void onAdFailed(JUnionError error);
}
