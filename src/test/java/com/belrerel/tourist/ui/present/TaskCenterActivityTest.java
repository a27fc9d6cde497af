/*
 * Checks the daily task of TaskCenterActivity for a user who has passed the real-name check. The
 * first reward task is exchanged, and ad videos are then watched until the task bean reports the
 * day complete. After each video the loop compares the bean's count with the count before it; if
 * the count has not moved, it confirms the ad disclaimer once and waits again. After five videos,
 * one more video on the finished day is refused. The coin screen's total is then checked against
 * the points less the exchange plus the day's reward.
 */
package com.belrerel.tourist.ui.present;

import static com.belrerel.tourist.TestApp.login;
import static com.belrerel.tourist.ui.coin.TransActivityTest.openFromMe;
import static com.belrerel.tourist.ui.me.MeAntFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrerel.tourist.Constants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.bean.account.RpBean;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.coin.TransActivityTest;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.zx.sdk.ZxSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The daily task: an exchanged reward task pays once the day's ad videos have been watched to their end. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @After
    public void tearDown() throws InterruptedException {
        TestApp.endTest();
    }

    /** A logged-in user who passed the real-name check (as RpHelper.onRpCheckSuc ends it). */
    static void realNameUser(String mobile) throws Exception {
        login(mobile);
        // Each API call blocks on its first emission. The RP token's BizId is sent to rpCheckSuc,
        // and the user it returns replaces the one UserManager holds. Later screens therefore see
        // a checked user without going through the check UI.
        RpBean rp = RetrofitHelper.getApis().getRPToken(new HashMap<>()).blockingFirst().getData();
        Map<String, String> params = new HashMap<>();
        params.put("BizId", rp.getBizId());
        UserManager.updateUserBean(RetrofitHelper.getApis().rpCheckSuc(params).blockingFirst().getData());
    }

    /** The dialog on top, other than the progress one. */
    private static Dialog shownDialog() {
        // Keeps the last dialog in the shown list that is still showing and is not a
        // ProgressDialog, and treats it as the one on top; returns null when there is none.
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !(dialog instanceof ProgressDialog)) top = dialog;
        }
        return top;
    }

    /** Taps the ad button once the background ad preload has ended, as a user waits for the screen. */
    private static void startAd(TaskCenterActivity task) throws InterruptedException {
        TestApp.runUntil("ad preloaded", () -> !ZxSDK.preloading);
        task.findViewById(R.id.start_ad).performClick();
    }

    @Test
    public void theDailyVideoTaskPaysOnceAfterTheRewardEvents() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        realNameUser("13800000041");
        // The location permission is granted before the task screen is opened, so the screen
        // starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.LOCATION);
        TaskCenterActivity task = openFromMe(main, R.id.task_field, TaskCenterActivity.class);
        // mBean and mPager1Bind are the activity's own fields. The task names must be shown before
        // the first row's exchange button can be tapped.
        TestApp.runUntil("tasks", () -> task.mBean != null);
        TestApp.runUntil("task names shown", () -> shows(task.mPager1Bind.content, "初级奖励"));

        // exchange the first reward task (10 points); closing the success dialog reloads the tasks
        task.mPager1Bind.content.getChildAt(0).findViewById(R.id.exchange_task).performClick();
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog showing again after the confirm marks the exchange response. task_ing is only
        // non-empty once the tasks have reloaded.
        TestApp.runUntil("exchanged", () -> shownDialog() != null);
        shownDialog().dismiss();
        TestApp.runUntil("task going", () -> !task.mBean.getTask_ing().isEmpty());

        // The loop ends on the server's is_complete_task flag, not on a fixed count. watched
        // records the count before each video so that progress can be told apart from a stop on
        // the disclaimer.
        while (!task.mBean.is_complete_task()) {
            int watched = task.mBean.getToday_task_times();
            startAd(task);
            TestApp.runUntil("video " + watched, () -> task.mBean.getToday_task_times() > watched
                    || TestApp.shownDialog(R.id.title, "免责声明") != null);
            // An unchanged count means the wait ended on the disclaimer rather than on a paid
            // video, so the same video is waited on again after confirming.
            if (task.mBean.getToday_task_times() == watched) {
                // the ad disclaimer, the first time
                TestApp.shownDialog(R.id.title, "免责声明").findViewById(R.id.confirm).performClick();
                TestApp.runUntil("video " + watched, () -> task.mBean.getToday_task_times() > watched);
            }
        }
        // Five videos complete the day here. The status text carries a trailing space after the
        // closing parenthesis.
        assertEquals(5, task.mBean.getToday_task_times());
        assertEquals("(已完成) ", ((TextView) task.findViewById(R.id.task_status)).getText().toString());

        // one more video on a finished day pays nothing
        TestApp.runUntil("day's reward shown", () -> TestApp.shownDialog(R.id.title, "今日奖励已完成") != null);
        TestApp.shownDialog(R.id.title, "今日奖励已完成").dismiss();
        startAd(task);
        TestApp.runUntil("refused", () -> TestApp.shownDialog(android.R.id.message, "今日奖励已领取，明天再来") != null);
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        TestApp.runUntil("coin info", () -> coin.mData != null);
        // The total must be exactly 100 − 10 + 1 = 91, with 10 being the exchanged task's cost and
        // 1 the finished day's reward. A delta of 0 makes the double comparison exact.
        assertEquals(100 - 10 + 1, Double.parseDouble(coin.mData.getCoin_total()), 0);
    }
}
