/*
 * Checks how the app opens platform links and push targets. Pushes arrive as the push SDK's
 * notification-opened broadcast, sent by openPush, which drains the main looper and returns the
 * next activity the application started. Other cases cover a link placed on the clipboard before
 * the main screen starts and the 我的 tab's transfer QR entry. Each test starts the main screen
 * through TestApp and ends with TestApp.endTest.
 */
package com.belrerel.tourist.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.CopyHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Platform links (fairymountain://platform/app?id=...) from a push, the clipboard and the app's own entries. */
@RunWith(RobolectricTestRunner.class)
public class LinkAndPushTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    /**
     * The Robolectric application; openPush broadcasts through it, and the clipboard test writes
     * to its clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();


    @Test
    public void anOpenedPushLeadsThroughTheMainScreenToItsLinkedScreen() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        Intent push = openPush("{\"v\":\"fairymountain://platform/app?id=11080\"}");
        // An opened push does not go straight to its target; it starts the main screen first.
        assertEquals(MainConfigActivity.class.getName(), push.getComponent().getClassName());

        // the running main screen (singleTask) gets the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, push);
        // Delivering the push intent to main makes main resolve link id 11080 to the scenic list,
        // with Scenic_Type "30" as asserted below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenicListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("Scenic_Type"));
    }

    @Test
    public void aPushWithoutLinkOpensItsTargetPageOrLiveRoom() throws Exception {
        TestApp.startMain();
        // A push with no link uses target_type: type 1 opens target as a URL in the web view,
        // passed in the web_view_url extra.
        Intent web = openPush("{\"target_type\":1,\"target\":\"" + TestApp.server.baseUrl() + "/web/notice\"}");
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestApp.server.baseUrl() + "/web/notice", web.getStringExtra("web_view_url"));

        // a live room asks for a login first
        Intent live = openPush("{\"target_type\":2,\"target\":\"viewLiveDetail\",\"target_extension\":{\"live_number\":\"80001\"}}");
        // No login happens in this test, so the live-room target (type 2) starts the login screen
        // instead.
        assertEquals(LoginActivity.class.getName(), live.getComponent().getClassName());
    }

    @Test
    public void aPlatformLinkInTheClipboardIsOfferedAndOpened() throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text",
                "【复制内容，打开App即可查看】\n山水景区\nfairymountain://platform/app?id=11080"));
        MainConfigActivity main = TestApp.startMain();
        // Waits for the offer dialog whose content shows the link's scheme.
        TestApp.runUntil("link offered", () -> TestApp.shownDialog(R.id.content, "fairymountain://") != null);
        TestApp.shownDialog(R.id.content, "fairymountain://").findViewById(R.id.confirm).performClick();
        // Confirming the offer starts the same scenic list screen that the push case reaches for
        // id 11080.
        assertEquals(ScenicListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the same link is not offered again
        assertFalse(CopyHelper.router(main));
    }

    @Test
    public void myTransferQrOfTheMeTabOpensTheTransferWithMyAccount() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        TestApp.login("13800000002");
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick(); // 我的
        // The 我的 tab's content is built after the tab click, so the test waits for the QR entry to
        // exist.
        TestApp.runUntil("我的 tab", () -> main.findViewById(R.id.my_trans_qr) != null);
        main.findViewById(R.id.my_trans_qr).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TransActivity.class.getName(), next.getComponent().getClassName());
        // The transfer screen gets the logged-in user's account in its uid extra.
        assertEquals(UserManager.getUserBean().getAccount(), next.getStringExtra("uid"));
    }

    /** The push service's broadcast of an opened notification; returns the screen it starts. */
    private Intent openPush(String extras) {
        // Limited to the app's package so that the app's own receiver for the opened-notification
        // action gets the broadcast.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Runs the receiver, which is dispatched on the main looper, so that it has started its
        // activity before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver starts its screen from the application context, so the start is recorded on
        // the application's shadow, not an activity's.
        return shadowOf(app).getNextStartedActivity();
    }

}
