/*
 * Drives the account screen: it binds the cached user from UserManager into the layout, reloads
 * the dashboard total on pull-to-refresh, and sends each tapped view to a screen, web page or
 * dialog through one onClick switch. initEventAndData runs updateInfo before the first dashboard
 * load. updateInfo in turn may open the level-reward dialog and queue one of two guide overlays.
 * Bus events either re-run updateInfo, reload the dashboard, or stop the refresh spinner. The
 * dialogShowed flag is set when the reward dialog opens and cleared when it is dismissed, and
 * dismissing it claims the reward from the server.
 */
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

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.zendanor.simplelib.LibCore;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.utils.GuideHelper;
import com.belrerel.tourist.utils.AmapHelper;
import com.belrerel.tourist.view.component.SimpleComponent;
import com.belrerel.tourist.view.component.TaskCenterGuideComponent;

import java.util.HashMap;
import java.util.Map;

public class MeAntFragment extends BaseStatefulFragment<MeAntFragmentBinding> implements View.OnClickListener {

    public boolean isResumed;
    public boolean mIsHidden;
    /**
     * True while the reward dialog is on screen; showRewardDialog returns early while it is set,
     * so repeated updateInfo calls from events show at most one dialog.
     */
    public boolean dialogShowed = false;

    /**
     * Result of the reward claim: only a failing code shows the server message, and success is
     * silent.
     */
    private void handleResult(RespBean responseBean) throws Exception {
        if (responseBean.isCodeFail()) {
            showToast(responseBean.getMsg());
        }
    }

    /**
     * Points at the star field only for a logged-in user who is not authenticated, has coin_float
     * exactly 10 and has the task_step preference set true. For example isAuth=false,
     * coin_float=10 and task_step=true shows the tip after a 200 ms timer; any other mix does
     * nothing.
     */
    private void checkGuide1() {
        if (UserManager.notLogin()) return;
        if (UserManager.getUserBean().getIsAuth() || UserManager.getUserBean().getCoin_float() != 10) {
            return;
        }
        if (!PrefHelper.getBoolean("task_step", false)) {
            return;
        }
        // Posting onto the star field queues the guide behind the view's pending layout, so the
        // anchor has a position when GuideHelper measures it.
        RxHelper.timerConsumer(200, future -> {
            ((MeAntFragmentBinding) mDataBind).starTextField.post(() -> showRealNameTip());
        });
    }

    /**
     * Counterpart of checkGuide1 for authenticated users: with isAuth true, coin_float 10 and
     * task_step1 set, it circles the task field. There is no timer here, only a post to the view.
     */
    private void checkGuide2() {
        if (UserManager.notLogin()) return;
        if (!UserManager.getUserBean().getIsAuth() || UserManager.getUserBean().getCoin_float() != 10) {
            return;
        }
        if (!PrefHelper.getBoolean("task_step1", false)) {
            return;
        }
        ((MeAntFragmentBinding) mDataBind).taskField.post(() -> {
            showTaskTip();
        });
    }

    private void showRealNameTip() {
        SimpleComponent tip = new SimpleComponent();
        tip.setContent("请先完成实名认证");
        GuideHelper.showGuideView(getActivity(), ((MeAntFragmentBinding) mDataBind).starTextField, tip);
    }

    private void showTaskTip() {
        GuideHelper.showCircleGuideView(getActivity(), 20, ((MeAntFragmentBinding) mDataBind).taskField, new TaskCenterGuideComponent());
    }

    /**
     * The lottery row is hidden for market builds. The wbt row shows only when the client config
     * switch equals "1". The news row is made visible and wired only when the config's web URL map
     * has a new_list key; otherwise it keeps its layout visibility.
     */
    private void initView() {
        UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).lotteryField, !AppHelper.mIsMarketPkg);
        UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).wbtLl, "1".equals(ZzConfigs.getClientConf().getWbt_show_switch()));
        if (ZzConfigs.getClientConf().getWeb_url().containsKey("new_list")) {
            ((MeAntFragmentBinding) mDataBind).newsll.setVisibility(View.VISIBLE);
            ((MeAntFragmentBinding) mDataBind).newsll.setOnClickListener(v -> openNewsList("new_list", v));
        }
    }

    /**
     * Only the config key chooses the page; the view argument is not used.
     */
    private void openNewsList(String key, View view) {
        ZzConfigs.toWebActivityByUrl(getContext(), key);
    }


    private void showCopiedToast(String id) {
        showToast("游客号：" + id + " 已复制");
    }

    /**
     * Handles the star refresh. The response data is read as the new level string, and the
     * dashboard reloads only when it differs, ignoring case, from the cached level. For example,
     * cached "3" and returned "4" reloads, while "3" and "3" does nothing.
     */
    private void handleLevelResult(RespBean responseBean) throws Exception {
        hideProgress();
        if (responseBean.isCodeFail()) {
            showToast(responseBean.getMsg());
            return;
        }
        if (!UserManager.getUserBean().getLevel().equalsIgnoreCase((String) responseBean.getData())) {
            onLoadDashBoard();
        }
    }

    /**
     * Confirm callback of the star dialog. It shows progress before the request, and both the
     * result handler and the error consumer hide it again.
     */
    private void refreshLevel(DialogInterface dialog, int which) {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().refreshStar()
                .compose(RxHelper.toMain())
                .subscribe(responseBean -> handleLevelResult(responseBean), RxHelper.getHideProgressConsumer(this)));
    }

    /**
     * Opens the system location settings. The request code 1315 is what onActivityResult matches
     * to retry the location sync when the user returns.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//直接进入手机中的设置界面
        startActivityForResult(intent, 1315);
    }

    @Override
    public void initEventAndData() {
        // Wiring the click handler and refresh listener first means every tap and pull after this
        // point goes through onClick and onLoadDashBoard.
        mDataBind.setClick(this);

        ((MeAntFragmentBinding) mDataBind).swipeRefresh.setOnRefreshListener(this::onLoadDashBoard);

        // updateInfo binds the user and sets visibilities before the dashboard request starts.
        updateInfo();

        onLoadDashBoard();

        initView();
    }

    /**
     * Starts a location fix and, once it reports, reloads the index config; the config result is
     * ignored here.
     */
    private void trySynAdCode() {
        AmapHelper.startLocation(mContext, aMapLocation ->
                BusinessHelper.loadIndexConfig(result -> {
                })
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the sync is tried however the user leaves the settings
        // screen.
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
                // Every web parameter from LibCore's info is appended to the configured chain_app
                // URL. The URL is then handed to any app that handles ACTION_VIEW, not to the
                // in-app web view.
                String url = ZzConfigs.getWebUrl("chain_app").getUrl();
                Map<String, String> mapParams = LibCore.getInfo().getWebParams();
                for (String paramKey : mapParams.keySet()) {
                    url = UrlUtil.appendParameter(url, paramKey, mapParams.get(paramKey));
                }
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.wbtBtn:
                ZzConfigs.toWebActivityByUrl(mContext, "wbt_download");
                break;
            case R.id.dowon_load_ychat:
                if (UserManager.isNotLoginElseTurn(mContext)) {
                    return;
                }
                Uri uriUrl = Uri.parse(ZzConfigs.getWebUrl("ychat").getUrl());
                Intent bIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(bIntent);
                break;
            case R.id.total_coin:
                // Taps during a running refresh are ignored, so only one dashboard request is
                // started. Setting the spinner by hand does not fire the refresh listener, so
                // onLoadDashBoard is called directly.
                if (((MeAntFragmentBinding) mDataBind).swipeRefresh.isRefreshing()) break;
                ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(true);
                onLoadDashBoard();
                break;
            case R.id.ybtBtn:
                ZzConfigs.toWebActivityByUrl(mContext, "ybt_exchange");
                break;
            case R.id.user_id_field:
                if (UserManager.isLogin()) {
                    String userId;
                    UserBean userBean = UserManager.getUserBean();
                    // Copies the nice number when the user has one and the account otherwise; the
                    // toast runs as the clipboard callback.
                    if (userBean.isHave_nice_number()) {
                        userId = userBean.getNice_number();
                    } else {
                        userId = userBean.getAccount();
                    }
                    AndroidHelper.setClipboardData(userId, () -> showCopiedToast(userId));
                }
                break;
            case R.id.coin_field:
                Router.turnTo(mContext, UserCoinActivity.class).checkLogin(true).start();
                break;
            case R.id.trans_field:
                Router.turnTo(mContext, TransActivity.class).checkLogin(true).start();
                break;
            case R.id.energy_field:
                // Taps while logged out are ignored silently here, whereas coin_field and
                // trans_field go through checkLogin.
                if (UserManager.notLogin()) break;
                ZzConfigs.toWebActivityByUrl(mContext, "energy");
                break;
            case R.id.profit_field:
                BusinessHelper.showDev();
                break;
            case R.id.star_text_field:
                UiHelper.showConfirmActionDialog(mContext, "是否刷新星级", (dialog, which) -> refreshLevel(dialog, which));
                break;
            case R.id.nice_number_filed:
                ZzConfigs.toWebActivityByUrl(mContext, "project_nice_number");
                break;
            case R.id.my_trans_qr:
                if (UserManager.isNotLoginElseTurn(mContext)) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", "11040");
                map.put("uid", UserManager.getUserBean().getAccount());
                String urlStr = UrlUtil.appendParameter("fairymountain://platform/app", map);
                RouterHelper.router(getActivity(), urlStr);
                break;
            case R.id.chat_business:
                if (UserManager.notLogin()) {
                    UiHelper.showToast("请先登录账号");
                    return;
                }
                // c1 to c3 are always sent. c4 and c5 are added only when the user has an ID-card
                // name, and c5 joins the level and energy into one string.
                Map<String, String> param = new HashMap<>();
                param.put("c1", UserManager.getUserId());
                param.put("c2", UserManager.getUserBean().getNickname());
                param.put("c3", "android");
                UserBean userBean = UserManager.getUserBean();
                if (StringHelper.isNotEmpty(userBean.getId_card_name())) {
                    param.put("c4", userBean.getId_card_name());
                    param.put("c5", "星级：" + userBean.getLevel() + " 活跃度：" + userBean.getEnergy());
                }

                String chatUrl = UrlUtil.appendParameter(ZzConfigs.getClientConf().getService_url(), param);
                ZzConfigs.toWebActivity(mContext, "客服中心", chatUrl);
                break;
            case R.id.task_field:
                // Logged-out users are sent to TaskCenterActivity, whose checkLogin deals with
                // them. Logged-in users go on only if BusinessHelper.checkPermission passes.
                if (UserManager.notLogin()) {
                    Router.turnTo(mContext, TaskCenterActivity.class).checkLogin(true).start();
                    return;
                }
                if (BusinessHelper.checkPermission(getActivity())) {
                    Logs.d("UserManager.getUserBean().getLocation_code() " + UserManager.getUserBean().getLocation_code());
                    // A positive location_code lets the user straight in. Otherwise, more than 4
                    // recorded clicks in task_center_click_times also lets them in, for example 5
                    // enters and 4 falls through to the GPS check.
                    if (UserManager.getUserBean().getLocation_code() > 0) {
                        Router.turnTo(mContext, TaskCenterActivity.class).checkLogin(true).start();
                    } else {
                        if (PrefHelper.getInt("task_center_click_times", 0) > 4) {
                            Logs.d("task_center_click_times " + PrefHelper.getInt("task_center_click_times", 0));
                            Router.turnTo(mContext, TaskCenterActivity.class).checkLogin(true).start();
                        } else {
                            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                            // True only when the device has a GPS provider and it is off. In that
                            // case the user gets the settings dialog and does not enter. A device
                            // without GPS, or with GPS on, syncs location and enters.
                            boolean vertify = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (vertify) {
                                UiHelper.showConfirmActionDialog(mContext, "请先开启GPS功能", (dialog, which) -> openLocationSettings(dialog, which));
                            } else {
                                trySynAdCode();
                                Router.turnTo(mContext, TaskCenterActivity.class).checkLogin(true).start();
                            }
                        }
                    }
                }
                break;
            case R.id.recommend_field:
                // The recommend page needs an authenticated user, not just a logged-in one.
                if (UserManager.isNotAuthElseTurn(mContext)) {
                    return;
                }
                Router.turnTo(mContext, ShareActivity.class).start();
                break;
            case R.id.child_field:
            case R.id.contribution_field:
                // Both the child and contribution fields open the same team screen.
                Router.turnTo(mContext, MyTeamActivity.class).checkLogin(true).start();
                break;
            case R.id.user_field:
                if (UserManager.isLogin()) {
                    Router.turnTo(mContext, UserInfoActivity.class).start();
                } else {
                    UserManager.routeLogin(mContext);
                }
                break;
            case R.id.settings:
                Router.turnTo(mContext, SettingsActivity.class).start();
                break;
            case R.id.to_auth_field:
                Router.turnTo(mContext, UserInfoActivity.class).start();
                break;
            case R.id.v_code:
                if (UserManager.isNotLoginElseTurn(mContext)) {
                    return;
                }
                BusinessHelper.showVourchCode(mDisposable, getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        // Runs after the base class's own handling. Codes 100, 300 and 900 rebind the user info,
        // 3020 reloads the dashboard, and 40002 only stops the spinner.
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

    /**
     * Callback of refreshDashboard. A null coin leaves the previous total on screen, but the
     * spinner stops either way, which ends both pull-started and tap-started refreshes.
     */
    private void showTotalCoin(String coin) {
        if (coin != null) ((MeAntFragmentBinding) mDataBind).totalCoin.setText(coin);
        ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(false);
    }

    private void updateInfo() {
        UserBean userBean = UserManager.getUserBean();
        mDataBind.setUser(userBean);
        if (UserManager.notLogin()) {
            ((MeAntFragmentBinding) mDataBind).avatar.setImageResource(R.drawable.mine_avatar_default);
        }
        // Auth counts only with a login, so a logged-out bean always shows the no-auth label.
        boolean authed = UserManager.isLogin() && userBean.getIsAuth();
        ((MeAntFragmentBinding) mDataBind).authLabel.setImageResource(authed ? R.drawable.mine_have_auth : R.drawable.mine_no_auth);
        // The trader and merchant rows start hidden on each call. When logged in, role 0, 1 or 2
        // then decides which one of the star, trader or merchant fields shows.
        UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).traderField, false);
        UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).mchField, false);
        ((MeAntFragmentBinding) mDataBind).uid.setTextColor(UiHelper.getColor(UserManager.haveNiceNumber() ? R.color.nice_number : R.color.white));
        ((MeAntFragmentBinding) mDataBind).uid.getPaint().setFakeBoldText(UserManager.haveNiceNumber());
        if (UserManager.isLogin()) {
            UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).starTextField, userBean.getRole() == 0);
            UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).traderField, userBean.getRole() == 1);
            UiHelper.setVisibleElseGone(((MeAntFragmentBinding) mDataBind).mchField, userBean.getRole() == 2);
        }
        // Runs after the binding, so the reward dialog and both guide checks read the same bean
        // just bound.
        showRewardDialog();
        checkGuide1();
        checkGuide2();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mIsHidden = hidden;
    }

    /**
     * When logged out it only stops the spinner. Otherwise it waits 500 ms, then subscribes to the
     * dashboard refresh, which delivers the coin text to showTotalCoin.
     */
    public void onLoadDashBoard() {
        if (!UserManager.isLogin()) {
            ((MeAntFragmentBinding) mDataBind).swipeRefresh.setRefreshing(false);
            return;
        }
        RxHelper.timerConsumer(500, aLong -> addSubscribe(UserManager.refreshDashboard(this::showTotalCoin)));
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

    /**
     * Shows only for a logged-in user with a non-empty level_rewards and no dialog already up. The
     * amount shown is the second underscore-separated part, for example "a_50_b" shows 50.
     */
    public void showRewardDialog() {
        if (UserManager.notLogin()) return;
        if (StringHelper.isEmpty(UserManager.getUserBean().getLevel_rewards())) return;
        if (dialogShowed) return;
        String amount = UserManager.getUserBean().getLevel_rewards().split("_")[1];
        Dialog dialog = new Dialog(mContext);
        UserLevelUpdateDialogBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.user_level_update_dialog, null, false);
        binding.field.setOnClickListener(v -> dialog.dismiss());
        binding.amountText.setText(amount);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // A transparent window background leaves only the inflated layout visible; the width is
        // then stretched to the screen width with no vertical offset.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(this::onRewardDismissed);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = 0;
        layoutParams.width = UiHelper.getScreenWidth();
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        // Set only after show, so an early return above leaves the flag false.
        dialogShowed = true;
    }

    /**
     * Dismissal is the claim step: the flag clears, then receiveLevelRewards is sent, whether the
     * user tapped the field or closed the dialog another way.
     */
    private void onRewardDismissed(DialogInterface dialog) {
        dialogShowed = false;
        addSubscribe(RetrofitHelper.getApis().receiveLevelRewards()
                .compose(RxHelper.toMain())
                .subscribe(responseBean -> handleResult(responseBean), RxHelper.getHideProgressConsumer(this)));
    }
}
