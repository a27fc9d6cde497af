/*
 * Shows a web page in a WebView that is built at runtime, with the title text and title-bar
 * visibility read from intent extras. initEventAndData configures the WebView and installs a
 * client that hands platform links to RouterHelper. It then adds the view to the binding root and
 * calls onLoadData, which loads the URL extra. A back press steps back through the page history
 * before closing the activity, and onDestroy destroys the WebView.
 */
package com.belrerel.tourist.ui.find;

import android.view.ViewGroup;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.YcWebViewActivityBinding;
import com.belrerel.tourist.manager.RouterHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页：extras web_view_url、web_view_title、web_view_title_visible（默认显示标题栏）
 */
public class YcWebViewActivity extends BaseTitleBarActivity<YcWebViewActivityBinding> {

    public WebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.yc_web_view_activity;
    }

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("web_view_title");
        // A missing title extra becomes an empty title instead of null.
        setTitleText(StringHelper.isEmpty(title) ? "" : title);
        // The title bar is shown unless the extra is explicitly false.
        setTitleBarVisible(getIntent().getBooleanExtra("web_view_title_visible", true));

        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on, so pages that depend on scripts and web
        // storage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 平台链接交给路由，其余在本页打开
                if (RouterHelper.isAntsLink(url)) {
                    // The router's result becomes the override result: true stops the WebView from
                    // loading the link, and false lets it load here.
                    return RouterHelper.tryRoutePlatformUri(YcWebViewActivity.this, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The root is stretched to full height so the WebView added next can fill the screen.
        mDataBind.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((ViewGroup) mDataBind.getRoot()).addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        String url = getIntent().getStringExtra("web_view_url");
        // An empty or missing URL only shows a toast, and the page stays blank.
        if (StringHelper.isEmpty(url)) {
            showToast("链接地址为空");
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initEventAndData has created the
        // WebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
