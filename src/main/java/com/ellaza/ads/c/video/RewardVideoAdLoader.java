/*
 * Builds an ADLoader carrying the code id, reward name and amount, user id and a load-only flag,
 * and passes the reward listener to its loadAndShowRewardVideoAd call. show lets a caller display
 * the ad later through the loader's ad callback and reports whether that callback was there to
 * call. release drops the loader and listener, after which load does nothing and show returns
 * false.
 */
package com.ellaza.ads.c.video;

import android.app.Activity;

import com.ellaza.ads.base.lifecycle.a;
import com.ellaza.ads.c.ADLoader;
import com.ellaza.ads.v.processor.common.e;

public class RewardVideoAdLoader extends a {
    public e callback;
    private RewardVideoADListener rewardVideoADListener;
    private ADLoader adLoader;

    public RewardVideoAdLoader(Activity activity, String codeId, String rewardName,
                               int rewardAmount, String userID, RewardVideoADListener rewardVideoADListener) {
        this(activity, codeId, rewardName, rewardAmount, userID, rewardVideoADListener, false);
    }

    public RewardVideoAdLoader(Activity activity, String codeId, String rewardName,
                               int rewardAmount, String userID, RewardVideoADListener rewardVideoADListener, boolean loadOnly) {
        this.rewardVideoADListener = rewardVideoADListener;
        adLoader = new ADLoader.Builder(activity).setCodeId(codeId).setRewardName(rewardName)
                .setRewardAmount(rewardAmount).setLoadOnly(loadOnly).setUserID(userID)
                .build();
    }

    /**
     * 加载激励视频广告
     */
    public void load() {
        if (adLoader != null && rewardVideoADListener != null) {
            adLoader.loadAndShowRewardVideoAd(rewardVideoADListener);
        }
    }

    /**
     * 展示激励视频广告
     * @return 是否展示成功
     */
    public boolean show() {
        // true means show was invoked on the callback, not that the ad appeared; false covers both
        // a released loader and a callback not yet set.
        if (adLoader != null && adLoader.getAdCallback() != null) {
            adLoader.getAdCallback().show();
            return true;
        }
        return false;
    }

    @Override
    public boolean release() {
        super.release();
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
            rewardVideoADListener = null;
        }
        return true;
    }
}
