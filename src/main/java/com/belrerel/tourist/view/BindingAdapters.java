/*
 * Static adapters that forward bound values to GeneralItemView setters and to ImageHelper
 * round-image loading.
 */
package com.belrerel.tourist.view;

import android.widget.ImageView;

import com.belrerel.tourist.manager.ImageHelper;

/**
 * 描述：数据绑定适配
 */


public class BindingAdapters {

    public static void setRigthLabel(GeneralItemView v, String rightLabel) {
        v.setRightLabel(rightLabel);
    }

    public static void setLabelValue(GeneralItemView v, String val) {
        v.setValue(val);
    }

    public static void roundImageUrl4(ImageView view, String url) {
        // The two image adapters differ only in the third argument, 4 here and 2 below.
        ImageHelper.loadImageRound(view, url, 4);
    }

    public static void roundImageUrl2(ImageView view, String url) {
        ImageHelper.loadImageRound(view, url, 2);
    }
}
