/*
 * Routes every ad type through ZxSDK and calls init before each load, so the SDK is set up on
 * first use. The splash flow keeps its progress in sSplashState and finishes through endSplash,
 * which posts RxBus event 10 at most once per run, whether the ad is dismissed, missing or timed
 * out. Reward ads use RewardCallback, which posts the caller's code with the reward data and
 * clears the cached bidding ads. Banner, news and short-video calls go straight to the SDK.
 */
package com.belrerel.tourist.manager.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrerel.tourist.R;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.DevHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.UuidUtil;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import ad.league.adapter.MediationAdapter;
import ad.league.api.SdkConfig;
import ad.league.callback.AdCallback;
import ad.league.callback.BannerCallback;
import ad.league.callback.SplashCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用里所有广告（开屏、激励视频、Banner、新闻资讯、短视频）都经这里交给 ZxSDK
 */
public class AdManager {

    private static final String ZX_APP_ID = "1001";
    private static final String CHANNEL = "official";

    // 广告位
    public static final String SPLASH_PID = "10001";
    public static final String REWARD_PID = "10002";
    public static final String BANNER_PID = "10003";
    public static final String NEWS_PID = "10004";
    public static final String VIDEO_PID = "10005";

    /** 开屏广告最多等这么久（未展示时），然后放行启动页 */
    private static final long SPLASH_TIMEOUT = 5000;

    /** 启动页等待的事件：开屏流程结束 */
    private static final int EVENT_SPLASH_END = 10;

    /**
     * Splash progress. Null means a run has started but nothing has happened yet, and COMPLETE
     * means event 10 was already posted.
     */
    public enum State {
        SHOWN, DISMISSED, COMPLETE
    }

    /**
     * Set before ZxSDK.init is called, so every later init call returns at once.
     */
    private static boolean sInit;
    /**
     * Read and written by the timeout runnable and by all four splash callbacks, and reset to null
     * at the start of each splash run.
     */
    private static State sSplashState;

    /**
     * 初始化 ZxSDK（只做一次）：加载广告位配置、登记各联盟适配器
     */
    private static void init(Context context) {
        if (sInit) return;
        sInit = true;
        Context app = context.getApplicationContext();
        ZxSDK.init(app, ZX_APP_ID, app.getString(R.string.app_name), DevHelper.isDev(), CHANNEL,
                new SdkConfig(UuidUtil.getUniqueID(app), null));
    }

    // ------------------------------------------------ 开屏 ------------------------------------------------

    public static void loadSplashAd(Activity activity, ViewGroup container) {
        preloadAndShowSplash(activity, container);
    }

    /**
     * 预加载开屏广告，加载完按价格显示；关闭、无广告或超时后发出事件 10
     */
    public static void preloadAndShowSplash(Activity activity, ViewGroup container) {
        init(activity);
        // Clearing a COMPLETE left by an earlier run lets this run post event 10 again.
        sSplashState = null;
        // After 5000 ms the launch flow is released unless an ad is on screen. An ad in SHOWN
        // state releases it when it is dismissed instead.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // 广告正在展示时等它关闭
            if (sSplashState != State.SHOWN) endSplash();
        }, SPLASH_TIMEOUT);
        // 预加载的广告在显示时仍回调加载时的 callback，所以预加载和显示用同一个
        ZxSDK.preload(activity, ZxSDK.TYPE_SPLASH, SPLASH_PID, container, new SplashCallback() {
            @Override
            public void onLoaded() {
                // Once the splash has ended, by timeout or for lack of an ad, a late load is not
                // shown.
                if (sSplashState == State.COMPLETE) return;
                // Passing this callback back sends present and dismiss events to the same state
                // handling as the preload.
                ZxSDK.showTargetOrBidding(activity, SPLASH_PID, ZxSDK.TYPE_SPLASH, container, this);
            }

            @Override
            public void onADPresent(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
                // A present that arrives after COMPLETE leaves the state alone, so the guards keep
                // seeing the run as finished.
                if (sSplashState != State.COMPLETE) sSplashState = State.SHOWN;
            }

            @Override
            public void onADDismissed(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
                if (sSplashState != State.COMPLETE) sSplashState = State.DISMISSED;
                // endSplash is called even when the state is already COMPLETE, and its own guard
                // turns the repeat into a no-op.
                endSplash();
            }

            @Override
            public void onNoAD(ZxError error) {
                endSplash();
            }
        });
    }

    private static void endSplash() {
        // Timeout, dismiss and no-ad can all reach here, but only the first of them posts event
        // 10.
        if (sSplashState == State.COMPLETE) return;
        sSplashState = State.COMPLETE;
        RxBus.get().postEvent(EVENT_SPLASH_END);
    }

    // ------------------------------------------------ 激励视频 ------------------------------------------------

    public static void preloadReward(Activity activity, int code) {
        preloadRewardOnly(activity, code);
    }

    /**
     * 只预加载；之后 showReward 显示它时，奖励仍以这里的 code 发出
     */
    public static void preloadRewardOnly(Activity activity, int code) {
        init(activity);
        // showWhenLoaded is false, so loading finishes silently and the ad waits for a later
        // showReward.
        ZxSDK.preload(activity, ZxSDK.TYPE_REWARD, REWARD_PID, null, new RewardCallback(activity, code, false));
    }

    public static void preloadAndShowReward(Activity activity, int code) {
        init(activity);
        // With showWhenLoaded true, onLoaded calls showReward. That call shows the ad with a fresh
        // callback whose flag is false, so loading does not repeat.
        ZxSDK.preload(activity, ZxSDK.TYPE_REWARD, REWARD_PID, null, new RewardCallback(activity, code, true));
    }

    public static void showReward(Activity activity, String scene, int code) {
        EventHelper.reportEvent(scene);
        showReward(activity, code);
    }

    /**
     * 显示已就绪中价格最高的激励视频，没有就加载兜底广告；看完后发出事件 code（数据是奖励信息 Map）
     */
    public static void showReward(Activity activity, int code) {
        init(activity);
        ZxSDK.showTargetOrBidding(activity, REWARD_PID, ZxSDK.TYPE_REWARD, null,
                new RewardCallback(activity, code, false));
    }

    private static class RewardCallback extends AdCallback {
        private final Activity activity;
        private final int code;
        private final boolean showWhenLoaded;

        RewardCallback(Activity activity, int code, boolean showWhenLoaded) {
            this.activity = activity;
            this.code = code;
            this.showWhenLoaded = showWhenLoaded;
        }

        @Override
        public void onLoaded() {
            if (showWhenLoaded) showReward(activity, code);
        }

        @Override
        public void onReward(MediationAdapter<?, ?, ?> adapter, Map<String, Object> map, AdInfo adInfo) {
            // The SDK's map is copied before league and pid are added, so the map passed in stays
            // unchanged. The posted data is this copy.
            Map<String, Object> data = new HashMap<>(map);
            data.put("league", adapter.getName());
            data.put("pid", adInfo.getMapPid());
            RxBus.get().postEvent(code, data);
            // Drops the cached bidding reward ads for REWARD_PID after each reward.
            ZxSDK.clearBiddingAds(ZxSDK.TYPE_REWARD, REWARD_PID);
        }

        @Override
        public void onNoAD(ZxError error) {
            UiHelper.showToast("暂无广告，请稍后再试");
        }
    }

    // ------------------------------------------------ Banner ------------------------------------------------

    public static void showBanner(Activity activity, ViewGroup container) {
        init(activity);
        // The empty BannerCallback subclass adds no handling of its own.
        ZxSDK.showBannerAd(activity, BANNER_PID, container, new BannerCallback() {
        });
    }

    public static void destroyBanner(Activity activity) {
        ZxSDK.destroyBanner(activity);
    }

    // ------------------------------------------------ 内容 ------------------------------------------------

    /**
     * 新闻资讯；没有配置时为 null
     */
    public static BaseNewsAdView getNewsView(Context context) {
        init(context);
        return ZxSDK.getNewsView(context, NEWS_PID);
    }

    /**
     * 短视频页；没有配置时为 null（不显示视频标签）
     */
    public static Fragment getShortVideoFragment() {
        // There is no context parameter here, so init uses the library's global context.
        init(LibCore.getContext());
        return ZxSDK.getShortVideoFragment(VIDEO_PID, null);
    }
}
