/*
 * Static entry point for ad mediation: init stores the app identity and SdkConfig, then loads the
 * frozen ad configuration, the reporter settings and the bootstrap. preload issues every bidding
 * load at once, then loads normal sources in batches on a worker thread and stops once enough are
 * ready. showTargetOrBidding keeps the sources that are ready and priced high enough, ranks them,
 * reports bidding wins and losses, and walks the ranking through showTarget. When the ranking runs
 * out, showFallback shows one weighted random fallback source. Failure listeners placed on the
 * callback can re-enter through showNextLevel and retryWithoutAd.
 */
package com.zx.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import ad.league.BannerFailCallback;
import ad.league.PidFreezeManager;
import ad.league.SplashFailCallback;
import ad.league.adapter.MediationAdapter;
import ad.league.callback.AdCallback;
import ad.league.callback.BannerCallback;
import ad.league.callback.LoadCallback;
import ad.league.api.SdkConfig;
import ad.league.callback.ShortVideoCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import ad.league.util.AdReporter;
import ad.league.core.AdapterRegistry;
import com.zx.sdk.util.RunnableHelper;
import ad.league.core.Bootstrap;
import ad.league.core.FeatureSwitch;
import ad.league.util.FrozenConfig;
import com.zx.sdk.util.CollectionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Every member is static, so a process has one SDK state. init has to run before getUserId, which
 * dereferences sdkConfig.
 */
public class ZxSDK {

    /**
     * This stays null until init runs. getContext logs a message in that case but still returns
     * null.
     */
    private static Context appContext;

    private static String appId;
    private static String appChannel;

    private static String appName;
    private static boolean debugMode;

    public static final int DEFAULT_TIMEOUT = 500;
    /**
     * Show paths (showFallback) pass this mode. Preload paths pass MODE_FETCH_ONLY, so the adapter
     * only fetches and caches the ad.
     */
    public static final String MODE_FETCH_AND_SHOW = "FETCH_AND_SHOW";

    public static final String MODE_FETCH_ONLY = "FETCH_ONLY";

    /**
     * The type strings are matched in the switches below. Splash and reward have load and show
     * branches, and banner is handled only on the fallback path.
     */
    public static final String TYPE_SPLASH = "splash";
    public static final String TYPE_REWARD = "reward";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_GROUND = "ground";
    public static final String TYPE_TARGET = "target";
    public static final String TYPE_BIDDING = "bidding";

    public static SdkConfig sdkConfig;


    /**
     * Held weakly so this static field does not keep a finished Activity alive. It is replaced on
     * each setActivity call.
     */
    public static WeakReference<Activity> activityRef;
    /**
     * Volatile because the preload worker thread clears it and callers on other threads read it.
     */
    public static volatile boolean preloading = false;

    /**
     * Passed to adapters in notifyBiddingLose. This class only ever sends LOW_PRICE.
     */
    public enum LoseReason{
        // 价低
        LOW_PRICE,
        // 无广告
        NO_AD
    }
    // ================ 公开方法（SDK供外部调用的能力） ================

    /**
     * 返回应用ID
     */
    public static String getAppId() {
        return appId;
    }


    // 返回应用名称
    public static String getAppName() {
        return appName;
    }

    public static String getUserId(){
        // Throws NullPointerException if init has not stored an SdkConfig.
        return sdkConfig.getUserId();
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static Context getContext() {
        if (appContext == null) {
            AdLogger.log("SDK尚未初始化");
        }
        return appContext;
    }

    /**
     * SDK初始化方法
     */
    public static void init(Context context, String appId, String appName, boolean debugMode, String channel,SdkConfig sdkConfig) {
        // The fields are assigned before the config load and bootstrap below, so any getter of
        // this class called during those steps already returns the new values.
        ZxSDK.appContext = context;
        ZxSDK.appId = appId;
        ZxSDK.appName = appName;
        ZxSDK.debugMode = debugMode;
        ZxSDK.sdkConfig = sdkConfig;
        ZxSDK.appChannel = channel;
        AdLogger.log("开始初始化 appId = " + appId
                + " appName = " + appName
                + " debug = " + debugMode
        );
        FrozenConfig.loadConfig();
        // sdkConfig is dereferenced here, so init fails with NullPointerException when it is
        // passed null.
        AdReporter.setConfig(ZxSDK.sdkConfig.getReportConfig());
        Bootstrap.INSTANCE.start();
    }

    public static boolean isDebug(){
        return ZxSDK.debugMode;
    }

    /**
     * 广告预加载
     *
     * @param activity  Activity
     * @param adPlaceId 广告位 id
     */
    public static void preload(
            final Activity activity,
            final String type,
            final String adPlaceId,
            final ViewGroup preloadContainer,
            final LoadCallback callback) {
        // A call made while a preload runs is dropped. Its callback gets neither onPreloading nor
        // onLoaded.
        if (preloading) {
            AdLogger.log("上一次预加载还未完成 " + type + " 广告 pid = " + adPlaceId);
            return;
        }
        AdLogger.log("开始预加载 " + type + " 广告 pid = " + adPlaceId);
        // Bidding sources are loaded all together and synchronously. They get no batching, no
        // freeze check and no readiness wait.
        ArrayList<AdInfo> biddingAdInfos = FrozenConfig.getBiddingAds(adPlaceId);
        if (CollectionHelper.isNotEmpty(biddingAdInfos)) {
            for (AdInfo biddingAdInfo : biddingAdInfos) {
                MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(biddingAdInfo.getLeague());
                if (adapter == null) {
                    continue;
                }
                // The callback is cast to the interface the type needs, so a splash preload needs
                // a SplashCallback and a reward preload an AdCallback, or the cast throws. Any
                // other type loads nothing.
                switch (type) {
                    case TYPE_SPLASH: {
                        adapter.loadSplash(activity,
                                biddingAdInfo, preloadContainer,
                                MODE_FETCH_ONLY,
                                biddingAdInfo.getBillType(),
                                (SplashCallback) callback);
                        break;
                    }
                    case TYPE_REWARD: {
                        adapter.loadReward(activity,
                                biddingAdInfo,
                                MODE_FETCH_ONLY,
                                biddingAdInfo.getBillType(),
                                (AdCallback) callback);
                        break;
                    }
                    default:
                }
            }
        }
        // The batched loading sleeps, so it runs off the caller's thread. Bidding loads above are
        // issued first, on the caller's thread. The flag is set here, before the worker starts, so
        // a call right after this one sees it.
        preloading = true;
        new Thread(()->{
            try {
                ArrayList<AdInfo> allAdInfos = FrozenConfig.getNormalAds(adPlaceId);
                // Copying into a fresh list means preloadClusters always gets a non-null list,
                // empty when the placement has no normal sources.
                ArrayList<AdInfo> adInfos = new ArrayList<>();
                if (CollectionHelper.isNotEmpty(allAdInfos)){
                    adInfos.addAll(allAdInfos);
                }
                // Posted with zero delay through RunnableHelper rather than invoked directly on
                // the worker thread.
                RunnableHelper.postDelay(0, callback::onPreloading);
                preloadClusters(adInfos, activity, type, adPlaceId, preloadContainer, callback);
            } catch (Exception e) {
                AdLogger.error("preloadAdv", e);
            }
            // This runs after a normal finish, an interruption or a failure, so onLoaded follows
            // onPreloading in every case.
            preloading = false;
            RunnableHelper.postDelay(0, callback::onLoaded);
        }).start();
    }

    /**
     * Loads normal sources in batches and sleeps after each batch, then stops early once
     * hasEnoughPreloaded is satisfied. Sources that are frozen or have no registered adapter are
     * skipped and do not count toward a batch. Example with batch size 3, seven sources, none
     * skipped: it loads indices 0–2, sleeps and checks 0–2. If fewer than two are ready it loads
     * 3–5, sleeps and checks 0–5. Index 6 is last, so it closes a batch of one, sleeps and checks
     * 0–6.
     */
    private static void preloadClusters(
            @NonNull ArrayList<AdInfo> allNetworkAdInfos,
            final Activity activity,
            final String type,
            final String adPlaceId,
            final ViewGroup preloadContainer,
            final LoadCallback callback) throws InterruptedException {
        // Registered before any load, so a preload failure freezes that app id and pid pair. Later
        // passes then skip the pair through shouldSkipLoad.
        callback.setOnPreloadErrorListener((error, adInfo) -> {
            AdLogger.log("预加载" + type+" 广告失败，记录失败时间"
                            + " pid = " + adInfo.getMapPid());
            PidFreezeManager.freezePid(adInfo.getMapAppid(), adInfo.getMapPid());
        });
        PidFreezeManager.logFrozenStatus(allNetworkAdInfos);
        int clusterSizeCounter = 0;
        for (int i = 0;i<allNetworkAdInfos.size();i++) {
            final AdInfo adInfo = allNetworkAdInfos.get(i);
            final MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(adInfo.getLeague());
            if (adapter == null) {
                continue;
            }
            final String mapKey = adInfo.getMapPid();

            //冻结器判断
            boolean shouldSkipLoad = PidFreezeManager.shouldSkipLoad(type, adInfo, adapter);

            // 如果需要预加载
            if (!shouldSkipLoad) {
                AdLogger.log("预加载当前簇" + type + " 广告 clusterSizeCounter = " + clusterSizeCounter,
                        "pid = " + mapKey);

                switch (type) {
                    case TYPE_SPLASH: {
                        adapter.loadSplash(activity,
                                adInfo, preloadContainer,
                                MODE_FETCH_ONLY,
                                adInfo.getBillType(),
                                (SplashCallback) callback);
                        break;
                    }
                    case TYPE_REWARD: {
                        adapter.loadReward(activity, adInfo,
                                MODE_FETCH_ONLY, adInfo.getBillType(),
                                (AdCallback) callback);
                        break;
                    }
                    default:
                }

                clusterSizeCounter++;
                // 当前簇已满或已到最后一个广告时，等待该簇加载
                if (clusterSizeCounter == FrozenConfig.getPreloadBatchSize()
                        || i == allNetworkAdInfos.size()-1) {
                    AdLogger.log("广告预加载当前簇已经加载完成", type, "广告 pid = " + adPlaceId);
                    int loadSleepSeconds = FrozenConfig.getSleepSeconds();
                    AdLogger.log("睡眠 " + loadSleepSeconds + " 秒,等待该簇加载", type, "广告 pid = " + adPlaceId);
                    // The configured value is in seconds. This blocks only the preload worker
                    // thread.
                    Thread.sleep(loadSleepSeconds * 1000L);
                    // 进入下一簇加载前，应该检测当前预加载数量，如果预加载数量超出某一数量，直接返回
                    if (hasEnoughPreloaded(allNetworkAdInfos, i, type)){
                        AdLogger.log("预加载填充数量足够，不再继续加载 ", type, "广告 pid = " + adPlaceId);
                        return;
                    }
                    // 重置簇
                    AdLogger.log("预加载填充数量不足，开始预加载下一簇 ", type, "广告 pid = " + adPlaceId);
                    // Resetting the counter to zero also stops the trailing sleep below when the
                    // last source closed a batch.
                    clusterSizeCounter = 0;
                }

            }
        }
        // Reached when the last sources were skipped, which leaves a partial batch that was never
        // closed. For example, with batch size 3 where only indices 0 and 1 loaded and index 2 was
        // frozen, the counter is 2. That batch gets its wait here, but no readiness check follows.
        if (clusterSizeCounter > 0) {
            Thread.sleep(FrozenConfig.getSleepSeconds() * 1000L);
        }
    }

    /**
     * Counts ready sources among indices 0 to nowIndex, skipping bidding sources and those with no
     * adapter. It returns true at two or more. Example: [ready, bidding, not ready, ready] gives a
     * count of 2, so true.
     */
    private static boolean hasEnoughPreloaded(ArrayList<AdInfo> allNetworkAdInfos, int nowIndex, String type) {
        int count = 0;
        for(int i = 0;i<=nowIndex;i++){
            AdInfo adInfo = allNetworkAdInfos.get(i);
            if (adInfo.isBiddingPosition()){
                // bidding广告跳过不计算
                AdLogger.log("检查是否有足够的预加载广告 pid =" + adInfo.getMapPid() + " 为bidding广告 不计入填充数量"
                        + "count = " + count);
                continue;
            }
            MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(adInfo.getLeague());
            if (adapter==null){
                continue;
            }
            boolean preResReady = adapter.isPreResReady(type, adInfo.getMapPid());
            if (preResReady){
                count++;
                AdLogger.log("检查是否有足够的预加载广告 pid =" + adInfo.getMapPid() + " 计入填充数量，当前数量"
                        + "count = " + count);
            }
        }
        return count >= 2;
    }

    /**
     * 获取新闻资讯
     *
     * @param context 上下文
     */
    public static BaseNewsAdView getNewsView(Context context, String adPlaceId) {
        AdLogger.log("开始获取新闻资讯", "pid",adPlaceId);
        // The news view comes from the fallback list by weighted pick. The method returns null
        // when the list is empty, when every weight is zero or below, or when no adapter is
        // registered.
        ArrayList<AdInfo> adInfoList = FrozenConfig.getFallbackAds(adPlaceId);
        if (CollectionHelper.isEmpty(adInfoList)) {
            String content = "没有找到pid对应的新闻资讯 pid = " + adPlaceId;
            AdLogger.warn(content);
            return null;
        }
        AdInfo adInfo = pickWeightedAd(adInfoList);
        if (adInfo == null) {
            String content = "没有找到pid对应的新闻资讯 pid = " + adPlaceId;
            AdLogger.warn(content);
            return null;
        }
        MediationAdapter adapter = AdapterRegistry.forLeague(adInfo.getLeague());
        if (adapter == null) {
            String content = "没有找到pid对应的新闻资讯广告联盟成员 pid = "
                    + adPlaceId + " league = " + adInfo.getLeague();
            AdLogger.warn(content);
            return null;
        }
        return adapter.getNewsView(context, adInfo);
    }

    /**
     * 获取短视频
     *
     * @param adPlaceId 广告位id
     */
    public static Fragment getShortVideoFragment(
            String adPlaceId,
            ShortVideoCallback callback) {
        AdLogger.log("开始获取短视频Fragment pid = " + adPlaceId);
        // Uses the same fallback selection and the same three null cases as getNewsView.
        ArrayList<AdInfo> adInfoList = FrozenConfig.getFallbackAds(adPlaceId);
        if (CollectionHelper.isEmpty(adInfoList)) {
            String content = "没有找到pid对应的短视频Fragment pid = " + adPlaceId;
            AdLogger.warn(content);
            return null;
        }
        AdInfo adInfo = pickWeightedAd(adInfoList);
        if (adInfo == null) {
            String content = "没有找到pid对应的短视频Fragment pid = " + adPlaceId;
            AdLogger.warn(content);
            return null;
        }
        MediationAdapter adapter = AdapterRegistry.forLeague(adInfo.getLeague());
        if (adapter == null) {
            String content = "没有找到pid对应的短视频广告联盟成员 pid = "
                    + adPlaceId + " league = " + adInfo.getLeague();
            AdLogger.warn(content);
            return null;
        }
        return adapter.getShortVideoFragment(callback, adInfo);
    }

    public static void showBannerAd(
            final Activity activity,
            final String adPlaceId,
            final ViewGroup adContainer,
            final BannerCallback callback) {
        // Banners skip ranking and bidding and always go through the fallback path.
        showFallback(activity,
                FrozenConfig.getFallbackAds(adPlaceId),
                adPlaceId, TYPE_BANNER,
                adContainer,
                callback);
    }

    public static void showTargetOrBidding(
            final Activity activity,
            final String adPlaceId,
            final String type,
            final ViewGroup adContainer,
            final LoadCallback callback
    ) {
        // With the switch off the method returns without calling back, so the caller gets no
        // onNoAD.
        if (!FeatureSwitch.isEnabled("showTargetAndBidding")) {
            return;
        }

        List<ReadyAdPosition> showingAdPositionPlaces = new ArrayList<>();
        ArrayList<AdInfo> normalAds = FrozenConfig.getNormalAds(adPlaceId);
        ArrayList<AdInfo> biddingAds = FrozenConfig.getBiddingAds(adPlaceId);
        ArrayList<AdInfo> allAdInfos = new ArrayList<>();
        if (CollectionHelper.isNotEmpty(normalAds)) {
            allAdInfos.addAll(normalAds);
        }
        if (CollectionHelper.isNotEmpty(biddingAds)) {
            allAdInfos.addAll(biddingAds);
        }
        // 都为空时直接显示兜底广告
        if (CollectionHelper.isEmpty(allAdInfos)) {
            // With an empty list showTarget fails its first index check at once and goes to the
            // fallback path.
            showTarget(activity, adPlaceId,
                    Collections.emptyList(), type, adContainer, 0, callback);
            return;
        }
        for (AdInfo adInfo : allAdInfos) {
            MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(adInfo.getLeague());
            if (adapter == null) {
                continue;
            }
            // 判断广告是否准备就绪。未准备就绪直接抛弃
            boolean prepareOK = adapter.isPreResReady(type, adInfo.getMapPid());
            if (!prepareOK) {
                AdLogger.log("联盟广告位未就绪", adInfo.getLeague(), adInfo.getMapPid(),
                        String.valueOf(!prepareOK));
                continue;
            }
            // A normal source's price is its configured cpm times 100, so a cpm of 5 becomes 500.
            // A bidding source uses the adapter's reported price as is. Only bidding prices are
            // compared with minBidCpm.
            int cpm = adInfo.getCpm() * 100;
            if (adInfo.isBiddingPosition()) {
                cpm = adapter.getCpmByPid(type, adInfo.getMapPid()); // 竞价
                int minBidCpm = FrozenConfig.getMinBidCpm(adPlaceId); // 价格低
                if (cpm < minBidCpm) {
                    AdLogger.log("少于 minBidCpm 已被过滤 ", adInfo.getLeague(), adInfo.getMapPid(),
                            "cpm=" + cpm);
                    continue;
                }
            }
            showingAdPositionPlaces.add(ReadyAdPosition.of(adInfo, cpm));
        }
        // Ordering comes from ReadyAdPosition's natural order. notifyBiddingResults and showTarget
        // both treat index 0 as first place.
        Collections.sort(showingAdPositionPlaces);
        // Sent before any show is attempted. It goes to every configured bidding source, including
        // those dropped as not ready or underpriced.
        notifyBiddingResults(adPlaceId, type, showingAdPositionPlaces, biddingAds); //竞胜回调
        showTarget(activity, adPlaceId, showingAdPositionPlaces, type, adContainer, 0, callback);
    }

    public static void destroyBanner(final Activity activity) {
        // Every registered adapter is asked to release banners for this Activity.
        AdapterRegistry.forEachAdapter(adapter -> adapter.destroyBanner(activity));
    }

    private static void notifyBiddingResults(
            String adPlaceId,
            String type,
            List<ReadyAdPosition> showingAdPositionPlaces,
            ArrayList<AdInfo> biddingAdInfos
    ){
        // First place is ranking index 0, or a placeholder AdInfo priced at minBidCpm when the
        // ranking is empty. Second place is index 1, or null. A bidding source wins only if both
        // its app id and pid match first place, ignoring case. Example: ranking [A bid 800, B
        // normal 500] sends A a win carrying B, and every other bidding source a loss carrying A.
        // If a normal source ranks first, all bidding sources lose.
        AdLogger.log("开始竞价回调", " 竞争者数量 " + showingAdPositionPlaces.size());
        // 第一名
        ReadyAdPosition firstOne = ReadyAdPosition.of(new AdInfo(),
                FrozenConfig.getMinBidCpm(adPlaceId));
        if (!showingAdPositionPlaces.isEmpty()){
            firstOne = showingAdPositionPlaces.get(0);
        }
        // 第二名
        ReadyAdPosition secondOne = null;
        if (showingAdPositionPlaces.size()>=2){
            secondOne = showingAdPositionPlaces.get(1);
        }
        // 对bidding过的广告依次进行回调
        for(AdInfo adInfo : biddingAdInfos){
            MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(adInfo.getLeague());
            boolean win = firstOne != null
                    && adInfo.getMapAppid().equalsIgnoreCase(firstOne.getAdInfo().getMapAppid())
                    && adInfo.getMapPid().equalsIgnoreCase(firstOne.getMapPid());
            try {
                if (win){
                    adapter.notifyBiddingWin(type, adInfo.getMapPid(), secondOne);
                } else {
                    adapter.notifyBiddingLose(type, adInfo.getMapPid(), firstOne, LoseReason.LOW_PRICE);
                }
            }catch (Throwable e){
                AdLogger.error("notifyBidding",e);
            }
        }

    }

    /**
     * 通知adapter清除缓存
     */
    public static void clearBiddingAds(String type, String adPlaceId) {
        // The pid is resolved first, so the bidding list below is looked up under the resolved id
        // rather than the one passed in.
        adPlaceId = FrozenConfig.resolvePid(adPlaceId);
        AdLogger.log(" notifyClearBidding " + type  + " " + adPlaceId);
        ArrayList<AdInfo> biddingAds = FrozenConfig.getBiddingAds(adPlaceId);
        if (CollectionHelper.isEmpty(biddingAds)) {
            return;
        }
        for (AdInfo adInfo : biddingAds) {
            MediationAdapter<?, ?, ?> adapter = AdapterRegistry.forLeague(adInfo.getLeague());
            if (adapter == null) {
                continue;
            }
            adapter.clearFilledBiddingAd(type, adInfo.getMapPid());
        }
    }

    /**
     * 设置当前activity
     */
    public static void setActivity(Activity activity) {
        ZxSDK.activityRef = new WeakReference<>(activity);
    }


    private static void showFallback(
            final Activity activity,
            ArrayList<AdInfo> fallbackAdInfos,
            final String adPlaceId,
            final String type,
            final ViewGroup adContainer,
            final LoadCallback callback) {
        AdLogger.log("开始显示兜底" + type + "广告 pid = " + adPlaceId);
        // Each failure path reports onNoAD with its own code: 999400 for no source, 999401 for no
        // adapter, 999402 for a hidden splash container.
        if (CollectionHelper.isEmpty(fallbackAdInfos)) {
            String content = "没有找到pid对应的兜底" + type + "广告 pid = " + adPlaceId;
            AdLogger.warn(content);
            callback.onNoAD(new ZxError("999400", content));
            return;
        }
        // The weighted pick returns null when every weight is zero or below, which is reported the
        // same way as an empty list.
        AdInfo adInfo = pickWeightedAd(fallbackAdInfos);
        if (adInfo == null) {
            String content = "没有找到pid对应的兜底" + type + "广告 pid = " + adPlaceId;
            AdLogger.warn(content);
            callback.onNoAD(new ZxError("999400", content));
            return;
        }
        MediationAdapter adapter = AdapterRegistry.forLeague(adInfo.getLeague());
        if (adapter == null) {
            String content = "没有找到pid对应的兜底" + type
                    + "广告联盟成员 pid = "
                    + adPlaceId + " league = " + adInfo.getLeague();
            AdLogger.warn(content);
            callback.onNoAD(new ZxError("999401", content));
            return;
        }
        // Fallback sources carry no price here, so an exposure records the placement's minimum bid
        // price as the win price for the chosen pid.
        callback.setOnADExposeListener(() -> PidFreezeManager.recordWinPrice(
                type,
                FrozenConfig.getMinBidCpm(adPlaceId),
                adInfo.getMapPid()));
        // Both listeners are set before the load call, so they are in place before the adapter can
        // report. This one gets the full fallback list, the chosen source and the show arguments.
        callback.setOnShowErrorListener(new SplashFailCallback(fallbackAdInfos, adInfo,
                activity, adPlaceId, type, adContainer, callback));
        switch (type) {
            case TYPE_SPLASH: {
                // A splash whose container the adapter reports as not visible is not loaded at
                // all, and the caller gets onNoAD instead.
                if (adapter.isSplashContainerNotVisible(adContainer)) {
                    String content = "pid对应的兜底" + type + "加载失败，广告联盟成员 pid = "
                            + adPlaceId
                            + " league = " + adInfo.getLeague();
                    AdLogger.warn(content);
                    callback.onNoAD(new ZxError("999402", content));
                    return;
                }
                adapter.loadSplash(activity, adInfo,
                        adContainer, MODE_FETCH_AND_SHOW,
                        adInfo.getBillType(),
                        (SplashCallback) callback);
                break;
            }
            case TYPE_REWARD: {
                adapter.loadReward(activity, adInfo, MODE_FETCH_AND_SHOW,
                        adInfo.getBillType(), (AdCallback) callback);
                break;
            }
            case TYPE_BANNER: {
                // The callback is cast per type, so a banner request needs a BannerCallback. Any
                // type without a case here shows nothing and sends no callback.
                adapter.showBanner(activity, adInfo, adContainer, (BannerCallback) callback);
                break;
            }
            default:
        }
    }

    // 这个是目标 传递pid 再加一层失败回调
    private static void showTarget(Activity activity,
                                  String adPlaceId,
                                  List<ReadyAdPosition> showingAdPositionPlaces,
                                  String type,
                                  ViewGroup adContainer,
                                  int orderNow,
                                  LoadCallback callback) {
        AdLogger.log("开始显示目标" + type + "广告 level = "
                + orderNow + " pid = " + adPlaceId);
        if (!(showingAdPositionPlaces != null
                && orderNow < showingAdPositionPlaces.size())) {
            AdLogger.log("显示目标" + type + "广告 "
                    + "目标广告脱靶，显示兜底广告 pid = " + adPlaceId);
            ArrayList<AdInfo> fallbackAdInfos = FrozenConfig.getFallbackAds(adPlaceId);
            showFallback(activity, fallbackAdInfos, adPlaceId, type,
                    adContainer, callback);
            return;
        }

        ReadyAdPosition showingAdPositionPlace = showingAdPositionPlaces.get(orderNow);
        MediationAdapter adapter = AdapterRegistry.forLeague(showingAdPositionPlace.getLeague());
        if (adapter == null) {
            String content = "没有找到pid对应的目标" + type
                    + "广告联盟成员 pid = "
                    + adPlaceId + " league = " + showingAdPositionPlace.getLeague();
            AdLogger.warn(content);
        } else {
            // The listener is replaced at each level, so it always carries the current orderNow
            // and ranking.
            callback.setOnShowErrorListener(new BannerFailCallback(activity,
                    adPlaceId,
                    showingAdPositionPlaces,
                    type, adContainer, orderNow, callback));
            switch (type) {
                case TYPE_SPLASH: {
                    // 传入的是真实的广告
                    boolean showSuc = adapter.showSplash(showingAdPositionPlace.getAdInfo(),
                            adContainer, (SplashCallback) callback);
                    if (showSuc) {
                        PidFreezeManager.recordWinPrice(type, showingAdPositionPlace.getCpm(),
                                showingAdPositionPlace.getMapPid());
                        AdLogger.log("显示目标" + type + "广告成功命中 pid = " + adPlaceId);
                        return;
                    }
                    break;
                }
                case TYPE_REWARD: {
                    boolean showSuc = adapter.showReward(activity,
                            showingAdPositionPlace.getAdInfo(),
                            (AdCallback) callback);
                    if (showSuc) {
                        PidFreezeManager.recordWinPrice(type, showingAdPositionPlace.getCpm()
                                , showingAdPositionPlace.getMapPid());
                        AdLogger.log("显示目标" + type + "广告成功命中 pid = " + adPlaceId);
                        return;
                    }
                    break;
                }
                default:
            }
        }
        AdLogger.log("显示目标" + type + "广告 目标广告脱靶 level = "
                + orderNow + " pid = " + adPlaceId);
        showTarget(activity, adPlaceId, showingAdPositionPlaces, type,
                adContainer, orderNow + 1, callback);
    }

    /**
     * 失败的话重新获取下一级目标进行显示
     */
    public static void showNextLevel(
            Activity activity,
            String adPlaceId,
            List adPlacePositions,
            String type,
            ViewGroup adContainer, int orderNow,
            LoadCallback callBack,
            ZxError error, AdInfo adInfo) {
        // Continues the ranked walk one past the failed level. If that passes the end, showTarget
        // moves on to the fallback path.
        int nextOrderNow = orderNow + 1;
        showTarget(activity,
                adPlaceId,
                adPlacePositions,
                type,
                adContainer, nextOrderNow, callBack);
    }

    /**
     * 去掉失败的广告源后 随机一个广告进行失败重试
     */
    public static void retryWithoutAd(
            ArrayList adInfos,
            AdInfo failedAdInfo,
            Activity activity,
            String adPlaceId,
            String type,
            ViewGroup adContainer,
            LoadCallback callBack,
            ZxError now,
            AdInfo lastAdInfo) {
        // ArrayList.clone gives a shallow copy, so the caller's list is untouched. remove drops
        // the first element equal to the failed source. Repeated failures shrink the list until
        // showFallback reports onNoAD 999400.
        ArrayList<AdInfo> adInfoCopys = (ArrayList<AdInfo>) adInfos.clone();
        adInfoCopys.remove(failedAdInfo);
        showFallback(activity, adInfoCopys, adPlaceId, type, adContainer, callBack);
    }

    /**
     * Adds each source once per unit of weight and then picks a uniform index. Example: weights
     * A=1 and B=3 give [A, B, B, B], so B is chosen three times in four. Weights of zero or below
     * add nothing, so a list where every weight is zero or below returns null. The temporary list
     * grows with the sum of the weights.
     */
    private static AdInfo pickWeightedAd(
            @NonNull ArrayList<AdInfo> adInfos) {
        if (CollectionHelper.isEmpty(adInfos)) {
            return null;
        }
        ArrayList<AdInfo> tmp = new ArrayList<>();
        for (AdInfo item : adInfos) {
            for (int i = 0; i < item.getWeight(); i++) {
                tmp.add(item);
            }
        }
        if (CollectionHelper.isEmpty(tmp)) {
            return null;
        }
        int random = new Random().nextInt(tmp.size());
        AdInfo pickedAdInfo = tmp.get(random);
        return pickedAdInfo;
    }

}
