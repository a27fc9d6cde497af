/*
 * Connects the GDT ad SDK (com.qq.e) to the mediation layer for splash, rewarded video and banner
 * ads. Loads start in onLoadSplash, onLoadReward and onShowBanner. Their SDK listeners turn each
 * SDK event into a call on the shared callbacks and, for splash and FETCH_ONLY reward loads, keep
 * the loaded object in the inherited splashMap or rewardMap. isPreResReady reads those maps to
 * decide whether a cached ad can still be shown, and getCpmByPid reads them to take the SDK's eCPM
 * as the price. getBidding also reads them to send win or loss notices once the mediation layer
 * has compared bids. A banner is created, attached, loaded and saved in one call.
 */
package ad.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import ad.league.callback.BannerCallback;
import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the generic slots to SplashAD for splash, RewardVideoAD for reward and UnifiedBannerView
 * for banner.
 */
public class GdtAdapter extends MediationAdapter<SplashAD, RewardVideoAD, UnifiedBannerView> {

    @Override
    public String getName() {
        // notifyBiddingLose compares this name, ignoring case, with the winner's league to choose
        // adnId.
        return "qq";
    }

    @Override
    public int getCpmByPid(String adType, String itemPid) {
        // Starts from the base-class price and replaces it with the SDK-reported eCPM when a
        // splash or reward object is cached for this pid; any other ad type keeps the base value.
        // The result is stored in cpmCache under the type joined to the pid, e.g. "reward" and
        // "123" give the key "reward123".
        int cpm = super.getCpmByPid(adType, itemPid);
        switch (adType) {
            case "splash":
                if (splashMap.get(itemPid) != null) {
                    cpm = splashMap.get(itemPid).getECPM();
                }
                break;
            case "reward":
                if (rewardMap.get(itemPid) != null) {
                    cpm = rewardMap.get(itemPid).getECPM();
                }
                break;
        }
        // 有新的了，覆盖新的
        cpmCache.put(adType + itemPid, cpm);
        return cpm;
    }

    @Override
    public boolean isPreResReady(String sdkPid, String key) {
        // The first argument is the ad type, not a pid. Splash only needs an entry in splashMap.
        // Reward must also be unexpired and not yet shown, and each failed check is logged. Any
        // other type, such as banner, counts as not ready.
        switch (sdkPid) {
            case "splash":
                if (null == splashMap.get(key)) {
                    return false;
                }
                break;
            case "reward":
                RewardVideoAD rewardVideoAD = getFilledRewardByPid(key);
                if (null == rewardVideoAD) {
                    return false;
                }
                if (!rewardVideoAD.isValid()) {
                    AdLogger.log("【联盟=" + getName() + "】预加载的Reward广告已经过期，所以失效 appId = " + mobAppId + " pid =" + key);
                    return false;
                }
                if (rewardVideoAD.hasShown()) {
                    AdLogger.log("【联盟=" + getName() + "】预加载的Reward广告已经显示，所以失效 appId = " + mobAppId + " pid =" + key);
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Nullable
    private IBidding getBidding(String sdkPid, String key) {
        // Returns the cached SDK object for the type as an IBidding. Banners and unknown types get
        // null, so the notify methods below return without sending anything.
        return "reward".equals(sdkPid) ? rewardMap.get(key) : "splash".equals(sdkPid) ? splashMap.get(key) : null;
    }

    @Override
    public void onDestroyBanner(UnifiedBannerView value) {
        value.destroy();
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo index, @Nullable RewardVideoAD value, AdCallback callback) {
        // Returns false only when nothing is cached, which leaves the caller to report the
        // failure; otherwise the cached ad plays and true is returned.
        if (value == null) return false;
        value.showAD();
        return true;
    }

    public int lossReasonCode(ZxSDK.LoseReason sdkLossReason) {
        // Gives the same code, 1, for every loss reason passed in.
        return 1;
    }

    @Override
    public boolean onShowSplash(AdInfo index, ViewGroup root, @Nullable SplashAD value, SplashCallback splashCallback) {
        // The splash was loaded with fetchAdOnly, so this is the step that actually puts it on
        // screen inside root.
        if (value == null) return false;
        value.showAd(root);
        return true;
    }

    @Override
    public void notifyBiddingLose(String sdkPid, String key, ReadyAdPosition winner, ZxSDK.LoseReason sdkLossReason) {
        // The notice carries the winner's price, the code from lossReasonCode and adnId. adnId is
        // "1" when the winning league equals "qq" in any letter case and "2" otherwise; e.g. a
        // winner from league "QQ" gives "1".
        IBidding bidding = getBidding(sdkPid, key);
        if (bidding == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("winPrice", winner.getCpm());
        map.put("lossReason", lossReasonCode(sdkLossReason));
        map.put("adnId", getName().equalsIgnoreCase(winner.getLeague()) ? "1" : "2");
        sendBiddingLoss(key, bidding, map);
    }

    /**
     * Auction losses and the load failures in the listeners below both go through this method, so
     * each one is sent to the SDK and logged the same way.
     */
    private void sendBiddingLoss(String key, IBidding value, HashMap<String, Object> map) {
        value.sendLossNotification(map);
        AdLogger.log(getName(), "notifyBiddingLose", key, map.toString());
    }

    @Override
    public void notifyBiddingWin(String sdkPid, String key, @Nullable ReadyAdPosition loser) {
        IBidding bidding = getBidding(sdkPid, key);
        if (bidding == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // The own price is sent as expectCostPrice, and getCpmByPid refreshes cpmCache on the way.
        // highestLossPrice is added only when a loser exists.
        map.put("expectCostPrice", getCpmByPid(sdkPid, key));
        if (null != loser) {
            map.put("highestLossPrice", loser.getCpm());
        }

        bidding.sendWinNotification(map);
        AdLogger.log(getName(), "notifyBiddingWin", key, map.toString());
    }

    @Override
    public void onInit(Context context, String mapAppId, boolean isInited) {
        // Install-status collection is enabled only for one host app id; every other app goes
        // straight to SDK init.
        if ("1021".equals(ZxSDK.getAppId())) {
            GlobalSetting.setEnableCollectAppInstallStatus(true);
        }
        // isInited is not consulted, so the SDK init call runs on every onInit.
        GDTAdSdk.init(context, mapAppId);
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo index, String type, String adType, AdCallback callback) {
        // The one-element array lets the anonymous listener reach the ad object, which is assigned
        // only after its constructor returns.
        RewardVideoAD[] adRef = new RewardVideoAD[1];
        RewardVideoAD ad = new RewardVideoAD(activity, index.getMapPid(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // FETCH_ONLY caches the ad for a later onShowReward, and FETCH_AND_SHOW plays it
                // at once. onADLoad is reported after either branch, and also for any other mode.
                switch (type) {
                    case "FETCH_ONLY":
                        saveReward(index.getMapPid(), adRef[0]);
                        break;
                    case "FETCH_AND_SHOW":
                        adRef[0].showAD();
                        break;
                }
                callback.onADLoad(GdtAdapter.this, index);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                callback.onReward(GdtAdapter.this, map, index);
                // After the reward callback, the SDK's open-or-install-app dialog is requested;
                // the button index it reports is only logged.
                GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(index -> AdLogger.log("qq ad showOpenOrInstallAppDialog onButtonClick:" + index));
            }

            @Override
            public void onADExpose() {
                callback.onADExpose(GdtAdapter.this, index);
            }

            @Override
            public void onADClick() {
                callback.onADClick(GdtAdapter.this, index);
            }

            @Override
            public void onVideoCached() {
                callback.onVideoCached(GdtAdapter.this, index);
            }

            @Override
            public void onVideoComplete() {
                callback.onVideoComplete(GdtAdapter.this, index);
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onError(AdError adError) {
                // Preload failures go to onPreLoadADError and immediate-show failures to onNoAD.
                // The SDK code becomes the string code of the ZxError, and other modes report
                // nothing.
                switch (type) {
                    case "FETCH_ONLY":
                        callback.onPreLoadADError(GdtAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), index);
                        break;
                    case "FETCH_AND_SHOW":
                        callback.onNoAD(GdtAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), index);
                        break;
                }

                // For bidding slots a failed load is also sent to the SDK as a loss with reason 2
                // and adnId "2", through the same path that logs auction losses.
                if (adRef[0] != null && "bidding".equals(adType)) {
                    HashMap map = new HashMap<>();
                    map.put("lossReason", 2);
                    map.put("adnId", "2");
                    forwardBiddingLoss(GdtAdapter.this, index.getMapPid(), adRef[0], map);
                }
            }

            @Override
            public void onADClose() {
                callback.onADClose(GdtAdapter.this, index);
            }
        }, true);
        // Must be set before loadAD, because the listener reads adRef[0] when the load finishes.
        adRef[0] = ad;
        // Server-side reward verification is tied to the current SDK user id.
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(ZxSDK.getUserId()).build());
        ad.loadAD();
    }

    public static void forwardBiddingLoss(GdtAdapter obj, String key, IBidding value, HashMap map) {
        obj.sendBiddingLoss(key, value, map);
    }

    @Override
    public void onLoadSplash(AdInfo index, ViewGroup root, String type, String adType, SplashCallback callback) {
        SplashAD[] adRef = new SplashAD[1];
        adRef[0] = new SplashAD(context, index.getMapPid(), new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                // The splash is cached in every mode. For FETCH_AND_SHOW it then goes through
                // showSplash, and a false result is reported as onNoAD with code "-1" instead of
                // onADLoaded.
                saveSplash(index.getMapPid(), adRef[0], root);
                if ("FETCH_AND_SHOW".equals(type)) {
                    if (!showSplash(index, root, callback)) {
                        callback.onNoAD(GdtAdapter.this, new ZxError("-1", "广告显示失败"), index);
                    } else {
                        callback.onADLoaded(GdtAdapter.this, l, index);
                    }
                } else {
                    callback.onADLoaded(GdtAdapter.this, l, index);
                }
            }

            @Override
            public void onADDismissed() {
                callback.onADDismissed(GdtAdapter.this, index);
            }

            @Override
            public void onNoAD(AdError adError) {
                switch (type) {
                    case "FETCH_ONLY":
                        callback.onPreLoadNoAD(GdtAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), index);
                        break;
                    case "FETCH_AND_SHOW":
                        callback.onNoAD(GdtAdapter.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), index);
                        break;
                }
                // Bidding splash loads that fail are reported as losses the same way as rewarded
                // ones.
                if (adRef[0] != null && "bidding".equals(adType)) {
                    HashMap map = new HashMap<>();
                    map.put("lossReason", 2);
                    map.put("adnId", "2");
                    forwardBiddingLoss(GdtAdapter.this, index.getMapPid(), adRef[0], map);
                }
            }

            @Override
            public void onADPresent() {
                callback.onADPresent(GdtAdapter.this, index);
            }

            @Override
            public void onADClicked() {
                callback.onADClicked(GdtAdapter.this, index);
            }

            @Override
            public void onADTick(long l) {
                callback.onADTick(GdtAdapter.this, l, index);
            }

            @Override
            public void onADExposure() {
                callback.onADExposure(GdtAdapter.this, index);
            }
        }, 5000);
        // Fetches without displaying; onShowSplash does the display later.
        adRef[0].fetchAdOnly();
    }

    @Override
    public boolean onShowBanner(Activity activity, AdInfo index, ViewGroup root, BannerCallback callback) {
        // Empties root so that the new banner is its only child; the failure and close handlers
        // empty it again.
        root.removeAllViews();
        // Full screen width by width divided by 6.4 and rounded, e.g. a 1080 px wide screen gives
        // round(168.75) = 169 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), Math.round((float) ScreenUtils.getScreenWidth() / 6.4f));
        UnifiedBannerView[] bannerRef = new UnifiedBannerView[1];
        // On no-fill or close the listener clears root and destroys the view. bannerRef gives it
        // access to a view that is assigned only after construction.
        bannerRef[0] = new UnifiedBannerView(activity, index.getMapPid(), new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onNoAD(AdError adError) {
                callback.onAdFailed(new ZxError("" + adError.getErrorCode(), adError.getErrorMsg()), GdtAdapter.this, index);
                root.removeAllViews();
                if (bannerRef[0] != null) {
                    bannerRef[0].destroy();
                }
            }

            @Override
            public void onADClosed() {
                callback.onAdClose(null, GdtAdapter.this, index);
                root.removeAllViews();
                if (bannerRef[0] != null) {
                    bannerRef[0].destroy();
                }
            }

            @Override
            public void onADClicked() {
                callback.onAdClick(null, GdtAdapter.this, index);
            }

            @Override
            public void onADExposure() {
                callback.onAdShow(null, GdtAdapter.this, index);
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        // The view is attached before loadAD and saved right after it, so true is returned before
        // any result; a failed load arrives later through onAdFailed.
        root.addView(bannerRef[0], params);
        bannerRef[0].loadAD();
        saveBanner(activity, index.getMapPid(), bannerRef[0]);
        return true;
    }
}
