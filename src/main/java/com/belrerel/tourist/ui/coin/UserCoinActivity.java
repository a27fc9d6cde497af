package com.belrerel.tourist.ui.coin;

import android.content.DialogInterface;
import android.view.View;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.activity.DoubleConfirmActivity;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.coin.CoinInfo;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.databinding.UserCoinActivityBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.base.lib.helper.ActivityRouter;
import app.base.lib.helper.MessageUtils;
import app.base.lib.helper.RxTransformers;
import app.client.core.manager.dialog.ActivityNavigator;
import app.client.core.manager.config.AppConfigManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import app.common.AppFlags;
import app.common.AppActions;
import app.ads.sdk.util.ToastHelper;

import java.util.Map;

/**
 * Coin overview screen. It shows the balance from getCoinInfo and the rate text, and routes taps
 * to record screens, rule pages and transfers. Data reloads on every resume.
 */
public class UserCoinActivity extends BaseTitleBarActivity<UserCoinActivityBinding> implements View.OnClickListener {

    public CoinInfo mData;

    public UnifiedInterstitialAD mHalfScreen;

    private void reloadData() {
        onLoadData();
    }

    private void performTransfer(int type, String ticket, String code) {
        AppActions.transfer(this, type, ticket, code, this::reloadData);
    }

    /**
     * On failure mData keeps its previous value. Before the first success that value is null,
     * which the transfer buttons check for.
     */
    private void onCoinInfoLoaded(RespBean rs) throws Exception {
        hideProgress();
        if (rs.isCodeFail()) {
            showToast(rs.getMsg());
            return;
        }
        mData = (CoinInfo) rs.getData();
        updateInfo();
    }

    private void onRateLoaded(RespBean rs) throws Exception {
        hideProgress();
        if (rs.isCodeFail()) {
            showToast(rs.getMsg());
            return;
        }
        // Only the "coinToUnit" entry of the rate map is shown. Other keys are ignored.
        Map<String, String> map = (Map<String, String>) rs.getData();
        mDataBind.rateTxt.setText(map.get("coinToUnit"));
    }

    private void refreshRateInfo() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().rateInfo().compose(RxTransformers.ioToMain())
                .subscribe(this::onRateLoaded, RxTransformers.errorConsumer(this)));
    }

    private void updateInfo() {
        mDataBind.setBean(mData);
        // The dashboard is filled elsewhere and may still be null. The subsidy text then keeps its
        // layout value.
        DashBoard d = AppActions.dashboard;
        if (d != null) {
            mDataBind.platformSubsidyNow.setText(d.getTax_total());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.user_coin_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);
        mDataBind.setClick(this);
        AppFlags.setFullScreen(getWindow());
        AdManager.showBanner(this, mDataBind.adContainer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.coin_field:
                ActivityRouter.to(mContext, CoinRecordActivity.class).go();
                break;
            case R.id.stock_field:
                ActivityRouter.to(mContext, StockRecordActivity.class).go();
                break;
            case R.id.rateTxt:
                refreshRateInfo();
                break;
            case R.id.contribution_field:
                ActivityRouter.to(mContext, ContributionRecordActivity.class).go();
                break;
            case R.id.layout_tips:
                ActivityRouter.to(mContext, DoubleConfirmActivity.class).extra("status", 0).go();
                break;
            case R.id.trans_unit:
                AppConfigManager.showRule(mContext, "transfer_unit");
                break;
            case R.id.points_field:
                AppConfigManager.showRecord(mContext, "unit_record");
                break;
            case R.id.coin_rule:
                AppConfigManager.showRule(mContext, "ant_rule_coin");
                break;
            case R.id.subsidy_rule:
                AppConfigManager.showRule(mContext, "ant_rule_subsidy");
                break;
            case R.id.contribution_rule:
                AppConfigManager.showRule(mContext, "ant_rule_contribution");
                break;
            case R.id.trans_out:
            case R.id.trans_in:
                if (mData == null) {
                    ToastHelper.show("数据错误，请刷新重试");
                    return;
                }
                // Transfers need a pay password. Confirming the prompt opens the setting screen.
                if (mData.getHave_pay_password() == 0) {
                    MessageUtils.showConfirm(mContext, "您还没有设置支付密码，是否前往设置", this::openPayPwdSetting);
                    return;
                }
                // 10: transfer in, 20: transfer out
                int type = v.getId() == R.id.trans_in ? 10 : 20;
                // The dialog's two values are passed on as ticket and code. Once the transfer
                // finishes, reloadData refreshes both coin info and rate.
                ActivityNavigator.openTransfer(mContext,
                        TransInfo.instance(mData),
                        type, (tk, pw) -> performTransfer(type, tk, pw));
                break;
        }
    }

    /**
     * This screen is finished after opening the setting screen, so going back skips it. The next
     * open reloads with the new password state.
     */
    private void openPayPwdSetting(DialogInterface dialogInterface, int i) {
        ActivityRouter.to(mContext, PayPwdSettingActivity.class).go();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyBanner(this);
        if (mHalfScreen != null) {
            mHalfScreen.destroy();
        }
    }

    /**
     * This fires two independent requests. Each handler hides progress on its own result, so the
     * spinner can hide before the other request returns.
     */
    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().coinInfo().compose(RxTransformers.ioToMain())
                .subscribe(this::onCoinInfoLoaded, RxTransformers.errorConsumer(this)));
        refreshRateInfo();
    }

    /**
     * Reloading here keeps balances current after returning from records, transfers or password
     * setting.
     */
    @Override
    public void onResume() {
        super.onResume();
        onLoadData();
    }
}
