/*
 * A plain WebView with a helper that sets text zoom and default font size.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示票务 html 的 WebView
 */
public class X5WebViewBackup extends WebView {

    public X5WebViewBackup(Context context) {
        super(context);
    }

    public X5WebViewBackup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 网页文字缩放百分比与默认字号 */
    public void setHtmlTextSize(int textZoom, int defaultFontSize) {
        // Text zoom is a percentage, e.g. 100 for normal size and 120 for a fifth larger.
        getSettings().setTextZoom(textZoom);
        getSettings().setDefaultFontSize(defaultFontSize);
    }
}
