/*
 * Drives the account ("我的") screen: it binds the current user from UserManager, loads the coin
 * dashboard, and routes each tapped entry to an activity, web page or API call. updateInfo is the
 * refresh hub, called at setup, on certain events and after returning from identity verification;
 * it rebinds the layout, then may show the level-reward dialog and the two one-time guide
 * overlays. isHaveToAuth links the verification click to onResume, which refreshes the data once
 * the user comes back. The task-center entry checks that a location code exists and may route
 * through the system GPS settings, whose result comes back through onActivityResult.
 */
package com.belrerel.tourist.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.zendanor.simplelib.util.IntentHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.databinding.MeSsmyFragmentBinding;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBinding;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.me.SettingsActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.utils.AmapHelper;
import com.belrerel.tourist.utils.GuideHelper;
import com.belrerel.tourist.view.component.SimpleComponent;
import com.belrerel.tourist.view.component.TaskCenterGuideComponent;

import java.util.Collections;

/**
 * desc: 我的
 */
public class MeSsmyFragment extends BaseStatefulFragment<MeSsmyFragmentBinding> implements View.OnClickListener {

    boolean mIsHidden;
    boolean isResumed;
    boolean isHaveToAuth;
    CheckAuth mCheckAuthBean;

    @Override
    protected void onLoadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_ssmy_fragment;
    }

    /**
     * Wires every clickable view and the pull-to-refresh gesture to this fragment, binds user
     * data, then starts the first dashboard load; the lottery entry is shown only when
     * AppHelper.mIsMarketPkg is false.
     */
    @Override
    protected void initEventAndData() {
        mDataBind.setClick(this);
        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadDashBoard);
        updateInfo();
        onLoadDashBoard();
        UiHelper.setVisibleElseGone(mDataBind.lotteryField, !AppHelper.mIsMarketPkg);
    }

    /**
     * Shows the "complete real-name verification" hint on the star entry only for a logged-in,
     * unverified user whose coin_float is exactly 10, only while that entry is visible, and only
     * once per the "task_step" preference key; the 200 ms delay plus post lets layout settle
     * before the target is measured.
     */
    private void checkGuide1() {
        if (UserManager.notLogin()) return;
        //初级任务
        if (!UserManager.getUserBean().getIsAuth() && UserManager.getUserBean().getCoin_float() == 10) {
            if (mDataBind.starTextField.getVisibility() != View.VISIBLE)
                return;
            if (!PrefHelper.isFirstTimes("task_step"))
                return;
            RxHelper.timerConsumer(200, aLong -> mDataBind.starTextField.post(() -> {
                SimpleComponent component = new SimpleComponent();
                component.setContent("请先完成实名认证");
                GuideHelper.showGuideView(getActivity(), mDataBind.starTextField, component);
            }));
        }
    }

    /**
     * Shows the task-center circle guide (radius 20) once, keyed by "task_step1", for a verified
     * user whose coin_float is exactly 10; posting waits until taskField is laid out.
     */
    private void checkGuide2() {
        if (UserManager.notLogin()) return;
        //初级任务
        if (UserManager.getUserBean().getIsAuth() && UserManager.getUserBean().getCoin_float() == 10) {
            if (!PrefHelper.isFirstTimes("task_step1"))
                return;
            mDataBind.taskField.post(() -> GuideHelper.showCircleGuideView(getActivity(), 20, mDataBind.taskField, new TaskCenterGuideComponent()));
        }
    }

    /**
     * Shared by swipe-to-refresh, initial setup, event 3020 and a changed star level; after a 500
     * ms delay it subscribes to UserManager.refreshDashboard and, in the callback, writes the coin
     * text and stops the refresh spinner.
     */
    void onLoadDashBoard() {
        RxHelper.timerConsumer(500, aLong -> addSubscribe(UserManager.refreshDashboard(text -> {
            mDataBind.userCoin.setText(text);
            mDataBind.swipeRefresh.setRefreshing(false);
        })));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1315 is the request code used when opening the location settings from the task entry, so
        // returning from that screen retries the location sync whatever the result code.
        if (requestCode == 1315) {
            trySynAdCode();
        }
    }

    /**
     * Requests a location fix, then in its callback reloads the index config; the fix and the
     * config result are not used here.
     */
    private void trySynAdCode() {
        AmapHelper.startLocation(mContext, aMapLocation -> BusinessHelper.loadIndexConfig(result -> {
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // isHaveToAuth is set only after the verification page is opened, so this refresh runs
        // once on the next resume and updateInfo picks up the new auth state; clearing the flag
        // right after subscribing stops later resumes from repeating it.
        if (isHaveToAuth) {
            showProgress();
            addSubscribe(UserManager.refreshDashboard(data -> {
                hideProgress();
                updateInfo();
            }));
            isHaveToAuth = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsHidden = hidden;
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        // Codes 100, 300 and 900 all rebind user info, 40002 only stops the refresh spinner, 3020
        // reloads the dashboard; any other code is ignored.
        switch (event.getCode()) {
            case 100:
            case 300:
            case 900:
                updateInfo();
                break;
            case 40002:
                mDataBind.swipeRefresh.setRefreshing(false);
                break;
            case 3020:
                onLoadDashBoard();
                break;
            default:
        }
    }

    /**
     * Safe to call repeatedly: the reward dialog guards itself with dialogShowed and each guide is
     * gated by a one-time preference key.
     */
    private void updateInfo() {
        mDataBind.setUser(UserManager.getUserBean());
        if (UserManager.notLogin()) {
            mDataBind.avatar.setImageResource(R.drawable.mine_avatar_default);
        }
        // The verified badge needs both a logged-in user and getIsAuth, so a logged-out state
        // always shows the unverified icon.
        boolean isAuth = UserManager.isLogin() && UserManager.getUserBean().getIsAuth();
        mDataBind.authLabel.setImageResource(isAuth ? R.drawable.mine_have_auth : R.drawable.mine_no_auth);
        UiHelper.setVisibleElseGone(mDataBind.traderField, false);
        UiHelper.setVisibleElseGone(mDataBind.mchField, false);
        // Accounts with a nice number get a distinct colour and fake-bold text on the uid; others
        // use the secondary colour without bold.
        mDataBind.uid.setTextColor(UiHelper.getColor(UserManager.haveNiceNumber() ? R.color.nice_number : R.color.me_info_secondary));
        mDataBind.uid.getPaint().setFakeBoldText(UserManager.haveNiceNumber());
        if (UserManager.isLogin()) {
            // The star entry is hidden once logged in, so checkGuide1 then skips its guide.
            UiHelper.setVisibleElseGone(mDataBind.starTextField, false);
            UiHelper.setVisibleElseGone(mDataBind.traderField, false);
            UiHelper.setVisibleElseGone(mDataBind.mchField, false);
        }
        showRewardDialog();
        checkGuide1();
        checkGuide2();
    }

    /**
     * True from show() until the reward dialog is dismissed, so repeated updateInfo calls cannot
     * stack dialogs.
     */
    boolean dialogShowed = false;

    void showRewardDialog() {
        // Runs only for a logged-in user whose level_rewards is non-empty.
        if (UserManager.notLogin() || StringHelper.isEmpty(UserManager.getUserBean().getLevel_rewards())) {
            return;
        }
        if (dialogShowed) return;
        // Takes the second underscore-separated piece as the amount, e.g. "3_50" gives "50".
        String amount = UserManager.getUserBean().getLevel_rewards().split("_")[1];
        Dialog dialog = new Dialog(mContext);
        UserLevelUpdateDialogBinding dialogBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.user_level_update_dialog, null, false);
        dialogBinding.field.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.amountText.setText(amount);
        dialog.setContentView(dialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Dismissing, by tapping the content field or otherwise, resets the guard and claims the
        // reward through receiveLevelRewards; only a failed response code is surfaced, as a toast.
        dialog.setOnDismissListener(dialog1 -> {
            dialogShowed = false;
            addSubscribe(RetrofitHelper.getApis().receiveLevelRewards().compose(RxHelper.toMain()).subscribe(respBean -> {
                if (respBean.isCodeFail()) {
                    showToast(respBean.getMsg());
                }
            }, RxHelper.getErrorTextConsumer(this)));
        });
        // Full screen width with a transparent window background lets the dialog layout draw its
        // own frame.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = UiHelper.getScreenWidth();
        dialogWindow.setAttributes(lp);
        dialog.show();
        dialogShowed = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_auth_field:
                // Already-verified users get a toast and no request.
                if (UserManager.getUserBean().getIsAuth()) {
                    showToast("你已经认证过了");
                    return;
                }
                showProgress();
                // checkRp2 decides the verification path: a failed code or auth_type 0 ends
                // silently, any other type opens the id_card_check web page and arms isHaveToAuth
                // so onResume refreshes on return; a network error only hides the progress.
                addSubscribe(RetrofitHelper.getApis().checkRp2(Collections.emptyMap()).compose(RxHelper.toMain()).subscribe(respBean -> {
                    hideProgress();
                    if (respBean.isCodeFail()) {
                        return;
                    }
                    mCheckAuthBean = respBean.getData();
                    if (mCheckAuthBean.getAuth_type() == 0) {
                        return;
                    } else {
                        ZzConfigs.toWebActivityByUrl(mContext, "id_card_check");
                        isHaveToAuth = true;
                    }
                }, RxHelper.getHideProgressConsumer(this)));
                break;
            case R.id.contribution_field:
            case R.id.child_field:
                Router.turnTo(mContext, MyTeamActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.recommend_field1:
            case R.id.recommend_field:
                // isNotLoginElseTurn returns true when not logged in, and this branch stops there.
                if (UserManager.isNotLoginElseTurn(mContext)) return;
                Router.turnTo(mContext, ShareActivity.class)
                        .start();
                break;
            case R.id.settings:
                Router.turnTo(mContext, SettingsActivity.class)
                        .start();
                break;
            case R.id.chat_business:
                IntentHelper.tel(getString(R.string.app_tel_num), mContext);
                break;
            case R.id.trans_field:
                Router.turnTo(mContext, TransActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.coin_field:
                Router.turnTo(mContext, UserCoinActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            case R.id.energy_field:
                if (UserManager.notLogin()) return;
                ZzConfigs.toWebActivityByUrl(mContext, "energy");
                break;
            case R.id.user_id_field:
                // Copies the account to the clipboard and confirms with a toast naming it; does
                // nothing when logged out.
                if (UserManager.isLogin()) {
                    String text = UserManager.getUserBean().getAccount();
                    AndroidHelper.setClipboardData(text, () -> showToast("账号：" + text + " 已复制"));
                }
                break;
            case R.id.user_field:
                //TurnTo到个人信息
                if (UserManager.isLogin()) {
                    Router.turnTo(mContext, UserInfoActivity.class)
                            .start();
                } else {
                    UserManager.routeLogin(mContext);
                }
                break;
            case R.id.lottery:
                ZzConfigs.toWebActivityByUrl(mContext, "lottery");
                break;
            case R.id.nice_number_filed:
                ZzConfigs.toWebActivityByUrl(mContext, "project_nice_number");
                break;
            case R.id.star_text_field:
                // After confirmation, refreshStar returns the current level; only when it differs
                // from the cached level (ignoring case) is the dashboard reloaded, so an unchanged
                // star costs no extra request.
                UiHelper.showConfirmActionDialog(mContext, "是否刷新星级", (dialog, which) -> {
                    showProgress();
                    addSubscribe(RetrofitHelper.getApis().refreshStar().compose(RxHelper.toMain()).subscribe(respBean -> {
                        hideProgress();
                        if (respBean.isCodeFail()) {
                            showToast(respBean.getMsg());
                        } else if (!UserManager.getUserBean().getLevel().equalsIgnoreCase(respBean.getData())) {
                            // 星级有变化，重新加载数据
                            onLoadDashBoard();
                        }
                    }, RxHelper.getHideProgressConsumer(this)));
                });
                break;
            case R.id.hotel_orders:
                ZzConfigs.toWebActivityByUrl(mContext, "trade_hotel");
                break;
            case R.id.traffic_orders:
                ZzConfigs.toWebActivityByUrl(mContext, "trade_train");
                break;
            case R.id.bill_history:
                // The order page opens only when isNotAuthElseTurn returns false.
                if (!UserManager.isNotAuthElseTurn(mContext)) {
                    ZzConfigs.toWebActivityByUrl(mContext, "scenic_order");
                }
                break;
            case R.id.mall_orders:
                ZzConfigs.toWebActivityByUrl(mContext, "trade_store");
                break;
            case R.id.profit_field:
                BusinessHelper.showDev();
                break;
            case R.id.task_field:
                // Logged-out users go straight to the task center through Router's login check,
                // skipping permission and location steps.
                if (UserManager.notLogin()) {
                    Router.turnTo(mContext, TaskCenterActivity.class)
                            .checkLogin(true)
                            .start();
                    return;
                }
                // checkPermission returning false stops the tap here.
                if (!BusinessHelper.checkPermission(getActivity()))
                    return;
                Logs.d("UserManager.getUserBean().getLocation_code() " + UserManager.getUserBean().getLocation_code());
                // A location code of 0 or below means no region is known yet, so a location sync
                // is attempted before opening the task center.
                if (UserManager.getUserBean().getLocation_code() <= 0) {
                    // The persisted click counter caps the GPS prompt: while the returned count is
                    // 1 to 4 the GPS check runs, and once it exceeds 4 the task center opens
                    // directly without it.
                    int clickTimes = PrefHelper.incInt("task_center_click_times");
                    if (clickTimes > 4) {
                        Logs.d("task_center_click_times " + clickTimes);

                        Router.turnTo(mContext, TaskCenterActivity.class)
                                .checkLogin(true)
                                .start();
                        return;
                    }
                    LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                    // Only prompts when the device has a GPS provider that is switched off; the
                    // settings screen is opened with request code 1315 so onActivityResult can
                    // retry the sync, and the task center is not opened on this path.
                    if (manager.getAllProviders().contains(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        UiHelper.showConfirmActionDialog(mContext, "请先开启GPS功能", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1315);
                        });
                        return;
                    }
                    // The sync is started and the task center opens right after; navigation is not
                    // placed inside the location callback.
                    trySynAdCode();
                }
                Router.turnTo(mContext, TaskCenterActivity.class)
                        .checkLogin(true)
                        .start();
                break;
            default:
        }
    }


    /**
     * Builds a highlight overlay on the star entry with alpha 150, corner 20 and padding 10, an
     * empty SimpleComponent and no-op visibility callbacks, then shows it on the host activity.
     */
    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mDataBind.starTextField)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new SimpleComponent());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

}
