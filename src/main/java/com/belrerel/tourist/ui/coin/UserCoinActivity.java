/*
 * Shows the user's coin account and lets them move coins in or out. Each time the screen resumes,
 * it fetches the coin info and the exchange rate. The coin info is bound to the layout through
 * mData, which the transfer buttons also read. Taps open record screens, web rule pages, or the
 * transfer dialog. A transfer needs loaded data and a pay password already set, and a finished
 * transfer triggers a full reload.
 */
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

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;

import java.util.Map;

public class UserCoinActivity extends BaseTitleBarActivity<UserCoinActivityBinding> implements View.OnClickListener {

    /**
     * Stays null until the first successful coinInfo response, and the transfer buttons refuse to
     * act while it is null.
     */
    public CoinInfo mData;

    public UnifiedInterstitialAD mHalfScreen;

    /**
     * Used as the completion callback for a transfer, so both the coin info and the rate are
     * fetched again afterwards.
     */
    private void reloadData() {
        onLoadData();
    }

    private void performTransfer(int type, String ticket, String code) {
        // Type is 10 for transfer in and 20 for transfer out; ticket and code are the two values
        // returned by the transfer dialog.
        BusinessHelper.onStockTrans(this, type, ticket, code, this::reloadData);
    }

    private void onCoinInfoLoaded(RespBean rs) throws Exception {
        // The spinner is hidden before the failure check, so it clears on both outcomes; on
        // failure the previous mData and display stay as they were.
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
        // The response is treated as a string map, and the coinToUnit value is shown as-is, so a
        // missing key sets null text.
        Map<String, String> map = (Map<String, String>) rs.getData();
        mDataBind.rateTxt.setText(map.get("coinToUnit"));
    }

    /**
     * Reached from onLoadData and also by tapping the rate text, which refreshes only the rate.
     */
    private void refreshRateInfo() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().rateInfo().compose(RxHelper.toMain())
                .subscribe(this::onRateLoaded, RxHelper.getHideProgressConsumer(this)));
    }

    private void updateInfo() {
        mDataBind.setBean(mData);
        // The dashboard is a static snapshot held by BusinessHelper; when it has not been loaded
        // yet, the subsidy text keeps whatever it showed before.
        DashBoard d = BusinessHelper.mDashBoard;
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
        AppHelper.transStatus(getWindow());
        // The banner is released again in onDestroy.
        AdManager.showBanner(this, mDataBind.adContainer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.coin_field:
                Router.turnTo(mContext, CoinRecordActivity.class).start();
                break;
            case R.id.stock_field:
                Router.turnTo(mContext, StockRecordActivity.class).start();
                break;
            case R.id.rateTxt:
                refreshRateInfo();
                break;
            case R.id.contribution_field:
                Router.turnTo(mContext, ContributionRecordActivity.class).start();
                break;
            case R.id.layout_tips:
                Router.turnTo(mContext, DoubleConfirmActivity.class).putExtra("status", 0).start();
                break;
            case R.id.trans_unit:
                ZzConfigs.toWebActivityByUrl(mContext, "transfer_unit");
                break;
            case R.id.points_field:
                ZzConfigs.toWebActivityByUrl(mContext, "unit_record");
                break;
            case R.id.coin_rule:
                ZzConfigs.toWebActivityByUrl(mContext, "ant_rule_coin");
                break;
            case R.id.subsidy_rule:
                ZzConfigs.toWebActivityByUrl(mContext, "ant_rule_subsidy");
                break;
            case R.id.contribution_rule:
                ZzConfigs.toWebActivityByUrl(mContext, "ant_rule_contribution");
                break;
            case R.id.trans_out:
            case R.id.trans_in:
                // Covers taps made before the first load finishes or after it failed.
                if (mData == null) {
                    UiHelper.showToast("数据错误，请刷新重试");
                    return;
                }
                // A value of 0 means no pay password; confirming the prompt opens the password
                // setting screen.
                if (mData.getHave_pay_password() == 0) {
                    UiHelper.showConfirmActionDialog(mContext, "您还没有设置支付密码，是否前往设置", this::openPayPwdSetting);
                    return;
                }
                // 10: transfer in, 20: transfer out
                int type = v.getId() == R.id.trans_in ? 10 : 20;
                // The lambda captures type, so the dialog result goes to the same direction the
                // user tapped.
                Dialogs.showStockTran(mContext,
                        TransInfo.instance(mData),
                        type, (tk, pw) -> performTransfer(type, tk, pw));
                break;
        }
    }

    private void openPayPwdSetting(DialogInterface dialogInterface, int i) {
        Router.turnTo(mContext, PayPwdSettingActivity.class).start();
        // Closing here means that reopening the screen later starts with a fresh load instead of
        // stale data.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyBanner(this);
        // Released only if an interstitial was assigned.
        if (mHalfScreen != null) {
            mHalfScreen.destroy();
        }
    }

    @Override
    public void onLoadData() {
        // The coin info and rate requests run side by side, and each one hides the progress when
        // it completes or fails.
        showProgress();
        addSubscribe(RetrofitHelper.getApis().coinInfo().compose(RxHelper.toMain())
                .subscribe(this::onCoinInfoLoaded, RxHelper.getHideProgressConsumer(this)));
        refreshRateInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the numbers after returning from record, web or
        // password screens.
        onLoadData();
    }
}
