// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebViewClient: the overridable calls the app uses.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
