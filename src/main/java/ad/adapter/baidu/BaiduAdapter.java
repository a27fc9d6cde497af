/*
 * Adapts the Baidu mobile ads SDK to the mediation layer for splash, rewarded video, banner,
 * news-view and short-video slots. onInit configures and starts the SDK once. The load methods
 * build SDK ad objects whose listeners forward events to the mediation callbacks and hand
 * preloaded ads to saveSplash or saveReward under their pid. The show methods then display those
 * ads. The bidding methods look ads up in splashMap or rewardMap by pid and report win or lose
 * prices back to the SDK, while getCpmByPid reads each ad's eCPM level.
 */
package ad.adapter.baidu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.baidu.BaiduFragment;
import com.zx.sdk.league.member.baidu.BaiduNewsAdView;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import ad.league.adapter.MediationAdapter;
import ad.league.callback.AdCallback;
import ad.league.callback.ShortVideoCallback;
import ad.league.callback.SplashCallback;
import ad.league.callback.BannerCallback;
import ad.league.util.AdLogger;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Collections;

import org.json.JSONObject;

public class BaiduAdapter extends MediationAdapter<SplashAd, RewardVideoAd, AdView> {


    /**
     * Starts from the superclass price and replaces it with the cached ad's eCPM level for splash
     * or reward pids. A missing ad or any other adType keeps the base value. A non-numeric or null
     * level is caught and logged and also keeps the base value. The result is always stored in
     * cpmCache under adType concatenated with pid, so "splash" with pid "123" is stored as
     * "splash123".
     */
    @Override
    public int getCpmByPid(String adType, String pid) {
        int cpm = super.getCpmByPid(adType,pid);
        try {
            switch (adType){
                case "splash":
                    if (splashMap.containsKey(pid)) {
                        cpm  = Integer.parseInt(splashMap.get(pid).getECPMLevel());
                    }
                    break;
                case "reward":
                    if (rewardMap.containsKey(pid)) {
                        cpm  = Integer.parseInt(rewardMap.get( pid).getECPMLevel());
                    }
                    break;
            }

        }catch (Exception e){
            AdLogger.log("Bd getCpmByPid exception "+e.getMessage());
        }
        cpmCache.put(adType+pid, cpm);
        return cpm;
    }

    /**
     * Maps a lose reason to the code string passed to biddingFail: NO_AD becomes "100", and every
     * other reason becomes "203".
     */
    public String loseReasonCode(ZxSDK.LoseReason reason) {
        switch (reason) {
            case NO_AD:
                return "100";
        }
        return "203";
    }

    @Override
    public void onDestroyBanner(AdView view) {
        view.destroy();
    }

    /**
     * Returns false when no loaded ad was supplied, so the caller knows nothing was shown.
     */
    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable RewardVideoAd rewardVideoAd, AdCallback callback) {
        if(rewardVideoAd==null){
            return false;
        }
        rewardVideoAd.show();
        return true;
    }
    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable SplashAd splashAd, SplashCallback callback) {
        if(splashAd==null){
            return false;
        }
        splashAd.show(container);
        return true;
    }

    /**
     * Reports the loss to the cached ad of the given type. If no ad is cached for that pid, it
     * returns before logging. Any adType other than reward or splash skips the report but still
     * logs. The log call runs getCpmByPid again, which refreshes cpmCache.
     */
    @Override
    public void notifyBiddingLose(String adType, String adPid, ReadyAdPosition winnerPosition, ZxSDK.LoseReason reason) {
        if("reward".equals(adType)){
            RewardVideoAd rewardVideoAd = rewardMap.get(adPid);
            //失败上报
            if(rewardVideoAd==null){
                return;
            }
            rewardVideoAd.biddingFail(loseReasonCode(reason));
        }else if("splash".equals(adType)){
            SplashAd splashAd = splashMap.get(adPid);
            //失败上报
            if(splashAd==null){
                return;
            }
            splashAd.biddingFail(loseReasonCode(reason));
        }
        AdLogger.log(getName(),"notifyBiddingLose",adPid,"selfPrice ="+getCpmByPid(adType,adPid),"WinnerPrice = "+winnerPosition.getCpm());
    }

    /**
     * The price sent to the SDK is the loser's cpm as a string, or "0" when there was no loser;
     * for example, a loser cpm of 350 is reported as "350". As in notifyBiddingLose, a missing
     * cached ad returns before logging.
     */
    @Override
    public void notifyBiddingWin(String adType, String adPid, @Nullable ReadyAdPosition loserPosition) {
        // 获取竞价失败方的cpm
        String cpm  = "0";
        if(null!=loserPosition){
            cpm = String.valueOf(loserPosition.getCpm());
        }
        if("reward".equals(adType)){
            RewardVideoAd rewardVideoAd = rewardMap.get(adPid);
            //胜利上报
            if(rewardVideoAd==null){
                return;
            }
            rewardVideoAd.biddingSuccess(cpm);
        }else if("splash".equals(adType)){
            SplashAd splashAd = splashMap.get(adPid);
            //胜利上报
            if(splashAd==null){
                return;
            }
            splashAd.biddingSuccess(cpm);
        }
        AdLogger.log(getName(),"notifyBiddingWin",adPid,"selfPrice ="+getCpmByPid(adType,adPid),"LoserPrice = "+cpm);
    }

    @Override
    public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
        return new BaiduNewsAdView(context,adInfo);
    }

    /**
     * Only the mapped app id is handed to the fragment, through its arguments bundle under
     * "appId". The callback is not wired to the fragment here.
     */
    @Override
    public Fragment onGetShortVideoFragment(ShortVideoCallback callback,AdInfo info) {
        BaiduFragment fragment = new BaiduFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appId",info.getMapAppid());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "bd";
    }

    /**
     * Builds the config with the global SDK context rather than the context passed in. The appId
     * is used as the Baidu apps id. Init runs before the four permission flags are switched on.
     */
    @Override
    public void onInit(Context context, String appId, boolean isInited) {
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName(ZxSDK.getAppName())
                .setAppsid(appId)
                .setHttps(true)
                .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(ZxSDK.getContext());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }
    /**
     * Clears the container, then adds a new AdView sized to the full screen width with a height of
     * 15% of that width (for example, 1080 px wide gives Math.round(162.0) = 162 px). The view is
     * registered through saveBanner under the pid. It always returns true, because success or
     * failure arrives later through the listener.
     */
    @Override
    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerCallback callback) {
        container.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),  Math.round(ScreenUtils.getScreenWidth() * 0.15f));
        AdView adView = new AdView(activity, adInfo.getMapPid());
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {
                callback.onAdReady(adView,BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                callback.onAdShow(jsonObject,BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                callback.onAdClick(jsonObject,BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdFailed(String s) {
                callback.onAdFailed(new ZxError("-1",s),BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdSwitch() {
                callback.onAdSwitch(BaiduAdapter.this,adInfo);
            }

            // On close, the listener empties the container and destroys this view itself, after
            // forwarding the event.
            @Override
            public void onAdClose(JSONObject jsonObject) {
                callback.onAdClose(jsonObject,BaiduAdapter.this,adInfo);
                container.removeAllViews();
                adView.destroy();

            }
        });// 设置监听器

        adView.setLayoutParams(layoutParams);
        container.addView(adView);
        saveBanner(activity,adInfo.getMapPid(),adView);

        return true;
    }
    /**
     * The one-element array lets the listener, which is created inside the constructor call, reach
     * the ad object. The slot is filled right after construction and before load(), so the
     * callbacks that follow load() see a non-null reward[0].
     */
    @Override
    public void onLoadReward(Activity activity, final AdInfo adInfo, String loadMode, String uniCode, final AdCallback callback) {
        final RewardVideoAd[] reward = new RewardVideoAd[1];
        RewardVideoAd rewardVideoAd = new RewardVideoAd(activity,adInfo.getMapPid(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载成功回调
            }

            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败回调
            }

            @Override
            public void playCompletion() {
                // 播放完成回调
                callback.onVideoComplete(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdShow() {
                // 激励视频广告页面展示回调
                callback.onADExpose(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdClick() {
                // 激励视频广告被点击回调
                callback.onADClick(BaiduAdapter.this,adInfo);
            }

            // A reward is granted only when the SDK verifies it. It is sent with an empty extras
            // map.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // 激励视频奖励信息验证
                if(rewardVerify){
                    callback.onReward(BaiduAdapter.this, Collections.emptyMap(),adInfo);
                }
            }

            // Only the FETCH_ONLY and FETCH_AND_SHOW modes produce a callback, but
            // biddingFail("100") is sent for every mode.
            @Override
            public void onAdFailed(String reason) {
                // 错误回调，如果加载出错，会回调此方法
                switch (loadMode){
                    case "FETCH_ONLY":
                        callback.onPreLoadADError(BaiduAdapter.this,new ZxError("-1",reason),adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        callback.onNoAD(BaiduAdapter.this,new ZxError("-1",reason),adInfo);
                        break;
                }
                reward[0].biddingFail("100");
            }

            // onADLoad fires only when the ad reports ready. Preloads are saved for a later
            // onShowReward, and FETCH_AND_SHOW plays the ad at once. A loaded but not-ready ad is
            // treated as no-fill.
            @Override
            public void onAdLoaded() {
                // 激励视频广告加载完成，就绪时按加载模式缓存或展示
                if(reward[0].isReady()) {
                    callback.onADLoad(BaiduAdapter.this,adInfo);
                    switch (loadMode){
                        case "FETCH_ONLY":
                            saveReward(adInfo.getMapPid(), reward[0]);
                            break;
                        case "FETCH_AND_SHOW":
                            reward[0].show();
                            break;
                    }
                }else{
                    callback.onNoAD(BaiduAdapter.this,new ZxError("-1","isNotReady"),adInfo);
                    reward[0].biddingFail("100");
                }

            }

            @Override
            public void onAdSkip(float progress) {
                // 跳过激励视频广告回调
                callback.onAdSkip(BaiduAdapter.this,progress,adInfo);
            }

            @Override
            public void onAdClose(float playPercent) {
                // 激励视频广告被关闭回调
                callback.onADClose(BaiduAdapter.this,adInfo);
            }
        },false);
        reward[0] = rewardVideoAd;
        // 设置app的下载确认框策略
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(ZxSDK.getUserId());
        rewardVideoAd.setExtraInfo("aa?=bb&cc?=dd");
        rewardVideoAd.setShowDialogOnSkip(false);
        rewardVideoAd.setUseRewardCountdown(true);
        rewardVideoAd.load();
    }

    /**
     * Uses the same one-element-array pattern as onLoadReward. The request timeout and display
     * extras go in as string parameters.
     */
    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadMode, String uniCode, final SplashCallback callback) {
        final SplashAd[] splash = new SplashAd[1];
        SplashAd splashAd = new SplashAd(container.getContext(), adInfo.getMapPid(), new RequestParameters.Builder()
                .addExtra("timeout", "4200")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "true")
                .build(), new SplashInteractionListener() {

            // Both ad dismissal and landing-page close report onADDismissed, so the caller can get
            // it more than once for one ad.
            @Override
            public void onAdDismissed() {
                callback.onADDismissed(BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdPresent() {
                callback.onADExposure(BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdFailed(String reason) {
                switch (loadMode){
                    case "FETCH_ONLY":
                        callback.onPreLoadNoAD(BaiduAdapter.this,new ZxError("-1",reason),adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        callback.onNoAD(BaiduAdapter.this,new ZxError("-1",reason),adInfo);
                        break;
                }
                splash[0].biddingFail("100");
            }

            @Override
            public void onLpClosed() {
                callback.onADDismissed(BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdClick() {
                callback.onADClicked(BaiduAdapter.this, adInfo);
            }

            // The load time is passed as -1. Only FETCH_ONLY keeps the ad, with its container, for
            // onShowSplash, because FETCH_AND_SHOW was already shown by loadAndShow.
            @Override
            public void onADLoaded() {
                callback.onADLoaded(BaiduAdapter.this, -1L, adInfo);
                if("FETCH_ONLY".equals(loadMode)){
                    saveSplash(adInfo.getMapPid(),splash[0],container);
                }
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }
        });
        splash[0] = splashAd;

        // Only these two modes start a request. Any other loadMode creates the ad but never loads
        // it.
        switch (loadMode){
            case "FETCH_ONLY":
                splashAd.load();
                break;
            case "FETCH_AND_SHOW":
                splashAd.loadAndShow(container);
                break;
        }
    }
}
