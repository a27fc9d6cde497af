/*
 * Debug logs go to LogHelper.d, while important logs, warnings and errors go to LogHelper.e.
 */
package ad.league.util;

import com.zx.sdk.util.LogHelper;

/**
 * 广告日志，多段内容以空格连接后交给 {@link LogHelper}
 */
public class AdLogger {

	/**
	 * A null element is joined as "null", e.g. log("a", null) gives "a null".
	 */
	public static void log(String... msgs) {
		LogHelper.d(String.join(" ", msgs));
	}

	/**
	 * 重要日志不受调试开关限制
	 */
	public static void logImportant(String... msgs) {
		LogHelper.e(String.join(" ", msgs));
	}

	public static void warn(String msg) {
		LogHelper.e(msg);
	}

	public static void error(String msg, Throwable t) {
		// The message and the throwable are two separate log calls.
		LogHelper.e(msg);
		LogHelper.e(t);
	}
}
