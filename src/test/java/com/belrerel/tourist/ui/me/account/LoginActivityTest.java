/*
 * Drives the SMS-code login end to end under Robolectric. A tap on a login-gated field of the 我的
 * tab must start LoginActivity, and the activity is then built from that captured intent. The
 * login button is tried with nothing filled in and then with only a mobile, checking the toast
 * each time. A code is then requested, a wrong code is refused, and the code the test server holds
 * for the number is accepted. Success is judged by UserManager's login state and by the activity
 * finishing with RESULT_OK.
 */
package com.belrerel.tourist.ui.me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.ui.main.MainConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A login-gated entry of the 我的 tab leads to the login screen, which logs in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void aLoginFromAGatedEntryReturnsLoggedIn() throws Exception {
        MainConfigActivity main = TestApp.startMeTab();
        main.findViewById(R.id.task_field).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives LoginActivity the same start request the gated
        // tap made, so its result goes back to that caller.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText mobile = login.findViewById(R.id.mobile);
        EditText code = login.findViewById(R.id.code);
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800000001");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.get_code).performClick();
        // The code is read back from the test server below, so the request must have reached the
        // server before a code can be typed.
        TestApp.runUntil("code sent", () -> TestApp.server.smsCode("13800000001") != null);
        code.setText("wrong");
        login.findViewById(R.id.login).performClick();
        TestApp.runUntil("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the user logged out, not half logged in.
        assertFalse(UserManager.isLogin());

        code.setText(TestApp.server.smsCode("13800000001"));
        login.findViewById(R.id.login).performClick();
        // Finishing marks the end of the login round trip; the result code then tells the gated
        // entry that the login succeeded.
        TestApp.runUntil("logged in", login::isFinishing);
        assertTrue(UserManager.isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
