/*
 * Shows a guide overlay over an activity that highlights a target view with a rounded rectangle or
 * a circle and places the given component beside it; each call builds and shows a new guide.
 */
package com.belrerel.tourist.utils;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Component;
import com.binioter.guideview.GuideBuilder;

/**
 * 新手引导：高亮 target，旁边显示 component
 */
public class GuideHelper {

    public static void showGuideView(Activity activity, View target, Component component) {
        // Mask alpha 150, corner radius 20 and padding 10 around the target; the guide is built
        // and shown in one call.
        new GuideBuilder()
                .setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .addComponent(component)
                .createGuide()
                .show(activity);
    }

    /** 圆形高亮，padding 为高亮圈比 target 多出的边距 */
    public static void showCircleGuideView(Activity activity, int padding, View target, Component component) {
        // Same mask alpha as the rectangle form; only the circle shape and the caller's padding
        // differ.
        new GuideBuilder()
                .setTargetView(target)
                .setAlpha(150)
                .setHighTargetGraphStyle(Component.CIRCLE)
                .setHighTargetPadding(padding)
                .addComponent(component)
                .createGuide()
                .show(activity);
    }
}
