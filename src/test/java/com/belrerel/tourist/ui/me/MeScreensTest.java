/*
 * Covers the 我的 tab's account screens: logout and account deletion from the settings, feedback,
 * pay password setup and the notice list. Each test builds its screen with Robolectric, taps views
 * and reads toasts, dialogs and result codes. The same outcomes are then checked on
 * TestApp.server, for example whether an account, feedback entry or pay password exists there.
 * loggedInSettings gives the settings screen with a logged-in user, and apply and confirm wrap the
 * repeated tap-and-check steps.
 */
package com.belrerel.tourist.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab's account screens, each through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void loggingOutFromTheSettingsClosesThemLoggedOut() throws Exception {
        SettingsActivity settings = loggedInSettings("13800000020");
        settings.findViewById(R.id.lin_logged_out).performClick();
        // Logging out asks in a PopupWindow, found as the application's latest popup.
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ask.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // The settings screen finishes with result code 10 after logout; the deletion test expects
        // the same code.
        assertEquals(10, shadowOf(settings).getResultCode());
        assertFalse(UserManager.isLogin());
        // Logging out leaves the account on the server, unlike deletion below.
        assertNotNull(TestApp.server.account("13800000020"));
    }

    @Test
    public void deletingTheAccountLogsOutAndTheServerForgetsTheUser() throws Exception {
        SettingsActivity settings = loggedInSettings("13800000021");
        settings.findViewById(R.id.deleteAccountBtn).performClick();
        CancellationActivity first = Robolectric.buildActivity(CancellationActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        first.findViewById(R.id.next).performClick();
        CancellationNextActivity next = Robolectric.buildActivity(CancellationNextActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        next.findViewById(R.id.button).performClick();
        // Pressing the button before any code is entered is refused with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        next.findViewById(R.id.get_code).performClick();
        // The code sent by the server is read back from TestApp.server and typed in as the user
        // would.
        TestApp.runUntil("code sent", () -> TestApp.server.smsCode("13800000021") != null);
        ((EditText) next.findViewById(R.id.code)).setText(TestApp.server.smsCode("13800000021"));
        next.findViewById(R.id.button).performClick();
        // Deletion needs two confirmation dialogs in this order, each checked by its message.
        confirm("注销账号后将无法使用该账号所有功能，确认注销该账号？");
        confirm("再次确认注销该账号？");
        TestApp.runUntil("account deleted", next::isFinishing);
        assertEquals(10, shadowOf(next).getResultCode());
        assertFalse(UserManager.isLogin());
        // After deletion the server has no account for the mobile.
        assertNull(TestApp.server.account("13800000021"));
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndKeptByTheServerWhenSent() throws Exception {
        // The feedback screen needs no login.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText mobile = feedback.findViewById(R.id.mobile), content = feedback.findViewById(R.id.content);
        // The mobile field is cleared first so the mobile check can be tested; it is checked
        // before the content.
        mobile.setText("");
        feedback.findViewById(R.id.apply).performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13800000022");
        feedback.findViewById(R.id.apply).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        content.setText("景区门票页打不开");
        feedback.findViewById(R.id.apply).performClick();
        TestApp.runUntil("feedback sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server keeps the sent feedback with both the mobile and the content.
        assertTrue(TestApp.server.feedbacks().stream().anyMatch(f ->
            "13800000022".equals(f.get("mobile")) && "景区门票页打不开".equals(f.get("content"))));
    }

    @Test
    public void payPasswordIsCheckedThenSetWithTheSmsCode() throws Exception {
        MainConfigActivity main = meTab();
        // While logged out, the coin entry leads to the login screen; after login, the same entry
        // opens the coin screen.
        main.findViewById(R.id.coin_field).performClick();
        TestApp.login(shadowOf(main).getNextStartedActivity(), "13800000023");
        main.findViewById(R.id.coin_field).performClick();
        UserCoinActivity coin = Robolectric.buildActivity(UserCoinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.runUntil("coin info loaded", () -> coin.mData != null);
        // The transfer-out tap asks in a dialog, and its positive button opens the pay password
        // screen.
        coin.findViewById(R.id.trans_out).performClick();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The pay password screen is started from posted work, so the looper is drained before the
        // intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(coin).getNextStartedActivity();
        PayPwdSettingActivity pwd = Robolectric.buildActivity(PayPwdSettingActivity.class, intent).setup().get();

        EditText set = pwd.findViewById(R.id.set_pwd), again = pwd.findViewById(R.id.set_pwd_again), code = pwd.findViewById(R.id.verify_code);
        // Checks come one at a time in this order: empty password, not six digits ("12345" has
        // five), empty repeat, mismatched repeat ("654321"), missing code.
        apply(pwd, "请输入支付密码");
        set.setText("12345");
        apply(pwd, "支付密码必须是6位数字");
        set.setText("123456");
        apply(pwd, "请再次输入支付密码");
        again.setText("654321");
        apply(pwd, "两次输入的支付密码不一致");
        again.setText("123456");
        apply(pwd, "请输入验证码");
        // Nothing refused above reaches the server.
        assertFalse(TestApp.server.payPwdIs("13800000023", "123456"));

        pwd.findViewById(R.id.send_verify_code).performClick();
        TestApp.runUntil("code sent", () -> TestApp.server.smsCode("13800000023") != null);
        code.setText(TestApp.server.smsCode("13800000023"));
        pwd.findViewById(R.id.apply).performClick();
        TestApp.runUntil("pay password set", pwd::isFinishing);
        assertTrue(TestApp.server.payPwdIs("13800000023", "123456"));
    }

    @Test
    public void noticesAreListedNewestFirst() throws Exception {
        NoticeRecordActivity notices = Robolectric.buildActivity(NoticeRecordActivity.class).setup().get();
        ViewGroup list = notices.findViewById(R.id.container);
        // The list fills after the server answers, so the test waits for the first row.
        TestApp.runUntil("notices listed", () -> list.getChildCount() > 0);
        assertEquals(2, list.getChildCount());
        // Newest first: 积分规则更新 comes before 欢迎使用; the content is trimmed because it may have
        // surrounding whitespace.
        assertEquals("积分规则更新", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("每日任务奖励调整", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString().trim());
        assertEquals("欢迎使用", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }


    private static MainConfigActivity meTab() throws InterruptedException {
        return TestApp.startMeTab();
    }

    /** Logs in from the 我的 tab's user header, then opens its settings entry. */
    private static SettingsActivity loggedInSettings(String mobile) throws InterruptedException {
        MainConfigActivity main = meTab();
        main.findViewById(R.id.user_field).performClick();
        TestApp.login(shadowOf(main).getNextStartedActivity(), mobile);
        main.findViewById(R.id.settings).performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void apply(PayPwdSettingActivity pwd, String refused) {
        // Each refusal must come as a toast whose text equals refused.
        pwd.findViewById(R.id.apply).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    private static void confirm(String message) {
        // These confirm dialogs are framework AlertDialogs, not appcompat ones, so the cast and
        // the shadow's getMessage apply.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click, such as the next dialog or the server
        // request, before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

}
