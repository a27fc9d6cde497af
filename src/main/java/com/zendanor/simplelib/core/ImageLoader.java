/*
 * Loads a URL into an ImageView through GlideApp. The same placeholder drawable is shown while
 * loading and on failure, or nothing when it is null.
 */
package com.zendanor.simplelib.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, null);
    }

    /** placeholder 为加载中与失败时显示的图 */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        // Glide refuses to start a load for a destroyed activity, so the call returns early when
        // the view's activity is finishing or destroyed.
        if (AndroidHelper.isContextDestroyed(imageView.getContext())) return;
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
