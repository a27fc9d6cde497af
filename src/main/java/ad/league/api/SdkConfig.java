/*
 * Holds the two values the app passes in at setup; both fields are final, so a config never
 * changes after it is built.
 */
package ad.league.api;

/**
 * 应用初始化 ZxSDK 时给出的参数
 */
public class SdkConfig {

	private final String userId;
	private final String reportConfig;

	public SdkConfig(String userId, String reportConfig) {
		this.userId = userId;
		this.reportConfig = reportConfig;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * 上报配置，null 时不上报
	 */
	public String getReportConfig() {
		return reportConfig;
	}
}
