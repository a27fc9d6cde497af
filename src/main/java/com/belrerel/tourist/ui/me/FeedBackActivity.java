/*
 * Feedback form: the phone field is prefilled from the logged-in user, both fields must be
 * non-empty, and apply sends them to feedBack. The server message is shown either way, and the
 * screen closes only on success.
 */
package com.belrerel.tourist.ui.me;

import android.view.View;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.FeedBackActivityBinding;

import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseTitleBarActivity<FeedBackActivityBinding> implements View.OnClickListener {

  @Override public int getLayout() {
    return R.layout.feed_back_activity;
  }

  @Override public void onLoadData() {

  }

  @Override public void initEventAndData() {
    setTitleText("意见反馈");
    mDataBind.setClick(this);
    // Logged-out users get an empty phone field to fill in by hand.
    if (UserManager.isLogin()) {
      mDataBind.mobile.setText(UserManager.getUserBean().getMobile());
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.apply:
        // 申请
        if (StringHelper.isEmpty(mDataBind.mobile)) {
          showToast("请填写手机号");
          return;
        }

        if (StringHelper.isEmpty(mDataBind.content)) {
          showToast("请填写反馈内容");
          return;
        }

        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mDataBind.mobile.getText().toString());
        params.put("content", mDataBind.content.getText().toString());
        addSubscribe(RetrofitHelper.getApis()
            .feedBack(params)
            .compose(RxHelper.toMain())
            .subscribe(this::onFeedbackSubmitted, RxHelper.getHideProgressConsumer(this)));
        break;
    }
  }

  private void onFeedbackSubmitted(RespBean resp) throws Exception {
    hideProgress();
    // The message is shown before the failure check, so errors are reported without closing the
    // form.
    showToast(resp.getMsg());
    if (resp.isCodeFail()) {
      return;
    }

    finish();
  }

}
