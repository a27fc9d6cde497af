/*
 * Shows one centered message for a list field's state inside a frame of fixed height. setViewState
 * stores the state code and sets the matching text, hiding the text for 0. A tap only acts in
 * state 1: it switches to 3 and then calls the reload listener.
 */
package com.zendanor.simplelib.view.state.field;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The state of a list field: 0 content, 1 error (tap to reload), 2 empty, 3 loading.
 */
public class FieldStateLayout extends FrameLayout {
    private final TextView mText;
    private View.OnClickListener mReloadListener;
    private int mState = 0;

    public FieldStateLayout(Context context, int heightPx) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        mText = new TextView(context);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (mState == 1 && mReloadListener != null) {
                // Loading is shown before the listener runs, and only state 1 reacts to taps, so a
                // second tap during the reload does nothing.
                setViewState(3);
                mReloadListener.onClick(v);
            }
        });
        setViewState(0);
    }

    public void setViewState(int state) {
        mState = state;
        switch (state) {
            case 1:
                mText.setText("加载失败，点击重试");
                break;
            case 2:
                mText.setText("暂无数据");
                break;
            case 3:
                mText.setText("加载中...");
                break;
            // Codes other than 1 to 3 get an empty text. Only 0 hides it, so a code such as 4
            // leaves an empty text visible.
            default:
                mText.setText("");
        }
        mText.setVisibility(state == 0 ? GONE : VISIBLE);
    }

    public int getViewState() {
        return mState;
    }

    public void setReloadListener(View.OnClickListener listener) {
        mReloadListener = listener;
    }
}
