package com.belrerel.tourist.ui.me;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.MeAntFragmentBinding;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBinding;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;

import core.simple.base.helper.Logger2;
import core.simple.base.helper.Prefs;
import core.simple.base.helper.ActivityRouter;
import core.simple.base.helper.RxTransformers;
import core.simple.base.helper.MessageUtils;
import core.simple.base.helper.ActivityUtils;
import core.simple.base.event.bus.EventMessage;
import core.simple.base.util.StringUtils;
import core.simple.base.util.UrlUtils;
import core.tourist.app.UrlConfig;
import app.common.UserManager;
import core.tourist.app.logic.nav.ActivityNavigator;
import core.tourist.app.logic.config.AppConfigManager;
import app.network.CommonParams;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import app.common.AppFlags;
import app.common.AppActions;
import core.tourist.app.tool.TipPopup;
import core.tourist.app.tool.LocationHelper;
import core.tourist.app.widget.tip.TextTip;
import core.tourist.app.widget.tip.ArrowTip;

import java.util.HashMap;
import java.util.Map;

/**
 * The "me" tab: binds the cached user, loads the total coin and routes each entry tap. Several
 * views exist only to be shown or hidden by role and remote config.
 */
public class MeAntFragment extends BaseStatefulFragment<MeAntFragmentBinding> implements View.OnClickListener {

    public boolean isResumed;
    public boolean mIsHidden;
    /**
     * Set while the level-reward dialog is up so repeated updateInfo calls never stack a second
     * one. The dismiss listener clears it.
     */
    public boolean dialogShowed = false;

    private void handleResult(RespBean responseBean) throws Exception {
        if (responseBean.isCodeFail()) {
            showToast(responseBean.getMsg());
        }
    }

    private void checkGuide1() {
        if (UserManager.isGuest()) return;
        // The real-name tip is for logged-in users who are not yet authenticated, hold exactly 10
        // coin_float and have the "task_step" pref set. checkGuide2 covers the authenticated side.
        if (UserManager.getUserBean().getIsAuth() || UserManager.getUserBean().getCoin_float() != 10) {
            return;
        }
        if (!Prefs.getBoolean("task_step")) {
            return;
        }
        // Waits 200 ms and then posts to the anchor view, so the tip is placed after the view has
        // been laid out.
        RxTransformers.delay(200, future -> {
            ((MeAntFragmentBinding) mDataBind).starTextField.post(() -> showRealNameTip());
        });
    }

    private void checkGuide2() {
        if (UserManager.isGuest()) return;
        // The mirror of checkGuide1: authenticated users with coin_float of exactly 10 and the
        // "task_step1" pref get the task tip. At most one of the two guides can match.
        if (!UserManager.getUserBean().getIsAuth() || UserManager.getUserBean().getCoin_float() != 10) {
            return;
        }
        if (!Prefs.getBoolean("task_step1")) {
            return;
        }
        ((MeAntFragmentBinding) mDataBind).taskField.post(() -> {
            showTaskTip();
        });
    }

    private void showRealNameTip() {
        TextTip tip = new TextTip();
        tip.setText("请先完成实名认证");
        TipPopup.showTextTip(getActivity(), ((MeAntFragmentBinding) mDataBind).starTextField, tip);
    }

    private void showTaskTip() {
        TipPopup.showArrowTip(getActivity(), 20, ((MeAntFragmentBinding) mDataBind).taskField, new ArrowTip());
    }

    private void initView() {
        MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).lotteryField, !AppFlags.hideLottery);
        // The wbt block shows only when the remote switch is the string "1". Any other value,
        // including null, hides it.
        MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).wbtLl, "1".equals(AppConfigManager.getConfig().getWbt_show_switch()));
        // The news entry is made visible and clickable only when the config has a "new_list" web
        // URL. Otherwise the layout default stays.
        if (AppConfigManager.getConfig().getWeb_url().containsKey("new_list")) {
            ((MeAntFragmentBinding) mDataBind).newsll.setVisibility(View.VISIBLE);
            ((MeAntFragmentBinding) mDataBind).newsll.setOnClickListener(v -> openNewsList("new_list", v));
        }
    }

    private void openNewsList(String key, View view) {
        AppConfigManager.openWebByKey(getContext(), key);
    }


    private void showCopiedToast(String id) {
        showToast("游客号：" + id + " 已复制");
    }

    private void handleLevelResult(RespBean responseBean) throws Exception {
        hideProgress();
        if (responseBean.isCodeFail()) {
            showToast(responseBean.getMsg());
            return;
        }
        // The dashboard is reloaded only if the server's level differs from the cached one,
        // compared ignoring case.
        if (!UserManager.getUserBean().getLevel().equalsIgnoreCase((String) responseBean.getData())) {
            onLoadDashBoard();
        }
    }

    private void refreshLevel(DialogInterface dialog, int which) {
        // The progress indicator is hidden either in handleLevelResult or by the progress error
        // handler.
        showProgress();
        addSubscribe(RetrofitHelper.getApis().refreshStar()
                .compose(RxTransformers.ioToMain())
                .subscribe(responseBean -> handleLevelResult(responseBean), RxTransformers.progressErrorHandler(this)));
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//直接进入手机中的设置界面
        // Request code 1315 is matched in onActivityResult to retry the ad-code sync after the
        // user leaves the location settings.
        startActivityForResult(intent, 1315);
    }

    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);

        ((MeAntFragmentBinding) mDataBind).swipeRefresh.setOnRefreshListener(this::onLoadDashBoard);

        // The user is bound before the coin load starts and before initView reads the config.
        updateInfo();

        onLoadDashBoard();

        initView();
    }

    private void trySynAdCode() {
        // The sync result is ignored, so a failed sync is silent here.
        LocationHelper.requestLocation(mContext, aMapLocation ->
                AppActions.syncAdCode(result -> {
                })
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Syncs whatever the result code is, because the settings screen does not return a
        // meaningful result.
        if (requestCode == 1315) {
            trySynAdCode();
        }
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_ant_fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chain_app:
                String url = AppConfigManager.getUrlItem("chain_app").getUrl();
                Map<String, String> mapParams = CommonParams.getParams();
                // Every common parameter is appended to the configured URL, which is then handed
                // to an external viewer.
                for (String paramKey : mapParams.keySet()) {
                    url = UrlUtils.addParam(url, paramKey, mapParams.get(paramKey));
                }
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.wbtBtn:
                AppConfigManager.openLinkByKey(mContext, "wbt_download");
                break;
            case R.id.dowon_load_ychat:
                if (UserManager.needLogin(mContext)) {
                    return;
                }
                Uri uriUrl = Uri.parse(UrlConfig.getUrl("ychat"));
                Intent bIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(bIntent);
                break;
            case R.id.total_coin:
                // Taps while a refresh is running are ignored, so only one coin load is in flight
                // from this button.
                if (((MeAntFragmentBinding) mDataBind).swipeRefresh.isRefreshing()) break;
                ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(true);
                onLoadDashBoard();
                break;
            case R.id.ybtBtn:
                AppConfigManager.openWebByKey(mContext, "ybt_exchange");
                break;
            case R.id.user_id_field:
                if (UserManager.isLogin()) {
                    String userId;
                    UserBean userBean = UserManager.getUserBean();
                    // A user with a nice number gets that number copied, not the account.
                    if (userBean.isHave_nice_number()) {
                        userId = userBean.getNice_number();
                    } else {
                        userId = userBean.getAccount();
                    }
                    ActivityUtils.copyToClipboard(userId, () -> showCopiedToast(userId));
                }
                break;
            case R.id.coin_field:
                ActivityRouter.create(mContext, UserCoinActivity.class).requireLogin(true).start();
                break;
            case R.id.trans_field:
                ActivityRouter.create(mContext, TransActivity.class).requireLogin(true).start();
                break;
            case R.id.energy_field:
                if (UserManager.isGuest()) break;
                AppConfigManager.openWebByKey(mContext, "energy");
                break;
            case R.id.profit_field:
                AppActions.showProfit();
                break;
            case R.id.star_text_field:
                MessageUtils.showConfirm(mContext, "是否刷新星级", (dialog, which) -> refreshLevel(dialog, which));
                break;
            case R.id.nice_number_filed:
                AppConfigManager.openWebByKey(mContext, "project_nice_number");
                break;
            case R.id.my_trans_qr:
                if (UserManager.needLogin(mContext)) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", "11040");
                map.put("uid", UserManager.getUserBean().getAccount());
                String urlStr = UrlUtils.addParams("fairymountains://platform/app", map);
                ActivityNavigator.openAppLink(getActivity(), urlStr);
                break;
            case R.id.chat_business:
                if (UserManager.isGuest()) {
                    MessageUtils.showToast("请先登录账号");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("c1", UserManager.getUserId());
                param.put("c2", UserManager.getUserName());
                param.put("c3", "android");
                UserBean userBean = UserManager.getUserBean();
                // The real name, level and energy are sent only when an ID-card name is present.
                // Otherwise just c1 to c3 go.
                if (StringUtils.isNotEmpty(userBean.getId_card_name())) {
                    param.put("c4", userBean.getId_card_name());
                    param.put("c5", "星级：" + userBean.getLevel() + " 活跃度：" + userBean.getEnergy());
                }

                String chatUrl = UrlUtils.addParams(AppConfigManager.getConfig().getService_url(), param);
                AppConfigManager.openWebView(mContext, "客服中心", chatUrl);
                break;
            case R.id.task_field:
                if (UserManager.isGuest()) {
                    ActivityRouter.create(mContext, TaskCenterActivity.class).requireLogin(true).start();
                    return;
                }
                // If the permission check fails, nothing more happens on this tap.
                if (AppActions.checkLocationPermission(getActivity())) {
                    Logger2.debug("UserManager.getUserBean().getLocation_code() " + UserManager.getUserBean().getLocation_code());
                    // A positive location_code means the area is already known, so the task center
                    // opens directly.
                    if (UserManager.getUserBean().getLocation_code() > 0) {
                        ActivityRouter.create(mContext, TaskCenterActivity.class).requireLogin(true).start();
                    } else {
                        // Once the stored click counter passes 4, the task center opens without
                        // the location steps. The counter is only read here.
                        if (Prefs.getInt("task_center_click_times") > 4) {
                            Logger2.debug("task_center_click_times " + Prefs.getInt("task_center_click_times"));
                            ActivityRouter.create(mContext, TaskCenterActivity.class).requireLogin(true).start();
                        } else {
                            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                            // True only when the device has a GPS provider and it is switched off.
                            // Devices with no GPS provider skip the prompt.
                            boolean vertify = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (vertify) {
                                MessageUtils.showConfirm(mContext, "请先开启GPS功能", (dialog, which) -> openLocationSettings(dialog, which));
                            } else {
                                trySynAdCode();
                                ActivityRouter.create(mContext, TaskCenterActivity.class).requireLogin(true).start();
                            }
                        }
                    }
                }
                break;
            case R.id.recommend_field:
                if (UserManager.needVerify(mContext)) {
                    return;
                }
                ActivityRouter.create(mContext, ShareActivity.class).start();
                break;
            case R.id.child_field:
            case R.id.contribution_field:
                ActivityRouter.create(mContext, MyTeamActivity.class).requireLogin(true).start();
                break;
            case R.id.user_field:
                if (UserManager.isLogin()) {
                    ActivityRouter.create(mContext, UserInfoActivity.class).start();
                } else {
                    UserManager.toLogin(mContext);
                }
                break;
            case R.id.settings:
                ActivityRouter.create(mContext, SettingsActivity.class).start();
                break;
            case R.id.to_auth_field:
                ActivityRouter.create(mContext, UserInfoActivity.class).start();
                break;
            case R.id.v_code:
                if (UserManager.needLogin(mContext)) {
                    return;
                }
                AppActions.showVerifyCode(mDisposable, getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Each event code here only picks one of three actions: rebind the cached user, reload the
        // coin, or stop the refresh spinner.
        switch (event.getCode()) {
            case 100:
            case 300:
            case 900:
                updateInfo();
                break;
            case 3020:
                onLoadDashBoard();
                break;
            case 40002:
                ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    private void showTotalCoin(String coin) {
        // A null coin keeps the previous text, but the spinner is still stopped.
        if (coin != null) ((MeAntFragmentBinding) mDataBind).totalCoin.setText(coin);
        ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(false);
    }

    private void updateInfo() {
        UserBean userBean = UserManager.getUserBean();
        mDataBind.setUser(userBean);
        if (UserManager.isGuest()) {
            ((MeAntFragmentBinding) mDataBind).avatar.setImageResource(R.drawable.mine_avatar_default);
        }
        boolean authed = UserManager.isLogin() && userBean.getIsAuth();
        ((MeAntFragmentBinding) mDataBind).authLabel.setImageResource(authed ? R.drawable.mine_have_auth : R.drawable.mine_no_auth);
        // Trader and merchant fields start hidden, so a user who is not logged in sees neither.
        // Below, the role picks one of them: 0 star, 1 trader, 2 merchant.
        MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).traderField, false);
        MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).mchField, false);
        ((MeAntFragmentBinding) mDataBind).uid.setTextColor(MessageUtils.getColor(UserManager.hasNiceNumber() ? R.color.nice_number : R.color.white));
        ((MeAntFragmentBinding) mDataBind).uid.getPaint().setFakeBoldText(UserManager.hasNiceNumber());
        if (UserManager.isLogin()) {
            MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).starTextField, userBean.getRole() == 0);
            MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).traderField, userBean.getRole() == 1);
            MessageUtils.setVisible(((MeAntFragmentBinding) mDataBind).mchField, userBean.getRole() == 2);
        }
        // Runs on every refresh, so the reward dialog and the guide tips are checked again each
        // time the user is rebound.
        showRewardDialog();
        checkGuide1();
        checkGuide2();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mIsHidden = hidden;
    }

    public void onLoadDashBoard() {
        if (!UserManager.isLogin()) {
            ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(false);
            return;
        }
        // The 500 ms delay comes before the coin request. showTotalCoin ends the refresh when the
        // result arrives.
        RxTransformers.delay(500, aLong -> addSubscribe(UserManager.loadTotalCoin(this::showTotalCoin)));
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    public void showRewardDialog() {
        if (UserManager.isGuest()) return;
        if (StringUtils.isEmpty(UserManager.getUserBean().getLevel_rewards())) return;
        if (dialogShowed) return;
        // The amount is the piece after the first '_', for example "lv3_50" shows 50.
        String amount = UserManager.getUserBean().getLevel_rewards().split("_")[1];
        Dialog dialog = new Dialog(mContext);
        UserLevelUpdateDialogBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.user_level_update_dialog, null, false);
        binding.field.setOnClickListener(v -> dialog.dismiss());
        binding.amountText.setText(amount);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // The transparent background lets the dialog layout draw its own shape. Full screen width
        // and y = 0 keep it horizontally edge to edge.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(this::onRewardDismissed);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = 0;
        layoutParams.width = MessageUtils.getScreenWidth();
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        // Set only after show(), and cleared in onRewardDismissed.
        dialogShowed = true;
    }

    /**
     * Any dismissal, whether by tapping the field, back or outside, confirms the reward with the
     * server. A failure only shows a toast.
     */
    private void onRewardDismissed(DialogInterface dialog) {
        dialogShowed = false;
        addSubscribe(RetrofitHelper.getApis().receiveLevelRewards()
                .compose(RxTransformers.ioToMain())
                .subscribe(responseBean -> handleResult(responseBean), RxTransformers.errorHandler(this)));
    }
}
