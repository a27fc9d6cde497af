/*
 * Holds the PopupWindow and applies content, size, touch, animation and dimming settings to it.
 * PopupParams collects those settings, and its apply method pushes them into a PopupController in
 * a fixed order. Content comes from either a layout resource, which is inflated, or a ready View.
 * The chosen root is stored so that click bindings and getmPopupView use the same instance. The
 * listener map must be set before the content is installed, because click listeners are attached
 * only while installContent runs.
 */
package com.belrerel.tourist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.Map;

/**
 * <p>描述：PopupWindow内部实际操作执行类</p>
 */
public class PopupController {

    private Context context;

    private PopupWindow popupWindow;

    private View mPopupView;

    private View mView;

    private int layoutResId;

    private Map<Integer, CommonPop.ViewListener> listenerMap;

    private Window mWindow;

    /**
     * Package-private, so only code in this package can create it, passing in the PopupWindow it
     * will configure; no content exists until setView is called.
     */
    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * 获取根布局
     *
     * @return View
     */
    public View getmPopupView() {
        // Null until setView installs content.
        return mPopupView;
    }

    /**
     * 设置布局
     *
     * @param res 布局
     */
    public void setView(int res) {
        // Clearing mView and storing the resource id makes installContent take the inflate branch.
        mView = null;
        layoutResId = res;
        installContent();
    }

    /**
     * 设置布局
     *
     * @param view View
     */
    public void setView(View view) {
        mView = view;
        // Zeroing the resource id is what lets the supplied view win, because installContent
        // checks layoutResId first.
        layoutResId = 0;
        installContent();
    }

    /**
     * 设置监听的集合
     *
     * @param listenerMap Map
     */
    public void setListenerMap(Map<Integer, CommonPop.ViewListener> listenerMap) {
        this.listenerMap = listenerMap;
    }

    /**
     * 设置View
     */
    private void installContent() {
        // If the id is 0 and mView is null, neither branch runs and mPopupView keeps its previous
        // value, which is null on the first call.
        if (layoutResId != 0) {
            mPopupView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (mView != null) {
            mPopupView = mView;
        }
        //设置内容
        popupWindow.setContentView(mPopupView);
        if (listenerMap == null) {
            return;
        }
        // Each key is a view id looked up in the new root; ids missing from the layout give null
        // and are skipped, so a map may name more ids than the layout has. Calling setListenerMap
        // after setView binds nothing until the content is installed again.
        for (Map.Entry<Integer, CommonPop.ViewListener> entry : listenerMap.entrySet()) {
            View view = mPopupView.findViewById(entry.getKey());
            if (view != null) {
                final CommonPop.ViewListener listener = entry.getValue();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.callBack();
                    }
                });
            }
        }
    }

    /**
     * 设置高宽
     *
     * @param width  宽
     * @param height 高
     */
    private void setWidthAndHeight(int width, int height) {
        // A zero in either dimension drops both to WRAP_CONTENT; for example, width 300 with
        // height 0 gives a wrap-content popup, not a 300-wide one.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    /**
     * 对设置的PopupWindow进行处理
     *
     * @param bgLevel 0-1背景颜色
     */
    public void setBackGroundLevel(float bgLevel) {
        // The context must be an Activity, or the cast throws ClassCastException. The alpha
        // applies to the whole activity window, so a caller must set it back to 1 to undo the
        // dimming.
        mWindow = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = bgLevel;
        mWindow.setAttributes(params);
    }

    /**
     * 设置动画
     *
     * @param animationStyle 动画
     */
    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置PopupWindow的状态
     *
     * @param isTouch 状态
     */
    private void setOutsideTouchable(boolean isTouch) {
        // Focusability follows the same flag, so a popup that is not touchable outside also does
        // not take focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(isTouch);
        popupWindow.setFocusable(isTouch);
    }


    /**
     * 静态类，用于存储PopupWindow的基本信息
     */
    static class PopupParams {

        /**
         * 上下文
         */
        public Context mContext;

        /**
         * 布局
         */
        public int layoutResId;

        /**
         * 高宽
         */
        public int mWidth;
        public int mHeight;

        /**
         * 外部布局
         */
        public View mView;

        /**
         * 状态
         */
        public boolean isTouchable = true;

        /**
         * 动画
         */
        public int animationStyle;

        /**
         * 是否有动画
         */
        public boolean isShowAnim;



        /**
         * Defaults are size 0 (which becomes wrap content), touchable outside, and no animation.
         */
        public PopupParams(Context param) {
            mContext = param;
        }

        /**
         * Order matters here. Listeners go in first so that setView can bind them, and a supplied
         * View takes precedence over layoutResId. With neither set, IllegalArgumentException is
         * thrown before any size or touch setting is applied.
         */
        public void apply(PopupController mPopupController, Map<Integer, CommonPop.ViewListener> listenerMap) {
            if (listenerMap != null) {
                mPopupController.setListenerMap(listenerMap);
            }
            if (mView != null) {
                mPopupController.setView(mView);
            } else if (layoutResId == 0) {
                throw new IllegalArgumentException("PopupView's contentView is null");
            } else {
                mPopupController.setView(layoutResId);
            }
            mPopupController.setWidthAndHeight(mWidth, mHeight);
            //设置其他模块
            mPopupController.setOutsideTouchable(isTouchable);
            // animationStyle is ignored unless isShowAnim is true.
            if (isShowAnim) {
                mPopupController.setAnimationStyle(animationStyle);
            }
        }
    }
}
