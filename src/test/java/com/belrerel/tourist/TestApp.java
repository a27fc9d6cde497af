package com.belrerel.tourist;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.app.AntActivityListener;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.ui.start.AppStartActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.http.OkHttpHelper;
import com.zx.sdk.ZxSDK;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import server.Server;

/**
 * The app as the tests start it: the server stand-in runs on this machine and the app's backend
 * setting ("dev_api") and the ad SDK's config URL point at it before App sets itself up.
 */
public class TestApp extends App {

    public static Server server;

    @Override
    public void onCreate() {
        if (server == null) server = Server.start(0);
        // a new process holds no login: the static one a previous test left goes with its preferences
        UserManager.logout();
        // and a new event bus (what a previous test's app and screens subscribed goes with the old one)
        // and no started activity: a previous test's screens were never stopped
        try {
            Field bus = RxBus.class.getDeclaredField("mBus");
            bus.setAccessible(true);
            bus.set(RxBus.get(), PublishSubject.create().toSerialized());
            Field started = AntActivityListener.class.getDeclaredField("sStarted");
            started.setAccessible(true);
            started.set(null, 0);
            // nor the picker's last tap, kept by its double-tap guard on a previous test's clock
            Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("simple_lib_prefs", MODE_PRIVATE).edit()
                .putString("dev_api", server.baseUrl() + "/").commit();
        getSharedPreferences("zx_sdk", MODE_PRIVATE).edit()
                .putString("KEY_CONFIG_URL", server.baseUrl() + "/api/client/config").commit();
        super.onCreate();
    }

    /** Runs the main looper while the app's network calls answer on their own threads, until done. */
    public static void runUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("not done: " + what);
    }

    /** The shown dialog whose view (id) reads the text, or none: dialogs share ids such as R.id.confirm. */
    public static Dialog shownDialog(int id, String text) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) instanceof TextView view
                    && view.getText().toString().contains(text)) found = dialog;
        }
        return found;
    }

    /** The first TextView in view's tree that reads text, or none. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The program's start as a user goes through it: the launcher shows the privacy dialog, its
     * confirm and the splash's end open the main screen once the index config has loaded.
     */
    public static MainConfigActivity startMain() throws InterruptedException {
        ActivityController<AppStartActivity> controller = Robolectric.buildActivity(AppStartActivity.class).setup();
        AppStartActivity start = controller.get();
        runUntil("privacy dialog shown", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        Intent[] next = new Intent[1];
        runUntil("main screen opened", () -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        assertEquals(MainConfigActivity.class.getName(), next[0].getComponent().getClassName());
        // As Android does once the main screen shows; a resumed start screen opens it again.
        controller.pause();
        runUntil("index config loaded", () -> !PrefHelper.getString("Index_Info", "").isEmpty());
        MainConfigActivity main = Robolectric.buildActivity(MainConfigActivity.class, next[0]).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The program's start, then a tap on the main screen's 我的 tab, until the tab shows. */
    public static MainConfigActivity startMeTab() throws InterruptedException {
        MainConfigActivity main = startMain();
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("我的".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        runUntil("我的 tab", () -> main.findViewById(R.id.user_field) != null);
        return main;
    }

    /** Logs in on the login screen opened by itself; answers the user's id. */
    public static String login(String mobile) throws InterruptedException {
        login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), mobile);
        return UserManager.getUserId();
    }

    /**
     * Logs in on the login screen a gated entry opened (intent): SMS code from the server, then login.
     * The screens' calls made as the previous user answer first, as a user waits for them: a late
     * dashboard answer would put that user back in the session.
     */
    public static void login(Intent intent, String mobile) throws InterruptedException {
        callsAnswered();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        login.findViewById(R.id.get_code).performClick();
        runUntil("code sent", () -> server.smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.code)).setText(server.smsCode(mobile));
        login.findViewById(R.id.login).performClick();
        runUntil("logged in", login::isFinishing);
    }

    /**
     * Ends a test once the app's calls have answered on the screens that made them: a late answer
     * would lay out a screen of this test inside the next one. The frames they ask for are drawn too
     * (they wait a frame's time), so that none is left for the next test; and the app's timers end, as
     * they would with its process (a countdown would set texts of this test's screens in the next one).
     * An ad preload still running ends first: its worker calls back on the main looper.
     */
    public static void endTest() throws InterruptedException {
        runUntil("ad preload ended", () -> !ZxSDK.preloading);
        callsAnswered();
        Schedulers.shutdown();
        Schedulers.start();
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void callsAnswered() throws InterruptedException {
        runUntil("calls answered", () -> OkHttpHelper.getDefault().dispatcher().runningCallsCount() == 0);
    }
}
