/*
 * One method that receives the error together with the AdInfo of the failed placement.
 */
package ad.league.callback;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * 加载或显示出错时的回调，ZxSDK 用它冻结失败的 pid 或继续下一个广告
 */
public interface ErrorCallback {
	void onError(ZxError error, AdInfo adInfo);
}
