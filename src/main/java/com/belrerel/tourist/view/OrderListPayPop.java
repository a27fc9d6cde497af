/*
 * Payment chooser popup with two rows that act as one exclusive choice between WeChat and AliPay.
 * A pay button reports the choice through OrderListPayCall and then dismisses. Views are found in
 * initView during construction, and initListener then wires the rows, the cancel icon and the pay
 * button.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrerel.tourist.R;

/**
 * 描述：pop 订单
 */
public class OrderListPayPop extends BasePopupWindow  {
    private ImageView ivCancel;
    private RelativeLayout reWeChat;
    private Checkable ckWeChat;
    private RelativeLayout reAliPay;
    private Checkable ckAliPay;
    private TextView tvCheck;
    private OrderListPayCall orderListPayCall;

    public OrderListPayPop(Context context) {
        super(context);
    }

    @Override
    public void initSetting() {
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOrderListPayCall(OrderListPayCall orderListPayCall) {
        this.orderListPayCall = orderListPayCall;
    }

    public void setAmount(String amount) {
        // The amount is appended as given, so "12.50" shows "确认支付￥12.50" and a null amount shows
        // the text "null".
        tvCheck.setText("确认支付￥" + amount);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        reWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already-selected row does nothing. Otherwise the row checks its own
                // box and clears the other, so at most one stays checked through these clicks.
                if (ckWeChat.isChecked()) return;
                ckWeChat.setChecked(true);
                ckAliPay.setChecked(false);
            }
        });

        reAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ckAliPay.isChecked()) return;
                ckAliPay.setChecked(true);
                ckWeChat.setChecked(false);
            }
        });

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap is ignored and the popup stays open.
                if (orderListPayCall == null) return;

                // Only AliPay is tested, so WeChat is reported whenever AliPay is unchecked, even
                // if neither box is checked.
                if (ckAliPay.isChecked()) orderListPayCall.callAliPay();
                else orderListPayCall.callWeChat();
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_order_list_pay, null);
        ivCancel = (ImageView) mView.findViewById(R.id.iv_cancel);
        reWeChat = (RelativeLayout) mView.findViewById(R.id.rel_wechat);
        // Cast to the Checkable interface so any checkable widget in the layout works with the row
        // handlers.
        ckWeChat = (Checkable) mView.findViewById(R.id.check_wechat);
        reAliPay = (RelativeLayout) mView.findViewById(R.id.rel_alipay);
        ckAliPay = (Checkable) mView.findViewById(R.id.check_ali_pay);
        tvCheck = (TextView) mView.findViewById(R.id.tv_pay);
    }

    public interface OrderListPayCall{
        void callAliPay();
        void callWeChat();
    }
}
