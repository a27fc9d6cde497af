/*
 * Runs the energy reward flow: showing a rewarded video, claiming the reward for a pending task
 * type, and opening the energy task mall page. mEnergyType is the static state tying the steps
 * together. doneEnergyTask sends it to the server and then clears it. With no type pending, the
 * claim does nothing. Network calls are bound to the activity through addSubscribe and deliver
 * their results on the main thread.
 */
package com.belrerel.tourist.manager;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EnergyHelper {
    /**
     * Pending task type to claim. A null or empty value means nothing is pending, and this class
     * only ever resets it to "".
     */
    public static String mEnergyType;

    /**
     * Preloads the reward ad, then shows it after a one-second timer, using the same 2100 value
     * and the "energy_reward" position for both calls.
     */
    public static void onStartRewardVideo(BaseActivity activity) {
        // 开始唤醒激励视频
        AdManager.preloadReward(activity, 2100);

        RxHelper.timerConsumer(1000L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                AdManager.showReward(activity, "energy_reward", 2100);
            }
        });
    }

    public static void doneEnergyTask(BaseActivity activity) {
        // Guards against claiming with no pending type, which also stops a repeat claim after the
        // field has been cleared.
        if (StringHelper.isEmpty(mEnergyType)) {
            return;
        }
        // Progress is hidden on success in the handler below and on error by
        // getHideProgressConsumer.
        activity.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("type", mEnergyType);
        activity.addSubscribe(RetrofitHelper.getApis().energyTaskReward(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    activity.hideProgress();
                    // A failed code shows the server message in a plain confirm dialog. Success
                    // shows the energy dialog and refreshes the user, so balances reflect the
                    // reward.
                    if (bean.isCodeFail()) {
                        UiHelper.showConfirmDialog(activity, bean.getMsg(), null);
                    } else {
                        Dialogs.showEnergySuc(activity, bean.getMsg(), null);
                        UserManager.refreshUserInfo();
                    }
                }, RxHelper.getHideProgressConsumer(activity)));
        // Cleared right after subscribing, not when the reply arrives, so a second call made while
        // the request is in flight returns early.
        mEnergyType = "";
    }

    public static void energyTaskMall(BaseActivity activity) {
        // No progress is shown for this request, and a failed code only toasts the message.
        activity.addSubscribe(RetrofitHelper.getApis().energyTaskMall(Collections.emptyMap())
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.msg);
                        return;
                    }

                    // The returned ad supplies the URL, and it is tagged "energy_task_web" before
                    // the web view opens with its title bar hidden.
                    AntsAd ad = bean.getData();
                    AntsAdHelper.setAdInfo(ad, "energy_task_web");
                    Router.turnTo(activity, YcWebViewActivity.class)
                            .putExtra("web_view_url", ad.getUrl())
                            .putExtra("web_view_title_visible", false)
                            .start();
                }, RxHelper.getHideProgressConsumer(activity)));
    }
}
