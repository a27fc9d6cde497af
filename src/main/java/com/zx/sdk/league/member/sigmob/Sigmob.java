/*
 * Adapts the Sigmob WindAds SDK to MediationAdapter for splash and rewarded video ads. onInit
 * starts the SDK from an id@@key config unless autoInit is set. onLoadSplash and onLoadReward
 * build a request and map the SDK callbacks onto the SplashCallback or AdCallback. They then
 * either show the ad at once (FETCH_AND_SHOW) or hand it to saveSplash or saveReward (FETCH_ONLY).
 * getCpmByPid and the two bidding notifications later read the stored ad from splashMap or
 * rewardMap by pid, and onShowSplash and onShowReward show an ad that is passed in.
 */
package com.zx.sdk.league.member.sigmob;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sigmob.sdk.base.g_2;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import ad.league.adapter.MediationAdapter;

import java.util.HashMap;
import java.util.Map;

public class Sigmob extends MediationAdapter<WindSplashAD, WindRewardVideoAd,Object> {
    /**
     * Maps the winning position's league code to the id string sent as ADN_ID, for example "ks"
     * gives "4". Because the literal is on the left of equals, a null or unknown league falls
     * through to "10001".
     */
    private String getWinId(ReadyAdPosition position) {
        if ("bd".equals(position.getLeague())) {
            return  "5";
        }
        if ("sig".equals(position.getLeague())) {
            return  "1";
        }
        if ("qq".equals(position.getLeague())) {
            return "3";
        }
        if ("ks".equals(position.getLeague())) {
            return  "4";
        }
        if ("mtg".equals(position.getLeague())) {
            return  "6";
        }
        return  "10001";
    }

    @Override
    public void notifyBiddingLose(String mode, String pid, ReadyAdPosition position, ZxSDK.LoseReason loseReason) {
        // Reports the winner's cpm as the auction price in CNY, with the low-price loss reason
        // code.
        Map<String, Object> params=new HashMap<>();
        params.put("AUCTION_PRICE",position.getCpm());
        params.put("CURRENCY","CNY");
        params.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
        params.put("ADN_ID", getWinId(position));
        // A mode other than reward or splash, or a pid with no stored ad, returns without
        // notifying or logging.
        g_2 bidAd = null;
        if("reward".equals(mode)){
            bidAd = rewardMap.get(pid);
        }else if("splash".equals(mode)){
            bidAd = splashMap.get(pid);
        }
        if(bidAd == null){
            return;
        }
        bidAd.sendLossNotificationWithInfo(params);
        // Logs this network's own bid beside the winning price; getCpmByPid also refreshes
        // cpmCache as a side effect.
        AdLogger.log(getName(), "notifyBiddingLose", pid, "出价", String.valueOf(getCpmByPid(mode, pid)), "竞胜价",String.valueOf(position.getCpm()),params.toString());
    }

    @Override
    public void notifyBiddingWin(String mode, String pid, @Nullable ReadyAdPosition next) {
        Map<String, Object> params=new HashMap<>();
        // The auction price is this network's own cpm; the highest losing price is added only when
        // a runner-up exists.
        int cpm =getCpmByPid(mode, pid);
        params.put("AUCTION_PRICE",cpm);
        if (next!=null){
            params.put("HIGHEST_LOSS_PRICE",next.getCpm());
        }
        params.put("CURRENCY","CNY");

        g_2 bidAd = null;
        if("reward".equals(mode)){
            bidAd = rewardMap.get(pid);
        }else if("splash".equals(mode)){
            bidAd = splashMap.get(pid);
        }
        if(bidAd == null){
            return;
        }
        bidAd.sendWinNotificationWithInfo(params);
        // The same cpm sent in the win notice is set as the ad's bid ecpm after the notice.
        bidAd.setBidEcpm(cpm);
        AdLogger.log(getName(), "notifyBiddingWin", pid, String.valueOf(cpm),params.toString());
    }


    @Override
    public int getCpmByPid(String type, String pid) {
        // Starts from the base class price and replaces it with the stored ad's ecpm parsed as an
        // int. A string such as "12.5" makes parseInt throw; the exception is caught and logged,
        // and the base price is kept.
        int defaultPrice = super.getCpmByPid(type, pid);
        try {
            switch (type) {
                case "splash":
                    if (splashMap.containsKey(pid)) {
                        defaultPrice = Integer.parseInt(splashMap.get(pid).getEcpm());
                    }
                    break;
                case "reward":
                    if (rewardMap.containsKey(pid)) {
                        defaultPrice = Integer.parseInt(rewardMap.get(pid).getEcpm());
                    }
                    break;
            }
        }catch (Exception e){
            AdLogger.log("sigmob getCpmByPid exception "+e.getMessage());

        }

        // The result is cached under type joined to pid, such as "splash" and "123" giving
        // "splash123", whether or not it was overridden.
        cpmCache.put(type +pid,defaultPrice);
        return defaultPrice;
    }

    @Override
    public void onInit(Context context, String config, boolean autoInit) {
        // With autoInit set this method starts nothing.
        if (autoInit) {
            return;
        }
        WindAds ads = WindAds.sharedAds();
        ads.setUserAge(18);
        // A config "A@@B" gives id A and key B; a config with no "@@" makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        String key = config.split("@@")[1];
        String id = config.split("@@")[0];
        ads.startWithOptions(context, new WindAdOptions(id, key));
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String fetchMode, String loadId, AdCallback listener) {
        // The request carries the mapped pid, the SDK user id and no extra options.
        WindRewardAdRequest request =   new WindRewardAdRequest(adInfo.getMapPid(),ZxSDK.getUserId(),null);
        final WindRewardVideoAd videoAd = new WindRewardVideoAd(request);
        videoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            // The video is ready once it has loaded, not at preload. The load is reported before
            // the ready check. An ad that is not ready, or another fetch mode, is neither saved nor
            // shown.
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                listener.onADLoad(Sigmob.this,adInfo);
                if (videoAd.isReady()){
                    switch (fetchMode){
                        case "FETCH_ONLY":
                            saveReward(adInfo.getMapPid(),videoAd);
                            break;
                        case "FETCH_AND_SHOW":
                            videoAd.show(new HashMap<String, String>());
                            break;
                    }
                }

            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdPlayStart(String s) {
                listener.onADExpose(Sigmob.this,adInfo);
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                listener.onVideoComplete(Sigmob.this,adInfo);
            }

            @Override
            public void onRewardAdClosed(String s) {

            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // The reward payload holds only the mapped pid under "Id". When no reward was
                // granted, this callback reports a close instead; onRewardAdClosed itself reports
                // nothing.
                Map<String,Object> out = new HashMap<>();
                out.put("Id",adInfo.getMapPid());
                if(windRewardInfo.isReward()){
                    listener.onReward(Sigmob.this,out,adInfo);
                }else{
                    listener.onADClose(Sigmob.this,adInfo);
                }

            }


            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                listener.onVideoPlayError(Sigmob.this,new ZxError(windAdError.getErrorCode()+"", windAdError.getMessage()),adInfo);
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                // Load errors become onNoAD for fetch-and-show and onPreLoadADError for
                // fetch-only; any other mode reports nothing.
                switch (fetchMode){
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(Sigmob.this,new ZxError(error.getErrorCode()+"", error.getMessage()),adInfo);
                        break;
                    case "FETCH_ONLY":
                        listener.onPreLoadADError(Sigmob.this,new ZxError(error.getErrorCode()+"", error.getMessage()),adInfo);
                        break;
                }
            }
        });
        videoAd.setCurrency("CNY");
        videoAd.loadAd();
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String fetchMode, String loadId, SplashCallback listener) {
        // The one-element array lets the listener reach the ad it is passed to, since the ad
        // object does not exist until the constructor returns.
        final WindSplashAD[] mSplashAd = new WindSplashAD[1];
        WindSplashAdRequest request = new WindSplashAdRequest(adInfo.getMapPid(), "", null);
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(2);
        mSplashAd[0] = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String s) {
                listener.onADLoaded(Sigmob.this,-1L,adInfo);
                // Only fetch-only saves the ad with its container; fetch-and-show has already been
                // given the container by loadAndShow.
                if ("FETCH_ONLY".equals(fetchMode)){
                    saveSplash(adInfo.getMapPid(),mSplashAd[0],container);
                }

            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String s) {
                switch (fetchMode){
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(Sigmob.this,new ZxError(windAdError.getErrorCode()+"", windAdError.getMessage()),adInfo);
                        break;
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(Sigmob.this,new ZxError(windAdError.getErrorCode()+"", windAdError.getMessage()),adInfo);
                        break;
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                listener.onADExposure(Sigmob.this,adInfo);

            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String s) {

            }

            @Override
            public void onSplashAdClick(String s) {
                listener.onADClicked(Sigmob.this,adInfo);

            }

            @Override
            public void onSplashAdClose(String s) {
                listener.onADDismissed(Sigmob.this,adInfo);

            }

            @Override
            public void onSplashAdSkip(String s) {

            }

        });
        mSplashAd[0].setCurrency("CNY");
        // Any fetch mode other than these two leaves the ad created but never loaded.
        switch (fetchMode){
            case "FETCH_ONLY":
                mSplashAd[0].loadAd();
                break;
            case "FETCH_AND_SHOW":
                mSplashAd[0].loadAndShow(container);
                break;
        }
    }


    @Override
    public String getName() {
        // The same code "sig" is the league value that getWinId maps to "1".
        return "sig";
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable WindRewardVideoAd ad, AdCallback callback) {
        // A null ad returns false so the caller knows nothing was shown; otherwise this returns
        // true right after show, without waiting for playback to start.
        if (ad==null){
            return false;
        }
        ad.show(new HashMap<String, String>());
        return true;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable WindSplashAD ad, SplashCallback callback) {
        // Returns false for a null ad, and otherwise true right after show is called with the
        // container.
        if (ad==null){
            return false;
        }
        ad.show(container);
        return true;
    }
}
