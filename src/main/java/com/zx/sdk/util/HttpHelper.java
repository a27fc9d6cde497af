/*
 * Sends JSON POST requests through one shared OkHttp client; enqueue returns at once, and the
 * callback runs later on an OkHttp worker thread rather than on the caller's thread.
 */
package com.zx.sdk.util;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpHelper {
    /**
     * Every request reuses this client, so connections are pooled.
     */
    private static OkHttpClient mHttpClient = new OkHttpClient();

    public static void postJSON(String url, String json, Callback cb) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mHttpClient.newCall(request).enqueue(cb);
    }
}
