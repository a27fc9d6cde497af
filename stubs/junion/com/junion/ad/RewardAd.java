// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad;

import android.app.Activity;

import com.junion.ad.bean.RewardAdInfo;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.RewardAdListener;

import adnet.StubAdNet;

public class RewardAd {
    private RewardAdListener listener;

    public RewardAd(Activity activity) {
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        StubAdNet.load(posId, () -> listener.onAdReceive(new RewardAdInfo(posId, listener)),
                () -> listener.onAdFailed(new JUnionError(-1, "no ad")));
    }
}
