/*
 * Shows and edits the user's profile and runs the real-name authentication flow. Every resume
 * refreshes the dashboard. updateUserInfo then copies UserManager's cached user into mUserBean and
 * the layout. Nickname, WeChat account, gender and avatar edits each send a request, and only on
 * success write to mUserBean and, except for the WeChat account, to UserManager.updateUserBean.
 * For authentication, checkAuth leads to onAuthChecked, which either starts verification at once
 * or asks the user to pay. Payment results arrive in onEvent as 4000 or 4010, and finished
 * verification as 970. mNeedAuthAgain, read from the "To_Auth" extra, shows a warning and lets an
 * authenticated user check again.
 */
package com.belrerel.tourist.ui.me;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.databinding.OrderPayAuthBinding;
import com.belrerel.tourist.databinding.UserInfoActivityBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.me.account.IncomeEditActivity;
import com.belrerel.tourist.ui.me.address.AddressListActivity;
import com.luck.picture.lib.entity.LocalMedia;

import com.belrerel.tourist.Constants;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.RpHelper;
import com.belrerel.tourist.manager.ImageHelper;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.util.StringHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseTitleBarActivity<UserInfoActivityBinding> implements View.OnClickListener {
    /**
     * When true, the auth row runs the check even for an authenticated user, and authWarning is
     * shown. Event 970 clears it.
     */
    public boolean mNeedAuthAgain;
    /**
     * Null until updateUserInfo runs in initEventAndData. Click handlers and success callbacks
     * expect it to be set.
     */
    public UserBean mUserBean;
    /**
     * Set only by a successful check. startAuthType and showPayWindows read it, so they must run
     * after onAuthChecked.
     */
    public CheckAuth mCheckAuthBean;


    private void onAuthPayConfirmed(DialogInterface dialog, int which) {
        showPayWindows();
    }

    /**
     * Auth type 0 stops here. A price of 0 starts verification straight away. A price of 5 shows
     * pay_tip in a confirmation dialog, and confirming opens the pay window.
     */
    private void onAuthChecked(RespBean<CheckAuth> bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }

        mCheckAuthBean = bean.getData();
        if (mCheckAuthBean.getAuth_type() == 0) return;

        if (mCheckAuthBean.getPay_price() <= 0) {
            startAuthType();
        } else {
            UiHelper.showConfirmActionDialog(mContext, mCheckAuthBean.getPay_tip(), this::onAuthPayConfirmed);
        }
    }

    /**
     * The timer value is ignored, and the screen just closes.
     */
    private void finishAfterDelay(Long aLong) throws Exception {
        finish();
    }

    /**
     * Only the first picked item is uploaded, using its compressed path.
     */
    private void onImagePicked(List<LocalMedia> localMedia) {
        uploadImage(localMedia.get(0).getCompressPath());
    }

    private void onAvatarPermissionResult(Boolean granted) throws Exception {
        if (!granted) {
            showToast("请授予应用的必要的权限");

            // Without the permission, the screen closes after 1000 ms.
            RxHelper.timerConsumer(1000L, this::finishAfterDelay);
            return;
        }

        ImageHelper.takeImage(thisActivity, this::onImagePicked);
    }

    private void showIdentityDialog(String intro) {
        BusinessHelper.showTouristQr(getWindow(), mContext, intro);
    }

    private void onNicknameSaved(String newName, RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }
        // The local user changes only after the server accepts the name, and updateUserBean then
        // stores it.
        mUserBean.setNickname(newName);
        UserManager.updateUserBean(mUserBean);
    }

    private void updateNickname(String newName) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("nickname", newName);
        showProgress();
        addSubscribe(RetrofitHelper.getApis().updateNickName(paramMap)
                .compose(RxHelper.toMain())
                .subscribe(bean -> onNicknameSaved(newName, bean), RxHelper.getHideProgressConsumer(this)));
    }

    private void onWxAccountSaved(String newName, RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }
        mUserBean.setWx_account(newName);
        updateUserInfo();
    }

    private void updateWxAccount(String newName) {
        // Empty input sends no request.
        if (StringHelper.isEmpty(newName)) return;

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("wx_account", newName);
        showProgress();
        addSubscribe(RetrofitHelper.getApis().updateWxAccount(paramMap)
                .compose(RxHelper.toMain())
                .subscribe(bean -> onWxAccountSaved(newName, bean), RxHelper.getHideProgressConsumer(this)));
    }

    private void onGenderSaved(int which, RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }
        // which is the dialog index into {"女", "男"}. Index 0 is stored as gender "0" with text 女,
        // and index 1 as "1" with text 男.
        mUserBean.setGender(String.valueOf(which));
        mUserBean.setGender_text(which == 0 ? "女" : "男");
        UserManager.updateUserBean(mUserBean);
    }

    private void updateGender(DialogInterface dialog, int which) {
        Map<String, String> paramMap = new HashMap<>();
        // The raw dialog index is sent as the gender value.
        paramMap.put("gender", String.valueOf(which));
        showProgress();
        addSubscribe(RetrofitHelper.getApis().updateGender(paramMap)
                .compose(RxHelper.toMain())
                .subscribe(bean -> onGenderSaved(which, bean), RxHelper.getHideProgressConsumer(this)));
    }

    /**
     * The result string is not used. The layout is rebound from UserManager's cached user.
     */
    private void onUserInfoLoaded(String result) {
        hideProgress();
        mDataBind.setBean(UserManager.getUserBean());
    }

    /**
     * The Alipay and WeChat rows toggle the two checkboxes so only one stays checked. Apply pays
     * with Alipay only if its box is checked and otherwise uses WeChat. CUR_PAY_CATEGORY is set before
     * either payment call.
     */
    private void onPayWindowClick(PopupWindow popupWindow, OrderPayAuthBinding payAuthBinding, View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            //支付
            case R.id.apply:
                UiHelper.showToast("正在发起付款");
                PayManager.CUR_PAY_CATEGORY = "rp_verify";
                // If neither box is checked, the payment goes to WeChat.
                boolean aliCheck = payAuthBinding.checkAliPay.isChecked();
                Map<String, String> propertyMap = new HashMap<>();
                propertyMap.put("type", aliCheck ? "alipay" : "wechat");
                if (aliCheck) {
                    // 支付宝支付
                    PayManager.payByAli(this, propertyMap);
                } else {
                    // 微信支付
                    PayManager.payByWeChat(this, propertyMap);
                }
                // The window closes right after payment is launched. The outcome comes back later
                // as event 4000 or 4010.
                popupWindow.dismiss();
                break;
            case R.id.rel_alipay:
                payAuthBinding.checkAliPay.setChecked(true);
                payAuthBinding.checkWechat.setChecked(false);
                break;
            case R.id.rel_wechat:
                payAuthBinding.checkWechat.setChecked(true);
                payAuthBinding.checkAliPay.setChecked(false);
                break;
            // The window fills the screen, so a tap on its root outside the content closes it.
            case R.id.root:
                popupWindow.dismiss();
                break;
        }
    }

    private void checkAuth() {
        showProgress();
        // The check sends no parameters.
        addSubscribe(RetrofitHelper.getApis().checkRp2(Collections.emptyMap())
                .compose(RxHelper.toMain())
                .subscribe(this::onAuthChecked, RxHelper.getHideProgressConsumer(this)));
    }

    private void onAvatarUploaded(String localUri, RespBean bean) throws Exception {
        // On a failed code nothing is stored, and the old avatar stays.
        if (bean.isCodeFail()) {
            showError();
            return;
        }
        // 加载图片
        ImageLoader.loadImage(mDataBind.avatar, localUri, getDrawable(R.drawable.place_holder));
        // Assumes the response data is a String path.
        mUserBean.setAvatar((String) bean.getData());
        UserManager.updateUserBean(mUserBean);
    }

    private void onUploadError(Throwable throwable) throws Exception {
        showError();
        Logs.logException(throwable);
    }

    /**
     * Type 1 opens the id_card_check page. Type 2 runs RpHelper.startVerify, and on completion it saves the
     * returned user and posts 970, which makes this screen clear mNeedAuthAgain and finish. Any
     * other type does nothing.
     */
    private void startAuthType() {
        int authType = mCheckAuthBean.getAuth_type();
        switch (authType) {
            // 实名认证
            case 1:
                ZzConfigs.toWebActivityByUrl(mContext, "id_card_check");
                break;
            case 2:
                RpHelper.startVerify(this, Collections.emptyMap(), b -> {
                    UserManager.updateUserBean(b.getData());
                    RxBus.get().postEvent(970);
                });
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.user_info_activity;
    }

    @Override
    public void initEventAndData() {
        // Defaults to false when the screen is opened without "To_Auth".
        mNeedAuthAgain = getIntent().getBooleanExtra("To_Auth", false);
        setTitleText("个人信息");
        setTitleBarVisible(false);
        AppHelper.transStatus(getWindow());
        mDataBind.setClick(this);
        updateUserInfo();

        // The check runs only when "To_Auth" asked for it and the user is already authenticated.
        // updateUserInfo must run first because it sets mUserBean.
        if (mNeedAuthAgain && mUserBean.getIsAuth()) {
            checkAuth();
        }


        // Released in onDestroy through destroyBanner.
        AdManager.showBanner(this, mDataBind.adContainer);

    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Reads the picker's "result" list. Only the first path is uploaded, and an empty or
            // missing list is ignored.
            List<String> imagePath = data.getStringArrayListExtra("result");
            if (CollectionHelper.isNotEmpty(imagePath)) {
                uploadImage(imagePath.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.address_field:
                Router.turnTo(mContext, AddressListActivity.class).start();
                break;
            case R.id.income_field:
                Router.turnTo(mContext, IncomeEditActivity.class).start();
                break;
            case R.id.avatar_field:
                addSubscribe(new RxPermissions(this).request(
                        Constants.READ_WRITE)
                        .subscribe(this::onAvatarPermissionResult));

                break;
            case R.id.wx_field:
                UiHelper.showInputDialog(mContext, "修改微信号", mUserBean.getWx_account(), this::updateWxAccount);
                break;
            case R.id.tourist_identity_field:
                UserManager.getScenicQrCode(this::showIdentityDialog);
                break;
            case R.id.pay_pwd_field:
                Router.turnTo(mContext, PayPwdSettingActivity.class).start();
                break;
            case R.id.auth_field:
                // Authenticated users are stopped here unless mNeedAuthAgain asks for a new check.
                if (!mNeedAuthAgain && mUserBean.getIsAuth()) {
                    showToast("你已经认证过了");
                    return;
                }

                checkAuth();
                break;
            case R.id.start_rule:
                ZzConfigs.toWebActivityByUrlNotLogin(mContext,"ant_rule_star");
                break;
            case R.id.nickname_field:
                UiHelper.showInputDialog(mContext, "修改昵称", mUserBean.getNickname(), this::updateNickname);
                break;
            case R.id.x5webview:
                // The view with id x5webview opens the gender picker, and the chosen index goes to
                // updateGender.
                UiHelper.showItemsDialog(mContext, "修改性别", new String[]{"女", "男"}, this::updateGender);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyBanner(this);
    }

    @Override
    public void onEvent(CommonEvent code) {
        super.onEvent(code);

        // 100 refreshes the view. 970 ends the flow and closes the screen. 4000 starts
        // verification after payment, and 4010 reports a failed payment.
        switch (code.getCode()) {
            case 100:
                updateUserInfo();
                break;
            case 970:
                mNeedAuthAgain = false;
                updateUserInfo();
                finish();
                break;

            case 4000:
                UiHelper.showToast("支付成功！开始认证");
                // Relies on the mCheckAuthBean kept from the check that led to the payment.
                startAuthType();
                break;
            case 4010:
                UiHelper.showConfirmDialog(mContext, "支付失败", null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress indicator shown on every resume is hidden in onUserInfoLoaded, which also
        // rebinds the refreshed user; the dashboard answer carries the user and calls back on
        // failure too.
        showProgress();
        // 查询最新用户信息
        addSubscribe(UserManager.refreshDashboard(this::onUserInfoLoaded));
    }

    /**
     * 显示认证支付弹窗
     */
    public void showPayWindows() {
        // The layout and the PopupWindow are built fresh on every call and are not reused.
        OrderPayAuthBinding payAuthBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.order_pay_auth, null, false);
        //认证内容
        payAuthBinding.payAuthContent.setText(mCheckAuthBean.getPay_tip());
        // A full-screen window anchored at the bottom, so its root view covers the whole screen.
        PopupWindow popupWindow = new PopupWindow(payAuthBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mDataBind.getRoot(), Gravity.BOTTOM, 0, 0);
        // Clicks are bound after showing. The lambda holds this window and binding so the handler
        // can toggle the boxes and dismiss the window.
        payAuthBinding.setClick(v -> onPayWindowClick(popupWindow, payAuthBinding, v));
    }

    /**
     * 更新用户信息界面
     */
    public void updateUserInfo() {
        mUserBean = UserManager.getUserBean();
        mDataBind.setBean(mUserBean);
        // An authenticated user gets themeText for the status text, and any other user gets
        // red_primary.
        mDataBind.authStatus.setTextColor(UiHelper.getColor(mUserBean.getIsAuth() ? R.color.themeText : R.color.red_primary));
        UiHelper.setVisibleElseGone(mDataBind.authWarning, mNeedAuthAgain);
    }

    /**
     * 上传图片并更新头像
     */
    public void uploadImage(String localUri) {
        UploadImageBean uploadImageBean = new UploadImageBean();
        uploadImageBean.setLocalUri(localUri);
        // The upload is registered with mDisposable directly rather than through addSubscribe.
        // Success and failure go to onAvatarUploaded and onUploadError.
        ImageHelper.uploadAvatar(mDisposable, uploadImageBean,
                bean -> onAvatarUploaded(localUri, bean),
                this::onUploadError);
    }
}
