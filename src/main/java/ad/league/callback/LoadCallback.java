/*
 * Base class for the ad callbacks: three listener slots are filled through the setters, and the
 * subclasses' union-facing handlers reach them only through preloadError, showError and exposed.
 * Each slot holds one listener, and setting it again replaces the old one.
 */
package ad.league.callback;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * 广告加载回调的公共部分。ZxSDK 在这里挂上预加载失败、显示失败和曝光的监听，
 * 联盟回调（onPreLoadNoAD、onNoAD、曝光）经由 preloadError/showError/exposed 交给它们。
 */
public abstract class LoadCallback {

	private ErrorCallback onPreloadErrorListener;
	private ErrorCallback onShowErrorListener;
	private Runnable onADExposeListener;

	public void onPreloading() {
	}

	public void onLoaded() {
	}

	/**
	 * 没有可显示的广告（候选都失败或没有配置）
	 */
	public void onNoAD(ZxError error) {
	}

	public void setOnPreloadErrorListener(ErrorCallback listener) {
		this.onPreloadErrorListener = listener;
	}

	public void setOnShowErrorListener(ErrorCallback listener) {
		this.onShowErrorListener = listener;
	}

	public void setOnADExposeListener(Runnable listener) {
		this.onADExposeListener = listener;
	}

	/**
	 * With no listener set, a preload error is dropped without any further call.
	 */
	protected void preloadError(ZxError error, AdInfo adInfo) {
		if (onPreloadErrorListener != null) {
			onPreloadErrorListener.onError(error, adInfo);
		}
	}

	/**
	 * 显示链上的失败交给 ZxSDK 换下一个广告；没有显示链时直接是无广告
	 */
	protected void showError(ZxError error, AdInfo adInfo) {
		if (onShowErrorListener != null) {
			onShowErrorListener.onError(error, adInfo);
		} else {
			onNoAD(error);
		}
	}

	/**
	 * With no listener set, an exposure has no effect.
	 */
	protected void exposed() {
		if (onADExposeListener != null) {
			onADExposeListener.run();
		}
	}
}
