/*
 * Full-screen confirmation popup with a content text, a confirm button and a cancel button.
 * Confirm runs the callback set through setCall and then dismisses. Cancel only dismisses.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.tourist.R;

/**
 * 描述：提示弹窗
 */
public class ConfirmPopupWindow extends BasePopupWindow {

    private TextView mTvContext;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private ConfirmPopCall mCall;

    public ConfirmPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void initListener() {
        // Runs from the base constructor after initView, so the buttons already exist here.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping confirm neither calls anything nor dismisses.
                if (mCall != null) {
                    mCall.onClick();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initSetting() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_confirm, null);
        mTvContext = (TextView) mView.findViewById(R.id.tv_title_content);
        mTvConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        mTvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
    }

    public void setCall(ConfirmPopCall call) {
        mCall = call;
    }

    public void setTxtContent(SpannableStringBuilder content) {
        // Null or empty content is ignored and the layout's existing text stays.
        if (!TextUtils.isEmpty(content) && mTvContext != null) mTvContext.setText(content);
    }

    public interface ConfirmPopCall {
        void onClick();
    }
}
