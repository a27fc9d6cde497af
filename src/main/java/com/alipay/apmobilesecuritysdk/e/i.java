/*
 * Keeps process-wide static state behind synchronized methods: five string fields and a map of
 * tokens stored under prefixed keys. Tokens go in through a(String, String) and come out through
 * a(String), and h() empties the map and blanks every field. The fields are filled from a b or c
 * instance, read one at a time through getters, or packed into a new c by g(). a(Context, String)
 * checks whether the time h_2 holds for a key lies inside a window.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Token 内存缓存
 */
public final class i {
	private static String a = "";
	private static String b = "";
	private static String d = "";
	private static String e = "";
	private static String c = "";
	/**
	 * Token 缓存
	 */
	private static Map<String, String> f = new HashMap<String, String>();

	/**
	 * 清理缓存
	 */
	public static synchronized void h() {
		f.clear();
		a = "";
		b = "";
		d = "";
		e = "";
		c = "";
	}

	/**
	 * 获取缓存中的令牌
	 */
	public static synchronized String a(String key) {
		// The same prefix is added on write, so callers pass bare keys and both sides must go
		// through these methods to match.
		key = "apdidTokenCache" + key;
		if (!f.containsKey(key)) {
			return "";
		}
		String tk = f.get(key);
		// A value that fails this check reads as "" but stays in the map.
		if (!com.alipay.security.mobile.module.a.a_2.b(tk)) {
			return "";
		}
		return tk;
	}

	public static synchronized void a() {
	}

	/**
	 * 恢复基础信息
	 */
	public static synchronized void a(b part) {
		// A null part changes nothing; the b variant copies three fields and leaves d and e as
		// they were, while the c variant copies all five.
		if (part != null) {
			a = part.a;
			b = part.b;
			c = part.c;
		}
	}

	/**
	 * 恢复应用信息
	 */
	public static synchronized void a(c part) {
		if (part != null) {
			a = part.a;
			b = part.b;
			d = part.d;
			e = part.e;
			c = part.c;
		}
	}

	/**
	 * 将令牌写入 Token 缓存
	 */
	public static synchronized void a(String key, String value) {
		key = "apdidTokenCache" + key;
		if (f.containsKey(key)) {
			f.remove(key);
		}
		f.put(key, value);
	}

	/**
	 * 判断 token 是否仍在有效期内
	 */
	public static synchronized boolean a(Context context, String key) {
		// The default window is 86,400,000 ms (24 h); a non-negative value from h_2.a replaces it,
		// while a negative value or an exception keeps the default.
		long expiration = 24L * 60L * 60L * 1000L;
		try {
			long value = h_2.a(context);
			if (value >= 0) {
				expiration = value;
			}
		} catch (Throwable e) {
			// Nothing.
		}
		try {
			long lastTime = h_2.h(context, key);
			// Math.abs lets a stored time in the future count as well, e.g. one 1 h ahead of now
			// is inside a 24 h window; if h_2.h throws, the result is false.
			if (Math.abs(System.currentTimeMillis() - lastTime) < expiration) {

				return true;
			}
		} catch (Throwable e) {
			com.alipay.apmobilesecuritysdk.c.a_2.a(e);
		}

		return false;
	}

	/**
	 * Getters map to fields by letter: b returns a, c returns b, d returns d, e returns e, f
	 * returns c.
	 */
	public static synchronized String b() {
		return a;
	}

	public static synchronized String c() {
		return b;
	}

	public static synchronized String d() {
		return d;
	}

	public static synchronized String e() {
		return e;
	}

	public static synchronized String f() {
		return c;
	}

	public static synchronized c g() {
		return new c(a, b, c, d, e);
	}

	/**
	 * The setters use the same mapping as the getters: b writes a, c writes b, e writes d, f
	 * writes e, d writes c.
	 */
	public static void b(String value) {
		i.a = value;
	}

	public static void c(String value) {
		i.b = value;
	}

	public static void e(String value) {
		i.d = value;
	}

	public static void f(String value) {
		i.e = value;
	}

	public static void d(String value) {
		i.c = value;
	}
}
