/*
 * A full-width message-entry popup that opens with the soft keyboard and passes the typed text to
 * the hosting Activity through SendMsgPopCall. The keyboard is requested in showAtLocation and
 * closed again in dismiss, both times through the same EditText.
 */
package com.belrerel.tourist.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.KeyBoardUtils;

/**
 * <p>描述：发送消息</p>
 */
public class SendMsgPop extends PopupWindow {

    private Activity mContext;

    private View rootView;

    private SendMsgPopCall callBack;

    private EditText editText;

    public SendMsgPop(Activity context) {
        super(context);
        mContext = context;
        //把activity强转成自定义接口的对象
        if (context instanceof SendMsgPopCall) {
            callBack = (SendMsgPopCall) context;
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This drawable is replaced a few lines below by the ColorDrawable, which is the
        // background that stays in effect.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        //设置可以获取焦点
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));//自定义透明度背景色
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_window_send_msg, null);
        editText = (EditText) rootView.findViewById(R.id.ed_data);
        TextView tv_send = (TextView) rootView.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    // The text is sent as is, possibly empty. The field is not cleared and the
                    // popup stays open, so the callback handles both.
                    callBack.callBack(editText.getText().toString());
                }
            }
        });
        this.setContentView(rootView);//加载布局
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard runs after the window is dismissed, using the EditText that received
        // the input.
        super.dismiss();
        //隐藏软键盘
        KeyBoardUtils.closeKeybord(editText, mContext);
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        // The second call overrides the first, so only the combined show-keyboard-and-resize mode
        // is in effect when super.showAtLocation runs.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // INPUT_METHOD_NEEDED lets the popup's EditText work with the soft keyboard, so typing is
        // possible as soon as the popup appears.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        super.showAtLocation(view, gravity, x, y);
    }

    public interface SendMsgPopCall {
        void callBack(String content);
    }
}
