/*
 * Application start-up. It sets up LibCore, the configs, the HTTP client and the activity tracker,
 * then starts the live module with the current user and API host. The live module is started again
 * on RxBus CommonEvent codes 100 and 40001, and subscription errors go to Logs.e. The tracker's
 * mTopActivity is the shared state the live callbacks act on, so they use whichever activity is on
 * top when they fire.
 */
package com.belrerel.tourist;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.ImageUtils;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UuidUtil;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.CopyHelper;
import com.belrerel.tourist.manager.ImageHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.app.AntActivityListener;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.OkHttpManager;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.x.livelibrary.LiveSdk;
import com.x.livelibrary.model.LiveSdkConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Map;

import kotlin.Unit;

import static com.zendanor.simplelib.util.StringHelper.null2Space;

/**
 * 应用入口：初始化库、配置、网络、直播模块
 */
public class App extends Application {

    /**
     * Registered in onCreate; mTopActivity is read by the live module's page-open and share
     * callbacks.
     */
    public static AntActivityListener mLifecycleCallListener = new AntActivityListener();

    @Override
    public void onCreate() {
        super.onCreate();
        // getWebParams asks OkHttpManager on every call, so the params reflect the values current
        // at request time.
        LibCore.init(this, new LibCore.Info() {
            @Override
            public Map<String, String> getWebParams() {
                return OkHttpManager.getCommonParams();
            }
        }.setAppId("com.belrerel.tourist.xrs"));
        // The login check is passed as a method reference, so each check reads the current login
        // state.
        LibCore.setLoginHook(UserManager::isLogin, LoginActivity.class);
        // ZzConfigs.init runs before initLive, which reads ZzConfigs.mIndexInfo and mConfig.
        ZzConfigs.init();
        LibCore.getInfo().setOkHttpClient(OkHttpManager.getOriginClient());
        // Registered before initLive so mTopActivity can be filled before any live callback needs
        // it.
        registerActivityLifecycleCallbacks(mLifecycleCallListener);
        CopyHelper.listenClip();
        // This first call uses whatever user and config exist at start; the RxBus subscription
        // below runs initLive again on each matching event.
        initLive();
        // 登录、换用户或首页配置更新后，直播模块换上新的用户和 live_api
        RxBus.get().toObservable(CommonEvent.class)
                .filter(e -> e.getCode() == 100 || e.getCode() == 40001)
                .subscribe(e -> initLive(), Logs::e);
    }

    /** 短视频播放的缓存代理 */
    public static void initPlayer() {
        // Called only for its effect; the value returned is discarded.
        AppHelper.getProxy();
    }

    /** 拍摄的视频压缩输出目录 */
    public static void initCamera() {
        // mkdirs' result is ignored, so an existing or uncreatable directory raises nothing here.
        new File(ImageHelper.mCompressVideoDir).mkdirs();
    }

    private void initLive() {
        // Without a login, an empty UserBean is used, so its null fields pass through null2Space.
        UserBean user = UserManager.isLogin() ? UserManager.getUserBean() : new UserBean();
        ClientConfig client = ZzConfigs.mIndexInfo.getConfig();
        // Any missing link in the chain (client config, web_url map or "live_api" entry) gives
        // null.
        ClientConfig.WebUrl liveApi = client == null || client.getWeb_url() == null ? null : client.getWeb_url().get("live_api");
        // A null or empty live_api URL falls back to the product host.
        String apiUrl = liveApi == null || StringHelper.isEmpty(liveApi.getUrl()) ? ZzConfigs.mConfig.getProductHost() : liveApi.getUrl();
        // replaceAll("/+$", "") + "/" ends the URL with exactly one slash, as Retrofit base URLs
        // require, e.g. "x/api//" becomes "x/api/" and "x" becomes "x/".
        LiveSdkConfig config = new LiveSdkConfig("", "", "", "",
                null2Space(user.getId()), null2Space(user.getNickname()), null2Space(user.getAvatar()),
                apiUrl.replaceAll("/+$", "") + "/", null2Space(user.getJwt_token()), "union", "xrs",
                "com.belrerel.tourist.xrs", UuidUtil.getUniqueID(this), Build.MODEL, AppHelper.getAppVersionCode());
        // Each lambda returns Unit.INSTANCE because Kotlin function types called from Java must
        // return Unit.
        LiveSdk.init2(this, config, LivePrototype.Role.AUDIENCE,
                url -> {
                    Activity top = mLifecycleCallListener.mTopActivity;
                    // "https" URLs also match this prefix; only other URLs go through
                    // toWebActivityByUrl.
                    if (url.startsWith("http")) {
                        ZzConfigs.toWebActivity(top, "", url);
                    } else {
                        ZzConfigs.toWebActivityByUrl(top, url);
                    }
                    return Unit.INSTANCE;
                },
                (title, content, image, link) -> {
                    // Shares from the activity on top at call time, not from one captured when
                    // init ran.
                    BusinessHelper.shareWx(mLifecycleCallListener.mTopActivity, title, content, image, link, null);
                    return Unit.INSTANCE;
                },
                (file, callback) -> {
                    // callback::invoke adapts the Kotlin callback to RxJava's Consumer.
                    uploadFile(file, callback::invoke);
                    return Unit.INSTANCE;
                },
                () -> {
                    UserManager.logout();
                    return Unit.INSTANCE;
                },
                (activity, url, width, height) -> {
                    // The URL is passed as both image and link, with an empty title and content.
                    BusinessHelper.shareWx(activity, "", "", url, url, null);
                    return Unit.INSTANCE;
                },
                (activity, bitmap) -> {
                    shareWxImage(activity, bitmap);
                    return Unit.INSTANCE;
                });
    }

    /** 上传文件，成功后把地址交给 callback */
    private static void uploadFile(File file, io.reactivex.functions.Consumer<String> callback) {
        // On failure, the stack trace is printed and callback is never called.
        ImageHelper.uploadImage(new CompositeDisposable(), file.getAbsolutePath(),
                resp -> callback.accept(resp.getData()), Throwable::printStackTrace);
    }

    /** 图片分享到微信：先上传，再以图片地址分享 */
    private static void shareWxImage(Activity activity, Bitmap bitmap) {
        // The current time in millis keeps each share's file name apart from earlier ones.
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + "_share.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        // The uploaded URL serves as both image and link, and the share goes to WEIXIN with the
        // app name as title.
        uploadFile(file, url -> BusinessHelper.shareType(activity, UiHelper.getString(R.string.app_name), "",
                url, url, SHARE_MEDIA.WEIXIN, null));
    }
}
