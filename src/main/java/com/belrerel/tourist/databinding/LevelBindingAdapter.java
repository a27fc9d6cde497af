/*
 * Static binding adapters that load images into ImageViews and turn a level string into a visible
 * icon or badge. The level setters first parse the string with toInt. A negative result hides the
 * view. Any other result shows the view and picks an image: setLevel and setAccountLevel take it
 * from a fixed icon table, while setLevelIcon draws a bitmap for it.
 */
package com.belrerel.tourist.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belrerel.tourist.R;
import com.zendanor.simplelib.core.ImageLoader;

import badge.LevelBadge;

/**
 * Adapters the bindings call for images and level marks.
 */
public class LevelBindingAdapter {

    /**
     * Six icons, one for each account level from 0 to 5, indexed by the level value.
     */
    private static final int[] ACCOUNT_LEVELS = {R.mipmap.level_0_ic, R.mipmap.level_1_ic, R.mipmap.level_2_ic,
            R.mipmap.level_3_ic, R.mipmap.level_4_ic, R.mipmap.level_5_ic};

    public static void setImage(ImageView view, String url) {
        ImageLoader.loadImage(view, url);
    }

    public static void setAvatar(ImageView view, String url) {
        ImageLoader.loadImage(view, url);
    }

    /** 账号等级 0~5 的图标，没有等级时隐藏 */
    public static void setLevel(ImageView view, String level) {
        int lv = toInt(level);
        view.setVisibility(lv < 0 ? View.GONE : View.VISIBLE);
        // Levels above the table are clamped to the last icon: "7" gives min(7, 5) = 5, so
        // level_5_ic is shown.
        if (lv >= 0) view.setImageResource(ACCOUNT_LEVELS[Math.min(lv, ACCOUNT_LEVELS.length - 1)]);
    }

    public static void setAccountLevel(ImageView view, String level) {
        setLevel(view, level);
    }

    /** 直播间用户等级勋章 */
    public static void setLevelIcon(ImageView view, String level) {
        int lv = toInt(level);
        view.setVisibility(lv < 0 ? View.GONE : View.VISIBLE);
        // Unlike setLevel, the parsed value is passed on unclamped, so any non-negative level
        // reaches drawBadge.
        if (lv >= 0) view.setImageBitmap(LevelBadge.BadgeFactory.drawBadge(view.getContext(), lv));
    }

    private static int toInt(String level) {
        // Null, empty and non-digit strings such as "-1" or "2a" all map to -1, which the callers
        // treat as "no level" and hide the view.
        if (TextUtils.isEmpty(level) || !TextUtils.isDigitsOnly(level)) return -1;
        return Integer.parseInt(level);
    }
}
