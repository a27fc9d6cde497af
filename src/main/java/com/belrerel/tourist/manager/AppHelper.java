/*
 * Static grab bag of app-wide helpers and shared state: cached category and news channel lists,
 * the current tab index, a lazily built video cache proxy and a shared JSON parser. The developer
 * dialogs write a chosen API base URL into the "dev_api" preference. They then schedule a relaunch
 * through restartApp and kill the process 600 ms later, so the new base is read on the next start.
 * isTestEnv compares that preference with the production string. The remaining methods are
 * independent utilities for status bar styling, choosing an upload path for picked media, remote
 * config lookup with a fallback, process name lookup and exception-swallowing execution.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.DevHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.interfaces.BaseStateView;
import com.zendanor.simplelib.util.CallBacks;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UuidUtil;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.find.CateBean;
import com.belrerel.tourist.bean.home.ChannelBean;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.danikula.vcache.HttpProxyCacheServer;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.umeng.cconfig.UMRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 一些无从归类的东西可以放这里
 */
public class AppHelper {
    /**
     * Shared category list. setCateBeans replaces the reference itself, so a caller still holding
     * the old list keeps seeing the old contents.
     */
    static List<CateBean> mCateBeans = new ArrayList<>();
    public static HttpProxyCacheServer mProxy;
    public static int mShortVideoTimes = -1;
    public static boolean mIsMarketPkg = false;

    public static String x() {
        return "_3K";
    }

    public static List<CateBean> getCateBeans() {
        return mCateBeans;
    }

    public static void turnToAppointAty(Context context) {
        Router.turnTo(context, FragmentContainerActivity.class)
                .putExtra("fragment", "appointHistory")
                .putExtra("title", "预约记录")
                .start();
    }

    public static void setCateBeans(List<CateBean> cateBeans) {
        AppHelper.mCateBeans = cateBeans;
    }

    /**
     * Cached channel response. It is null until the first successful request; after that,
     * getNewsChannels serves it without touching the network.
     */
    public static ListRespBean<ChannelBean> mChannels;

    /**  首页新闻频道 */
    public static void getNewsChannels(BaseStateView rootView, final CallBacks.Object<ListRespBean<ChannelBean>> mCallback) {
        // A cached response is delivered synchronously and the method returns. Otherwise the
        // request is made and the callback fires later on the main thread. The callback may be
        // null in either path.
        if (mChannels != null) {
            if (mCallback != null) {
                mCallback.onCallBack(mChannels);
            }
            return;
        }
        // On failure mChannels stays null, so the next call retries. Two calls made before the
        // first response arrives both go to the network.
        RetrofitHelper.getApis().homechannel()
                .compose(RxHelper.toMain())
                .subscribe(newsRespBean -> {
                    mChannels = newsRespBean;
                    if (mCallback != null) {
                        mCallback.onCallBack(newsRespBean);
                    }

                }, RxHelper.getSwitchErrorConsumer(rootView));
    }

    /** 测试阶段专用 */
    public static int testEnvVisible;

    public static int mCurMainTabIndex;

    /**
     * Builds the developer options and hands them to DevHelper's dialog. Items marked with
     * setNeedInput pass the text the user typed to their callback as s.
     */
    public static void showDevDialog2(final Activity context) {
        List<DevHelper.DevOptionItem> devOptionItems = new ArrayList<>();
        devOptionItems.add(DevHelper.DevOptionItem.get().setName("【测试环境】")
                .setCallBack(s -> {
                    // The environment switches store the base URL, queue System.exit for 600 ms
                    // later, and then call restartApp, which sets an alarm 1500 ms out. The
                    // process therefore dies before the relaunch fires.
                    PrefHelper.putString("dev_api", "http://test-env.example");
                    RxHelper.timerConsumer(600, aLong -> System.exit(0));
                    restartApp(context);
                }));
        devOptionItems.add(DevHelper.DevOptionItem.get().setName("【正式环境】")
                .setCallBack(s -> {
                    PrefHelper.putString("dev_api", UiHelper.getString(R.string.api_product));
                    RxHelper.timerConsumer(600, aLong -> System.exit(0));
                    restartApp(context);
                }));
        if (isDebug()) {
            devOptionItems.add(DevHelper.DevOptionItem.get()
                    .setName("token").setNeedInput(true).setCallBack(s -> {
                        // With no logged-in user, a placeholder UserBean is created first so the
                        // token can be set on it before refreshUserInfo runs.
                        if (UserManager.getUserBean() == null) {
                            UserManager.updateUserBean(new UserBean());
                            UserManager.getUserBean().setId("23423");
                            UserManager.getUserBean().setMobile("13000000000");
                        }
                        UserManager.getUserBean().setJwt_token(s);
                        UserManager.refreshUserInfo();
                    })
            );
        }
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("oaid").setCallBack(s -> {
                    UiHelper.showConfirmDialog(context, UuidUtil.getUniqueID(context), null);
                })
        );
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("临时功能").setCallBack(s -> {
                    RxBus.get().postEvent(960, "x");
                })
        );
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("临时功能2").setCallBack(s -> {
                })
        );

        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("清空sp").setCallBack(s -> {
                    PrefHelper.clear();
                }));
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("清空浏览器缓存").setCallBack(s -> {
                    // Deletes the WebView databases, then creates a throwaway WebView only to
                    // clear the shared cache, and finally wipes web storage.
                    LibCore.getContext().deleteDatabase("webview.db");
                    LibCore.getContext().deleteDatabase("webviewCache.db");
                    WebView webView = new WebView(LibCore.getContext());
                    webView.clearCache(true);
                    WebStorage.getInstance().deleteAllData();
                }));
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("打开 web 页").setNeedInput(true).setCallBack(s -> {
                    Router.turnTo(context, YcWebViewActivity.class)
                            .putExtra("web_view_url", s)
                            .putExtra("web_view_title", s)
                            .start();
                }));
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("本地测试服ip").setNeedInput(true).setCallBack(s -> {
                    if (s.startsWith("http"))
                        PrefHelper.putString("dev_api", s);
                    else
                        PrefHelper.putString("dev_api", "http://" + s);

                    RxHelper.timerConsumer(600, aLong -> System.exit(0));
                    restartApp(context);
                }));
        devOptionItems.add(DevHelper.DevOptionItem.get()
                .setName("ad manager").setNeedInput(true).setCallBack(s -> {
                    Logs.d("ad manager " + s + " 1 ");
                }));
        DevHelper.showDevOptionDialog(context, "4567", devOptionItems);
    }

    /**
     * True whenever the stored "dev_api" differs from the production API string. With nothing
     * stored, the default is the production string, so a fresh install reports false.
     */
    public static boolean isTestEnv() {
        return !PrefHelper.getString("dev_api",
                UiHelper.getString(R.string.api_product)).equals(UiHelper.getString(R.string.api_product));
    }

    /**
     * Visibility for test-environment markers: VISIBLE outside production, GONE otherwise.
     */
    public static int getTestEnvVisible() {
        return isTestEnv() ? View.VISIBLE : View.GONE;
    }

    /**
     * Dialog index i maps to map key String.valueOf(i), so item 1 selects the second URL. Only
     * indices 0 to 2 switch the environment and restart the app.
     */
    public static void showDevItems(Context context) {
        Map<String, String> map = new HashMap<>(8);
        map.put("0", UiHelper.getString(R.string.api_product));
        map.put("1", "https://prod.example");
        map.put("2", "http://127.0.0.1");

        UiHelper.showItemsDialog(context, "开发者选项",
                new String[]{"手机台api", "prod.example", "本地环境127"},
                (dialogInterface, i) -> {
                    if (i == 0 || i == 1 || i == 2) {
                        PrefHelper.putString("dev_api", map.get(String.valueOf(i)));
                        RxHelper.timerConsumer(600, aLong -> System.exit(0));
                        restartApp(context);
                    }
                });
    }


    /**
     * Schedules the app's launch intent as a one-shot PendingIntent on an RTC alarm 1500 ms from
     * now. It does not stop the process itself, so callers pair it with the delayed System.exit to
     * make the relaunch land in a fresh process.
     */
    static void restartApp(Context context) {
        Intent intent = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1500, restartIntent);
    }

    /**
     * Created on the first call with the library context, then reused for every later caller.
     */
    public static HttpProxyCacheServer getProxy() {
        if (mProxy == null) {
            mProxy = new HttpProxyCacheServer(LibCore.getContext());
        }
        return mProxy;
    }

    /**
     * Below API 23 nothing changes. From 23 on, the status bar turns transparent, content is laid
     * out beneath it, and the light-status-bar flag switches its icons to dark.
     */
    public static void transStatus(Window window) {
        if (Build.VERSION.SDK_INT >= 23) {
            window.setStatusBarColor(UiHelper.getColor(R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static JsonParser mParser = new JsonParser();

    /**
     * Videos upload from the real path, and images from the compressed path when compression ran,
     * otherwise from the real path. Any other type uploads from the crop path. The MIME check is a
     * substring match, so "video/mp4" counts as video; getMimeType must not return null.
     */
    public static String getUploadPath(LocalMedia media) {
        String uploadPath;
        if (media.getMimeType().contains("video")) {
            uploadPath = media.getRealPath();
        } else if (media.getMimeType().contains("image")) {
            if (media.isCompressed()) {
                uploadPath = media.getCompressPath();
            } else {
                uploadPath = media.getRealPath();
            }
        } else {
            uploadPath = media.getCutPath();
        }
        return uploadPath;
    }


    /**
     * Returns the remote config value for key, or defKey when StringHelper.isEmpty reports that
     * value as empty.
     */
    public static String getUmConfig(String key, String defKey) {
        String umConfig = UMRemoteConfig.getInstance().getConfigValue(key);

        if (StringHelper.isEmpty(umConfig)) {
            umConfig = defKey;
        }
        return umConfig;
    }

    /**
     * Scans the running processes for the entry whose pid equals this process's pid and returns
     * its name. If nothing matches, the result is the empty string.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (pid == appProcess.pid) {
                currentProcName = appProcess.processName;
            }
        }
        return currentProcName;

    }

    public static String getAppVersionCode() {
        return String.valueOf(103);
    }

    /**
     * Runs m and logs any Exception instead of letting it propagate; Errors are not caught.
     */
    public static void tryRun(final Runnable m) {
        try {
            m.run();
        } catch (Exception e) {
            Logs.logException(e);
        }
    }

    public static boolean isDebug() {
        return false;
    }
}
