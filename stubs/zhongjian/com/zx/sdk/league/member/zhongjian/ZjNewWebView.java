// Stand-in for the Zhongjian news content view (com.zx.sdk.league.member.zhongjian), whose network SDK is not available: only the members the project calls.
package com.zx.sdk.league.member.zhongjian;

import android.content.Context;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

/** An empty news view: no content comes, so no listener call is made. */
public class ZjNewWebView extends BaseNewsAdView {
    public ZjNewWebView(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public void setUserVisible(boolean visible) {
    }

    @Override
    public boolean isBackHandled() {
        return false;
    }
}
