/*
 * Banner callback: a failure goes to showError and onAdShow goes to exposed(). Every other handler
 * is empty. No banner handler calls preloadError, so a preload error listener set on a banner
 * callback is never run from this class.
 */
package ad.league.callback;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.league.adapter.MediationAdapter;

/**
 * Banner广告回调，第一个参数是联盟给出的对象（可能为null）
 */
public abstract class BannerCallback extends LoadCallback {

	public void onAdFailed(ZxError error, MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
		showError(error, adInfo);
	}

	public void onAdClose(Object data, MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onAdClick(Object data, MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	/**
	 * Exposure is counted on show; overriding without super drops the expose listener call.
	 */
	public void onAdShow(Object data, MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
		exposed();
	}

	public void onAdReady(Object data, MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onAdSwitch(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}
}
