package com.belrerel.tourist.manager;

import android.app.Activity;
import android.net.Uri;

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.ui.circle.article.ArticleWebActivity;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.hotel.HotelActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.ui.video.VideoProfileActivity;
import com.belrerel.tourist.ui.video.VideoSharedActivity;

import java.net.URLDecoder;

/**
 * 路由中枢
 */
public class RouterHelper {
    /**
     * 基于URL的路由入口
     */
    public static boolean router(Activity activity, String url) {
        // Empty input is turned down before any logging or parsing.
        if (StringHelper.isEmpty(url)) {
            return false;
        }
        Logs.logEvent("RouterHelper.router " + url);
        // 蚂蚁平台 Web 应用的自定义 Uri
        if (tryRoutePlatformUri(activity, url)) {
            return true;
        }
        // Matching is by substring on the whole URL, and the first branch that matches wins, in
        // this order: faq, starShare, article, then the apps endpoint.
        if (url.contains("/api/v2/block/faq")) {
            Router.turnTo(activity, YcWebViewActivity.class)
                    .putExtra("web_view_url", url)
                    .putExtra("web_view_title", "常见问题")
                    .start();
            return true;
        } else if (url.contains("/api/v2/block/starShare")) {
            // 领导人分享
            Router.turnTo(activity, FragmentContainerActivity.class)
                    .putExtra("fragment", "StarShare")
                    .putExtra("title", "领导人分享")
                    .start();
            return true;
        } else if (url.contains(".com/block/#/")) {
            // 原生文章详情页
            Router.turnTo(activity, ArticleWebActivity.class)
                    .putExtra("Id", UrlUtil.getValueFromUrl(url, "office_id"))
                    .putExtra("web_view_url", url)
                    .start();
            return true;
        } else if (url.contains("/api/v2/web/apps")) {
            // Only the types user_center (which posts RxBus event 3020) and login are handled
            // here. Any other type falls out of the switch and goes on to the generic http
            // handling below.
            String type = UrlUtil.getValueFromUrl(url, "type");
            switch (type) {
                case "user_center":
                    RxBus.get().postEvent(3020);
                    return true;
                case "login":
                    UserManager.routeLogin(activity);
                    return true;
            }
        }
        // A non-http URL that no rule matched is left to the caller.
        if (!url.startsWith("http")) {
            return false;
        }
        // The page title comes from the URL's title parameter, or the app name when it is absent.
        // For example, an http URL carrying title=Hi opens a shareable web view titled Hi.
        String title = UrlUtil.getValueFromUrl(url, "title");
        if (StringHelper.isEmpty(title)) {
            title = UiHelper.getString(R.string.app_name);
        }
        Router.turnTo(activity, YcWebViewActivity.class)
                .putExtra("web_view_url", url)
                .putExtra("web_view_title", title)
                .putExtra("Yc_Web_View_Can_Share", true)
                .start();
        return true;
    }

    /**
     * 检测是否蚂蚁链路
     */
    public static boolean isAntsLink(String url) {
        if (StringHelper.isEmpty(url)) {
            return false;
        }
        // Both are substring tests, so the scheme or the marker may appear anywhere in the URL,
        // even inside a query value.
        return url.contains("fairymountain://") || url.contains("ants_link=1");
    }

    /**
     * Acts only on links that isAntsLink accepts and returns true once it has started a screen.
     * Every unmatched case, and any exception thrown while parsing or routing, ends in false, so
     * router can try its other rules.
     */
    public static boolean tryRoutePlatformUri(Activity activity, String url) {
        try {
            Logs.logEvent("tryRoutePlatformUri " + url);
            Uri uri = Uri.parse(url);
            if (!isAntsLink(url)) {
                return false;
            }
            // The title parameter comes first; ants_title, read through UrlUtil, is the fallback.
            String title = uri.getQueryParameter("title");
            if (StringHelper.isEmpty(title)) {
                title = UrlUtil.getValueFromUrl(url, "ants_title");
            }
            // 分享过来的蚂蚁链接，在内容里面，带有 ants_link 字段
            if (url.contains("ants_link=1") && !url.contains("fairymountain://")) {
                // A shared link without the custom scheme is opened as it is in the web view, with
                // login required and the title bar shown only when a title was found.
                boolean isTitleVisible = StringHelper.isNotEmpty(title);
                Router.turnTo(activity, YcWebViewActivity.class)
                        .putExtra("web_view_url", url + "")
                        .putExtra("web_view_title", title + "")
                        .putExtra("web_view_title_visible", isTitleVisible)
                        .checkLogin(true)
                        .start();
                return true;
            }
            // uid and v are read once for the cases that use them; the video case 11070 reads its
            // own vid parameter instead.
            String id4ViewType = uri.getQueryParameter("id");
            String uid = uri.getQueryParameter("uid");
            String vid = uri.getQueryParameter("v");
            // A scheme link still needs both an id and the platform/app path, or it is not routed
            // here.
            if (StringHelper.isEmpty(id4ViewType)
                    || !url.contains("platform/app")) {
                return false;
            }
            // Any id not listed falls out of the switch and returns false.
            switch (id4ViewType) {
                case "10000": // 根据 link 链接打开 web 页面
                    // The target page comes from the link parameter, which is URL-decoded before
                    // it is passed on.
                    Router.turnTo(activity, YcWebViewActivity.class)
                            .putExtra("web_view_url", URLDecoder.decode(UrlUtil.getValueFromUrl(url, "link")))
                            .putExtra("web_view_title", title + "")
                            .putExtra("web_view_title_visible", StringHelper.isNotEmpty(title))
                            .checkLogin(true)
                            .start();
                    return true;
                case "11010": // 任务中心
                    ZzConfigs.routeAtyCheckLogin(activity, TaskCenterActivity.class);
                    return true;
                case "11020": // 分享推广
                    ZzConfigs.routeAtyCheckLogin(activity, ShareActivity.class);
                    return true;
                case "11030": // 积分
                    ZzConfigs.routeAtyCheckLogin(activity, UserCoinActivity.class);
                    return true;
                case "11040": // 积分转让
                    Router.turnTo(activity, TransActivity.class)
                            .checkLogin(true)
                            .putExtra("uid", uid)
                            .start();
                    return true;
                case "11050": // 个人资料
                    ZzConfigs.routeAtyCheckLogin(activity, UserInfoActivity.class);
                    return true;
                case "11060": // 我的团队
                    ZzConfigs.routeAtyCheckLogin(activity, MyTeamActivity.class);
                    return true;
                case "11070": // 视频详情页
                    Router.turnTo(activity, VideoSharedActivity.class)
                            .putExtra("Vid", uri.getQueryParameter("vid"))
                            .start();
                    return true;
                case "11080": // 景点列表
                    Router.turnTo(activity, ScenicListActivity.class)
                            .putExtra("Scenic_Type", "30")
                            .start();
                    return true;
                case "11081": // 景点详情页
                    // Without v the scenic detail route is turned down, returning false so router
                    // goes on with its own checks.
                    if (StringHelper.isEmpty(vid)) {
                        return false;
                    }
                    Router.turnTo(activity, ScenicDetailConfigActivity.class)
                            .putExtra("Id", vid)
                            .start();
                    return true;
                case "11071": // 切换至 个人页 视频
                    RxBus.get().postEvent(101, 2);
                    Router.turnTo(activity, VideoProfileActivity.class)
                            .putExtra("uid", uid)
                            .putExtra("utm_source", extractUtmSource(url))
                            .putExtra("utm_content", extractUtmContent(url))
                            .start();
                    return true;
                case "12010": // 跳转商城首页
                    // The mall URL comes from ZzConfigs, and the incoming link's utm values are
                    // appended to it so the campaign data carries over.
                    String url2 = ZzConfigs.getWebUrl("mall").getUrl();
                    url2 = appendUtmInfo(url2, url);
                    Router.turnTo(activity, YcWebViewActivity.class)
                            .putExtra("web_view_url", url2)
                            .putExtra("web_view_title", UiHelper.getString(R.string.app_name) + "商城")
                            .putExtra("web_view_title_visible", false)
                            .checkLogin(true)
                            .start();
                    return true;
                case "12020": // 酒店
                    Router.turnTo(activity, HotelActivity.class).start();
                    return true;
                case "12030":
                    ZzConfigs.toWebActivityByUrl(activity, "travel_line");
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Returns "" for an empty url; otherwise returns the utm_source value passed through
     * StringHelper.null2Space.
     */
    public static String extractUtmSource(String url) {
        if (StringHelper.isEmpty(url)) {
            return "";
        }
        String utmSource = UrlUtil.getValueFromUrl(url, "utm_source");
        return StringHelper.null2Space(utmSource);
    }


    /**
     * Same steps as extractUtmSource, but for the utm_content parameter.
     */
    public static String extractUtmContent(String url) {
        if (StringHelper.isEmpty(url)) {
            return "";
        }
        String utmSource = UrlUtil.getValueFromUrl(url, "utm_content");
        return StringHelper.null2Space(utmSource);
    }


    /**
     * 把 url 中的 utm 信息加到给定的 webUrl 中
     */
    public static String appendUtmInfo(String webUrl, String url) {
        // With no source URL, the target is returned unchanged.
        if (StringHelper.isEmpty(url)) {
            return webUrl;
        }
        String utmSource = extractUtmSource(url);
        String utmContent = extractUtmContent(url);
        // Each value is appended only when it is non-empty. For example, a source with
        // utm_source=a and no utm_content adds only utm_source=a to webUrl.
        if (StringHelper.isNotEmpty(utmSource)) {
            webUrl = UrlUtil.appendParameterCompat(webUrl, "utm_source", utmSource);
        }
        if (StringHelper.isNotEmpty(utmContent)) {
            webUrl = UrlUtil.appendParameterCompat(webUrl, "utm_content", utmContent);
        }
        return webUrl;
    }

    public static void toScenicDetail(Activity act, String scenicId) {
        // 临时替换 "/#/"，以便参数能正确追加
        String url = ZzConfigs.getWebUrl("scenic_detail").getUrl().replace("/#/", "/zzz/");
        url = UrlUtil.appendParameter(url, "scenic_id", scenicId);
        // The marker is swapped back after appending, so any "/zzz/" already present in the
        // configured URL would also turn into "/#/".
        url = url.replace("/zzz/", "/#/");
        // The web view's title bar is hidden, and no title is passed.
        Router.turnTo(act, YcWebViewActivity.class)
                .putExtra("web_view_url", url)
                .putExtra("web_view_title_visible", false)
                .start();
    }
}
