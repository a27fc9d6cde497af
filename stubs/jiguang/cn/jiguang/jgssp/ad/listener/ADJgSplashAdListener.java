// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgSplashAdListener {
    void onAdReceive(ADJgAdInfo info);

    void onAdExpose(ADJgAdInfo info);

    void onADTick(long millisUntilFinished);

    void onAdClick(ADJgAdInfo info);

    void onAdSkip(ADJgAdInfo info);

    void onReward(ADJgAdInfo info);

    void onAdClose(ADJgAdInfo info);

    void onAdFailed(ADJgError error);
}
