/*
 * Loads an image from a URL into an ImageView through Glide, cropped to a circle.
 */
package com.zendanor.simplelib.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.GlideApp;

/**
 * 数据绑定用的图片加载
 */
public class BindingAdapters {

    /** 圆形图片，placeholder 为加载中与失败时显示的图 */
    public static void setImageCircleUri(ImageView imageView, String url, Drawable placeholder) {
        // Returns without loading when the view's context counts as destroyed, so no request
        // starts for a finished screen.
        if (AndroidHelper.isContextDestroyed(imageView.getContext())) return;
        GlideApp.with(imageView.getContext())
                .load(url)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
