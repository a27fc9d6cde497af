/*
 * Static entry point for app configuration. init loads the cached index config from preferences
 * and installs XrsImpl as the active page configuration, and the other methods read that shared
 * state. Web page keys resolve through the index config's web_url map to a URL and title, which
 * open in YcWebViewActivity through Router under varying login and title rules. Other helpers
 * build RouterCallback lambdas, pick the API host (a saved dev_api first, the product resource
 * otherwise) and append device, location and user parameters to URLs. onLoadApi fetches a
 * third-party URL from the server and opens it.
 */
package com.belrerel.tourist.manager.config;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.home.IndexConfig;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.utils.AmapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：配置入口，加载首页配置和当前版本的页面配置
 */
public class ZzConfigs extends ConfigParent {

    /**
     * Parsed from the Index_Info preference. It stays null only if parsing throws, and
     * getClientConf then substitutes an empty IndexConfig.
     */
    public static IndexConfig mIndexInfo;
    /**
     * Null until init runs, so anything reading mConfig depends on init having been called.
     */
    public static IConfig mConfig;
    /**
     * Computed once at class load from the debug flag.
     */
    public static int mDebugVisible = AppHelper.isDebug() ? View.VISIBLE : View.GONE;

    /**
     * 加载首页配置并初始化页面配置
     */
    public static void init() {
        // The index config loads first; XrsImpl's init is empty, so the class chosen here alone
        // decides which tab layout mConfig returns.
        initIndexConfig();
        mConfig = new XrsImpl();
        mConfig.init();
    }

    public static ClientConfig getClientConf() {
        String indexInfo = PrefHelper.getString("Index_Info", "");
        // An empty preference triggers BusinessHelper.loadIndexConfig, but this method still
        // answers from the current mIndexInfo.
        if (StringHelper.isEmpty(indexInfo)) {
            BusinessHelper.loadIndexConfig(null);
        }
        if (mIndexInfo == null) {
            mIndexInfo = new IndexConfig();
        }
        return mIndexInfo.getConfig();
    }

    private static void initIndexConfig() {
        try {
            String indexJson = PrefHelper.getString("Index_Info", "");
            if (StringHelper.isNotEmpty(indexJson)) {
                mIndexInfo = JsonHelper.toObject(indexJson, IndexConfig.class);
            }
            // Covers both an empty preference and a parse that yields null.
            if (mIndexInfo == null) {
                mIndexInfo = new IndexConfig();
            }
        } catch (Exception e) {
            Logs.logException(e);
        }
    }

    /**
     * Action run when an entry is tapped; it receives the Context to navigate from.
     */
    public interface RouterCallback {
        void onCallBack(Context it);
    }

    static RouterCallback toScenicListAty(String type) {
        return it -> {
            // Non-activity contexts skip the permission check and navigate directly; a failed
            // check on an activity stops navigation here.
            if (it instanceof FragmentActivity && !BusinessHelper.checkPermission((FragmentActivity) it)) return;
            Router.turnTo(it, ScenicListActivity.class).putExtra("Scenic_Type", type).start();
        };
    }

    public static RouterCallback getRoute(Class aty) {
        // Plain navigation with no login check; getRouteWeb lets the caller choose one.
        return it -> Router.turnTo(it, aty).start();
    }

    public static void routeAtyCheckLogin(Context mContext, Class clz) {
        Router.turnTo(mContext, clz).checkLogin(true).start();
    }

    public static RouterCallback getRouteWeb(String tlUrl, String tlTitle, boolean needCheckLogin) {
        return it -> Router.turnTo(it, YcWebViewActivity.class)
                .putExtra("web_view_url", tlUrl)
                .putExtra("web_view_title", tlTitle)
                .checkLogin(needCheckLogin)
                .start();
    }

    /**
     * Always the product resource, ignoring dev_api; IConfig.getProductHost instead prefers and
     * stores dev_api.
     */
    public static String getProductHost() {
        return UiHelper.getString(R.string.api_product);
    }

    public static String getApi() {
        // Example: with dev_api set to a test host, that host is returned; unset or empty falls
        // back to the product URL.
        if (StringHelper.isNotEmpty(PrefHelper.getString("dev_api"))) {
            return PrefHelper.getString("dev_api");
        }
        return getProductHost();
    }

    /**
     * 通过url的key加载web，标题使用服务器返回的
     */
    public static void toWebActivityByUrl(Context mContext, String key) {
        // An unknown key yields a new, empty WebUrl rather than null, so the page still opens. The
        // title bar shows only when the server supplied a title.
        ClientConfig.WebUrl webUrl = getWebUrl(key);
        Router.turnTo(mContext, YcWebViewActivity.class)
                .putExtra("web_view_url", webUrl.getUrl())
                .putExtra("web_view_title", webUrl.getTitle())
                .putExtra("web_view_title_visible", StringHelper.isNotEmpty(webUrl.getTitle()))
                .checkLogin(true)
                .start();
    }

    /**
     * 通过url的key加载web，标题使用服务器返回的，不检查登录
     */
    public static void toWebActivityByUrlNotLogin(Context mContext, String key) {
        ClientConfig.WebUrl webUrl = getWebUrl(key);
        Router.turnTo(mContext, YcWebViewActivity.class)
                .putExtra("web_view_url", webUrl.getUrl())
                .putExtra("web_view_title", webUrl.getTitle())
                .putExtra("web_view_title_visible", StringHelper.isNotEmpty(webUrl.getTitle()))
                .start();
    }

    /**
     * 通过url的key加载web，标题是否显示由参数决定
     */
    public static void toWebActivityByUrlTitleState(Context mContext, String key, boolean titleVisible) {
        // The caller's titleVisible replaces the title-present rule, and no login check is
        // requested.
        ClientConfig.WebUrl webUrl = getWebUrl(key);
        Router.turnTo(mContext, YcWebViewActivity.class)
                .putExtra("web_view_url", webUrl.getUrl())
                .putExtra("web_view_title", webUrl.getTitle())
                .putExtra("web_view_title_visible", titleVisible)
                .start();
    }

    /**
     * 通过url的key 获取 webUrl
     */
    public static ClientConfig.WebUrl getWebUrl(String key) {
        ClientConfig clientConfig = getClientConf();
        Map<String, ClientConfig.WebUrl> web_url = clientConfig.getWeb_url();
        // A missing map triggers a config reload and a toast, and returns an empty WebUrl so
        // callers still get an object.
        if (web_url == null) {
            BusinessHelper.loadIndexConfig(null);
            UiHelper.showToast("加载页面失败，请重启 App 后再试");
            return new ClientConfig.WebUrl();
        }

        for (Map.Entry<String, ClientConfig.WebUrl> entry : web_url.entrySet()) {
            // Keys match case-insensitively by linear scan, so key 'Hotel' finds entry 'hotel'; if
            // several keys differ only in case, the first in map iteration order wins.
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return new ClientConfig.WebUrl();
    }

    /**
     * url增加参数
     */
    public static String wrapUrlParam(String url) {
        // Parameters are collected in a HashMap, which has no defined iteration order.
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "2");
        params.put("phoneModel", Build.MODEL);
        params.put("app_id", "com.belrerel.tourist.xrs");
        // The version code is the literal 103 here, whereas getSignCode reads it from AppHelper.
        params.put("android_version_code", String.valueOf(103));
        // Coordinates are added only when AmapHelper holds a location; uid and mobile are added
        // only for a logged-in user.
        if (AmapHelper.mAMapLocation != null) {
            params.put("latitude", String.valueOf(AmapHelper.mAMapLocation.getLatitude()));
            params.put("longitude", String.valueOf(AmapHelper.mAMapLocation.getLongitude()));
        }

        if (UserManager.isLogin()) {
            UserBean userBean = UserManager.getUserBean();
            params.put("uid", userBean.getId());
            params.put("mobile", userBean.getMobile());
        }

        return UrlUtil.appendParameter(url, params);
    }

    /**
     * url增加参数,token
     */
    public static String wrapUrlParamToken(String url) {
        // Same base parameters as wrapUrlParam, but without location, and with the JWT token
        // instead of uid and mobile.
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "2");
        params.put("phoneModel", Build.MODEL);
        params.put("app_id", "com.belrerel.tourist.xrs");
        params.put("android_version_code", String.valueOf(103));

        if (UserManager.isLogin()) {
            UserBean userBean = UserManager.getUserBean();
            params.put("token", userBean.getJwt_token());
        }

        return UrlUtil.appendParameter(url, params);
    }

    /**
     * url增加token参数，token直接拼在url后
     */
    public static String wrapLineUrlToken(String tlUrl) {
        if (UserManager.isLogin()) {
            // A URL already containing '?' gets '&token=T' appended, and one without gets
            // '?token=T'; for logged-out users the URL is returned unchanged.
            if (tlUrl.contains("?")) {
                tlUrl += "&token=" + UserManager.getUserBean().getJwt_token();
            } else {
                tlUrl += "?token=" + UserManager.getUserBean().getJwt_token();
            }
        }
        return tlUrl;
    }

    public static void toWebActivity(Context mContext, String tlTitle, String tlUrl) {
        // Logs the title and URL, then opens the page with no login check.
        Logs.logEvent("toWebActivity title: " + tlTitle + " url " + tlUrl);
        Router.turnTo(mContext, YcWebViewActivity.class)
                .putExtra("web_view_url", tlUrl)
                .putExtra("web_view_title", tlTitle)
                .start();
    }

    public static void toWebActivityCheckLogin(Context mContext, String tlTitle, String tlUrl) {
        Router.turnTo(mContext, YcWebViewActivity.class)
                .putExtra("web_view_url", tlUrl)
                .putExtra("web_view_title", tlTitle)
                .checkLogin(true)
                .start();
    }

    public static void onLoadApi(Context mContext, int tokenType, String defTitle) {
        // Logged-out users are sent to login and no request is made.
        if (UserManager.notLogin()) {
            UserManager.routeLogin(mContext);
            return;
        }
        // Progress display and subscription tracking need a BaseActivity; any other context
        // returns silently.
        if (!(mContext instanceof BaseActivity)) return;

        BaseActivity activity = (BaseActivity) mContext;
        activity.showProgress();
        Map<String, String> map = new HashMap<>(4);
        // tokenType is sent as a decimal string, e.g. 3 becomes "3".
        map.put("type", String.valueOf(tokenType));
        // The error consumer comes from getHideProgressConsumer, so the progress indicator is
        // cleared on failure as well as success.
        activity.addSubscribe(RetrofitHelper.getApis().getThirdService(map).compose(RxHelper.toMain()).subscribe(resp -> {
            activity.hideProgress();
            if (resp.isCodeFail()) {
                activity.showToast(resp.getMsg());
                return;
            }
            // The page title always comes from defTitle, never from the response.
            String title = defTitle;
            String url = resp.getData().get("url");
            ZzConfigs.toWebActivity(mContext, title, url);
        }, RxHelper.getHideProgressConsumer(activity)));
    }
}
