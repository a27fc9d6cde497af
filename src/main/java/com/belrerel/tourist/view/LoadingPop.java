/*
 * Small wrap-content loading popup whose message can be replaced after construction.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.L;

/**
 * 描述：登录加载
 */
public class LoadingPop extends BasePopupWindow {

    public LoadingPop(Context context) {
        super(context);
    }

    @Override
    public void initSetting() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touch enabled, a tap outside the loading popup can dismiss it.
        setOutsideTouchable(true);
    }

    @Override
    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_logon_loading, null);
    }

    public void setmLoadTxt(String loadTxt){
        // Null or empty text keeps the layout's default message. Otherwise the text is logged and
        // tv_content is looked up again on each call.
        if (!TextUtils.isEmpty(loadTxt)){
            L.e("----->",loadTxt);
            TextView tvContent = (TextView) mView.findViewById(R.id.tv_content);
            tvContent.setText(loadTxt);
        }
    }
}
