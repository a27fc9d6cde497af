/*
 * Check-in screen for one activity, whose id is read from BusinessHelper.mActivityId for every
 * request. onLoadData fetches the detail, binds it and rebuilds the list of sign-ins. The scan
 * button asks for the camera, opens CaptureActivity with request code 23409, and the decoded text
 * comes back to onActivityResult. handleScanResult then sends it with the id to scanSignQr. A
 * success stores the text in BusinessHelper.mSignScanContent and shows the sign dialog, and event
 * 50312 reloads the detail.
 */
package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.me.sign.ActivityDetail;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.bean.me.sign.SignResult;
import com.belrerel.tourist.databinding.SignActivityBinding;
import com.belrerel.tourist.databinding.SignListItemBinding;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxHelper;
import android.Manifest;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.business.Dialogs;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity check-in: shows the activity in BusinessHelper.mActivityId and signs in by scanning a code.
 */
public class ActivitySignActivity extends BaseTitleBarActivity<SignActivityBinding> implements View.OnClickListener {

  @Override public int getLayout() {
    return R.layout.sign_activity;
  }

  @Override public void initEventAndData() {
    setTitleText("活动签到");
    mDataBind.setClick(this);

    onLoadData();//获取活动详情
  }


  @Override public void onLoadData() {
    Map<String, String> map = new HashMap<>();
    // mActivityId must be set by whoever opened this screen; it is read, never written, here.
    map.put("activity_id", BusinessHelper.mActivityId);
    showProgress();
    addSubscribe(RetrofitHelper.getLineApi()
      .activityDetail(map)
      .compose(RxHelper.toMain())
      .subscribe(this::onActivityDetailLoaded, RxHelper.getHideProgressConsumer(this)));
  }

  private void onActivityDetailLoaded(RespBean<ActivityDetail> resp) throws Exception {
    hideProgress();
    if (resp.isCodeFail()) {
      showToast(resp.getMsg());
      return;
    }

    mDataBind.setBean(resp.getData());
    // The bound bean and the sign list are refreshed together from the same response.
    updateSignedList(resp.getData().getSigns());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Cancelled or failed scans return here, before the request code is checked.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
    // Matches the request code passed to startActivityForResult in onCameraPermissionResult.
    case 23409:
      // CaptureActivity returns the decoded text under the "codedContent" extra.
      String scanResult = data.getStringExtra("codedContent");
      Logs.i("scan", "获取到扫码结果 " + scanResult);

      handleScanResult(scanResult);
      break;
    }
  }

  private void handleScanResult(String scanResult) {
    Map<String, String> map = new HashMap<>();
    map.put("activity_id", BusinessHelper.mActivityId);
    map.put("content", scanResult);
    showProgress();
    addSubscribe(RetrofitHelper.getLineApi()
      .scanSignQr(map)
      .compose(RxHelper.toMain())
      .subscribe(x -> onSignResult(scanResult, x), RxHelper.getHideProgressConsumer(this)));

  }

  private void onSignResult(String scanResult, RespBean<SignResult> resp) throws Exception {
    hideProgress();
    if (resp.isCodeFail()) {
      showToast(resp.getMsg());
      return;
    }

    // to sign result page
    BusinessHelper.mSignScanContent = scanResult;
    Dialogs.showSignSingle(this, resp.getData());
  }

  @Override public void onEvent(CommonEvent msg) {
    super.onEvent(msg);
    switch (msg.getCode()) {
    // Reloads the detail and sign list when this event arrives.
    case 50312:
      onLoadData();
      break;
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
    case R.id.scan:
      // Cleared first so a cancelled or rejected scan leaves no stale content behind.
      BusinessHelper.mSignScanContent = "";
      addSubscribe(new RxPermissions(this).request(Manifest.permission.CAMERA)
        .subscribe(this::onCameraPermissionResult));
      break;
    case R.id.more:
      // SignListActivity receives the same activity id under the "Id" extra.
      Router.turnTo(mContext, SignListActivity.class).putExtra("Id", BusinessHelper.mActivityId).start();
      break;
    }
  }

  private void onCameraPermissionResult(Boolean granted) throws Exception {
    // A denied permission simply ends here, with no scanner and no message.
    if (!granted) {
      return;
    }
    Intent intent = new Intent(thisActivity, CaptureActivity.class);

    /* ZxingConfig 是扫码配置类 */
    ZxingConfig config = new ZxingConfig();
    config.setDecodeBarCode(true);//是否扫描条形码
    config.setReactColor(R.color.white);//设置扫描框四个角的颜色
    config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
    config.setScanLineColor(R.color.white);//设置扫描线的颜色
    config.setFullScreenScan(true);//是否全屏扫描
    // CaptureActivity reads its settings from the "zxingConfig" extra.
    intent.putExtra("zxingConfig", config);
    startActivityForResult(intent, 23409);
  }

  private void updateSignedList(List<SignItem> items) {
    // Old rows are removed first; each item then inflates one row, attached straight to signList.
    mDataBind.signList.removeAllViews();
    for (SignItem item : items) {
      SignListItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.sign_list_item, mDataBind.signList, true);
      binding.setBean(item);
    }
  }


}
