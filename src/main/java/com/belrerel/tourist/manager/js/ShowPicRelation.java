/*
 * Links WebView image taps to the full-screen image viewer. The injected script sends each clicked
 * image's src to openImage, which opens ImageViewPagerActivity with a one-element JSON list.
 */
package com.belrerel.tourist.manager.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Router;
import com.belrerel.tourist.ui.common.ImageViewPagerActivity;

import java.util.Collections;

/**
 * 网页里的图片点击后全屏查看（js 接口）
 */
public class ShowPicRelation {
    private final Context mContext;

    public ShowPicRelation(Context context) {
        mContext = context;
    }

    /** 给页面每张图片加上点击事件，点击时调用 openImage */
    public static String getJsForImg() {
        // The script calls window.rzj, so this object must be registered under that name. Only
        // images already in the page when the script runs get click handlers.
        return "javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.rzj.openImage(this.src);};}})()";
    }

    @JavascriptInterface
    public void openImage(String url) {
        Router.turnTo(mContext, ImageViewPagerActivity.class)
                .putExtra("json", JsonHelper.toJson(Collections.singletonList(url)))
                .start();
    }
}
