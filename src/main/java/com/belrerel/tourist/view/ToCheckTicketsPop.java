/*
 * A full-screen popup whose web view shows either a block of text or one image, wrapped in
 * generated HTML, with back and forward buttons for its history. After each page load it injects
 * the script from ShowPicRelation and updates the title and the forward icon from the web view's
 * history. setHtmlContent uses webView directly, so initView must have run before it is called.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.js.ShowPicRelation;

public class ToCheckTicketsPop extends BasePopupWindow {

    private X5WebViewBackup webView;

    private ImageView ivBackUp, ivAdvance;

    private TextView tvTitle;

    private boolean isImg;

    public ToCheckTicketsPop(Context context) {
        super(context);
    }

    /**
     * 网页能后退时执行后退
     *
     * @return true已在webview内后退
     */
    public boolean canGoBackWebView() {
        // Meant for a back-key handler. true means the press was used for web history; false means
        // the caller should handle it, which also applies before initView has set webView.
        if (webView == null) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 加载html
     *
     * @param showText 文本或图片地址
     * @param isImg    图片还是文本
     */
    public void setHtmlContent(String showText, boolean isImg) {
        this.isImg = isImg;
        String htmlStr;
        // Null becomes empty. The text is HTML-escaped, so "a<b" becomes "a&lt;b" and is shown
        // literally rather than parsed as markup.
        String encodedText = showText == null ? "" : TextUtils.htmlEncode(showText);
        if (isImg) {
            // In image mode the escaped text goes into the src attribute. An address containing &
            // is written as &amp;, which the HTML parser turns back into & when it reads the
            // attribute.
            htmlStr = "<html><body bgcolor='white'><div align=\"center\"><img src=\"" + encodedText + "\"/></div></body></html>";
        } else {
            htmlStr = "<html><body bgcolor='white'><div align=\"center\" style=\"width:100%;height:100%;padding-top:10%;word-wrap:break-word\">" +
                    encodedText + "</div></body></html>";
        }
        webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
    }

    @Override
    public void initSetting() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // isBackGround is declared in the base class; this popup clears it.
        isBackGround = false;
    }

    @Override
    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_check_tickets, null);
        ivBackUp = (ImageView) mView.findViewById(R.id.iv_back_up);
        ivAdvance = (ImageView) mView.findViewById(R.id.iv_advance);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        webView = (X5WebViewBackup) mView.findViewById(R.id.tickets_webview);

        ivBackUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When there is no web history, the back button closes the popup instead.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ToCheckTicketsPop.this.dismiss();
                }
            }
        });

        ivAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView1, String s) {
                super.onPageFinished(webView1, s);
                // webView here is the field, not the callback parameter webView1. The script is
                // injected after every finished load, so pages reached by navigation get it too.
                webView.loadUrl(ShowPicRelation.getJsForImg());
                // If history exists, this page was reached from an earlier one, so the title
                // switches from the ticket heading to the enlarge hint.
                if (webView.canGoBack()) {
                    tvTitle.setText(mContext.getResources().getString(R.string.click_to_enlarge));
                } else {
                    tvTitle.setText(mContext.getResources().getString(R.string.ticket_information));
                }
                // The icon only changes appearance; the forward click handler checks canGoForward
                // itself.
                if (webView.canGoForward()) {
                    ivAdvance.setImageResource(R.drawable.icon_advance_true);
                } else {
                    ivAdvance.setImageResource(R.drawable.icon_advance);
                }
            }
        });

        webView.setHtmlTextSize(100, 18);
        // Registers a ShowPicRelation object that page scripts can reach under the name rzj.
        webView.addJavascriptInterface(new ShowPicRelation(mContext), "rzj");// 打开js接口
        // Runs the script once at setup, before any content from setHtmlContent is loaded.
        webView.loadUrl(ShowPicRelation.getJsForImg());
    }

    @Override
    public void initListener() {

    }
}
