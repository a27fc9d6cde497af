/*
 * Defers a failed splash load back to ZxSDK. The original ad list, AdInfo, activity, app id, pid,
 * container and load callback captured at construction are passed to ZxSDK.retryWithoutAd along
 * with the reported error.
 */
package ad.league;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.league.callback.ErrorCallback;
import ad.league.callback.LoadCallback;

import java.util.ArrayList;

/**
 * 出错时把构造时保存的参数连同错误交给 {@link ZxSDK} 继续处理
 */
public final class SplashFailCallback implements ErrorCallback {
	/**
	 * 原始广告列表
	 */
	public final ArrayList<AdInfo> oriAdInfos;
	public final AdInfo adInfo;
	public final Activity activity;
	public final String appId;
	public final String pid;
	public final ViewGroup container;
	public final LoadCallback callback;

	public SplashFailCallback(
			ArrayList<AdInfo> oriAdInfos,
			AdInfo adInfo,
			Activity activity,
			String appId,
			String pid,
			ViewGroup container,
			LoadCallback callback
	) {
		this.oriAdInfos = oriAdInfos;
		this.adInfo = adInfo;
		this.activity = activity;
		this.appId = appId;
		this.pid = pid;
		this.container = container;
		this.callback = callback;
	}

	@Override
	public void onError(ZxError error, AdInfo adInfo) {
		// Two AdInfo values reach retryWithoutAd. this.adInfo is the one given at construction,
		// while the parameter adInfo is the one reported with the error, and they need not be the
		// same.
		ZxSDK.retryWithoutAd(oriAdInfos, this.adInfo, activity, appId, pid, container, callback, error, adInfo);
	}
}
