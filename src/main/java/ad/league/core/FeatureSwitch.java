/*
 * Reads the key "feature_" plus the name, defaulting to true.
 */
package ad.league.core;

import ad.league.util.LocalStore;

/**
 * 功能开关，默认打开，存储里写 false 可关闭
 */
public class FeatureSwitch {

	public static boolean isEnabled(String feature) {
		// A value stored under that key with a type other than boolean makes getBoolean throw
		// ClassCastException.
		return (Boolean) LocalStore.get("feature_" + feature, true);
	}
}
