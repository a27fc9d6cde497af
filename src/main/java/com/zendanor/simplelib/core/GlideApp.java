/*
 * A static-only entry point: with wraps Glide.with(context) in a new GlideRequests on each call.
 */
package com.zendanor.simplelib.core;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide 入口：GlideApp.with(context).load(url)... 返回 GlideRequest
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
