// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** The content feed: requestData lists a few articles; a tap on one reports opening it (a "jump" to its content id). */
public class CpuAdView extends FrameLayout {
    private CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdImpression(String id);

        void onAdClick();

        void onContentImpression(String id);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param) {
        super(context);
    }

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Builds five fixed text rows instead of loading the service's content feed. A tap calls only
     * onLpContentStatus; no other listener method is ever called.
     */
    public void requestData() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= 5; i++) {
            TextView article = new TextView(getContext());
            article.setText("资讯 " + i);
            String contentId = "news-" + i;
            article.setOnClickListener(v -> {
                if (listener == null) return;
                Map<String, Object> status = new HashMap<>();
                status.put("act", "jump");
                status.put("type", "news");
                status.put("contentId", contentId);
                listener.onLpContentStatus(status);
            });
            list.addView(article);
        }
        removeAllViews();
        addView(list);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Always false, so a back press is never consumed here.
     */
    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }
}
