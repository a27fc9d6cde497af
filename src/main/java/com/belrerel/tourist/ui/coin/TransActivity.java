/*
 * Coin transfer screen. It loads the transfer info on start and on pull-to-refresh, looks up the
 * receiver by account, and submits account, amount and pay password together. The binding's click
 * handler sends back, search, apply and the tips row to their actions. Results go into the binding
 * variables user and searchUidTrans, so the layout updates from those rather than from direct view
 * calls.
 */
package com.belrerel.tourist.ui.coin;

import android.view.View;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.activity.DoubleConfirmActivity;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.databinding.TransActivityBinding;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分转让（extra uid 预填收款人）：查收款人，输入数量与支付密码后转出
 */
public class TransActivity extends BaseTitleBarActivity<TransActivityBinding> implements View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.trans_activity;
    }

    @Override
    protected void initEventAndData() {
        // The layout has its own back button, which onClick handles.
        setTitleBarVisible(false);
        mDataBind.setClick(this);
        String uid = getIntent().getStringExtra("uid");
        // A preset uid starts an immediate receiver lookup, which runs alongside the info request
        // started below.
        if (StringHelper.isNotEmpty(uid)) {
            mDataBind.toUid.setText(uid);
            searchUser();
        }
        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        addSubscribe(RetrofitHelper.getApis().tranInfo(new HashMap<>())
                .compose(RxHelper.toMain())
                .subscribe(this::onTransInfo, throwable -> {
                    // The spinner is also stopped on error, so a failed refresh does not leave it
                    // spinning.
                    mDataBind.swipeRefresh.setRefreshing(false);
                    RxHelper.getErrorTextConsumer(this).accept(throwable);
                }));
    }

    private void onTransInfo(RespBean<TransInfo> resp) {
        mDataBind.swipeRefresh.setRefreshing(false);
        // A failed code only shows the message and keeps the user binding already set.
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        mDataBind.setUser(resp.getData());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                searchUser();
                break;
            case R.id.apply:
                transfer();
                break;
            case R.id.layout_tips:
                // 待确认的转出（数量见提示）：逐笔确认
                Router.turnTo(mContext, DoubleConfirmActivity.class).putExtra("status", 1).start();
                break;
        }
    }

    private void searchUser() {
        if (StringHelper.isEmpty(mDataBind.toUid)) {
            showToast("请输入对方账号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The trimmed text is sent, so spaces around the account are ignored.
        params.put("to_uid", mDataBind.toUid.getText().toString().trim());
        addSubscribe(RetrofitHelper.getApis().searchById(params)
                .compose(RxHelper.toMain())
                .subscribe(this::onSearchUser, RxHelper.getErrorTextConsumer(this)));
    }

    private void onSearchUser(RespBean<SearchUidTrans> resp) {
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
        }
        // Binding null on failure clears an earlier match, so a previous receiver does not stay on
        // screen after a failed lookup.
        mDataBind.setSearchUidTrans(resp.isCodeFail() ? null : resp.getData());
    }

    private void transfer() {
        // Fields are checked in the order account, amount, password. The first empty one stops the
        // transfer with its own message.
        if (StringHelper.isEmpty(mDataBind.toUid)) {
            showToast("请输入对方账号");
            return;
        }
        if (StringHelper.isEmpty(mDataBind.transCoin)) {
            showToast("请输入转让数量");
            return;
        }
        if (StringHelper.isEmpty(mDataBind.payPwd)) {
            showToast("请输入支付密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("to_uid", mDataBind.toUid.getText().toString().trim());
        params.put("coin", mDataBind.transCoin.getText().toString().trim());
        // All three values are trimmed, the pay password included.
        params.put("pay_pwd", mDataBind.payPwd.getText().toString().trim());
        showProgress();
        addSubscribe(RetrofitHelper.getApis().transferByPwd(params)
                .compose(RxHelper.toMain())
                .subscribe(resp -> {
                    hideProgress();
                    // The server's message is shown on success and on failure alike; only success
                    // closes the screen.
                    showToast(resp.getMsg());
                    if (resp.isCodeSuc()) {
                        finish();
                    }
                }, RxHelper.getHideProgressConsumer(this)));
    }
}
