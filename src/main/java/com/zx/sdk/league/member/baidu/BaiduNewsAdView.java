/*
 * Wraps a Baidu CpuAdView content feed in a view that fills its parent. The constructor builds the
 * request parameters, starts the data request and attaches the feed. Landing-page callbacks are
 * forwarded to newsAdListener. Lifecycle calls run the base class first and then the feed view,
 * while the feed view gets back-key presses before the base class.
 */
package com.zx.sdk.league.member.baidu;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.Map;
import java.util.UUID;

public class BaiduNewsAdView extends BaseNewsAdView {
    private final CpuAdView cpuAdView;

    public BaiduNewsAdView(Context context, AdInfo info) {
        super(context, info);

        // Each instance gets a new 16-character custom user id: the first 16 of the 32 hex digits
        // of a random UUID with its dashes removed.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam build = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setLpDarkMode(false).setCityIfLocalChannel("北京").setCustomUserId(userId).setSubChannelId("").build();
        // The listener reports only landing-page exit and content selection; the other status
        // callbacks are left empty.
        cpuAdView = new CpuAdView(context, info.getMapAppid(), 1022, build, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String s) {

            }
            @Override
            public void loadDataError(String s) {

            }
            @Override
            public void onContentImpression(String s) {

            }
            @Override
            public void onContentClick() {

            }

            @Override
            public void onAdClick() {

            }
            @Override
            public void onExitLp() {
                newsAdListener.onExit();
            }
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Only a jump to non-ad content selects an item; any other act, an ad type, or a
                // missing contentId is ignored.
                if (!"jump".equals(map.get("act"))) {
                    return;
                }
                if ("ad".equals(map.get("type"))) {
                    return;
                }
                Object contentID = map.get("contentId");
                if (contentID != null) {
                    newsAdListener.onContentSelected(contentID.toString());
                }
            }
        });
        // Data is requested before the feed view is added, so loading starts during construction.
        cpuAdView.requestData();

        addView(cpuAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUserVisible(boolean visible) {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (cpuAdView != null){
            cpuAdView.onDestroy();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (cpuAdView != null){
            cpuAdView.onPause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (cpuAdView != null){
            cpuAdView.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the feed view consumes the back key the event stops here; otherwise the base class
        // handles it.
        if (cpuAdView != null && cpuAdView.onKeyBackDown(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean isBackHandled() {
        return false;
    }
}
