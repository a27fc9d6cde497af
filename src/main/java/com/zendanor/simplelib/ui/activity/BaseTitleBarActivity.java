/*
 * Wraps the stateful content under a 48dp title bar built in code: a back text on the left, the
 * title centred and a menu row on the right. The bar is built inside onCreate before
 * initEventAndData runs, so its setters work from there on but not before onCreate.
 */
package com.zendanor.simplelib.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendanor.simplelib.core.UiHelper;

/**
 * 带标题栏（返回、标题、右侧菜单）的界面
 */
public abstract class BaseTitleBarActivity<B extends ViewDataBinding> extends BaseStatefulActivity<B> {
    public View mTitleBar;
    public TextView mTitleText;
    public LinearLayout mMenuLayout;

    @Override
    protected View onCreateRootView(View stateful) {
        FrameLayout bar = new FrameLayout(this);
        // One 48dp height is used for the bar and for the back and menu areas so they fill it
        // vertically.
        int height = UiHelper.dp2px(48);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setGravity(Gravity.CENTER);
        back.setPadding(UiHelper.dp2px(15), 0, UiHelper.dp2px(15), 0);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height, Gravity.START));

        mTitleText = new TextView(this);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setTextSize(17);
        // Starts with the activity title; setTitleText replaces it.
        mTitleText.setText(getTitle());
        bar.addView(mTitleText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMenuLayout = new LinearLayout(this);
        mMenuLayout.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(mMenuLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height, Gravity.END));
        mTitleBar = bar;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // Height 0 with weight 1 gives the stateful part all the height left below the bar.
        root.addView(stateful, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    public void setTitleBarVisible(boolean visible) {
        mTitleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Views are appended after earlier items, in call order, and the row sits at the bar's right
     * edge.
     */
    public void addTitleMenuItem(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        mMenuLayout.addView(view);
    }
}
