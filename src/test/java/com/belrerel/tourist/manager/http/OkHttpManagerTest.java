/*
 * Checks that once the server has issued a newer token for the same mobile, the next authenticated
 * call logs the app out and posts event 900. signIn goes straight through the Retrofit API: it
 * requests an SMS code, reads the code from the test server and signs in, returning the user data.
 * The dashboard refresh serves as the call that meets the stale token.
 */
package com.belrerel.tourist.manager.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.manager.UserManager;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.model.event.CommonEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The server's answer codes that the client reacts to, whichever call gets them. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpManagerTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void aLoginElsewhereEndsThisSessionAtItsNextCall() throws Exception {
        List<CommonEvent> events = new CopyOnWriteArrayList<>();
        // Collects every CommonEvent posted while the test runs.
        RxBus.get().toObservable(CommonEvent.class).subscribe(events::add);
        // The first sign-in's user becomes the app's session.
        UserManager.updateUserBean(signIn("13800000002"));
        assertTrue(UserManager.isLogin());

        signIn("13800000002"); // another device: the server hands out a new token
        // The sentinel differs from any real answer, so the wait ends as soon as the callback has
        // run, whatever it passes.
        String[] answer = {"none yet"};
        UserManager.refreshDashboard(tax -> answer[0] = tax);
        TestApp.runUntil("dashboard answered", () -> !"none yet".equals(answer[0]));

        // The refused token has ended the session, and event 900 reports it.
        assertFalse(UserManager.isLogin());
        assertTrue(events.stream().anyMatch(event -> event.getCode() == 900));
    }

    private static UserBean signIn(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        RetrofitHelper.getApis().sendLoginVerifyCode(params).blockingFirst();
        params.put("code", TestApp.server.smsCode(mobile));
        return RetrofitHelper.getApis().signIn(params).blockingFirst().getData();
    }
}
