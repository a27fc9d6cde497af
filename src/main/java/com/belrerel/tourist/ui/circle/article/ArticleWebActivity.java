/*
 * Shows an article in a WebView built in code and added full-size to the binding's root, loading
 * the URL from the web_view_url extra.
 */
package com.belrerel.tourist.ui.circle.article;

import android.view.ViewGroup;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.AriticleWebActivityBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 文章详情（extras Id、web_view_url）：在本页打开文章网页
 */
public class ArticleWebActivity extends BaseTitleBarActivity<AriticleWebActivityBinding> {

    private WebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.ariticle_web_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("文章详情");
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        mWebView.setWebViewClient(new WebViewClient());
        // The root is stretched to full height so the WebView, which matches its parent, fills the
        // screen.
        mDataBind.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((ViewGroup) mDataBind.getRoot()).addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        mWebView.loadUrl(getIntent().getStringExtra("web_view_url"));
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources when the screen closes.
        mWebView.destroy();
        super.onDestroy();
    }
}
