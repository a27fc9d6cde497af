/*
 * A horizontal bar holding one back icon, whose clicks are passed to the callback set with
 * setCallBack.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 标题栏：返回键，返回交给 callBack
 */
public class CustomToolBar extends LinearLayout {
    private CallBack mCallBack;

    public interface CallBack {
        void onBack();
    }

    public CustomToolBar(Context context) {
        // Both constructors share the two-argument setup, so the icon is added either way.
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            // With no callback set, a tap does nothing.
            if (mCallBack != null) mCallBack.onBack();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
