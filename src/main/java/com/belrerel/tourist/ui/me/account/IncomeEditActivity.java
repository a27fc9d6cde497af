/*
 * Lets the user view and edit payout details through a name field, an account field and a save
 * button, all built in code and added to the binding root. onLoadData fetches the current values,
 * and onIncome fills the fields when the response succeeds. save checks both fields, posts them
 * trimmed and closes the screen once the server reports success.
 */
package com.belrerel.tourist.ui.me.account;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.me.UserIncome;
import com.belrerel.tourist.databinding.IncomeEditActvityBinding;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 收款信息：读出（/api/v2/User/incomeInfo）、修改后保存（/api/v2/User/updateIncome）
 */
public class IncomeEditActivity extends BaseTitleBarActivity<IncomeEditActvityBinding> {

    private EditText mRealName;
    private EditText mAccount;

    @Override
    protected int getLayout() {
        return R.layout.income_edit_actvity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("收款信息");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        mRealName = new EditText(this);
        mRealName.setHint("收款人姓名");
        mAccount = new EditText(this);
        mAccount.setHint("收款账号");
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        form.addView(mRealName);
        form.addView(mAccount);
        form.addView(save);
        ((ViewGroup) mDataBind.getRoot()).addView(form);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Loading shows no progress indicator. A failed request goes to RxHelper's text error
        // consumer, and a bad response is dropped in onIncome.
        addSubscribe(RetrofitHelper.getApis().getIncomeInfo()
                .compose(RxHelper.toMain())
                .subscribe(this::onIncome, RxHelper.getErrorTextConsumer(this)));
    }

    private void onIncome(RespBean<UserIncome> resp) {
        // A failed code or missing data leaves the fields blank for the user to fill in, with no
        // message.
        if (resp.isCodeFail() || resp.getData() == null) return;
        mRealName.setText(resp.getData().getReal_name());
        mAccount.setText(resp.getData().getAccount());
    }

    private void save() {
        // No request is sent unless both fields pass StringHelper.isEmpty.
        if (StringHelper.isEmpty(mRealName) || StringHelper.isEmpty(mAccount)) {
            showToast("请填写收款人姓名和收款账号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Values are trimmed, so spaces typed before or after the text are not sent.
        params.put("real_name", mRealName.getText().toString().trim());
        params.put("account", mAccount.getText().toString().trim());
        showProgress();
        addSubscribe(RetrofitHelper.getApis().updateIncome(params)
                .compose(RxHelper.toMain())
                .subscribe(resp -> {
                    // The server message is shown whether the save worked or not, and only a
                    // success code closes the page.
                    hideProgress();
                    showToast(resp.getMsg());
                    if (resp.isCodeSuc()) finish();
                }, RxHelper.getHideProgressConsumer(this)));
    }
}
