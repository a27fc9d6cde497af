/*
 * Typed key-value store in the SDK's private preference file "zx_sdk", opened on each call from
 * ZxSDK's context. The type of the default decides which getter runs, so a key must always be read
 * with a default of the same type it was written with.
 */
package ad.league.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.sdk.ZxSDK;

/**
 * SDK 自己的键值存储（SharedPreferences），取值类型跟随默认值
 */
public class LocalStore {

	private static SharedPreferences prefs() {
		return ZxSDK.getContext().getSharedPreferences("zx_sdk", Context.MODE_PRIVATE);
	}

	public static Object get(String key, Object def) {
		SharedPreferences sp = prefs();
		// A missing key returns the default as is, even null, so no typed getter runs.
		if (!sp.contains(key)) {
			return def;
		}
		// A stored type that differs from the default's type makes the typed getter throw
		// ClassCastException, e.g. put("k", 5L) followed by get("k", 0).
		if (def instanceof Integer) return sp.getInt(key, (Integer) def);
		if (def instanceof Long) return sp.getLong(key, (Long) def);
		if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
		if (def instanceof Float) return sp.getFloat(key, (Float) def);
		// Any default that is not one of the four types above is cast to String, so a Double
		// default, for example, throws ClassCastException.
		return sp.getString(key, (String) def);
	}

	public static void put(String key, Object value) {
		SharedPreferences.Editor editor = prefs().edit();
		// Other types are stored as String.valueOf(value), so null is saved as the text "null".
		if (value instanceof Integer) editor.putInt(key, (Integer) value);
		else if (value instanceof Long) editor.putLong(key, (Long) value);
		else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
		else if (value instanceof Float) editor.putFloat(key, (Float) value);
		else editor.putString(key, String.valueOf(value));
		// apply() writes asynchronously, and its result is not reported back.
		editor.apply();
	}

	public static void remove(String key) {
		prefs().edit().remove(key).apply();
	}
}
