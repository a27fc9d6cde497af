package ad.league;

/**
 * SDK配置参数
 */
public final class SdkConfig {

	/**
	 * 构建类型
	 */
	public static final String BUILD_TYPE = "release";

	/**
	 * 包名
	 */
	public static final String PACKAGE_NAME = "com.zx.sdk";

	/**
	 * 是否开启调试
	 */
	public static final boolean DEBUG = false;
}
