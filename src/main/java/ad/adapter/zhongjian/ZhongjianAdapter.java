/*
 * Wraps the news web view of this ad network for the mediation layer, and serves no splash or
 * reward ads.
 */
package ad.adapter.zhongjian;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zx.sdk.league.member.zhongjian.ZjNewWebView;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

import ad.league.adapter.MediationAdapter;
import ad.league.callback.AdCallback;
import ad.league.callback.SplashCallback;

public class ZhongjianAdapter extends MediationAdapter<Object, Object, Object> {
    @Override
    public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
        return new ZjNewWebView(context,adInfo);
    }

    @Override
    public String getName() {
        return "zj";
    }

    @Override
    public void onInit(Context context, String appId, boolean isInited) {

    }

    /**
     * Both show methods return false, so the caller treats reward and splash as not shown. The
     * load and init methods do nothing, so no load callbacks ever fire.
     */
    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable Object object, AdCallback callback) {
        return false;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable Object object, SplashCallback callback) {
        return false;
    }

    @Override
    public void onLoadReward(final Activity activity, final AdInfo adInfo, final String loadMode, final String uniCode, final AdCallback callback) {


    }

    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup container, final String loadMode, final String uniCode, final SplashCallback callback) {

    }
}
