/*
 * Sets a payment password of six characters. A tap on apply checks both entries and the
 * verification code locally, then posts them, and only a successful response closes the screen.
 * The send-code button also shows the countdown, and its label text decides whether a new code may
 * be requested.
 */
package com.belrerel.tourist.ui.me;

import android.view.View;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.PayPwdSettingsActivityBinding;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.CountdownHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.BusinessHelper;

import java.util.HashMap;
import java.util.Map;

public class PayPwdSettingActivity extends BaseTitleBarActivity<PayPwdSettingsActivityBinding> implements View.OnClickListener {

    /**
     * The server message is shown as a toast on both outcomes; only success finishes the activity.
     */
    private void handleResult(RespBean responseBean) throws Exception {
        hideProgress();
        showToast(responseBean.getMsg());

        if (responseBean.isCodeFail()) {
            return;
        }

        finish();
    }

    public void countDownVerifyCode() {
        // Runs for 60 ticks and shows 60 minus the tick number on the button, for example tick 15
        // shows "45 s". At the end the label goes back to the exact idle text that the
        // send_verify_code case compares against.
        CountdownHelper.countDown(60, new CountdownHelper.TickListener() {
            @Override
            public void onTick(int num) {
                mDataBind.sendVerifyCode.setText((60 - num) + " s");
            }
        }, new Runnable() {
            @Override
            public void run() {
                mDataBind.sendVerifyCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void initEventAndData() {
        setTitleText("设置支付密码");

        UiHelper.setVisibleElseGone(mDataBind.verifyCodeField, true);

        mDataBind.setClick(this);
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public int getLayout() {
        return R.layout.pay_pwd_settings_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply:
                if (StringHelper.isEmpty(mDataBind.setPwd)) {
                    UiHelper.showToast("请输入支付密码");
                    return;
                }

                // Only the length is compared against 6 here.
                if (mDataBind.setPwd.length() != 6) {
                    UiHelper.showToast("支付密码必须是6位数字");
                    return;
                }

                if (StringHelper.isEmpty(mDataBind.setPwdAgain)) {
                    UiHelper.showToast("请再次输入支付密码");
                    return;
                }

                if (!mDataBind.setPwd.getText().toString().equalsIgnoreCase(mDataBind.setPwdAgain.getText().toString())) {
                    UiHelper.showToast("两次输入的支付密码不一致");
                    return;
                }

                if (StringHelper.isEmpty(mDataBind.verifyCode)) {
                    UiHelper.showToast("请输入验证码");
                    return;
                }

                // Both entries are sent, so the server also receives the confirmation copy.
                Map<String, String> params = new HashMap<>();
                params.put("pwd", mDataBind.setPwd.getText().toString());
                params.put("pwd_again", mDataBind.setPwdAgain.getText().toString());
                params.put("verify_code", mDataBind.verifyCode.getText().toString());
                showProgress();
                addSubscribe(RetrofitHelper.getApis().updatePayPwd(params)
                        .compose(RxHelper.toMain())
                        .subscribe(responseBean -> handleResult(responseBean), RxHelper.getHideProgressConsumer(this)));
                break;
            case R.id.send_verify_code:
                // The button label serves as the countdown state: any text other than the idle
                // label means a countdown is running. Taps are ignored until the end runnable
                // restores that label.
                String text = mDataBind.sendVerifyCode.getText().toString();
                if (!text.equals("获取验证码")) {
                    return;
                }

                // countDownVerifyCode is handed over as the callback that sendVerifyCode runs to
                // start the countdown.
                BusinessHelper.sendVerifyCode(this, this::countDownVerifyCode);
                break;
            default:
                break;
        }
    }
}
