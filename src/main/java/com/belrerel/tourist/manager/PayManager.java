/*
 * Starts WeChat Pay and Alipay payments and fetches signed order data for them from the server.
 * Two request styles exist side by side. The getAliPayOrder and getWeChatOrder methods post form
 * maps through HttpManager and report back through an OnCallBackModel. payByAli and
 * getWeChatPayOrder instead run RetrofitHelper subscriptions owned by a BaseStatefulActivity,
 * which shows progress while they run. For WeChat, a server-signed PayReq is handed to the shared
 * IWXAPI, which registerWxApi must create first; for Alipay, the blocking PayTask.payV2 call runs
 * off the main thread and its result goes through a main-looper Handler in initAliPayData before
 * the callback fires.
 */
package com.belrerel.tourist.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.Constants;
import com.belrerel.tourist.bean.AuthResultBean;
import com.belrerel.tourist.bean.PayOrderBean;
import com.belrerel.tourist.bean.PayResultBean;
import com.belrerel.tourist.manager.business.SignHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.mvp.model.listener.OnCallBackModel;
import com.belrerel.tourist.utils.L;
import com.belrerel.tourist.utils.StringUtils;
import com.belrerel.tourist.sjy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付类
 */
public class PayManager {
    /**
     * Created once, lazily, by registerWxApi and then shared by every WeChat payment; it stays
     * null until that method has run.
     */
    private static IWXAPI mWxApi;

    /**
     * Message.what codes for the Handler built in initAliPayData; this class only ever sends
     * SDK_PAY_FLAG, while SDK_AUTH_FLAG selects the authorization branch of that Handler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    public static String CUR_PAY_CATEGORY = "ticket";

    /**
     * The first call creates the API object and registers it with the configured app id, and later
     * calls reuse it. SignHelper.sa2 is reassigned on every call, the first one included.
     */
    public static void registerWxApi() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(LibCore.getContext(), Constants.WeChatId);
            mWxApi.registerApp(Constants.WeChatId);
        }
        SignHelper.sa2 = "_K";
    }

    /**
     * 获取订单号
     */
    public static void getAliPayOrder(Map<String, String> map, final OnCallBackModel callBackModel) {
        L.e("订单参数数据返回---->", map.toString());

        // Posts the caller-built map to PAY_ORDERS. Unlike the string-based overload, a transport
        // error here is reported as onDataError, not onNetError.
        HttpManager.postHttp(Constants.PAY_ORDERS, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackModel.onDataError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only a JSON body is parsed; any other body, or one that does not map to a
                // PayOrderBean, ends in onDataError.
                if (StringUtils.isJSONType(response)) {
                    L.e("订单加签后数据返回---->", response);
                    PayOrderBean orderBean = JsonHelper.toObject(response, PayOrderBean.class);
                    if (orderBean == null) {
                        callBackModel.onDataError();
                        return;
                    }
                    // Code "2000" is the success value: onSuccess receives the data payload, and
                    // any other code passes the server message to onFailure.
                    if (orderBean.getCode().equals("2000")) {
                        //成功
                        callBackModel.onSuccess(orderBean.getData());
                    } else {
                        callBackModel.onFailure(orderBean.getMsg());
                    }
                } else {
                    callBackModel.onDataError();
                }
            }
        });
    }

    /**
     * 微信支付
     */
    public static void payByWeChat(BaseStatefulActivity activity, Map<String, String> map) {
        // Makes sure mWxApi exists before the callback below uses it to send the request.
        registerWxApi();

        // getWeChatPayOrder only ever calls onSuccess, so this lambda receives the signed PayReq
        // and passes it straight to the WeChat app.
        getWeChatPayOrder(activity, map, (OnCallBackModel<PayReq>) request -> {
            mWxApi.sendReq(request);
        });
    }

    /**
     * 支付宝支付
     */
    public static void payByAli(BaseStatefulActivity activity, Map<String, String> map) {
        // The progress indicator is hidden in the success consumer, or on error by RxHelper's
        // hide-progress consumer.
        activity.showProgress();
        // The chain both subscribes and observes on the io scheduler, so the blocking
        // PayTask.payV2 call below runs off the main thread. addSubscribe ties the subscription to
        // the activity.
        activity.addSubscribe(RetrofitHelper.getApis()
                .submitAuthAli(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(orderStr -> {
                    activity.hideProgress();
                    // A failing response code stops here: the server message is shown as a toast
                    // and the Alipay app is never opened.
                    if (orderStr.isCodeFail()) {
                        activity.showToast(orderStr.getMsg());
                        return;
                    }
                    // payV2 blocks until the user leaves the Alipay flow and then returns its
                    // result map; waitForAliPay delivers the outcome on the main thread.
                    PayManager.waitForAliPay(new PayTask(activity).payV2(orderStr.getData(), true),
                            new OnCallBackModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    // The result screen gets code 0 when the pay status was 9000
                                    // and code 1 otherwise; for example, onSuccess(false) starts
                                    // it with code 1.
                                    Router.turnTo(activity, WXPayEntryActivity.class)
                                            .putExtra("code", !data ? 1 : 0)
                                            .start();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    UiHelper.showToast(msg);
                                }
                            });
                }, RxHelper.getHideProgressConsumer(activity)));
    }

    public static void getWeChatPayOrder(BaseStatefulActivity activity, Map<String, String> map, OnCallBackModel callBackModel) {
        activity.showProgress();
        activity.addSubscribe(RetrofitHelper.getApis()
                .submitAuthWx(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(orderStr -> {
                    activity.hideProgress();
                    // Each field of the server response is copied one-to-one into the WeChat
                    // PayReq; only extData is set locally.
                    PayReq request = new PayReq();
                    request.appId = orderStr.getAppid();
                    request.partnerId = orderStr.getPartnerid();
                    request.prepayId = orderStr.getPrepayid();
                    request.nonceStr = orderStr.getNoncestr();
                    request.timeStamp = orderStr.getTimestamp();
                    request.packageValue = orderStr.getPackageX();
                    request.sign = orderStr.getSign();
                    request.extData = "app data"; // optional
                    // This is the only callback invoked here; request failures go to the
                    // hide-progress error consumer instead.
                    callBackModel.onSuccess(request);
                }, RxHelper.getHideProgressConsumer(activity)));

    }


    /**
     * 获取订单号
     */
    public static void getAliPayOrder(String amount, String orderSn, String subject,
                                      final OnCallBackModel callBackModel) {
        // Capacity 5 matches the five fixed form fields; type is fixed to alipay and method to
        // app.
        Map<String, String> map = new HashMap<>(5);

        map.put("amount", amount);
        map.put("type", "alipay");
        map.put("ordersn", orderSn);
        map.put("subject", subject);
        map.put("method", "app");

        // Posts to PAY_OF_ORDER. A transport error is reported as onNetError, and the response
        // follows the same 2000-means-success rule as the map-based overload.
        HttpManager.postHttp(Constants.PAY_OF_ORDER, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackModel.onNetError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (StringUtils.isJSONType(response)) {
                    L.e("订单加签后数据返回---->", response);
                    PayOrderBean orderBean = JsonHelper.toObject(response, PayOrderBean.class);
                    if (orderBean == null) {
                        callBackModel.onDataError();
                        return;
                    }
                    if (orderBean.getCode().equals("2000")) {
                        //成功
                        callBackModel.onSuccess(orderBean.getData());
                    } else {
                        callBackModel.onFailure(orderBean.getMsg());
                    }
                } else {
                    callBackModel.onDataError();
                }
            }
        });
    }

    /**
     * Thin entry point; all the handling lives in initAliPayData.
     */
    public static void waitForAliPay(Map<String, String> result, OnCallBackModel callBackModel) {
        initAliPayData(result, callBackModel);
    }

    /**
     * 支付宝支付
     */
    public static void initAliPayData(Map<String, String> result, OnCallBackModel callBackModel) {
        // A new Handler bound to the main looper is built on every call, so the captured callback
        // runs on the UI thread even when called from an io worker such as payByAli's subscriber.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                        // Any status other than exactly "9000", null included, gives
                        // onSuccess(false). Both outcomes go through onSuccess, so onFailure never
                        // signals a payment result.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            callBackModel.onSuccess(true);
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            callBackModel.onSuccess(false);
                        }
                        break;
                    }
                    case SDK_AUTH_FLAG: {
                        AuthResultBean authResult = new AuthResultBean((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            callBackModel.onFailure("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                        } else {
                            // 其他状态值则为授权失败
                            callBackModel.onFailure("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // The result map travels as msg.obj and is cast back to a Map in handleMessage.
        // sendMessage only queues it, so a caller already on the main thread returns before the
        // callback runs.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * 获取订单号
     */
    public static void getWeChatOrder(final String amount, final String orderSn, final String
            subject, final OnCallBackModel callBackModel) {
        // Same form fields as the Alipay overload, with type set to wechat.
        Map<String, String> map = new HashMap<>(5);

        map.put("amount", amount);
        map.put("type", "wechat");//wechat、alipay
        map.put("ordersn", orderSn);
        map.put("subject", subject);
        map.put("method", "app");

        L.e("getWeChatOrder--------A", map.toString());

        HttpManager.postHttp(Constants.PAY_OF_ORDER, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                L.e("getWeChatOrder-----onError", e.getMessage());
                callBackModel.onNetError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Every HTTP response goes to initWeChatData, which chooses between onSuccess,
                // onFailure and onDataError.
                initWeChatData(response, callBackModel);
            }
        });
    }

    /**
     * 微信支付初始化
     **/
    public static void initWeChatData(String response, OnCallBackModel callBackModel) {
        // A body that is not JSON ends in onDataError.
        if (StringUtils.isJSONType(response)) {
            JSONObject json;
            try {
                json = new JSONObject(response);
                L.e("initWeChatData---->", json.toString());
                // A body without retcode is taken as a signed order whose appid, partnerid,
                // prepayid, noncestr, timestamp, package and sign keys fill the PayReq. A body
                // with retcode carries an error, and its retmsg goes to onFailure.
                if (!json.has("retcode")) {
                    L.e("getWeChatOrder--------json", json.toString());
                    PayReq req = new PayReq();
                    try {
                        req.appId = json.getString("appid");
                        req.partnerId = json.getString("partnerid");
                        req.prepayId = json.getString("prepayid");
                        req.nonceStr = json.getString("noncestr");
                        req.timeStamp = json.getString("timestamp");
                        // The JSON key is package, which is stored in packageValue because package
                        // is a Java keyword.
                        req.packageValue = json.getString("package");
                        req.sign = json.getString("sign");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    req.extData = "app data"; // optional
                    callBackModel.onSuccess(req);
                } else {
                    //错误提示
                    String retmsg = json.getString("retmsg");
                    callBackModel.onFailure(retmsg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            callBackModel.onDataError();
        }
    }
}
