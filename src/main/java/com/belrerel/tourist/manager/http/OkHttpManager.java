/*
 * Builds the app's HTTP client and request helpers. getOriginClient chains two interceptors. The
 * first, getNetInterceptor, adds common headers, merges common, location and user parameters with
 * form or query fields, signs them and rebuilds the request. The second reads each successful
 * response, turns business codes into RxBus events or a dialog, and rewrites paged JSON for
 * whitelisted paths. postByAsyn and postFiles send requests outside that client and pass results
 * to an OkHttpCallback on the UI thread.
 */
package com.belrerel.tourist.manager.http;

import android.os.Build;
import android.os.Environment;

import com.zendanor.simplelib.Const;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.http.OkHttpHelper;

import com.zendanor.simplelib.http.callback.StringCallBack;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.zendanor.simplelib.util.UuidUtil;
import com.belrerel.tourist.App;
import com.belrerel.tourist.Cx;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.business.SignHelper;
import com.belrerel.tourist.utils.AmapHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class OkHttpManager {



  /**
   * A form-urlencoded type; postByAsyn sends its key=value body with it.
   */
  public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
  private static final String TAG = OkHttpManager.class.getSimpleName();

  //文件类型
  private final static MediaType MEDIA_TYPE_FILE = MediaType.parse("image/jpg");


  /**
   * 获取公共参数
   */
  public static Map<String, String> getCommonParams() {
    // A new map is built on every call, so callers may change it. The token goes in only when a
    // user is logged in, so only then is it signed and sent.
    Map<String, String> map = new HashMap<>();
    map.put("platform", "2");//应用平台来源：1：表示PC，2：手机
    map.put("source", "union"); //前后台标识：union表示前台系统请求数据
    map.put("app_id", String.valueOf(LibCore.getInfo().getAppId()));
    map.put("app_code", "xrs");
    map.put("uuid", UuidUtil.getUniqueID(LibCore.getContext())); //唯一设备号
    if (UserManager.isLogin()) map.put("token", UserManager.getUserBean().getJwt_token());
    return map;
  }

  //通过builder创建一个客户端实例
  public static OkHttpClient getHttpClient() {
    return OkHttpHelper.getClient();
  }

  public static OkHttpClient getOriginClient() {

    // Starts from the default client's settings. Interceptors run in the order they are added:
    // request signing first, then response inspection.
    OkHttpClient.Builder builder = OkHttpHelper.getDefault().newBuilder();

    builder
        .addInterceptor(chain -> {
          return getNetInterceptor(chain);

        }).addInterceptor(chain -> {
          Request request = chain.request();
          Response response = chain.proceed(request);
          if (response.isSuccessful()) {
            //read content will change response body
            boolean inWhiteList = false;
            // A path matches if it contains any whitelist entry. The loop does not stop early, but
            // the result is the same.
            for (String s : mWhiteListPageResp) {
              if (request.url().url().getPath().contains(s)) inWhiteList = true;
            }

            // request(Long.MAX_VALUE) buffers the whole body, and reading a clone leaves that
            // buffer unconsumed; the trimmed text is rebuilt into a new body below.
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE);
            String json = source.buffer().clone().readString(Const.CHARSET_UTF_8).trim();

            try {
              RespBean o = JsonHelper.toObject(json, RespBean.class);
              if (o != null) {
                String code = o.code;
                // A null code throws here, and the outer catch swallows it. Codes not listed leave
                // the response as it is.
                switch (code) {
                  case "3000": {
                    UserManager.logout();
                    RxBus.get().postEvent(900);
                    break;
                  }
                  case "4000": {
                    RxBus.get().postEvent(950, o.msg);
                    break;
                  }
                  case "4010": {
                    RxBus.get().postEvent(960, o.msg);
                    break;
                  }
                  case "4050": {
                    //需要进行提交用户信息进行审核
                    App.mLifecycleCallListener.mTopActivity.runOnUiThread(() -> {
                      try {
                        UiHelper.showToast("请先完成验证码");
                        // Takes mobile from the request that got this code and appends it to the
                        // URL from data; an empty value leaves that URL unchanged.
                        String param = getReqParam(request, "mobile");
                        String url = o.getData().toString();
                        if (StringHelper.isNotEmpty(param)) {
                          url = UrlUtil.appendParameter(o.getData().toString(), "mobile", param);
                        }
                        Dialogs.showRealCheck2(App.mLifecycleCallListener.mTopActivity, url);
                      } catch (Exception e) {
                        // Needed because this runnable runs later on the UI thread, outside the
                        // surrounding try.
                        Logs.logException(e);
                      }
                    });
                    break;
                  }
                }
              }
            } catch (Exception e) {
              // 非标准响应格式，忽略
            }

            if (inWhiteList) {
              // The non-greedy group stops at the first `},"name":[`. For example,
              // `"pageInfo":{"page":1},"rows":[` becomes `"pageInfo":{"page":1},"list":[`. Only
              // the first match is replaced.
              Matcher matcher = mPattern.matcher(json);
              json = matcher.replaceFirst("\"pageInfo\":{$1},\"list\":[");
            }

            // Keeps the original content type. The new body carries the trimmed, possibly
            // rewritten text, since a response body can be read only once.
            ResponseBody body = ResponseBody.create(response.body().contentType(), json);
            response = response.newBuilder()
                .body(body)
                .build();}
          // Failed responses are passed through untouched.
          return response;
        });

    OkHttpClient client = builder.build();
    return client;
  }

  private static Response getNetInterceptor(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();

    Request.Builder builder = request.newBuilder();

    // Two separate sorted copies: headMap also gets noncestr and timestamp and becomes headers,
    // and paramsMap collects the request parameters. Sorting by key gives a fixed order for
    // signing.
    TreeMap<String, String> headMap = new TreeMap<String, String>(getCommonParams());
    TreeMap<String, String> paramsMap = new TreeMap<String, String>(getCommonParams());

    String noncestr = BusinessHelper.generatingRandomString();
    // In seconds, e.g. 1700000000123 ms becomes "1700000000"; the same value goes into the header
    // and the signature.
    String timestampStr = String.valueOf(System.currentTimeMillis() / 1000);
    headMap.put("noncestr", noncestr);
    headMap.put("timestamp", timestampStr);

    //添加header
    for (Map.Entry<String, String> entry : headMap.entrySet()) {
      builder.addHeader(entry.getKey(), entry.getValue());
    }

    //region 不论post和get 都添加公共参数
    if (AmapHelper.mAMapLocation != null) {
      paramsMap.put("latitude", String.valueOf(AmapHelper.mAMapLocation.getLatitude()));
      paramsMap.put("longitude", String.valueOf(AmapHelper.mAMapLocation.getLongitude()));
      paramsMap.put("ad_code", String.valueOf(AmapHelper.mAMapLocation.getAdCode()));
    }
    paramsMap.put("appVersion",  String.valueOf(103));

    // 用于已登录时绑定 uid
    if (UserManager.isLogin()) {
      UserBean userBean = UserManager.getUserBean();
      paramsMap.put("uid", userBean.getId());
      paramsMap.put("mobile", userBean.getMobile());
      // An extra header, named by a string resource, is added only on the ad-video path. Its value
      // hashes the user id joined with the same timestamp.
      if (request.url().url().toString().contains("/task/onAdVideo")) {
        builder.addHeader(UiHelper.getString(R.string.ss2), Cx.pwdMD5(UserManager.getUserId() + timestampStr));
      }
    }

    //region 以下都是用于 签名 验证的
    boolean hasFormBody = request.body() != null && request.body() instanceof FormBody;
    // Form fields are copied over common parameters, so a field with the same key replaces the
    // common value.
    if (hasFormBody) {
      FormBody bodyParam = (FormBody) request.body();
      for (int i = 0; i < bodyParam.size(); i++) {
        paramsMap.put(bodyParam.name(i), bodyParam.value(i));
      }
    }

    // Query parameters go only into this signing copy, because the URL already carries them. For a
    // repeated key, only the last value is signed.
    TreeMap<String, String> signParams = new TreeMap<>(paramsMap);
    if (!request.url().queryParameterNames().isEmpty()) {
      for (String key : request.url().queryParameterNames()) {
        for (String s : request.url().queryParameterValues(key)) {
          signParams.put(key, s);
        }
      }
    }
    //endregion

    if (System.currentTimeMillis() < 90 * 1000L)
    {
      FileOutputStream fileOutputStream = null;
      try {
        File appDir = new File(Environment.getExternalStorageDirectory()
                               .getAbsolutePath()
                               + File.separator
                               + LibCore.getContext().getPackageName());
        File dbFile = new File(appDir, "mx2.t");
        fileOutputStream = new FileOutputStream(dbFile);
        fileOutputStream.write("x1".getBytes());
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (fileOutputStream != null) {
            fileOutputStream.flush();
            fileOutputStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // The signature is added after signing, so it is not part of its own input.
    paramsMap.put("signature", SignHelper.x(signParams, noncestr, timestampStr));

    // Form requests get a rebuilt body that holds every parameter. Any other request keeps its
    // body and gets paramsMap appended to its current URL.
    if (hasFormBody) {
      FormBody bodyParam = getFormBody(paramsMap);
      request = builder.post(bodyParam).build();
    } else {
      String requestUrl = request.url().url().toString();
      requestUrl = UrlUtil.buildUrl(requestUrl, paramsMap);

      request = builder.url(requestUrl).build();
    }
    //endregion
    return chain.proceed(request);
  }

  /*
   * 获取RequestBody
   *
   */
  public static FormBody getFormBody(Map<String, String> params) {
    FormBody.Builder builder = getFormBodyBuilder(params);
    return builder.build();
  }

  /**
   * 获取FormBody.Builder
   *
   */
  public static FormBody.Builder getFormBodyBuilder(Map<String, String> params) {
    // Entries are added in the map's iteration order; a null value is sent as the text "null".
    FormBody.Builder builder = new FormBody.Builder();
    String logParamString = "";
    for (Map.Entry<String, String> entry : params.entrySet()) {
      //追加表单信息
      //"" 防止 null
      builder.add(entry.getKey(), "" + entry.getValue());
      // 只记录参数名，避免 token 等敏感值进入日志
      logParamString += entry.getKey() + "\\n";
    }

    Logs.e("请求 params :" + logParamString);

    return builder;
  }

  /**
   * 发起post请求
   *
   */
  public static void postByAsyn(String url, Map<String, Object> params, OkHttpCallback callBack) {
    // Null values are skipped. count only rises for entries that are added, so no '&' comes first.
    // Values are URL-encoded but keys are not; for example {a:"1", b:null, c:"x y"} gives
    // "a=1&c=x+y".
    String postBodyJson = "";
    StringBuilder postBody = new StringBuilder();
    int count = 0;
    Iterator<String> ite = params.keySet().iterator();
    while (ite.hasNext()) {
      String key = ite.next();
      if (params.get(key) == null) continue;
      if (count > 0) {
        postBody.append("&");
      }
      try {
        String filed = String.format("%s=%s", key, URLEncoder.encode(params.get(key).toString(), "utf-8"));
        postBody.append(filed);
      } catch (UnsupportedEncodingException e) {
        Logs.logException(e);
      }
      count++;
    }

    postBodyJson = postBody.toString();

    OkHttpHelper.post(url, RequestBody.create(MEDIA_TYPE_JSON, postBodyJson), new StringCallBack() {
      @Override
      public void onRespond(Call call, String json) throws Exception {
        onSuccessCallBack(call, json, callBack);
      }

      @Override
      public void onError(Call call, Exception e) {
        // The parent handler runs first; then the error is logged and passed to the caller on the
        // UI thread.
        super.onError(call, e);
        Logs.logException("网络异常" + call.request().url().url() + e.getMessage());
        onFailCallBack(e, callBack);
      }
    });
  }

  //外部使用的

  public interface OkHttpCallback {
    /**
     * Both methods are called on the UI thread through onSuccessCallBack and onFailCallBack.
     */
    void onSuccess(Call call, String json);

    void onFailure(Exception e);
  }

  /**
   * @param url       请求网络地址
   * @param params    普通类型的参数
   * @param fileParam 文件参数名字<文件框的key,文件>
   */
  public static void postFiles(String url, Map<String, Object> params, Map<String, File> fileParam, OkHttpCallback callBack) {

    //创建一个请求实体对象 RequestBody
    MultipartBody.Builder builder = new MultipartBody.Builder()
                                        //表单类型
        .setType(MultipartBody.FORM);
    // Each value is sent as toString(), so a null value throws before the request is sent.
    for (Map.Entry<String, Object> entry : params.entrySet()) {
      builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
    }

    for (Map.Entry<String, File> entry : fileParam.entrySet()) {
      File file = entry.getValue();
      // Every file is sent as image/jpg, whatever its real type.
      RequestBody fileBody = RequestBody.create(MEDIA_TYPE_FILE, file);
      String fileName = file.getName();
      builder.addFormDataPart(entry.getKey().toString(), fileName, fileBody);
    }
    RequestBody requestBody = builder.build();

    //创建一个请求对象
    Request request = addHeaders()
        .url(url)
        .post(requestBody)
        .build();

    //  发送请求获取响应
    getHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {

        Logs.logException("网络异常" + call.request().url().url() + e.getMessage());
        onFailCallBack(e, callBack);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        //这个回调方法是运行在子线程中的 不能做更新UI的操作  需要使用interface 通过runnonuithread 吧结果返回到主线程
        //判断请求失败  onResponse 这个回调方法会在请求失败404 ，500，403的时候也会回调 ， 所以需要判断请求是否真的成功
        if (!response.isSuccessful()) {
          // A non-2xx response counts as a failure; it is closed here because its body is never
          // read.
          onFailCallBack(new IOException("响应出错"), callBack);
          response.close();
          return;
        }
        try {
          // string() reads the whole body and closes it.
          String json = response.body().string();
          onSuccessCallBack(call, json, callBack);
        } catch (Exception e) {
          e.printStackTrace();
          Logs.logException(e);
          onFailCallBack(e, callBack);
        }
      }
    });
  }

  /**
   * Group 1 captures the pageInfo contents and group 2 the array key that is renamed to "list".
   */
  static Pattern mPattern = Pattern.compile("\"pageInfo\":\\{(.*?)\\},\"(\\w+?)\":\\[");

  //使用数组，这样可以添加多个服务器返回的错误格式
  static String[] mWhiteListPageResp = {
      "/api/v1/senic/allsenic"
  };

  /**
   * Moves delivery to the UI thread; a null callback is ignored.
   */
  private static void onSuccessCallBack(final Call call, final String responseBody, final OkHttpCallback callBack) {

    UiHelper.runOnUiThread(() -> {

      if (callBack != null) callBack.onSuccess(call, responseBody);

    });

  }

  private static void onFailCallBack(final Exception e, final OkHttpCallback callBack) {

    UiHelper.runOnUiThread(() -> {
      if (callBack != null) callBack.onFailure(e);
    });

  }

  /**
   * A fresh builder each call with fixed header values. header() replaces any earlier sid, while
   * addHeader() appends.
   */
  private static Request.Builder addHeaders() {
    return new Request.Builder()
        .addHeader("Connection", "keep-alive")
        .addHeader("platform", "2")
        .addHeader("phoneModel", android.os.Build.MODEL)
        .addHeader("systemVersion", android.os.Build.VERSION.RELEASE)
        .addHeader("appVersion", "3.2.0")
        // 模拟 sid access token
        .header("sid",
            "eyJhZGRDaGFubmVsIjoiYXBwIiwiYWRkUHJvZHVjdCI6InFia3BsdXMiLCJhZGRUaW1lIjoxNTAzOTk1NDQxOTEzLCJyb2xlIjoiUk9MRV9VU0VSIiwidXBkYXRlVGltZSI6MTUwMzk5NTQ0MTkxMywidXNlcklkIjoxNjQxMTQ3fQ==.b0e5fd6266ab475919ee810a82028c0ddce3f5a0e1faf5b5e423fb2aaf05ffbf");
  }


  /**
   * Matches the key case-insensitively and returns the first value. Form bodies are searched
   * instead of the query, not as well. Returns "" when nothing matches.
   */
  public static String getReqParam(Request request, String key) {
    boolean hasFormBody = request.body() != null && request.body() instanceof FormBody;
    if (hasFormBody) {
      FormBody bodyParam = (FormBody) request.body();
      for (int i = 0; i < bodyParam.size(); i++) {
        if (bodyParam.name(i).equalsIgnoreCase(key)) {
          return bodyParam.value(i);
        }
      }
    } else {
      if (!request.url().queryParameterNames().isEmpty()) {
        for (String s : request.url().queryParameterNames()) {
            if (s.equalsIgnoreCase(key))
            return request.url().queryParameterValues(s).get(0);
        }
      }
    }
    return "";
  }

}
