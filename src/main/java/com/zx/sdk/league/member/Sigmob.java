/*
 * Adapts the WindAds SDK to the league-member base: onInit starts the SDK, and onLoadSplash and
 * onLoadReward build requests and translate SDK listener callbacks into calls on
 * BaseZxSplashListener and BaseZxRewardListener. The mode string picks the flow: FETCH_ONLY loads
 * the ad and stores it with saveSplash or saveReward for a later onShowSplash or onShowReward,
 * while FETCH_AND_SHOW displays it as soon as it loads. For splash, any other mode matches no case
 * and no load starts; for reward the ad still loads but is neither stored nor shown.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.ZxError;

import java.util.HashMap;
import java.util.Map;

public class Sigmob extends BaseLeagueMember<WindSplashAD, WindRewardedVideoAd> {
    @Override
    protected void onInit(Context context, String appId, boolean needinit) {
        WindAds windAds = WindAds.sharedAds();
        windAds.setUserAge(18);
        // appId holds two values joined by "@@", and parts 0 and 1 go to WindAdOptions in that
        // order; example: "x@@y" gives "x" and "y", while an appId without "@@" throws
        // ArrayIndexOutOfBoundsException here and leaves initialized false.
        WindAdOptions options = new WindAdOptions(appId.split("@@")[0], appId.split("@@")[1], false);
        windAds.startWithOptions(context, options);
    }

    @Override
    protected void onLoadSplash(String pid, ViewGroup container, String mode, BaseZxSplashListener zxSplashListener) {
        WindSplashAdRequest request = new WindSplashAdRequest(pid, "", null);
        request.setDisableAutoHideAd(true);//开屏不自动隐藏
        request.setFetchDelay(2); // 设置开屏请求超时时间
        // The one-element array lets the anonymous listener reach the ad object, which is only
        // assigned after the constructor returns, because a captured local must be effectively
        // final.
        WindSplashAD[] mWindSplashADContainer = new WindSplashAD[1];
        // container must be non-null and its context must be an Activity even in FETCH_ONLY mode,
        // since this cast runs before the mode is checked.
        WindSplashAD mWindSplashAD = new WindSplashAD(((Activity) container.getContext()), request, new WindSplashADListener() {
            @Override
            public void onSplashAdSuccessPresent() {
                //开屏展示成功
                zxSplashListener.onADExposure(Sigmob.this, appId, pid);
            }

            @Override
            public void onSplashAdSuccessLoad() {
                zxSplashListener.onADLoaded(Sigmob.this, appId, pid, -1L);
                // In FETCH_AND_SHOW the SDK shows the ad directly, so only the fetch-only path
                // stores it for showSplash.
                if ("FETCH_ONLY".equals(mode)) {
                    saveSplash(pid, mWindSplashADContainer[0]);
                }
            }

            @Override
            public void onSplashAdFailToLoad(WindAdError windAdError, String s) {
                switch (mode) {
                    case "FETCH_ONLY":
                        zxSplashListener.onPreLoadNoAD(Sigmob.this, appId, pid, new ZxError(String.valueOf(windAdError.getErrorCode()), windAdError.getMessage()));
                        break;
                    case "FETCH_AND_SHOW":
                        zxSplashListener.onNoAD(Sigmob.this, appId, pid, new ZxError(String.valueOf(windAdError.getErrorCode()), windAdError.getMessage()));
                        break;
                }
            }

            @Override
            public void onSplashAdClicked() {
                zxSplashListener.onADClicked(Sigmob.this, appId, pid);
            }

            @Override
            public void onSplashClosed() {
                zxSplashListener.onADDismissed(Sigmob.this, appId, pid);
            }


        });
        mWindSplashADContainer[0] = mWindSplashAD;
        // mode must be non-null, because a switch on a null String throws NullPointerException.
        switch (mode) {
            case "FETCH_ONLY":
                mWindSplashAD.loadAdOnly();
                break;
            case "FETCH_AND_SHOW":
                mWindSplashAD.loadAdAndShow(container);
                break;
        }
    }

    @Override
    public boolean onShowSplash(String thirdPid, ViewGroup container, WindSplashAD splashAd) {
        // Always reports success; whether the SDK actually draws the ad is not checked.
        splashAd.showAd(container);
        return true;
    }

    @Override
    public void onLoadReward(Activity activity, String appId, String pid, String rewardTitle, String mode, BaseZxRewardListener rewardListener) {
        WindRewardAdRequest request = new WindRewardAdRequest(pid, rewardTitle, null);
        WindRewardedVideoAd windRewardedVideoAd = new WindRewardedVideoAd(activity, request);
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdPreLoadSuccess(String placement) {

            }

            @Override
            public void onVideoAdPreLoadFail(String placement) {
                switch (mode) {
                    case "FETCH_ONLY":
                        // The placement from the SDK callback is reported instead of pid, here and
                        // in every reward callback below.
                        rewardListener.onPreLoadADError(Sigmob.this, appId, placement, new ZxError("-1", "onVideoAdPreLoadFail"));
                        break;
                    case "FETCH_AND_SHOW":
                        rewardListener.onNoAD(Sigmob.this, appId, placement, new ZxError("-1", "onVideoAdPreLoadFail"));
                        break;
                }
            }

            @Override
            public void onVideoAdLoadError(WindAdError error, String placement) {
                switch (mode) {
                    case "FETCH_ONLY":
                        rewardListener.onPreLoadADError(Sigmob.this, appId, placement, new ZxError(String.valueOf(error.getErrorCode()), error.getMessage()));
                        break;
                    case "FETCH_AND_SHOW":
                        rewardListener.onNoAD(Sigmob.this, appId, placement, new ZxError(String.valueOf(error.getErrorCode()), error.getMessage()));
                        break;
                }
            }

            @Override
            public void onVideoAdPlayStart(String placement) {
                rewardListener.onADExpose(Sigmob.this, appId, placement);
            }

            @Override
            public void onVideoAdPlayEnd(String placement) {
                rewardListener.onVideoComplete(Sigmob.this, appId, placement);
            }

            @Override
            public void onVideoAdPlayError(WindAdError error, String placement) {
                rewardListener.onVideoPlayError(Sigmob.this, appId, placement, new ZxError(String.valueOf(error.getErrorCode()), error.getMessage()));
            }

            @Override
            public void onVideoAdClicked(String placement) {
                rewardListener.onADClick(Sigmob.this, appId, placement);
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo info, String placement) {
                Map<String, Object> map = new HashMap<>();
                map.put("Id", placement);
                // A completed view yields onReward with a map holding the placement under "Id",
                // and an incomplete one yields onADClose, so the listener gets only one of the two
                // on close.
                if (info.isComplete()) {
                    rewardListener.onReward(Sigmob.this, appId, placement, map);
                } else {
                    rewardListener.onADClose(Sigmob.this, appId, placement);
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String placement) {
                rewardListener.onADLoad(Sigmob.this, appId, placement);
                // If isReady is false after a load success, neither mode stores nor shows the ad,
                // and the listener gets only onADLoad.
                if (windRewardedVideoAd.isReady()) {
                    switch (mode) {
                        case "FETCH_ONLY":
                            // Stored under the callback's placement, which showReward later looks
                            // up as thirdPid.
                            saveReward(placement, windRewardedVideoAd);
                            break;
                        case "FETCH_AND_SHOW":
                            windRewardedVideoAd.show(activity, null);
                            break;
                    }
                }
            }
        });
        windRewardedVideoAd.loadAd();
    }

    @Override
    public boolean onShowReward(Activity activity, String thirdPid, WindRewardedVideoAd rewardAd) {
        // Shows with a null second argument, as the FETCH_AND_SHOW path does, and reports success
        // without checking the outcome.
        rewardAd.show(activity, null);
        return true;
    }

    @Override
    public String getName() {
        return "sig";
    }
}
