/*
 * Popup built through a Builder that collects view, size, touch, animation and click settings into
 * PopupController.PopupParams. create() makes the pop and copies the dim settings onto it, then
 * applies the params to the pop's controller. The controller owns the inflated view and the window
 * alpha. Showing applies the dim level first, and dismissing resets alpha to 1.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

public class CommonPop extends PopupWindow {

    private Context context;
    private PopupController controller;
    /**
     * Per instance; copied from the Builder that created this pop, which dims only if a level was set.
     */
    private float bg_level;
    private boolean isShowBg;

    /**
     * Private, so instances come only from Builder.create.
     */
    private CommonPop(Context context){
        this.context = context;
        this.controller = new PopupController(context, this);
    }

    public interface ViewListener{
        void callBack();
    }

    public static class Builder{
        private final PopupController.PopupParams params;
        /**
         * Maps view id to click callback; it stays null until the first listener is added, so
         * apply may receive null.
         */
        private Map<Integer,ViewListener> listenerMap;
        private float bg_level;
        private boolean isShowBg;

        public Builder(Context context){
            params = new PopupController.PopupParams(context);
        }

        public Builder setView(int layoutResId){
            // The two setView overloads clear each other, so the last call decides between
            // inflating a layout id and using a given view.
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View mView){
            params.mView = mView;
            params.layoutResId = 0;
            return this;
        }

        public Builder setViewOnclickListener(int viewId,ViewListener listener){
            if (listenerMap == null){
                listenerMap = new HashMap<>();
            }
            // A second listener for the same view id replaces the first.
            listenerMap.put(viewId, listener);
            return this;
        }

        public Builder setWidthAndHeight(int mWidth,int mHeight){
            params.mWidth = mWidth;
            params.mHeight = mHeight;
            return this;
        }

        public Builder setBackGroundLevel(float level){
            // Dimming is opt-in: without this call isShowBg stays false and showing leaves the
            // window alpha alone.
            isShowBg = true;
            bg_level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean isTouchable){
            params.isTouchable = isTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle){
            params.isShowAnim = true;
            params.animationStyle = animationStyle;
            return this;
        }


        public CommonPop create(){
            //1.NEW
            CommonPop pop = new CommonPop(params.mContext);
            pop.isShowBg = isShowBg;
            // The pop gets its dim settings before apply runs, so they hold however apply
            // configures the controller.
            pop.bg_level = bg_level;

            //2.apply
            this.params.apply(pop.controller, listenerMap);

            return pop;
        }
    }

    @Override
    public int getWidth() {
        // Returns the measured size of the controller's view, not the popup's set width or height.
        return controller.getmPopupView().getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.getmPopupView().getMeasuredHeight();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        /*安卓7.0new feather
         * 当前的anchor就是你传进来控价显示的座标位置*/
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the space from the anchor's visible bottom to the screen bottom, for
            // example 1920 − 400 = 1520 pixels when the anchor ends at y = 400.
            int h = context.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        initWindowBg();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void initWindowBg(){
        if (isShowBg)controller.setBackGroundLevel(bg_level);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        initWindowBg();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is reset on every dismiss, even when this pop never dimmed.
        controller.setBackGroundLevel(1f);
    }
}
