/*
 * Base frame for a news view that an ad network fills in. It keeps the ad config it was made with
 * and a listener that subclasses call through the protected field. Subclasses must report
 * visibility changes and whether they consumed the back key. destroy, pause and resume do nothing
 * unless overridden.
 */
package com.zx.sdk.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.zx.sdk.model.AdInfo;

/**
 * 新闻资讯视图的基类，由联盟实现具体内容
 */
public abstract class BaseNewsAdView extends FrameLayout {

    public interface NewsAdListener {
        /**
         * 离开资讯详情页
         */
        void onExit();

        /**
         * 打开了一篇资讯
         */
        void onContentSelected(String contentId);
    }

    private final AdInfo adInfo;
    protected NewsAdListener newsAdListener;

    public BaseNewsAdView(Context context, AdInfo adInfo) {
        super(context);
        this.adInfo = adInfo;
    }

    public void setListener(NewsAdListener listener) {
        this.newsAdListener = listener;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public abstract void setUserVisible(boolean visible);

    /**
     * 返回键是否已由资讯页处理
     */
    public abstract boolean isBackHandled();

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
