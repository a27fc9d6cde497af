package com.belrerel.tourist.sjy.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.mvp.base.BaseActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;
import com.belrerel.tourist.view.CustomToolBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.app.tourist.AppConstants;
import lib.app.tourist.common.PayState;
import app.common.UserManager;
import lib.app.tourist.util.LogUtils;
import lib.base.core.util.ActivityRouter;
import lib.base.core.util.EventDispatcher;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public ImageView ivPayResult;
    public TextView tvPayResult;
    public TextView tvCheckAnOrder;
    public TextView tvBackHomepage;
    public CustomToolBar payToolBar;

    private IWXAPI api;


    @Override
    public void initViews() {
        ivPayResult = (ImageView) findViewById(R.id.iv_pay_result);
        tvPayResult = (TextView) findViewById(R.id.tv_pay_result);
        tvCheckAnOrder = (TextView) findViewById(R.id.tv_check_an_order);
        tvBackHomepage = (TextView) findViewById(R.id.tv_back_homepage);
        payToolBar = (CustomToolBar) findViewById(R.id.pay_tool_bar);
        payToolBar.setCallBack(this::closeActivity);
        View.OnClickListener listener = this::handleClick;
        tvCheckAnOrder.setOnClickListener(listener);
        tvBackHomepage.setOnClickListener(listener);
    }



    @Override
    public void initDatas() {

        if (null != getIntent() && getIntent().hasExtra("code")) {

            showSatateView(getIntent().getIntExtra("code", 1));

        }

        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        api.handleIntent(getIntent(), this);

        if (PayState.payType.equals("card")) {

            ( (TextView) findViewById(R.id.tv_check_an_order)).setText("查看卡信息");

        }
    }



    private void showSatateView(int resultCode) {
        if ("rp_verify".equals(PayState.payType)) {

            if (resultCode == 0) {
                EventDispatcher.getInstance().sendEvent(4000);
            }else {
                EventDispatcher.getInstance().sendEvent(4010);
            }

            finish();

            return;
        }

        if (resultCode == 0) {

            ivPayResult.setBackgroundResource(R.drawable.icon_payment_success);
            tvPayResult.setText(getResources().getString(
                    R.string.payment_success));
        } else {
            ivPayResult.setBackgroundResource(R.drawable.icon_payment_failure);
            tvPayResult.setText(getResources().getString(
                    R.string.payment_failure));
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.pay_result;
    }

    private void handleClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    public void onResp(BaseResp resp) {
        LogUtils
                .d("onResp", "onPayFinish, errCode = " + resp.errCode + "   WeChatId   " + AppConstants.WX_APP_ID + "   " + "type   "
                        + resp.getType());
        // 5: 微信支付的回调
        if (resp.getType() == 5) {
            showSatateView(resp.errCode);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_homepage: {

                ActivityRouter.with(mContext, MainConfigActivity.class).start();

                if ("card".equals(PayState.payType)) {

                    UserManager.refresh();
                }
            }

            break;
            case R.id.tv_check_an_order: {
                switch (PayState.payType) {
                    case "ticket":
                        ActivityRouter.with(mContext, BillHistoryTabActivity.class).putExtra("index", 0).setFlag(true).start();
                        break;
                    case "addedProject":
                        ActivityRouter.with(mContext, BillHistoryTabActivity.class).putExtra("index", 1).setFlag(true).start();
                        break;
                }

                EventDispatcher.getInstance().sendEvent(800);

                finish();
            }

            break;
        }

        //把支付行为置为null
        PayState.payType = "null";
    }

}
