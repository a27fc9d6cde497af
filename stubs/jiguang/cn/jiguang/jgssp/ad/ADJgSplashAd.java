// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

import adnet.StubAdNet;

public class ADJgSplashAd {
    private final ViewGroup container;
    private final ADJgAdInfo info = new ADJgAdInfo();
    private ADJgSplashAdListener listener;

    public ADJgSplashAd(Activity activity, ViewGroup container) {
        this.container = container;
    }

    public void setLocalExtraParams(ADJgExtraParams params) {
    }

    /**
     * This and setLocalExtraParams drop their argument, whereas the Jiguang SDK applies both to
     * the splash it loads and shows.
     */
    public void setImmersive(boolean immersive) {
    }

    public void setListener(ADJgSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadOnly(String posId) {
        StubAdNet.load(posId, () -> listener.onAdReceive(info),
                () -> listener.onAdFailed(new ADJgError(-1, "no ad")));
    }

    public void loadAd(String posId) {
        StubAdNet.load(posId, () -> {
            listener.onAdReceive(info);
            showSplash();
        }, () -> listener.onAdFailed(new ADJgError(-1, "no ad")));
    }

    public void showSplash() {
        StubAdNet.showIn(container, () -> listener.onAdExpose(info), () -> listener.onADTick(0),
                () -> listener.onAdClose(info));
    }
}
