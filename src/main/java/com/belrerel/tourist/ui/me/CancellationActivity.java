/*
 * First step of account cancellation: "next" opens CancellationNextActivity with request code 102.
 * When it returns result code 10, which its logout sets after the account is destroyed, this
 * screen also sets 10 and closes so its own caller sees the result.
 */
package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ActivityCancellationBinding;

import com.zendanor.simplelib.core.Router;

public class CancellationActivity extends BaseTitleBarActivity<ActivityCancellationBinding> implements View.OnClickListener{

  @Override public int getLayout() {
    return R.layout.activity_cancellation;
  }

  @Override public void onLoadData() {

  }

  @Override public void initEventAndData() {
    setTitleText("注销账号");
    mDataBind.setClick(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the result code is checked; the request code is not.
    if(resultCode==10){
      setResult(10);
      finish();
    }
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.next) {
      Router.turnTo(mContext, CancellationNextActivity.class).startForResult(102);
    }
  }
}
