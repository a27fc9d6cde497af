/*
 * Shows the outcome of a WeChat payment and offers navigation afterwards. The result arrives
 * either as a code extra on the launching intent or through the SDK calling onResp with a type-5
 * response; both paths go through showSatateView. The static PayManager.CUR_PAY_CATEGORY decides
 * the behaviour. An rp_verify result is posted on RxBus instead of displayed, card changes a
 * button label and refreshes user info, and ticket or addedProject picks the order-history tab.
 */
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

import com.belrerel.tourist.Constants;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.UserManager;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;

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

        // A code extra, when present, is shown right away, before the SDK handles the same intent.
        if (null != getIntent() && getIntent().hasExtra("code")) {

            showSatateView(getIntent().getIntExtra("code", 1));

        }

        // api must be created here because onNewIntent reuses it for later callbacks.
        api = WXAPIFactory.createWXAPI(this, Constants.WeChatId);
        api.handleIntent(getIntent(), this);

        if (PayManager.CUR_PAY_CATEGORY.equals("card")) {

            ( (TextView) findViewById(R.id.tv_check_an_order)).setText("查看卡信息");

        }
    }



    private void showSatateView(int resultCode) {
        // For rp_verify, code 0 posts event 4000 and any other code posts 4010, then the activity
        // finishes without updating its views.
        if ("rp_verify".equals(PayManager.CUR_PAY_CATEGORY)) {

            if (resultCode == 0) {
                RxBus.get().postEvent(4000);
            }else {
                RxBus.get().postEvent(4010);
            }

            finish();

            return;
        }

        // Only 0 counts as success; any other value, including the SDK's negative error codes,
        // shows the failure image and text.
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
        Logs.i("onResp", "onPayFinish, errCode = " + resp.errCode + "   WeChatId   " + Constants.WeChatId + "   " + "type   "
                        + resp.getType());
        // 5: 微信支付的回调
        if (resp.getType() == 5) {
            showSatateView(resp.errCode);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent before the SDK handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    /**
     * Both buttons share this handler. After any click it sets CUR_PAY_CATEGORY to the string
     * "null" rather than to null, so later equals checks for card or rp_verify no longer match
     * until the category is set again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_homepage: {

                Router.turnTo(mContext, MainConfigActivity.class).start();

                if ("card".equals(PayManager.CUR_PAY_CATEGORY)) {

                    UserManager.refreshUserInfo();
                }
            }

            break;
            case R.id.tv_check_an_order: {
                // Only ticket and addedProject open the order history, at tabs 0 and 1; any other
                // category skips navigation but still posts event 800 and finishes.
                switch (PayManager.CUR_PAY_CATEGORY) {
                    case "ticket":
                        Router.turnTo(mContext, BillHistoryTabActivity.class).putExtra("index", 0).start();
                        break;
                    case "addedProject":
                        Router.turnTo(mContext, BillHistoryTabActivity.class).putExtra("index", 1).start();
                        break;
                }

                RxBus.get().postEvent(800);

                finish();
            }

            break;
        }

        //把支付行为置为null
        PayManager.CUR_PAY_CATEGORY = "null";
    }

}
