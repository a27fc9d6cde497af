/*
 * Keeps the signed-in user in one static field, restored from the "user_info" preference when the
 * class loads. A non-null value means logged in. updateUserBean writes the memory copy and the
 * preference together, posts bus event 100 and resets the push alias. logout clears the
 * preference, WebView and OkHttp cookies, web storage, and then the field. The remaining methods
 * call server APIs on the main thread, toast the message when the server reports failure, and
 * otherwise pass the data to a callback. Per-item read counts live only in memory.
 */
package com.belrerel.tourist.manager;

import android.content.Context;
import android.util.SparseIntArray;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.http.OkHttpHelper;
import com.zendanor.simplelib.ui.activity.BaseStatefulActivity;
import com.zendanor.simplelib.util.CallBacks;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.account.RecFriendQrBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 用户管理
 */
public class UserManager {


    /**
     * Read counts keyed by int id. They are kept only in memory, so they are lost when the process
     * ends.
     */
    private static SparseIntArray mNewsReadMap;
    /**
     * A null value means logged out. Every login check in this class reads this field.
     */
    private static UserBean mUserBean;


    static {
        mNewsReadMap = new SparseIntArray();
        mUserBean = JsonHelper.toObject(PrefHelper.getString("user_info"), UserBean.class);
    }

    public static boolean isLogin() {
        return mUserBean != null;
    }

    public static boolean notLogin() {
        return !isLogin();
    }


    /**
     * Also true when logged out, because there is no user whose card could be bound.
     */
    public static boolean notBindCard() {
        return mUserBean == null || !mUserBean.isBindCard();
    }

    /**
     * When logged out, this opens login for result with request code 6 and returns false. Starting
     * the screen does not change mUserBean, so the second check still sees the logged-out state.
     */
    public static boolean isLoginElseTurn(Context ctx) {

        if (notLogin()) {
            routeLoginResult(ctx, 6);
        }

        return isLogin();
    }

    public static boolean isNotLoginElseTurn(Context ctx) {

        return !isLoginElseTurn(ctx);
    }

    /**
     * 判断是否登录并是否认证
     */
    public static boolean isNotAuthElseTurn(Context ctx) {
        // Returns true after routing to either login or user info. It returns false only when a
        // user is logged in and already authenticated.
        if (isNotLoginElseTurn(ctx)) return true;
        // mUserBean is non-null here, because the line above returns whenever the user is logged
        // out.
        if (!mUserBean.getIsAuth()) {
            Router.turnTo(ctx, UserInfoActivity.class).start();
            UiHelper.showToast("请先实名认证");
            return true;
        }
        return false;
    }

    /**
     * Does nothing when logged out. A successful reply replaces the stored user through
     * updateUserBean.
     */
    public static void refreshUserInfo() {
        if (!isLogin()) return;
        Map<String, String> map = new HashMap<>(4);
        map.put("mobile", UserManager.getMobile());
        RetrofitHelper.getApis().refreshUserInfo(map)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    updateUserBean(bean.getData());
                }, RxHelper.getErrorConsumer());
    }

    /**
     * The callback gets null when the server reports failure or the request errors, and the tax
     * total on success. The user is updated before the callback runs, but
     * BusinessHelper.mDashBoard is set after it. An error also posts bus event 40002.
     */
    public static Disposable refreshDashboard(CallBacks.Str callBack) {

        return RetrofitHelper.getApis().refreshDashboard()
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        callBack.onCallBack(null);
                        return;
                    }
                    // Updates only an existing session, so a dashboard reply cannot log a user in.
                    if (isLogin()) updateUserBean(bean.getData().getUser_info());
                    callBack.onCallBack(bean.getData().getTax_total());
                    BusinessHelper.mDashBoard = bean.getData();
                }, e -> {
                    callBack.onCallBack(null);
                    Logs.logException(e);
                    RxBus.get().postEvent(40002);
                });
    }

    public static void logout() {
        // Returns early when already logged out, so cookies and web storage are then left
        // untouched. The field is cleared last, so isLogin stays true until the clearing is done.
        if (notLogin()) return;
        PrefHelper.remove("user_info");
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        WebStorage.getInstance().deleteAllData();
        OkHttpHelper.cookieStore.removeAllCookie();
        mUserBean = null;
    }

    public static UserBean getUserBean() {
        return mUserBean;
    }

    public static boolean haveNiceNumber() {
        if (notLogin()) return false;
        return StringHelper.isNotEmpty(mUserBean.getNice_number());
    }

    /**
     * userBean must be non-null with a non-null id. If the id matches the stored user and the new
     * token is empty, the old token is kept. For example, a stored id "7" with a token, refreshed
     * by id "7" with an empty token, keeps the old token. A different id keeps whatever token the
     * new bean carries.
     */
    public static void updateUserBean(UserBean userBean) {

        //保留原有token
        if (mUserBean != null) {
            String jwtToken = mUserBean.getJwt_token();
            if (userBean.getId().equals(mUserBean.getId()) && StringHelper.isEmpty(userBean.getJwt_token())) {
                userBean.setJwt_token(jwtToken);
            }
        }


        mUserBean = userBean;
        PrefHelper.putString("user_info", JsonHelper.toJson(userBean));
        RxBus.get().postEvent(100);
        PushHelper.setAlias();
    }

    public static String getUserId() {
        // Returns "" rather than null when logged out, so request maps never hold a null id.
        if (notLogin()) return "";
        return mUserBean.getId();
    }

    public static String getMobile() {
        if (notLogin()) return "";
        return mUserBean.getMobile();
    }

    /**
     * Sends an empty map and hides progress on both paths without showing it here. cb is optional
     * and receives the "havePayPwd" value from the data map, cast to Integer.
     */
    public static void havePayPwd(BaseStatefulActivity activity, CallBacks.Int cb) {
        Map<String, String> map = Collections.emptyMap();
        activity.addSubscribe(RetrofitHelper.getApis().havePayPwd(map)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    activity.hideProgress();
                    if (bean.isCodeFail()) {
                        activity.showToast(bean.getMsg());
                        return;
                    }
                    if (cb != null) {
                        cb.onCallBack((Integer) bean.getData().get("havePayPwd"));
                    }
                }, RxHelper.getHideProgressConsumer(activity)));
    }

    public static void toggleCollect(boolean isCollect, String id, Runnable runnable) {

        Map<String, String> map = new HashMap<String, String>();
        // A collect action is sent as type 1 and an uncollect as type 2.
        map.put("type", String.valueOf(isCollect ? 1 : 2));
        map.put("scid", id);

        RetrofitHelper.getApis().toggleCollect(map)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    runnable.run();
                }, RxHelper.getErrorConsumer());
    }

    /**
     * The key here is "u_id", while getRecFriendQr uses "uid". When logged out, the id sent is "".
     * On failure the callback is not called.
     */
    public static void getScenicQrCode(CallBacks.Str callBack) {
        Map<String, String> map = new HashMap<>(4);
        map.put("u_id", UserManager.getUserId());

        RetrofitHelper.getApis().getUserQrCode(map)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showLongToast(bean.getMsg());
                        return;
                    }
                    callBack.onCallBack(bean.getData());

                }, RxHelper.getErrorConsumer());
    }

    public static void getRecFriendQr(CallBacks.Object<RecFriendQrBean> callBack) {
        Map<String, String> map = new HashMap<>(4);
        map.put("uid", UserManager.getUserId());

        RetrofitHelper.getApis().getRecFriendQr(map)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        UiHelper.showToast(bean.getMsg());
                        return;
                    }
                    callBack.onCallBack(bean.getData());

                }, RxHelper.getErrorConsumer());
    }

    public static void putReadRecord(int id, int count) {
        mNewsReadMap.put(id, count);
    }

    /**
     * Returns 0 for an id that was never recorded.
     */
    public static int getReadRecord(int id) {
        return mNewsReadMap.get(id);
    }

    public static void routeLogin(Context context){
        Router.turnTo(context, LoginActivity.class).start();
    }

    /**
     * 认证路由，返回状态判断
     * @param context
     * @param bean
     */
    public static void checkAuthRouter(Context context, RespBean bean) {
        // Only code "4012" routes to user info, and other codes are ignored. The bean's code must
        // be non-null.
        if (bean.getCode().equals("4012")) { // 未认证
            Router.turnTo(context, UserInfoActivity.class).start();
        }
    }

    /**
     * isLoginElseTurn calls this with request code 6.
     */
    public static void routeLoginResult(Context ctx,int requestCode) {
        Router.turnTo(ctx, LoginActivity.class).startForResult(requestCode);
    }



}
