/*
 * Keeps per-pid load throttling in LocalStore. Each failed load starts or stretches a freeze
 * window for that appId and pid, and each successful reward load clears it. The last winning price
 * per ad type is also remembered. shouldSkipLoad reads this state: a load is skipped when its
 * price beats the last win by more than the configured delta and the pid is still frozen, or else
 * when the adapter already caches an ad for the pid. freezePid, unfreezePid and recordWinPrice
 * write the state that these checks read.
 */
package ad.league;

import com.zx.sdk.model.AdInfo;

import ad.league.adapter.MediationAdapter;
import ad.league.util.AdLogger;
import ad.league.util.FrozenConfig;
import ad.league.util.LocalStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PidFreezeManager {

	// ============================================ 联盟Pid专属流控 ==============================================

	// 冻结时长，单位：秒
	public static final String PID_FROZEN_KEY = "pid_frozen_sec_";

	// 上次无填充的错误时间
	public static final String LAST_LOAD_ERROR_KEY = "last_load_error_time_";

	// 最后成功时的价格
	public static final String LAST_WIN_PRICE_KEY = "last_win_price_";

	/**
	 * Returns 0 when no freeze length is stored. The key is the prefix followed directly by appId
	 * and pid, with no separator.
	 */
	public static int getFrozenSec(String appId, String pid) {
		return (Integer) LocalStore.get(PID_FROZEN_KEY + appId + pid, 0);
	}

	/**
	 * Returns 0 when the pid has no recorded failure, which puts the computed unfreeze time in the
	 * past.
	 */
	public static long getLastLoadErrorTime(String appId, String pid) {
		return (Long) LocalStore.get(LAST_LOAD_ERROR_KEY + appId + pid, 0L);
	}


	public static boolean shouldSkipLoad(String adType, AdInfo adInfo, MediationAdapter<?, ?, ?> adapter) {

		boolean skipLoad;

		String pid = adInfo.getMapPid();

		String appId = adInfo.getMapAppid();

		// The ad's cpm is scaled by 100 before it is compared with the stored win price.
		int currentPrice = adInfo.getCpm() * 100;

		//价格高于最近胜出价且该代码位仍在冻结期时不加载，否则看是否已有预加载好的广告
		if (isPriceTooHigh(adType, currentPrice, adapter, appId, pid) && checkAndLogFrozen(adapter, appId, pid)) {
			AdLogger.log("联盟=" + adapter.getName(), "上次加载" + adType + "无填充并且价格过高，冻结预加载 appId = " + appId + " pid =" + pid);
			skipLoad = true;
		} else {
			// Reached when the price is within the delta, or when the pid is no longer frozen.
			// Skipping then depends only on whether the adapter already holds a cached ad for this
			// pid.
			skipLoad = adapter.isPreResReady(adType, pid);
		}
		return skipLoad;
	}

	private static boolean checkAndLogFrozen(MediationAdapter<?, ?, ?> adapter, String appId, String pid) {
		long lastErrorTime = getLastLoadErrorTime(appId, pid);
		// Example: a failure at time T with 30 stored seconds freezes the pid until T + 30000 ms.
		// With no stored state both parts are 0, so the pid is not frozen.
		long unfreezeTime = lastErrorTime + getFrozenSec(appId, pid) * 1000L;
		boolean isFrozen = System.currentTimeMillis() < unfreezeTime;

		AdLogger.log("判断 isFrozen" + pid, String.valueOf(isFrozen));
		if (isFrozen) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			String lastTime = sdf.format(new Date(lastErrorTime));
			String resumeTime = sdf.format(new Date(unfreezeTime));
			AdLogger.log("请求应冻结 " + pid, "上次无填充 " + adapter.getName(), appId, "最近失败时间:" + lastTime, "解冻时间:" + resumeTime);
		}
		return isFrozen;
	}

	//------------------------------------------ 广告竞争状态相关 ---------------------------------------------

	public static boolean isPriceTooHigh(String adType, int price, MediationAdapter<?, ?, ?> adapter, String appId, String pid) {
		// The win price is keyed by ad type only, so a win on any app or pid sets the bar for all
		// of them. -1 means nothing has been recorded, and then no price counts as too high.
		int lastPrice = (Integer) LocalStore.get(LAST_WIN_PRICE_KEY + adType, -1);
		int maxDelta = 0;
		if (lastPrice == -1) {
			return false;
		}
		// Ad types other than splash and reward keep maxDelta at 0, so any price above the last
		// win counts as too high.
		switch (adType) {
			case "splash" -> {
				maxDelta = FrozenConfig.getSplashPriceDelta();
			}
			case "reward" -> {
				maxDelta = FrozenConfig.getRewardPriceDelta();
			}
		}
		// Example: last win 500, price 650, delta 100 gives 150 > 100, which is true. A price
		// exactly equal to lastPrice + delta is not too high.
		boolean result = price - lastPrice > maxDelta;
		if (result) {
			AdLogger.log("联盟=" + adapter.getName(), "加载" + adType + "广告价格太高 = " + price + " 最近胜出价=" + lastPrice + " appId = " + appId + " pid =" + pid);
		}
		return result;
	}

	/**
	 * 广告获取失败时冻结pid 相应时间
	 *
	 * @param appId 联盟配置的AppId
	 * @param pid   联盟配置的pid
	 */
	public static void freezePid(String appId, String pid) {
		// The failure time is written before the freeze length is decided. The over-maximum branch
		// below removes it again.
		long now = System.currentTimeMillis();
		//记录当前时间
		LocalStore.put(LAST_LOAD_ERROR_KEY + appId + pid, now);
		//获取已经冻结的时间
		int frozenSeconds = getFrozenSec(appId, pid);
		// 第一次冻结
		if (frozenSeconds < 1) {
			AdLogger.log("appId", appId, "pid", pid, "之前没冻结过，冻结初始时间" + FrozenConfig.getInitialFrozenSec());
			LocalStore.put(PID_FROZEN_KEY + appId + pid, FrozenConfig.getInitialFrozenSec());
		} else {
			// Each further failure multiplies the stored seconds and truncates the result to int.
			// For example, 60 s with multiplier 2 grows to 120, then 240, and so on.
			int newFrozenSec = Float.valueOf(frozenSeconds * FrozenConfig.getFrozenMultiplier()).intValue();
			//大于最大冻结时间 直接移除冻结
			if (newFrozenSec > FrozenConfig.getMaxFrozenHours() * 3600) {
				LocalStore.remove(LAST_LOAD_ERROR_KEY + appId + pid);
				LocalStore.remove(PID_FROZEN_KEY + appId + pid);
				AdLogger.log("appId", appId, "pid", pid, "大于最大冻结", String.valueOf(FrozenConfig.getMaxFrozenHours() * 3600), "，直接解冻 " + newFrozenSec);
			} else {
				// getFrozenSec still returns the old value here, because the new one is stored
				// after this log.
				AdLogger.log("appId", appId, "pid", pid, "刷新 newFrozenSec " + getFrozenSec(appId, pid), String.valueOf(FrozenConfig.getFrozenMultiplier()), String.valueOf(newFrozenSec));
				// 刷新冻结
				LocalStore.put(PID_FROZEN_KEY + appId + pid, newFrozenSec);
			}
		}
	}

	/**
	 * 广告获取成功时清除pid缓存 即消除冻结状态
	 */
	public static void unfreezePid(String appId, String pid) {
		// After removal the getters fall back to 0, which reads as never failed and not frozen.
		LocalStore.remove(LAST_LOAD_ERROR_KEY + appId + pid);
		LocalStore.remove(PID_FROZEN_KEY + appId + pid);
	}

	/**
	 * 打印 单个广告类型 下不同广告的冻结状态
	 *
	 * @param adInfos 单个广告类型 多层数据
	 */
	public static void logFrozenStatus(ArrayList<AdInfo> adInfos) {
		for (AdInfo adInfo : adInfos) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			String appId = adInfo.getMapAppid();
			String pid = adInfo.getMapPid();
			long lastError = getLastLoadErrorTime(appId, pid);
			long unfreezeTime = lastError + getFrozenSec(appId, pid) * 1000L;

			String msg1 = "最近失败:" + sdf.format(lastError);
			String msg2 = "解冻:" + sdf.format(unfreezeTime);
			// lastError 0 means no recorded failure. unfreezeTime is 0 only when both stored
			// values are absent.
			if (lastError == 0) msg1 = "最近有填充";
			if (unfreezeTime == 0) msg2 = "未冻结";
			AdLogger.log(adInfo.getLeague(), appId, pid, String.valueOf(adInfo.getCpm()), msg1, msg2);
		}
	}

	public static void recordWinPrice(String adType, int price, String pid) {

		AdLogger.log("显示" + adType + "广告成功" + " 价格 = " + price + " pid = " + pid);
		// Overwrites the previous win for this ad type; the pid is only logged.
		LocalStore.put(LAST_WIN_PRICE_KEY + adType, price);
	}


}
