/*
 * Defers a failed banner load back to ZxSDK. The activity, app id, ready ad positions, pid,
 * container, position and load callback captured at construction are passed on unchanged to
 * ZxSDK.showNextLevel, together with the error.
 */
package ad.league;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;

import ad.league.callback.ErrorCallback;
import ad.league.callback.LoadCallback;

import java.util.List;

/**
 * 出错时把构造时保存的参数连同错误交给 {@link ZxSDK} 继续处理
 */
public final class BannerFailCallback implements ErrorCallback {
	public final Activity activity;
	public final String appId;
	public final List<ReadyAdPosition> adList;
	public final String pid;
	public final ViewGroup container;
	public final int position;
	public final LoadCallback callback;

	public BannerFailCallback(
			Activity activity,
			String appId,
			List<ReadyAdPosition> adList,
			String pid,
			ViewGroup container,
			int position,
			LoadCallback callback
	) {
		this.activity = activity;
		this.appId = appId;
		this.adList = adList;
		this.pid = pid;
		this.container = container;
		this.position = position;
		this.callback = callback;
	}

	@Override
	public void onError(ZxError error, AdInfo adInfo) {
		// The error and AdInfo come from the failing call. Everything else is fixed when this
		// callback is built, so one instance carries the state of one banner request.
		ZxSDK.showNextLevel(activity, appId, adList, pid, container, position, callback, error, adInfo);
	}
}
