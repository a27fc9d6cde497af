// Stand-in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebSettings: passes the called settings to the system WebView's.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setSupportZoom(boolean b) { s.setSupportZoom(b); }
    public void setBuiltInZoomControls(boolean b) { s.setBuiltInZoomControls(b); }
    public void setDisplayZoomControls(boolean b) { s.setDisplayZoomControls(b); }
    public void setDatabaseEnabled(boolean b) { s.setDatabaseEnabled(b); }
    /**
     * Ignores the path, whereas X5 applies it.
     */
    public void setGeolocationDatabasePath(String path) { }
    public void setGeolocationEnabled(boolean b) { s.setGeolocationEnabled(b); }
    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) { s.setJavaScriptCanOpenWindowsAutomatically(b); }
    public void setAllowUniversalAccessFromFileURLs(boolean b) { s.setAllowUniversalAccessFromFileURLs(b); }
    public void setAllowFileAccessFromFileURLs(boolean b) { s.setAllowFileAccessFromFileURLs(b); }
    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }
    /**
     * Ignored here, whereas X5 applies the app cache setting.
     */
    public void setAppCacheEnabled(boolean b) { }
    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }
    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }
    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }
}
