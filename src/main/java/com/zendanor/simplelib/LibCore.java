/*
 * Keeps the library's process-wide state in static fields: the application context, an Info object
 * and a login hook with its login page. The app calls init at startup. Other helpers then read
 * getContext and getInfo, and Router asks isLogin and getLoginClass when a page requires login.
 */
package com.zendanor.simplelib;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zendanor.simplelib.http.OkHttpHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 库的入口：应用在启动时 init，之后各工具经此取 Context、应用信息与登录钩子
 */
public class LibCore {

    /**
     * The application context is stored rather than the passed context, so an activity handed to
     * init is not kept alive.
     */
    private static Context sContext;
    /**
     * A default Info exists from class load, so getInfo does not return null even before init or
     * after init is called with a null info.
     */
    private static Info sInfo = new Info();
    private static LoginHook sLoginHook;
    private static Class<?> sLoginClass;

    /** 登录状态由应用回答 */
    public interface LoginHook {
        boolean isLogin();
    }

    /**
     * 应用信息；应用可继承以按当前状态给出网页参数等
     */
    public static class Info {
        /**
         * Defaults to an empty string until the app sets its own id.
         */
        private Object appId = "";
        private OkHttpClient okHttpClient;
        private Map<String, String> webParams = new HashMap<>();

        public Object getAppId() {
            return appId;
        }

        public Info setAppId(Object appId) {
            this.appId = appId;
            return this;
        }

        public OkHttpClient getOkHttpClient() {
            // Without a client set by the app, every call defers to OkHttpHelper.getClient.
            return okHttpClient != null ? okHttpClient : OkHttpHelper.getClient();
        }

        public Info setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /** 打开网页时附加到链接上的参数 */
        public Map<String, String> getWebParams() {
            return webParams;
        }

        public Info setWebParams(Map<String, String> webParams) {
            this.webParams = webParams;
            return this;
        }
    }

    public static void init(Context context, Info info) {
        sContext = context.getApplicationContext();
        // A null info keeps the current one.
        if (info != null) sInfo = info;
    }

    /** 需要登录的页面在未登录时改开 loginClass */
    public static void setLoginHook(LoginHook hook, Class<?> loginClass) {
        sLoginHook = hook;
        sLoginClass = loginClass;
    }

    public static Context getContext() {
        // Before init, the context comes from Utils.getApp.
        return sContext != null ? sContext : Utils.getApp();
    }

    public static Info getInfo() {
        return sInfo;
    }

    /** 未设钩子时视为已登录 */
    public static boolean isLogin() {
        // With a hook present, its answer decides. With no hook, a page that checks login always
        // opens normally.
        return sLoginHook == null || sLoginHook.isLogin();
    }

    public static Class<?> getLoginClass() {
        return sLoginClass;
    }
}
