/*
 * Runs real-person face verification through the Aliyun face SDK in two server round trips.
 * startVerify calls getRpTokenStart, which sends the SDK's device meta info plus the caller's
 * params to the server for a token, stores the response in rpBean and starts the SDK check. The
 * SDK callback then sorts the result code. Codes 1000 and 2006 go to onRpCheckSuc, which sends
 * rpBean's BizId back to the server and hands the reply to the caller's listener. Other listed
 * codes become dialogs or toasts.
 */
package com.belrerel.tourist.manager;

import android.content.Context;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.zendanor.simplelib.core.DevHelper;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.bean.account.RpBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.zx.sdk.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class RpHelper {

    /**
     * Data from the last token response that did not fail. It is set before the token is checked,
     * so a response with an empty token still replaces it. onRpCheckSuc reads its BizId, so that
     * call depends on this having been set first.
     */
    public static RpBean rpBean;
    /**
     * Maps an SDK reason code to the message shown by showReason. It is filled once in the static
     * block below and only read after that.
     */
    private static final HashMap<String, String> reasonMap = new HashMap<>();

    static {
        reasonMap.put("Z1011", "客户端初始化网络错误");
        reasonMap.put("Z1012", "客户端网络访问异常");
        reasonMap.put("Z1025", "客户端初始化接口返回网络错误");
        reasonMap.put("Z1026", "信息上传网络错误");
        reasonMap.put("Z1027", "服务端认证接口网络错误");
        reasonMap.put("Z1008", "用户主动退出认证");
        reasonMap.put("Z1000", "其他异常");
        reasonMap.put("Z1001", "人脸识别算法初始化失败");
        reasonMap.put("Z1003", "不支持的CPU架构");
        reasonMap.put("Z1004", "Android系统版本过低");
        reasonMap.put("Z1005", "刷脸超时");
        reasonMap.put("Z1006", "多次刷脸超时");
        reasonMap.put("Z1018", "无前置摄像头");
        reasonMap.put("Z1019", "摄像头权限未赋予");
        reasonMap.put("Z1020", "打开摄像头失败");
        reasonMap.put("Z1024", "SDK认证流程正在进行中，请等待本地认证流程完成后再发起新调用");
        reasonMap.put("Z5112", "SDK认证流程正在进行中，上传炫彩Meta信息失败");
        reasonMap.put("Z5113", "上传炫彩视频失败");
        reasonMap.put("Z5114", "认证视频上传失败");
        reasonMap.put("Z6001", "OCR识别次数超限");
        reasonMap.put("Z6002", "OCR图片上传网络超时");
        reasonMap.put("Z6003", "OSS Token过期");
        reasonMap.put("Z6004", "人脸照片处理失败");
    }


    public static void init(Context context) {
        ZIMFacade.install(context);
    }

    /**
     * Shows progress, then posts the request on the main thread. Progress is hidden on both the
     * success path and the error path. If the server reports failure, or returns an empty token,
     * the SDK is never started and the callback never fires.
     */
    public static void getRpTokenStart(BaseActivity activity, Map<String, String> params, ZIMCallback zimCallback) {
        activity.showProgress();
        String config = ZIMFacade.getMetaInfos(activity);
        HashMap<String, Object> initMap = new HashMap<>();
        // The SDK meta string is parsed into a map, so it goes out as a nested object rather than
        // as raw text.
        initMap.put("metaInfo", JsonHelper.toMap(config, String.class));
        // Caller params are merged after metaInfo, so a caller key named "metaInfo" would replace
        // the device data.
        initMap.putAll(params);
        activity.addSubscribe(RetrofitHelper.getApis().getRPToken(initMap)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    activity.hideProgress();
                    if (bean.isCodeFail()) {
                        activity.showToast(bean.getMsg());
                        return;
                    }
                    rpBean = bean.getData();
                    String token = bean.getData().getToken();
                    if (StringHelper.isEmpty(token)) {
                            ToastHelper.showToast("token为空，无法开启实人认证");
                            return;
                    }
                    // A new builder is created for each call, and the SDK result is passed to
                    // zimCallback.
                    ZIMFacadeBuilder.create(activity).verify(token, false, zimCallback);
                }, RxHelper.getHideProgressConsumer(activity)));
    }

    public static void startVerify(BaseActivity activity, Map<String, String> params, OnRpCheckSucListener onRpCheckSucListener) {
        // The callback returns true on every path, including null and unmatched codes.
        getRpTokenStart(activity, params, zimResponse -> {
            if (zimResponse == null) {
                UiHelper.showConfirmDialog(activity, "认证失败", null);
                return true;
            }
            if (DevHelper.isDev()) {
                UiHelper.showToast("getRpTokenStart code " + zimResponse.code + zimResponse.msg);
            }
            // For example, code 2006 leads to the BizId check with the server. Codes 2002, 1003
            // and 1001 show the reason text. Code 2003 shows a toast. Any other code does nothing
            // visible.
            switch (zimResponse.code) {
                case 1000:
                case 2006:
                    onRpCheckSuc(activity, onRpCheckSucListener);
                    break;
                case 2002:
                    showReason(activity, zimResponse.reason);
                    break;
                case 1003:
                case 1001:
                    showReason(activity, zimResponse.reason);
                    break;
                case 2003:
                    ToastHelper.showToast("客户端设备时间错误");
                    break;
                default:
            }
            return true;
        });
    }

    /**
     * Unknown reasons still produce a message. "Z1005" shows its mapped text, while an unlisted
     * "Z9999" shows "未知错误：Z9999".
     */
    private static void showReason(BaseActivity activity, String reason) {
        String message = reasonMap.get(reason);
        UiHelper.showConfirmDialog(activity, message != null ? message : "未知错误：" + reason, null);
    }

    /**
     * Needs rpBean from an earlier getRpTokenStart call. The listener runs only when the server
     * does not report failure.
     */
    public static void onRpCheckSuc(BaseActivity activity, RpHelper.OnRpCheckSucListener onRpCheckSucListener) {
        activity.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("BizId", rpBean.getBizId());
        activity.addSubscribe(RetrofitHelper.getApis().rpCheckSuc(params)
                .compose(RxHelper.toMain())
                .subscribe(bean -> {
                    activity.hideProgress();
                    // The server message is toasted before the failure check, so it shows on
                    // success as well as on failure.
                    UiHelper.showLongToast(bean.getMsg());
                    if (bean.isCodeFail()) return;
                    onRpCheckSucListener.OnRpCheckSuc(bean);
                }, RxHelper.getHideProgressConsumer(activity)));
    }

    /**
     * 认证接口成功回调
     */
    public interface OnRpCheckSucListener {

        void OnRpCheckSuc(RespBean<UserBean> respBean);

    }
}
