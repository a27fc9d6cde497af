/*
 * Base for popups that dim the host Activity's window while shown and restore it on dismiss. The
 * constructor runs the subclass hooks in a fixed order: animation, settings, view, then listeners.
 * It then installs mView as the content. Because initListener runs after initView, subclasses can
 * wire listeners on views found in initView. Every show path ends by applying the dim level and
 * calling initAfterShow.
 */
package com.belrerel.tourist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.L;

/**
 * 描述：基础popup
 */
public abstract class BasePopupWindow extends PopupWindow {
    private static final String TAG = "BasePopupWindow";

    /**
     * Set only when the constructor receives an Activity; otherwise it stays null and
     * setBackGroundLevel does nothing.
     */
    public Activity mContext;
    public View mView;
    /**
     * Alpha given to the Activity window while shown; the default 0.4 leaves it at 40% opacity.
     */
    private float mLevel = 0.4f;
    /**
     * When false, neither showing nor dismissing changes the window alpha.
     */
    public boolean isBackGround = true;

    public BasePopupWindow(Context context) {
        super(context);
        // A null context returns before any hook runs, so mView is never built and no content view
        // is set.
        if (context == null) {
            L.e(TAG, "BasePopupWindow context 为空");
            return;
        }
        if (context instanceof Activity) mContext = (Activity) context;
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setBackgroundDrawable(null);
        // These hooks run inside the superclass constructor, before subclass field initializers,
        // so subclass fields they assign must not have initializers or those values would be
        // overwritten.
        initAnimation();
        initSetting();
        initView();
        initListener();

        setContentView(mView);
    }

    public void setLevel(float level) {
        this.mLevel = level;
    }

    /**
     * 设置背景暗度
     */
    private void setBackGroundLevel(float level) {
        if (mContext == null) return;
        Window window = mContext.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Alpha applies to the whole Activity window, not just the area behind the popup.
        lp.alpha = level;
        window.setAttributes(lp);
    }

    /**
     * pop 消失要回复亮
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (isBackGround) setBackGroundLevel(1f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Every dropdown overload funnels here with START|TOP gravity, so dimming happens once per
        // show.
        showAsDropDown(anchor, xoff, yoff, Gravity.START | Gravity.TOP);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        initBackGroundLevel();
        initAfterShow();
    }

    private void initBackGroundLevel() {
        if (isBackGround) setBackGroundLevel(mLevel);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        initBackGroundLevel();
        initAfterShow();
    }

    /**
     * 必须实现 初始化参数
     */
    public abstract void initSetting();

    public void initListener() {

    }

    /**
     * 必须实现 初始化view
     */
    public abstract void initView();

    public void initAnimation() {
        setAnimationStyle(R.style.MyPopupWindow_translate_style);
    }

    /**
     * 在show后回调
     */
    protected void initAfterShow() {
    }
}
