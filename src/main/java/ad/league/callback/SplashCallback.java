/*
 * Splash callback: onPreLoadNoAD goes to preloadError, onNoAD(adapter, ...) goes to showError, and
 * onADExposure goes to exposed(). All other handlers, onADPresent included, are empty. Exposure is
 * therefore counted only on onADExposure, never on present or tick.
 */
package ad.league.callback;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.league.adapter.MediationAdapter;

/**
 * 开屏广告回调
 */
public abstract class SplashCallback extends LoadCallback {

	public void onADLoaded(MediationAdapter<?, ?, ?> adapter, long expireTimestamp, AdInfo adInfo) {
	}

	public void onADDismissed(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onPreLoadNoAD(MediationAdapter<?, ?, ?> adapter, ZxError error, AdInfo adInfo) {
		preloadError(error, adInfo);
	}

	/**
	 * This overloads the one-argument onNoAD; showError calls that one only when no show listener
	 * is set.
	 */
	public void onNoAD(MediationAdapter<?, ?, ?> adapter, ZxError error, AdInfo adInfo) {
		showError(error, adInfo);
	}

	public void onADPresent(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onADClicked(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
	}

	public void onADTick(MediationAdapter<?, ?, ?> adapter, long millisUntilFinished, AdInfo adInfo) {
	}

	public void onADExposure(MediationAdapter<?, ?, ?> adapter, AdInfo adInfo) {
		exposed();
	}
}
