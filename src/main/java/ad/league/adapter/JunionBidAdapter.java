/*
 * Connects the JUnion bidding ad SDK to the mediation layer: it initialises that SDK, loads
 * rewarded and splash ads, reports bid prices, and sends win and loss notices. Fills live in
 * rewardMap and splashMap under the map pid. getCpmByPid reads their bid price, notifyBiddingWin
 * and notifyBiddingLose send notices to whatever fill is still stored, and clearFilledBiddingAd
 * removes and releases fills. Splash fills are stored on every receive, and "FETCH_AND_SHOW" then
 * displays them through showSplash. Rewarded fills are stored only in "FETCH_ONLY" mode.
 */
package ad.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jiguang.jgssp.ADJgSdk;

import com.junion.JgAds;
import com.junion.ad.RewardAd;
import com.junion.ad.SplashAd;
import com.junion.ad.bean.RewardAdInfo;
import com.junion.ad.bean.SplashAdInfo;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.RewardAdListener;
import com.junion.ad.listener.SplashAdListener;
import com.junion.config.JUnionInitConfig;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import com.zx.sdk.util.RunnableHelper;

import java.util.Collections;

public class JunionBidAdapter extends MediationAdapter<SplashAdInfo, RewardAdInfo, Object> {
    @Override
    public void onInit(Context context, String appId, boolean isInited) {
        // The OAID, AAID and VAID are read from ADJgSdk when the posted task runs, so they match
        // whatever that SDK holds at that moment. Debug is fixed to false here and does not follow
        // ZxSDK.isDebug().
        RunnableHelper.postDelay(0, () -> JgAds.getInstance().init(context, new JUnionInitConfig.Builder()
                .appId(appId)
                .debug(false)
                //复用ADJgSdk获取的OAID、AAID、VAID
                .setOAID(ADJgSdk.getInstance().getOAID())
                .setAAID(ADJgSdk.getInstance().getAAID())
                .setVAID(ADJgSdk.getInstance().getVAID())
                //下载提示样式
                .downloadTipType(1)
                //同意隐私策略
                .agreePrivacyStrategy(true)
                //是否允许获取位置信息
                .isCanUseLocation(true)
                //是否允许获取手机状态信息
                .isCanUsePhoneState(true)
                .build()));
    }

    /**
     * Starts from the base class price and replaces it with the bid price of the stored fill of
     * that type. If an exception occurs, the last value assigned is kept.
     */
    @Override
    public int getCpmByPid(String type, String pid) {
        int cpm = super.getCpmByPid(type, pid);
        try {
            switch (type) {
                case "splash":
                    // The map is checked with containsKey before get, so a pid with no fill keeps
                    // the base price. A stored reward with bid price 150 returns 150.
                    if (splashMap.containsKey(pid)) {
                        SplashAdInfo ad = splashMap.get(pid);
                        cpm = ad.getBidPrice();
                    }
                    break;
                case "reward":
                    if (rewardMap.containsKey(pid)) {
                        RewardAdInfo ad = rewardMap.get(pid);
                        cpm = ad.getBidPrice();
                    }
                    break;
            }
        } catch (Exception e) {
            AdLogger.log("JIGUANGBID getCpmByPid exception " + e.getMessage());
        }

        // The cache key is type followed by pid, so "reward" and "p1" give "rewardp1". It is
        // written on every call, including calls made only for log lines.
        cpmCache.put(type + pid, cpm);
        return cpm;
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String pid, String modelPid, AdCallback callback) {
        // The rewarded load starts after 100 ms; splash loads wait 500 ms.
        RunnableHelper.postDelay(100, () -> {
            loadRewardAd(activity, pid, adInfo, callback);
        });
    }

    @Override
    public void clearFilledBiddingAd(String type, String pid) {
        // The base class is cleared first. A local fill is released only if one was stored, and
        // any type other than "reward" or "splash" touches only the base class.
        super.clearFilledBiddingAd(type, pid);
        if ("reward".equals(type)) {
            final RewardAdInfo rewardAdInfo = rewardMap.remove(pid);
            if (rewardAdInfo != null) {
                rewardAdInfo.release();
            }
        } else if ("splash".equals(type)) {
            final SplashAdInfo splashAdInfo = splashMap.remove(pid);
            if (splashAdInfo != null) {
                splashAdInfo.release();
            }
        }
    }

    @Override
    public boolean isPreResReady(String modelPid, String mapPid) {
        final RewardAdInfo filledReward = getFilledRewardByPid(mapPid);
        if (filledReward != null) {
            try {
                // Only hasShow is checked here, so an unshown fill counts as ready. An exception
                // counts as not ready.
                return !filledReward.hasShow();
            } catch (Exception e) {
                return false;
            }
        } else {
            return super.isPreResReady(modelPid, mapPid);
        }
    }

    //通用请求广告方法
    private void loadRewardAd(Activity activity, String pid, AdInfo adInfo, AdCallback callback) {
        // No extra parameters are set on this request; only the listener is attached before
        // loading.
        RewardAd rewardAd = new RewardAd(activity);
        rewardAd.setListener(new RewardAdListener() {
            @Override
            public void onAdExpose(RewardAdInfo rewardAdInfo) {
                callback.onADExpose(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdClick(RewardAdInfo rewardAdInfo) {
                callback.onADClick(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onVideoSkip(RewardAdInfo rewardAdInfo) {
                // A skip is passed to onAdSkip with a fixed 0.
                callback.onAdSkip(JunionBidAdapter.this, 0, adInfo);
            }

            @Override
            public void onAdClose(RewardAdInfo rewardAdInfo) {
                callback.onADClose(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdReward(RewardAdInfo rewardAdInfo) {
                callback.onReward(JunionBidAdapter.this, Collections.emptyMap(), adInfo);
            }

            @Override
            public void onVideoCompleted(RewardAdInfo rewardAdInfo) {
                callback.onVideoComplete(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onVideoError(RewardAdInfo rewardAdInfo, String s) {
                // The video error has no code, so "-1" is sent with the SDK's message string.
                callback.onVideoPlayError(JunionBidAdapter.this, new ZxError("-1", s), adInfo);
            }

            @Override
            public void onAdReceive(RewardAdInfo rewardAdInfo) {
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        // The fill is stored under the map pid, the same key that getCpmByPid, the
                        // bidding notices and clearFilledBiddingAd look up.
                        saveReward(adInfo.getMapPid(), rewardAdInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        rewardAdInfo.showRewardAd(activity);
                        break;
                }
                // onADLoad fires after the save or show for any pid, including values that do
                // neither.
                callback.onADLoad(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdFailed(JUnionError jUnionError) {
                // A null error falls back to code -1 and the fixed message.
                int code = -1;
                String msg = "加载失败";
                if (jUnionError != null) {
                    code = jUnionError.getCode();
                    msg = jUnionError.getError();
                }
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        callback.onPreLoadADError(JunionBidAdapter.this, new ZxError(code + "", msg), adInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        callback.onNoAD(JunionBidAdapter.this, new ZxError(code + "", msg), adInfo);
                        break;
                }
            }
        });
        //开始请求广告
        rewardAd.loadAd(adInfo.getMapPid());
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable RewardAdInfo bid, AdCallback callback) {
        if (bid == null) {
            return false;
        }
        // The fill shows itself on the activity passed here, not on the one used for loading.
        bid.showRewardAd(activity);
        return true;
    }

    @Override
    public void notifyBiddingLose(String type, String pid, ReadyAdPosition position, ZxSDK.LoseReason reason) throws Exception {
        // A notice is sent only while the fill is still stored, so clearing it before this call
        // sends nothing. getCpmByPid in the log line also refreshes cpmCache.
        if ("reward".equals(type)) {
            // position is read without a null check in this method, including in the log line, so
            // callers must pass a winner position.
            RewardAdInfo rewardAdInfo = rewardMap.get(pid);
            if (rewardAdInfo != null) {
                // The loss notice carries the winner's price from position.getCpm() and a fixed 1.
                rewardAdInfo.sendLossNotice(position.getCpm(), 1);
            }
        } else if ("splash".equals(type)) {
            SplashAdInfo splashAdInfo = splashMap.get(pid);
            if (splashAdInfo != null) {
                splashAdInfo.sendLossNotice(position.getCpm(), 1);
            }
        }
        AdLogger.log(getName(), "notifyBiddingLose", pid, "selfPrice =" + getCpmByPid(type, pid), "WinnerPrice = " + position.getCpm());
    }

    @Override
    public void notifyBiddingWin(String type, String pid, @Nullable ReadyAdPosition position) throws Exception {
        // The own price is computed before any notice is sent. For a stored reward bid of 200,
        // sendWinNotice(200) is sent and cpmCache gets "reward"+pid mapped to 200.
        int selfPrice = getCpmByPid(type, pid);
        if ("reward".equals(type)) {
            RewardAdInfo rewardAdInfo = rewardMap.get(pid);
            if (rewardAdInfo != null) {
                rewardAdInfo.sendWinNotice(selfPrice);
            }
        } else if ("splash".equals(type)) {
            SplashAdInfo splashAdInfo = splashMap.get(pid);
            if (splashAdInfo != null) {
                splashAdInfo.sendWinNotice(selfPrice);
            }
        }
        // A null position is logged as a loser price of 0. This second getCpmByPid call rewrites
        // the same cache entry.
        AdLogger.log(getName(), "notifyBiddingWin", pid, "selfPrice =" + getCpmByPid(type, pid), "LoserPrice = " + (position != null ? position.getCpm() : 0));
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String pid, String modelPid, SplashCallback callback) {
        // The splash load starts after a 500 ms delay.
        RunnableHelper.postDelay(500, () -> {
            loadSplashAd(container, callback, adInfo, pid);
        });
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable SplashAdInfo bid, SplashCallback callback) {
        if (bid == null) {
            return false;
        }
        //将开屏view加入容器
        container.addView(bid.getSplashAdView());
        bid.render();
        return true;
    }

    private void loadSplashAd(ViewGroup adContainer, SplashCallback callback, AdInfo adInfo, String pid) {
        // The SDK builds the splash from the container's context and does not require an Activity
        // cast.
        SplashAd splashAd = new SplashAd(adContainer.getContext());

        //开屏倒计时时长设置
        splashAd.setCountDownTime(5000);
        //设置监听
        splashAd.setListener(new SplashAdListener() {

            @Override
            public void onAdExpose(SplashAdInfo adInfo1) {
                callback.onADExposure(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdClick(SplashAdInfo adInfo1) {
                callback.onADClicked(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdSkip(SplashAdInfo adInfo1) {
            }

            @Override
            public void onAdClose(SplashAdInfo adInfo1) {
                callback.onADDismissed(JunionBidAdapter.this, adInfo);
            }

            @Override
            public void onAdReceive(SplashAdInfo adInfo1) {
                // The fill is stored in both modes. In load-and-show mode, a false result from
                // showSplash is reported as onNoAD instead of onADLoaded, so each receive produces
                // exactly one of the two.
                saveSplash(adInfo.getMapPid(), adInfo1, adContainer);
                //加载并显示广告
                if ("FETCH_AND_SHOW".equals(pid) && !showSplash(adInfo, adContainer, callback)) {
                    callback.onNoAD(JunionBidAdapter.this, new ZxError("-1", "广告显示失败"), adInfo);
                    return;
                }
                callback.onADLoaded(JunionBidAdapter.this, 0, adInfo);
            }

            @Override
            public void onAdFailed(JUnionError adError) {
                // Any pid other than the two modes reports no failure.
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        callback.onPreLoadNoAD(JunionBidAdapter.this, new ZxError(String.valueOf(adError.getCode()), adError.getError()), adInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        callback.onNoAD(JunionBidAdapter.this, new ZxError(String.valueOf(adError.getCode()), adError.getError()), adInfo);
                        break;
                }
            }

            @Override
            public void onAdTick(long l) {
                callback.onADTick(JunionBidAdapter.this, l, adInfo);
            }
        });

        // Both modes call loadAd. The mode matters only inside onAdReceive.
        splashAd.loadAd(adInfo.getMapPid());
    }

    @Override
    public String getName() {
        // "jgbid" is also the first field of the bidding log lines.
        return "jgbid";
    }
}
