/*
 * Connects the ADJg ad SDK to the mediation layer: it initialises the SDK, loads rewarded-video
 * and splash ads, and passes each SDK listener event to the AdCallback or SplashCallback along
 * with the AdInfo of the request. Each load is posted through RunnableHelper and then branches on
 * the pid string. With "FETCH_ONLY" the fill is stored with saveReward or saveSplash and shown
 * later through onShowReward or onShowSplash. With "FETCH_AND_SHOW" the ad goes straight to
 * display. The SDK is always asked for adInfo.getMapPid(), never for pid itself.
 */
package ad.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.ad.ADJgRewardVodAd;
import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.entity.ADJgRewardExtra;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;
import com.zx.sdk.util.RunnableHelper;

import java.util.Collections;

public class JiguangAdapter extends
        MediationAdapter<ADJgSplashAd, ADJgRewardVodAdInfo, Object> {

    /**
     * Every consent and permission flag in the builder is set to true, so the SDK may use OAID,
     * Wi-Fi state, location, phone state, the install list and external storage. appId is the only
     * value that differs between apps.
     */
    @Override
    public void onInit(Context context, String appId, boolean isInited) {
        // Initialisation is posted to the main looper, so onInit returns before the SDK is set up.
        // Debug mode follows ZxSDK.isDebug().
        RunnableHelper.postDelay(0, () -> {
            ADJgSdk.getInstance().init(context, new ADJgInitConfig.Builder()
                    .appId(appId)
                    .debug(ZxSDK.isDebug())
                    .agreePrivacyStrategy(true)
                    .isCanUseOaid(true)
                    .isCanUseWifiState(true)
                    .isCanUseLocation(true)
                    .isCanUsePhoneState(true)
                    .filterThirdQuestion(true)
                    .isCanReadInstallList(true)
                    .isCanUseReadWriteExternal(true)
                    .build());
        });
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String pid, String modelPid, AdCallback callback) {
        // The load runs inside a RunnableHelper post with no delay, so this method returns before
        // the request is built and every callback arrives later.
        RunnableHelper.postDelay(0, () -> {
            loadRewardAd(activity, pid, adInfo, callback);
        });
    }

    @Override
    public boolean isPreResReady(String modelPid, String mapPid) {
        // A stored fill takes priority. The base class decides only when getFilledRewardByPid
        // finds nothing for mapPid.
        final ADJgRewardVodAdInfo filledReward = getFilledRewardByPid(mapPid);
        if (filledReward != null) {
            try {
                // All four checks must pass: not yet shown, ready, not released and not expired.
                // An exception from any check counts as not ready, so a broken fill is never
                // offered for display.
                return !filledReward.hasShown() && filledReward.isReady() && !filledReward.isReleased() && !filledReward.hasExpired();
            } catch (Exception e) {
                return false;
            }
        } else {
            return super.isPreResReady(modelPid, mapPid);
        }
    }

    //通用请求广告方法
    private void loadRewardAd(Activity activity, String pid, AdInfo adInfo, AdCallback callback) {
        // Each call builds its own ad object and listener, and the listener holds this request's
        // pid, adInfo and callback, so overlapping requests report to their own callers.
        final ADJgRewardVodAd adJgRewardVodAd = new ADJgRewardVodAd(activity);

        // The reward extra is built from ZxSDK.getUserId(), so the current user id is sent with
        // every rewarded request.
        ADJgRewardExtra jgRewardExtra = new ADJgRewardExtra(ZxSDK.getUserId());
        adJgRewardVodAd.setLocalExtraParams(new ADJgExtraParams.Builder()
                .rewardExtra(jgRewardExtra)
                .setVideoWithMute(false) // 视频播放是否静音
                .build());

        adJgRewardVodAd.setListener(new ADJgRewardVodAdListener() {
            @Override
            public void onAdExpose(ADJgRewardVodAdInfo rewardVodAdInfo) {
                callback.onADExpose(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onAdClick(ADJgRewardVodAdInfo rewardVodAdInfo) {
                callback.onADClick(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onAdClose(ADJgRewardVodAdInfo rewardVodAdInfo) {
                callback.onADClose(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onVideoCache(ADJgRewardVodAdInfo rewardVodAdInfo) {
                callback.onVideoCached(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onVideoComplete(ADJgRewardVodAdInfo rewardVodAdInfo) {
                callback.onVideoComplete(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onVideoError(ADJgRewardVodAdInfo rewardVodAdInfo, ADJgError adError) {
                // The numeric SDK code becomes a string by concatenation, so code 4001 is reported
                // as "4001" together with the SDK's message.
                callback.onVideoPlayError(JiguangAdapter.this, new ZxError(adError.getCode() + "", adError.getError()), adInfo);
            }

            @Override
            public void onAdReceive(ADJgRewardVodAdInfo rewardVodAdInfo) {
                // Any pid other than the two modes neither stores nor shows the fill, yet onADLoad
                // below still fires.
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        saveReward(adInfo.getMapPid(), rewardVodAdInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        // The fill is shown at once on the activity passed to the load, so that
                        // activity must still be alive when the SDK answers.
                        ADJgAdUtil.showRewardVodAdConvenient(activity, rewardVodAdInfo);
                        break;
                }
                // onADLoad is called only after the save or the show, so a caller reacting to it
                // in preload mode can already find the stored fill.
                callback.onADLoad(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onAdFailed(ADJgError adError) {
                // If the SDK passes a null error, the defaults apply: code -1 and the fixed
                // message, sent as ZxError("-1", msg).
                int code = -1;
                String msg = "加载失败";
                if (adError != null) {
                    code = adError.getCode();
                    msg = adError.getError();
                }
                // Preload failures go to onPreLoadADError and load-and-show failures go to onNoAD.
                // Any other pid reports no failure.
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        callback.onPreLoadADError(JiguangAdapter.this, new ZxError(code + "", msg), adInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        callback.onNoAD(JiguangAdapter.this, new ZxError(code + "", msg), adInfo);
                        break;
                }
            }

            @Override
            public void onReward(ADJgRewardVodAdInfo rewardVodAdInfo) {
                // The reward is sent with an empty map, so callers get no SDK reward data.
                callback.onReward(JiguangAdapter.this, Collections.emptyMap(), adInfo);
            }
        });

        adJgRewardVodAd.loadAd(adInfo.getMapPid());
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable ADJgRewardVodAdInfo bid, AdCallback callback) {
        // With no stored fill, false tells the caller nothing was shown. The callback is not used
        // on this path.
        if (bid == null) {
            return false;
        }
        ADJgAdUtil.showRewardVodAdConvenient(activity, bid);
        return true;
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String pid, String modelPid, SplashCallback callback) {
        RunnableHelper.postDelay(0, () -> {
            loadSplashAd(container, callback, adInfo, pid);
        });
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable ADJgSplashAd bid, SplashCallback callback) {
        // The stored ADJgSplashAd shows itself with showSplash, using the container it was built
        // with in loadSplashAd. The container passed here is not used.
        if (bid == null) {
            return false;
        }
        bid.showSplash();
        return true;
    }

    private void loadSplashAd(ViewGroup adContainer, SplashCallback callback, AdInfo adInfo, String pid) {
        // The container's context is cast to Activity, so the container must be attached to an
        // Activity context or this throws ClassCastException.
        ADJgSplashAd splashAd = new ADJgSplashAd((Activity) adContainer.getContext(), adContainer);

        splashAd.setLocalExtraParams(new ADJgExtraParams.Builder().build());

        splashAd.setImmersive(false);

        // 设置监听
        splashAd.setListener(new ADJgSplashAdListener() {
            @Override
            public void onAdReceive(ADJgAdInfo adInfo1) {
                // onADLoaded is reported after the splash is saved.
                if ("FETCH_ONLY".equals(pid)) {
                    saveSplash(adInfo.getMapPid(), splashAd, adContainer);
                }
                // The fixed 0 is passed for every load, and onADLoaded fires for any pid.
                callback.onADLoaded(JiguangAdapter.this, 0, adInfo);
            }

            @Override
            public void onAdFailed(ADJgError adError) {
                // Splash failures use the same mode split as rewarded ones, but adError's code and
                // message are read directly.
                switch (pid) {
                    case "FETCH_ONLY": //预加载
                        callback.onPreLoadNoAD(JiguangAdapter.this, new ZxError(String.valueOf(adError.getCode()), adError.getError()), adInfo);
                        break;
                    case "FETCH_AND_SHOW": //加载并显示广告
                        callback.onNoAD(JiguangAdapter.this, new ZxError(String.valueOf(adError.getCode()), adError.getError()), adInfo);
                        break;
                }
            }

            @Override
            public void onAdClick(ADJgAdInfo adInfo1) {
                callback.onADClicked(JiguangAdapter.this, adInfo);
            }

            // Skip and reward events are ignored. The end of a splash is reported only through
            // onAdClose.
            @Override
            public void onAdSkip(ADJgAdInfo adInfo1) {
            }

            @Override
            public void onAdClose(ADJgAdInfo adInfo1) {
                callback.onADDismissed(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onAdExpose(ADJgAdInfo adInfo1) {
                callback.onADExposure(JiguangAdapter.this, adInfo);
            }

            @Override
            public void onReward(ADJgAdInfo adInfo1) {
            }

            @Override
            public void onADTick(long l) {
                // The tick value from the SDK is passed on unchanged.
                callback.onADTick(JiguangAdapter.this, l, adInfo);
            }
        });

        // Preload uses loadOnly and keeps the ad for a later showSplash in onShowSplash.
        // Load-and-show uses loadAd. Any other pid sends no request at all.
        switch (pid) {
            case "FETCH_ONLY": //预加载
                splashAd.loadOnly(adInfo.getMapPid());
                break;
            case "FETCH_AND_SHOW": //加载并显示广告
                splashAd.loadAd(adInfo.getMapPid());
                break;
        }
    }

    @Override
    public String getName() {
        // The fixed adapter name is "jg".
        return "jg";
    }
}
