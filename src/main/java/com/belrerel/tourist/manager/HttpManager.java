/*
 * Thin wrappers over OkHttpUtils for GET, form POST and multipart file upload, each reporting to
 * the caller's Callback. Every call first installs the single OkHttpClient held by INSTANCE, which
 * resolves hosts through AliDns, then builds the request and executes it. postHttp drops empty
 * values before sending, while getHttp and postFile pass params through unchanged.
 */
package com.belrerel.tourist.manager;

import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.http.AliDns;
import com.zendanor.simplelib.util.StringHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpManager {

    /**
     * Get 请求
     */
    public static void getHttp(String url, Map<String, String> params, Callback callback) {
        // The shared client is installed on every request rather than once, so these methods work
        // in any call order.
        OkHttpUtils.initClient(INSTANCE.okHttpClient);

        GetBuilder builder = OkHttpUtils.get()
                .url(url);
        builder.params(params);
        builder.build()
                .execute(callback);
    }

    /**
     * Post 请求
     */
    public static void postHttp(String url, Map<String, String> params, Callback callback) {
        // params 不能有空字符串
        Map<String, String> pms = new HashMap<>();
        // If any value is empty, only the non-empty entries are copied into a new map. {a:"1",
        // b:""} therefore sends just a=1. Otherwise the caller's map is used as is.
        if (CollectionHelper.mapContainEmpty(params)) {
            for (Map.Entry<String, String> en : params.entrySet()) {
                if (StringHelper.isNotEmpty(en.getValue())) {
                    pms.put(en.getKey(),en.getValue());
                }
            }
        } else {
            pms = params;
        }
        OkHttpUtils.initClient(INSTANCE.okHttpClient);

        PostFormBuilder builder = OkHttpUtils.post()
                .url(url);
        builder.params(pms);
        builder.build()
                .execute(callback);
    }

    /**
     * 文件上传
     */
    public static void postFile(String url, Map<String, String> params, File file, String flag, Callback callback) {

        // Form field name the server reads the file from. flag is passed as the file name.
        final String KEY_FILE = "file";

        Map<String, String> headers = new HashMap<>(1);
        headers.put("enctype", "multipart/form-data");
        OkHttpUtils.initClient(INSTANCE.okHttpClient);
        // The 10-second connect, read and write timeouts apply only to this upload call, not to
        // the shared client.
        OkHttpUtils.post()
                .addFile(KEY_FILE, flag, file)
                .url(url)
                .params(params)
                .headers(headers)
                .build()
                .connTimeOut(10_000)
                .readTimeOut(10_000)
                .writeTimeOut(10_000)
                .execute(callback);
    }

    /**
     * Holder class: the JVM builds the client on first access to INSTANCE, that is on the first
     * request, and all later requests reuse it.
     */
    private static class INSTANCE {
        static OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .dns(AliDns.get())
                .build();
    }
}
