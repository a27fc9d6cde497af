// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;

import adnet.StubAdNet;

public class ADJgRewardVodAd {
    private ADJgRewardVodAdListener listener;

    public ADJgRewardVodAd(Activity activity) {
    }

    /**
     * The params are dropped here, whereas the Jiguang SDK applies them to the ad it loads.
     */
    public void setLocalExtraParams(ADJgExtraParams params) {
    }

    public void setListener(ADJgRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        StubAdNet.load(posId, () -> {
            ADJgRewardVodAdInfo info = new ADJgRewardVodAdInfo(listener);
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        }, () -> listener.onAdFailed(new ADJgError(-1, "no ad")));
    }
}
