/*
 * Wraps the RequestManager returned by Glide.with. load starts the manager's request for a URL and
 * wraps it in a GlideRequest typed to Drawable.
 */
package com.zendanor.simplelib.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;

/**
 * 绑定到某个界面生命周期的请求入口，load 返回 GlideRequest
 */
public class GlideRequests {

    private final RequestManager mRequestManager;

    GlideRequests(RequestManager requestManager) {
        mRequestManager = requestManager;
    }

    public GlideRequest<Drawable> load(@Nullable String url) {
        return new GlideRequest<>(Drawable.class, mRequestManager.load(url));
    }
}
