// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebView: a FrameLayout holding the system WebView, with
// only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView mWeb;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWeb = new android.webkit.WebView(context);
        addView(mWeb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return new WebSettings(mWeb.getSettings());
    }

    public void setWebViewClient(WebViewClient client) {
        // Only URL overrides and page-finished events reach the client; X5 forwards its other
        // callbacks too.
        mWeb.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        // The given client is ignored and a plain system client is set, so none of its callbacks
        // run.
        mWeb.setWebChromeClient(new android.webkit.WebChromeClient());
    }

    public void loadUrl(String url) {
        mWeb.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mWeb.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public String getUrl() {
        return mWeb.getUrl();
    }

    public boolean canGoBack() {
        return mWeb.canGoBack();
    }

    public void goBack() {
        mWeb.goBack();
    }

    public void clearCache(boolean includeDiskFiles) {
        mWeb.clearCache(includeDiskFiles);
    }

    public void addJavascriptInterface(Object object, String name) {
        mWeb.addJavascriptInterface(object, name);
    }

    public void destroy() {
        mWeb.destroy();
    }
}
