/*
 * Base class that each ad network plugs into. Its public load and show methods log, report and
 * initialise the network, then delegate to the on* hooks a subclass implements. Loaded splash and
 * reward objects are cached per pid in splashMap and rewardMap and removed on show, so each cached
 * object is handed to a show hook at most once. Banners are grouped per Activity until
 * destroyBanner. isPreResReady exposes the cache to PidFreezeManager, and saveReward clears the
 * pid's freeze.
 */
package ad.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.view.widget.BaseNewsAdView;

import ad.league.PidFreezeManager;
import ad.league.callback.AdCallback;
import ad.league.callback.BannerCallback;
import ad.league.callback.ShortVideoCallback;
import ad.league.callback.SplashCallback;
import ad.league.util.AdLogger;
import ad.league.util.AdReporter;
import com.zx.sdk.util.RunnableHelper;
import com.zx.sdk.util.CollectionHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 联盟适配器抽象类
 *
 * @param <S> SplashAd
 * @param <R> RewardAd
 * @param <B> BannerView
 */
@SuppressWarnings("unused")
public abstract class MediationAdapter<S, R, B> {

	/**
	 * context and mobAppId are overwritten by every init, so they hold the values from the most
	 * recent init.
	 */
	public Context context;

	public String mobAppId;

	/**
	 * Becomes true after the first init; onInit receives the value from before that assignment.
	 */
	public boolean initialized = false;

	/**
	 * 初始化操作，initialized 表示之前是否已初始化过
	 */
	public abstract void onInit(Context context, String mobAppId, boolean initialized);

	/**
	 * onInit runs on every call, not just the first. The flag it receives is false the first time
	 * and true afterwards, which lets subclasses skip repeated setup.
	 */
	private void init(Context context, String mobAppId) {
		this.context = context;
		this.mobAppId = mobAppId;
		onInit(context, mobAppId, this.initialized);
		this.initialized = true;
	}


	/**
	 * 返回当前联盟的名称
	 */
	public abstract String getName();

	// ------------------------------------------- New Core interfaces -------------------------------------------

	/**
	 * 加载开屏广告
	 */
	public abstract void onLoadSplash(AdInfo adInfo, ViewGroup container, String pid, String strategyId, SplashCallback callback);

	public final void loadSplash(Context context, AdInfo adInfo, ViewGroup container, String pid, String strategyId, SplashCallback callback) {
		// Initialization is posted to the main looper, and onLoadSplash runs in the same task right
		// after it.
		AdReporter.report("splash", "fetch", adInfo, this);
		AdLogger.log(getName(), "开始加载Splash广告", adInfo.getMapAppid(), adInfo.getMapPid(), pid, strategyId);
		RunnableHelper.postDelay(0, () -> {
			preInitContext(context, adInfo);
			onLoadSplash(adInfo, container, pid, strategyId, callback);
		});
	}

	/**
	 * Returns null by default.
	 */
	public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
		return null;
	}

	public final BaseNewsAdView getNewsView(Context context, AdInfo adInfo) {
		AdLogger.log("联盟", getName(), " 获取新闻资讯", "appId", adInfo.getMapAppid(), "pid", adInfo.getMapPid());
		return onGetNewsView(context, adInfo);
	}

	/**
	 * 获取短视频的Fragment
	 */
	public Fragment onGetShortVideoFragment(ShortVideoCallback callback, AdInfo adInfo) {
		return null;
	}

	public Fragment getShortVideoFragment(ShortVideoCallback callback, AdInfo adInfo) {
		// preInitFromInfo passes the context field left by an earlier init rather than a new one,
		// so that context is null if nothing has initialised this adapter yet.
		RunnableHelper.postDelay(0, () -> preInitFromInfo(adInfo));
		AdLogger.log("联盟=" + getName(), " 获取短视频Fragment", "appId=" + adInfo.getMapAppid(), "pid=" + adInfo.getMapPid());
		return onGetShortVideoFragment(callback, adInfo);
	}

	// ------------------------------------------- Core interfaces -------------------------------------------

	/**
	 * 加载激励视频广告
	 */
	public abstract void onLoadReward(Activity activity, AdInfo adInfo, String pid, String strategyId, AdCallback callback);

	public final void loadReward(Activity activity, AdInfo adInfo, String pid, String strategyId, AdCallback callback) {
		AdLogger.log(getName(), "开始加载Reward广告", adInfo.getMapAppid(), adInfo.getMapPid(), pid, strategyId);

		// Here init goes through RunnableHelper on its own, while onLoadReward is called directly
		// below. Unlike loadSplash, the hook is therefore not placed after init in the same
		// runnable.
		RunnableHelper.postDelay(0, () -> preInitActivity(activity, adInfo));

		AdReporter.report("reward", "fetch", adInfo, this);

		onLoadReward(activity, adInfo, pid, strategyId, callback);
	}

	/**
	 * Default does nothing; subclasses may override it.
	 */
	public void notifyBiddingWin(String leaguePid, String mapPid, @Nullable ReadyAdPosition otherBids) throws Exception {
	}

	public void notifyBiddingLose(String leaguePid, String mapPid, ReadyAdPosition winner, ZxSDK.LoseReason reason) throws Exception {
	}

	/**
	 * 显示开屏广告
	 */
	public abstract boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable S adObj, SplashCallback callback);

	public boolean showSplash(AdInfo adInfo, ViewGroup container, SplashCallback callback) {

		// A hidden or detached container returns false before the cache is touched, so the cached
		// ad stays for a later call.
		if (isSplashContainerNotVisible(container)) {
			AdLogger.log("联盟=" + getName(), "因为Splash广告的容器不可见，这次不显示" + " appId = " + mobAppId + " pid =" + adInfo.getMapPid());
			return false;
		}
		AdLogger.logImportant("联盟=" + getName(), " 开始显示Splash广告" + " appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
		// The cached object is removed whether or not the show succeeds. It may be null when
		// nothing was cached or when null was saved.
		boolean show = onShowSplash(adInfo, container, splashMap.remove(adInfo.getMapPid()), callback);
		if (show) {
			AdLogger.log("联盟=" + getName(), " 显示Splash广告" + " appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
		}
		return show;
	}

	/**
	 * 显示Banner广告
	 *
	 * @param activity  宿主Activity
	 * @param adInfo    广告位配置
	 * @param container 广告容器
	 * @param callback  广告回调
	 * @return 是否显示
	 */
	public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerCallback callback) {
		// Default reports success, so showBanner returns true for adapters that do not override
		// this.
		return true;
	}

	/**
	 * 显示Banner广告
	 *
	 * @param activity  宿主Activity
	 * @param adInfo    广告位配置
	 * @param container 广告容器
	 * @param callback  广告回调
	 * @return 是否显示
	 */
	public boolean showBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerCallback callback) {
		RunnableHelper.postDelay(0, () -> preInitBanner(activity, adInfo));
		AdLogger.logImportant("联盟=" + this.getName(), String.format(" 开始显示Banner广告 appId = %s leaguePid = %s", adInfo.getMapAppid(), adInfo.getMapPid()));
		if (onShowBanner(activity, adInfo, container, callback)) {
			AdLogger.log("联盟=" + this.getName(), String.format(" 显示Banner广告 appId = %s leaguePid = %s", adInfo.getMapAppid(), adInfo.getMapPid()));
			return true;
		}
		return false;
	}

	/**
	 * 显示激励广告
	 *
	 * @param adObj 广告实体
	 * @return 是否成功显示
	 */
	public abstract boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable R adObj, AdCallback callback);

	public boolean showReward(Activity activity, AdInfo adInfo, AdCallback callback) {
		AdLogger.logImportant("联盟=" + this.getName(), " 开始显示Reward广告" + " appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
		// As with splash, the cached reward leaves rewardMap before the hook runs, whatever the
		// hook returns.
		if (onShowReward(activity, adInfo, rewardMap.remove(adInfo.getMapPid()), callback)) {
			AdLogger.log("联盟=" + this.getName(), " 显示Reward广告" + " appId = " + mobAppId + " thirdPid = " + adInfo.getMapPid());
			return true;
		}
		return false;
	}

	/**
	 * 销毁Banner广告
	 */
	public void onDestroyBanner(B object) {
	}

	// ------------------------------------------- 缓存操作的接口 -------------------------------------------

	// 预缓存
	public final HashMap<String, S> splashMap = new HashMap<>();
	public final HashMap<String, R> rewardMap = new HashMap<>();
	/**
	 * Keyed by Activity; each entry holds its Activity until destroyBanner removes it.
	 */
	public final HashMap<Activity, ArrayList<B>> bannerMap = new HashMap<>();
	/**
	 * Keyed by appId followed directly by pid; read by getCachedCpmByPid.
	 */
	public final HashMap<String, Integer> cpmCache = new HashMap<>();

	public boolean isPreResReady(String adType, String pid) {
		switch (adType) {
			case "reward" -> {
				// A pid mapped to null counts as not ready. Only reward and splash are cached, so
				// any other type returns false.
				return rewardMap.get(pid) != null;
			}
			case "splash" -> {
				return splashMap.get(pid) != null;
			}
		}
		return false;
	}

	public int getCpmByPid(String appId, String pid) {
		// Returns -1 by default, the same value getCachedCpmByPid returns for an absent entry.
		return -1;
	}

	public int getCachedCpmByPid(String appId, String pid) {
		Integer cpmInt = cpmCache.get(appId + pid);
		if (cpmInt != null) {
			return cpmInt;
		}
		return -1;
	}

	public void saveSplash(String pid, @Nullable S adObj, ViewGroup container) {

		// An ad loaded for a hidden or detached container is dropped rather than cached, so a
		// later showSplash will not find it.
		if (isSplashContainerNotVisible(container)) {
			AdLogger.log("联盟=" + getName(), "因为Splash广告的容器不可见，缓存的广告不存入MAP" + " appId = " + mobAppId + " pid =" + pid);
			return;
		}
		splashMap.put(pid, adObj);
		AdLogger.log("联盟=" + getName(), "加载Splash完成并缓存", "appId=" + mobAppId, "pid=" + pid);
	}

	public boolean isSplashContainerNotVisible(ViewGroup splashContainer) {
		// Only the container itself is checked: null, GONE, INVISIBLE, or having no parent. The
		// visibility of its ancestors is not considered.
		return splashContainer == null
				|| splashContainer.getVisibility() == View.GONE
				|| splashContainer.getVisibility() == View.INVISIBLE
				|| splashContainer.getParent() == null;
	}

	public void saveReward(String pid, R adObj) {
		rewardMap.put(pid, adObj);
		// A filled reward clears the pid's freeze under mobAppId, the app id from the latest init.
		// saveSplash does not do this.
		PidFreezeManager.unfreezePid(mobAppId, pid);
		AdLogger.log("联盟=" + getName(), "加载Reward广告完成并存入Map", "appId=" + mobAppId, "pid=" + pid);
	}

	public void saveBanner(Activity activity, String pid, B object) {
		ArrayList<B> objects = new ArrayList<>();
		// Reuses the Activity's existing list, so several banners for one Activity are destroyed
		// together later.
		if (bannerMap.containsKey(activity)) {
			objects = bannerMap.get(activity);
		}
		objects.add(object);
		bannerMap.put(activity, objects);
		AdLogger.log("联盟=" + getName(), " 加载Banner广告完成并存入Map", "pid=" + pid);
	}

	public void destroyBanner(Activity activity) {
		ArrayList<B> list = bannerMap.get(activity);
		// A missing or empty list returns early, which leaves any empty entry in the map.
		if (CollectionHelper.isEmpty(list)) return;
		for (B object : list) {
			AdLogger.log("联盟=" + this.getName(), " 销毁Banner广告");
			onDestroyBanner(object);
		}
		bannerMap.remove(activity);
	}

	public R getFilledRewardByPid(String pid) {
		return rewardMap.get(pid);
	}

	public void clearFilledBiddingAd(String adType, String pid) {
		// Other ad types are ignored here; banners are released only through destroyBanner.
		if ("reward".equals(adType)) {
			rewardMap.remove(pid);
		} else if ("splash".equals(adType)) {
			splashMap.remove(pid);
		}
	}

	private void preInitFromInfo(AdInfo adInfo) {
		// Uses the stored context field rather than a new one.
		init(context, adInfo.getMapAppid());
	}

	private void preInitActivity(Activity activity, AdInfo adInfo) {
		init(activity, adInfo.getMapAppid());
	}

	private void preInitContext(Context context, AdInfo adInfo) {
		init(context, adInfo.getMapAppid());
	}

	private void preInitBanner(Activity activity, AdInfo adInfo) {
		init(activity, adInfo.getMapAppid());
	}
}
