// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.ad.listener;

import com.junion.ad.bean.SplashAdInfo;
import com.junion.ad.error.JUnionError;

public interface SplashAdListener {
    void onAdReceive(SplashAdInfo info);

    void onAdExpose(SplashAdInfo info);

    void onAdTick(long millisUntilFinished);

    void onAdClick(SplashAdInfo info);

    void onAdSkip(SplashAdInfo info);

    void onAdClose(SplashAdInfo info);

    void onAdFailed(JUnionError error);
}
