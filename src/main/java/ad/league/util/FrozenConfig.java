/*
 * Static facade over ConfigHelper for a placement's candidate lists and minimum bid. It also
 * provides fixed tuning values for preloading and freezing that no config affects.
 */
package ad.league.util;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.Position;
import com.zx.sdk.util.ConfigHelper;

import java.util.ArrayList;

/**
 * 广告位配置（由 {@link ConfigHelper} 加载）和预加载、冻结的参数
 */
public class FrozenConfig {

	public static void loadConfig() {
		ConfigHelper.loadConfig();
	}

	/**
	 * 按价格排序的普通广告（targets 中非 bidding 的）
	 */
	public static ArrayList<AdInfo> getNormalAds(String pid) {
		return pickTargets(pid, false);
	}

	public static ArrayList<AdInfo> getBiddingAds(String pid) {
		return pickTargets(pid, true);
	}

	/**
	 * Keeps ConfigHelper's order and builds a new list each time. A pid with no targets gives an
	 * empty list, never null, so callers can loop without a check.
	 */
	private static ArrayList<AdInfo> pickTargets(String pid, boolean bidding) {
		ArrayList<AdInfo> result = new ArrayList<>();
		ArrayList<AdInfo> targets = ConfigHelper.getTargets(pid);
		if (targets != null) {
			for (AdInfo adInfo : targets) {
				if (adInfo.isBiddingPosition() == bidding) {
					result.add(adInfo);
				}
			}
		}
		return result;
	}

	public static ArrayList<AdInfo> getFallbackAds(String pid) {
		ArrayList<AdInfo> grounds = ConfigHelper.getGrounds(pid);
		// When the grounds are non-null, this returns ConfigHelper's own list object rather than a
		// new one.
		return grounds == null ? new ArrayList<>() : grounds;
	}

	/**
	 * 单位：分
	 */
	public static int getMinBidCpm(String pid) {
		Position position = ConfigHelper.getPosition(pid);
		// An unknown pid gives 0, i.e. no minimum.
		return position == null ? 0 : position.getMinBidCpm();
	}

	/**
	 * Returns its input unchanged, null included.
	 */
	public static String resolvePid(String pid) {
		return pid;
	}

	/**
	 * These getters return constants and read no config or storage.
	 */
	public static int getPreloadBatchSize() {
		return 3;
	}

	public static int getSleepSeconds() {
		return 1;
	}

	public static int getSplashPriceDelta() {
		return 100;
	}

	public static int getRewardPriceDelta() {
		return 100;
	}

	public static int getInitialFrozenSec() {
		return 30;
	}

	public static float getFrozenMultiplier() {
		return 1.5f;
	}

	public static int getMaxFrozenHours() {
		return 2;
	}
}
