/*
 * Runs the settings screen, which opens a logout confirmation popup, the account cancellation
 * screen, a version check and two web pages from its rows. The logout and delete-account rows are
 * shown only while a user is logged in. Confirming logout clears the login, posts event 900, sets
 * result 10 and finishes. A child screen that returns 10 makes this screen pass 10 on and close as
 * well. The popup is built on first use, reused after that, and released in onDestroy.
 */
package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.SettingsActivityBinding;

import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.AppUpdateManager;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.belrerel.tourist.view.ConfirmPopupWindow;

public class SettingsActivity extends BaseTitleBarActivity<SettingsActivityBinding> implements View.OnClickListener {
    /**
     * Created on the first logout tap and reused for later taps. It is dismissed and set to null
     * in onDestroy.
     */
    private ConfirmPopupWindow mDropOutPop;
    /**
     * Filled from R.array.drop_out together with the popup. Index 0 is the headline and index 1
     * the detail, so the array needs at least two entries.
     */
    private String[] mArrayDropOut;


    /**
     * Long-pressing the privacy row goes to AppHelper.showDevDialog2. Returning false leaves the
     * long press unconsumed, so the normal click that opens the privacy article can still fire.
     */
    private boolean onPrivacyLongClick(View view) {
        AppHelper.showDevDialog2(thisActivity);
        return false;
    }


    /**
     * The update dialog reads its version from ZzConfigs.mIndexInfo, so loadIndexConfig must have
     * filled it in before this reports true.
     */
    private void handleUpdateCheck(boolean needUpdate) {
        if (needUpdate) {
            AppUpdateManager.checkVersion2(thisActivity, false, ZzConfigs.mIndexInfo.getVersion());
        } else {
            showToast("已经是最新版本了");
        }
    }

    /**
     * The popup calls this on confirm. The login is cleared before event 900 is broadcast, so
     * listeners that refresh on 900 already see the logged-out state.
     */
    private void confirmLogout() {
        // 退出登录
        UserManager.logout();
        // 通知界面刷新
        RxBus.get().postEvent(900);

        showToast("已退出当前账号");
        // Result 10 tells the opening screen that the account left. This screen's own
        // onActivityResult treats 10 the same way.
        setResult(10);
        finish();
    }


    private void logout() {
        // 退出登录
        UserManager.logout();
        // 通知界面刷新
        RxBus.get().postEvent(900);

        showToast("已退出当前账号");
        setResult(10);
        finish();

    }

    private void showLogOutWindow() {
        if (mDropOutPop == null) {
            mDropOutPop = new ConfirmPopupWindow(mContext);
            mArrayDropOut = getResources().getStringArray(R.array.drop_out);
        }
        // The headline is black and the detail gray. Both are bold, at 20 and 14, with true giving
        // the sizes in sp.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils().append(mArrayDropOut[0]).setForegroundColor(getResources().getColor(R.color.txt_black))
                .setFontSize(20, true).setBold().append(mArrayDropOut[1]).setForegroundColor(getResources().getColor(R.color.txt_gray)).setFontSize(14, true).setBold().create();
        mDropOutPop.setTxtContent(spannableStringBuilder);
        // The confirm callback is set again on each show, so the reused popup always calls
        // confirmLogout.
        mDropOutPop.setCall(this::confirmLogout);
        mDropOutPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public int getLayout() {
        return R.layout.settings_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleText("设置");
        // 退出登录
        UiHelper.setVisibleElseGone(mDataBind.linLoggedOut, UserManager.isLogin());

        // 注销账号
        UiHelper.setVisibleElseGone(mDataBind.deleteAccountBtn, UserManager.isLogin());

        // 版本
        mDataBind.version.setText("V3.1.0");
        // The binding sends every bound row's click to onClick.
        mDataBind.setClick(this);

        mDataBind.privacyField.setOnLongClickListener(this::onPrivacyLongClick);


    }

    @Override
    public void onLoadData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so result 10 from any child screen closes this one.
        if (resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 注销登录
            case R.id.lin_logged_out:
                showLogOutWindow();
                break;
            // 注销账号
            case R.id.deleteAccountBtn:
                // The answer comes back through onActivityResult, which ignores the request code
                // 102.
                Router.turnTo(mContext, CancellationActivity.class).checkLogin(true).startForResult(102);
                break;
            // 版本更新
            case R.id.lin_version_updating:
                // loadIndexConfig refreshes ZzConfigs.mIndexInfo before calling back. When b is
                // false the && stops early, so getVersion is never read after a failed load. An
                // update flag of 1 shows the dialog, and any other value shows the up-to-date
                // toast.
                BusinessHelper.loadIndexConfig(b -> handleUpdateCheck(b && ZzConfigs.mIndexInfo.getVersion().getUpdate() == 1));
                break;
            // 用户协议
            case R.id.agreement_field:
                ZzConfigs.toWebActivityByUrlNotLogin(mContext,"ant_agreement");
                break;
            // 隐私政策
            case R.id.privacy_field:
                ZzConfigs.toWebActivityByUrlNotLogin(mContext,"ant_privacy");
                break;
            default:

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from outliving the activity.
        if (mDropOutPop != null) {
            mDropOutPop.dismiss();
            mDropOutPop = null;
        }

    }
}
