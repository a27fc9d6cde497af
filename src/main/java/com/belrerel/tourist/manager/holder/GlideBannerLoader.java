/*
 * Banner image loader that hands whatever path object it receives straight to Glide, tied to the
 * given context.
 */
package com.belrerel.tourist.manager.holder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stay4it.banner.loader.ImageLoader;

/**
 * 轮播图的图片经 Glide 加载
 */
public class GlideBannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
