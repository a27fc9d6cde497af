package com.belrerel.tourist.ui.me.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.LoginActivityBinding;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 手机号 + 短信验证码登录；成功后保存用户，返回 RESULT_OK
 */
public class LoginActivity extends BaseTitleBarActivity<LoginActivityBinding> implements View.OnClickListener {

    private EditText mMobile;
    private EditText mCode;
    private EditText mReferUid;
    private TextView mGetCode;

    @Override
    protected int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("登录");
        View form = mLayoutInflater.inflate(R.layout.login_activity_form, (ViewGroup) mDataBind.getRoot(), true);
        mMobile = form.findViewById(R.id.mobile);
        mCode = form.findViewById(R.id.code);
        mReferUid = form.findViewById(R.id.refer_uid);
        mGetCode = form.findViewById(R.id.get_code);
        mGetCode.setOnClickListener(this);
        form.findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void onClick(View v) {
        String mobile = mMobile.getText().toString().trim();
        if (StringHelper.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        if (v.getId() == R.id.get_code) {
            if (!mGetCode.isEnabled()) return;
            showProgress();
            addSubscribe(RetrofitHelper.getApis().sendLoginVerifyCode(params)
                    .compose(RxHelper.toMain())
                    .subscribe(this::onCodeSent, RxHelper.getHideProgressConsumer(this)));
            return;
        }
        String code = mCode.getText().toString().trim();
        if (StringHelper.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        params.put("code", code);
        params.put("refer_uid", mReferUid.getText().toString().trim());
        showProgress();
        addSubscribe(RetrofitHelper.getApis().signIn(params)
                .compose(RxHelper.toMain())
                .subscribe(this::onSignIn, RxHelper.getHideProgressConsumer(this)));
    }

    private void onCodeSent(RespBean resp) {
        hideProgress();
        showToast(resp.getMsg());
        if (resp.isCodeFail()) return;
        // 60 秒后才能再次获取
        mGetCode.setEnabled(false);
        addSubscribe(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> mGetCode.setText((60 - n) + " s"), RxHelper.getErrorConsumer(), () -> {
                    mGetCode.setEnabled(true);
                    mGetCode.setText("获取验证码");
                }));
    }

    private void onSignIn(RespBean<UserBean> resp) {
        hideProgress();
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        UserManager.updateUserBean(resp.getData());
        showToast(resp.getMsg());
        setResult(RESULT_OK);
        finish();
    }
}
