/*
 * Gates the splash screen: it loads a splash ad, asks for privacy consent on first run, and opens
 * MainConfigActivity only when every entry in mIntercepts is true. Each gate is cleared by its own
 * callback, either ad event code 10, accepting the privacy dialog, or a stored "confirm_app" flag,
 * and that callback then calls turnMain. Timers call turnMain again after 8 seconds and one second
 * after each resume, so the check is retried. turnMain does nothing while the screen is paused,
 * and the SDK setup in initLib starts only once privacy is confirmed.
 */
package com.belrerel.tourist.ui.start;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.ui.activity.BaseStatefulActivity;
import com.zendanor.simplelib.util.ThreadHelper;
import com.zendanor.simplelib.util.UuidUtil;
import com.belrerel.tourist.App;
import com.belrerel.tourist.Constants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.PayManager;
import com.belrerel.tourist.manager.RpHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.geetest.onelogin.OneLoginHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class AppStartActivity extends BaseStatefulActivity {

    static final String Intercept_Ad = "Ad";
    static final String Intercept_Privacy = "Privacy";
    static final String Intercept_Permission = "Permission";

    /**
     * Maps each gate name to its done flag. initEventAndData seeds Privacy and Ad as false, and
     * turnMain navigates only when no flag is false.
     */
    Map<String, Boolean> mIntercepts = new HashMap<>();

    /**
     * Kept so checkPrivacy shows the consent dialog at most once, however often turnMain reruns.
     */
    Dialog mPrivacyDialog;

    /**
     * Set by onPause and cleared by onResume. While it is true, turnMain returns at once, so
     * navigation waits until the screen is visible again.
     */
    boolean isPaused = false;
    ViewGroup mSplashContainer;

    @Override
    protected void initEventAndData() {
        AppHelper.transStatus(getWindow());

        // Only these two keys are added, so they are the gates turnMain checks.
        mIntercepts.put(Intercept_Privacy, false);
        mIntercepts.put(Intercept_Ad, false);

        initAd();

        // Re-runs the gate check after 8 seconds. The ad gate is not forced here, so navigation
        // still needs every flag to be true. The check is skipped if the activity is already
        // destroyed.
        RxHelper.timerConsumer(8000, aLong -> {
            if (AndroidHelper.isContextDestroyed(mContext)) return;
            turnMain();
        });

        onLoadData();
        // Consent stored on an earlier run lets SDK setup start at once instead of waiting for the
        // dialog.
        if (PrefHelper.getBoolean("confirm_app", false)) {
            initLib();
        }
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        // Event code 10 is the only thing that marks the ad gate done.
        if (event.getCode() == 10) {
            if (AndroidHelper.isContextDestroyed(mContext)) return;
            mIntercepts.put(Intercept_Ad, true);
            turnMain();
        }
    }

    private void initLib() {

        // A 1 ms timer defers the work, and ThreadHelper then runs it off the calling thread. Each
        // step is wrapped in tryRun, so one failing SDK does not stop the rest.
        RxHelper.timerConsumer(1, aLong -> ThreadHelper.execute(() -> {
            // 初始化播放器
            tryRun(App::initPlayer);

            // One-tap login setup runs only for users who are not logged in.
            if (UserManager.notLogin()) {
                tryRun(() -> OneLoginHelper.with()
                        .setLogEnable(true)
                        .init(LibCore.getContext(), "YOUR_ONELOGIN_APP_ID")
                        .register("YOUR_ONELOGIN_APP_ID", 5000));
            }

            tryRun(() -> RpHelper.init(LibCore.getContext()));
            tryRun(App::initCamera);
            tryRun(PayManager::registerWxApi);
            tryRun(() -> UuidUtil.setAndWriteUuid(UMConfigure.getUmengZID(mContext)));
        }));
    }

    /**
     * Runs one step and logs any Exception instead of throwing it. Errors still propagate.
     */
    void tryRun(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            Logs.logException(e);
        }
    }

    /**
     * 检查隐私协议的接收情况
     */
    private void checkPrivacy() {
        // Stored consent clears the gate without showing a dialog.
        if (PrefHelper.getBoolean("confirm_app", false)) {
            mIntercepts.put(Intercept_Privacy, true);
            turnMain();
            return;
        }

        if (mPrivacyDialog != null) {
            return;
        }

        // Accepting runs initLib before clearing the gate and rechecking, so SDK setup also starts
        // on the first run.
        mPrivacyDialog = Dialogs.showPrivacyAllow(thisActivity, () -> {
            initLib();
            mIntercepts.put(Intercept_Privacy, true);
            turnMain();
        });
    }

    /**
     * 检查必要的权限
     */
    private void checkPermission() {
        if (AndroidHelper.hasPermissions(Constants.LOCATION)) {
            mIntercepts.put(Intercept_Permission, true);
            turnMain();
            return;
        }

        addSubscribe(new RxPermissions(this)
                .request(Constants.LOCATION).subscribe(b -> {
                    if (!b) {
                        showToast("请授予应用的必要的权限");

                        RxHelper.timerConsumer(1000, aLong -> finish());

                        return;
                    }

                    mIntercepts.put(Intercept_Permission, true);
                    turnMain();
                }));
    }

    /**
     * 判断各项是否已经处理完毕
     */
    void turnMain() {
        if (isPaused) {
            return;
        }

        // Stops at the first entry that is still false. An open privacy gate shows the dialog or
        // keeps the existing one, and any other open gate just waits for its callback. HashMap
        // iteration order is not fixed, so which open gate is met first is not defined.
        for (Map.Entry<String, Boolean> next : mIntercepts.entrySet()) {
            if (next.getValue()) {
                continue;
            }

            switch (next.getKey()) {
                case Intercept_Privacy:
                    checkPrivacy();
                    return;

                case Intercept_Permission:
                    return;

                case Intercept_Ad:
                    return;

            }

        }

        // Reached only when every flag in mIntercepts is true.
        goToMainActivity();

    }

    private void initAd() {
        mSplashContainer = findViewById(R.id.ad_container);
        AdManager.loadSplashAd(this, mSplashContainer);
    }


    @Override
    protected int getLayout() {
        return R.layout.start_activty;
    }

    @Override
    protected void onLoadData() {
        BusinessHelper.loadIndexConfig(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Re-checks one second after returning, because a gate may have been cleared while paused,
        // when turnMain skipped it.
        RxHelper.timerConsumer(1000, aLong -> turnMain());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so a key press cannot leave the splash before the gates
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void goToMainActivity() {
        Router.turnTo(mContext, MainConfigActivity.class).start();
        // finish removes the splash, so Back from the main screen does not return to it.
        finish();
    }


}
