/*
 * Reward-video callback whose handlers are empty, except three that forward into LoadCallback's
 * hooks. Exposure goes to exposed(), and a preload error goes to preloadError. The adapter-level
 * no-ad event goes to showError, which may in turn call the one-argument onNoAD. A subclass can
 * override any handler.
 */
package ad.league.callback;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.league.adapter.MediationAdapter;

import java.util.Map;

/**
 * 激励视频广告回调
 */
public abstract class AdCallback extends LoadCallback {

	public void onADLoad(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onReward(MediationAdapter<?, ?, ?> adapter, Map<String, Object> map, AdInfo adInfo) {
	}

	/**
	 * An override that skips super loses the exposed() call, and with it the expose listener.
	 */
	public void onADExpose(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
		exposed();
	}

	public void onADClick(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onVideoCached(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onVideoComplete(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onADClose(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onPreLoadADError(MediationAdapter<?, ?, ?> adapter, ZxError error, AdInfo adInfo) {
		preloadError(error, adInfo);
	}

	/**
	 * This overloads LoadCallback.onNoAD(ZxError): this form reports one adapter's failure, and
	 * the one-argument form is reached only through showError when no show listener is set.
	 */
	public void onNoAD(MediationAdapter<?, ?, ?> adapter, ZxError error, AdInfo adInfo) {
		showError(error, adInfo);
	}

	public void onVideoPlayError(MediationAdapter<?, ?, ?> adapter, ZxError error, AdInfo adInfo) {
	}

	public void onAdSkip(MediationAdapter<?, ?, ?> adapter, float playDuration, AdInfo adInfo) {
	}
}
