/*
 * Event reporting that is gated only on whether a config was set. The config text itself is never
 * read here, just checked against null.
 */
package ad.league.util;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.util.EventHelper;

import ad.league.adapter.MediationAdapter;

/**
 * 广告事件上报，应用在初始化时给出上报配置，没有配置时不上报
 */
public class AdReporter {

	private static String reportConfig;

	public static void setConfig(String config) {
		reportConfig = config;
	}

	public static void report(String type, String action, AdInfo adInfo, MediationAdapter<?, ?, ?> adapter) {
		// The adapter must be non-null, since its name is read before the config check.
		report(type, action, adInfo, adapter.getName());
	}

	public static void report(String type, String action, AdInfo adInfo, String league) {
		// Returning here skips both the log line and EventHelper.record.
		if (reportConfig == null) {
			return;
		}
		AdLogger.log("上报", type, action, league, adInfo.getMapAppid(), adInfo.getMapPid());
		// The event is recorded under league, action, type and the mapped pid.
		EventHelper.record(league, action, type, adInfo.getMapPid(), "");
	}
}
