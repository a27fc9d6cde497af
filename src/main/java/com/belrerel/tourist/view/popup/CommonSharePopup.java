/*
 * Collects a share title and link through setTitle. showPopupWindow then passes them, with the
 * stored activity, to BusinessHelper.shareWx, and fills the other arguments with empty strings and
 * null.
 */
package com.belrerel.tourist.view.popup;

import android.app.Activity;
import android.view.View;

import com.belrerel.tourist.manager.BusinessHelper;

/**
 * 分享弹框：标题与链接交给公共分享面板
 */
public class CommonSharePopup {
    private final Activity mActivity;
    private String mTitle;
    private String mUrl;

    public CommonSharePopup(Activity activity) {
        mActivity = activity;
    }

    public CommonSharePopup setTitle(String title, String url) {
        mTitle = title;
        mUrl = url;
        return this;
    }

    public void showPopupWindow(View anchor) {
        BusinessHelper.shareWx(mActivity, mTitle, "", "", mUrl, null);
    }
}
