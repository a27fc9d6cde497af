/*
 * Final step of account cancellation. The user requests an SMS code, which starts a 60-step
 * countdown on the button once sending succeeds, then enters it and confirms twice before
 * destroyAccount is called. On success logout clears the user, posts event 900, sets result 10 for
 * CancellationActivity and closes.
 */
package com.belrerel.tourist.ui.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.ActivityCancellationNextBinding;

import com.zendanor.simplelib.util.CountdownHelper;
import com.zendanor.simplelib.ui.interfaces.BaseView;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.zendanor.simplelib.core.UiHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CancellationNextActivity extends BaseTitleBarActivity<ActivityCancellationNextBinding>
  implements View.OnClickListener {

  @Override public int getLayout() {
    return R.layout.activity_cancellation_next;
  }

  @Override public void onLoadData() {

  }

  @Override public void initEventAndData() {
    setTitleText("注销账号");
    mDataBind.setClick(this);
    // Shows the value from getMobile_mix, so a logged-in user is required before this screen
    // opens.
    mDataBind.phoneNumber.setText(UserManager.getUserBean().getMobile_mix());
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
    case R.id.get_code:
      // The countdown is passed as the callback, so it runs only if sending succeeds.
      sendVerifyCode(this, this::countDownVerifyCode);
      break;
    case R.id.button:
      String code=mDataBind.code.getText().toString();
      // Only empty input is rejected here; anything else goes to the server.
      if (code.length()==0) {
        UiHelper.showToast("请输入验证码");
        return;
      }

      new AlertDialog.Builder(thisActivity).setTitle("警告")
        .setMessage("注销账号后将无法使用该账号所有功能，确认注销该账号？")
        .setPositiveButton("确定", (dialog, which) -> {
          // The first dialog only opens the second; the request is sent from the second one.
          showFinalConfirmDialog(code,dialog,which);
        })
        .setNegativeButton("取消", null)
        .show();
      break;
    }
  }

  private void onCancelConfirmed(String code,DialogInterface dialog, int which){
    showProgress();
    Map<String, String> params = new HashMap<>();
    params.put("code", code);
    addSubscribe(RetrofitHelper.getApis()
      .destroyAccount(params)
      .compose(RxHelper.toMain())
      .subscribe(this::onLogoutVerified, RxHelper.getHideProgressConsumer(this)));
  }

  private void showFinalConfirmDialog(String code,DialogInterface dialog, int which) {
    new AlertDialog.Builder(thisActivity).setTitle("警告")
      .setMessage("再次确认注销该账号？")
      .setPositiveButton("确定", (d, w) -> {
        onCancelConfirmed(code,d, w);
      })
      .setNegativeButton("取消", null)
      .show();
  }

  private void onLogoutVerified(RespBean resp) throws Exception {
    hideProgress();
    if (resp.isCodeFail()) {
      showToast(resp.getMsg());
      return;
    }
    logout();
  }

  private void logout() {
    UserManager.logout();
    // Event 900 makes listeners such as MakeCoinFragment reload; result 10 is what
    // CancellationActivity checks.
    RxBus.get().postEvent(900);
    setResult(10);
    finish();
  }

  private void sendVerifyCode(BaseView view, Runnable runnable) {
    addSubscribe(RetrofitHelper.getApis()
      .sendDestroyVerifyCode(Collections.emptyMap())
      .compose(RxHelper.toMain())
      .subscribe(resp -> {
        view.hideProgress();
        // The server message is shown on both success and failure.
        view.showToast(resp.getMsg());
        if (resp.isCodeFail()) {
          return;
        }
        runnable.run();
      }, RxHelper.getHideProgressConsumer(view)));
  }

  public void countDownVerifyCode() {
    // The button cannot be tapped again until the countdown finishes.
    mDataBind.getCode.setClickable(false);

    CountdownHelper.countDown(60, new CountdownHelper.TickListener() {
        @Override public void onTick(int duration) {
          // Shows 60 minus the tick value: a tick of 15 reads "45 s".
          mDataBind.getCode.setText((60 - duration) + " s");
        }
      },
      new Runnable() {
        @Override public void run() {
          mDataBind.getCode.setClickable(true);
          mDataBind.getCode.setText("获取短信\n校验码");
        }
      });
  }


}
