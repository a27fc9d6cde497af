/*
 * Every callback gets id 0, and the library's cancel, onBefore and onAfter steps are absent.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for okhttputils' RequestCall: per-call timeouts, then an asynchronous call on the shared client. */
public class RequestCall {
    private final Request request;
    private long conn, read, write;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long ms) { conn = ms; return this; }

    public RequestCall readTimeOut(long ms) { read = ms; return this; }

    public RequestCall writeTimeOut(long ms) { write = ms; return this; }

    public <T> void execute(Callback<T> callback) {
        OkHttpClient client = OkHttpUtils.getClient();
        if (conn > 0 || read > 0 || write > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (conn > 0) b.connectTimeout(conn, TimeUnit.MILLISECONDS);
            if (read > 0) b.readTimeout(read, TimeUnit.MILLISECONDS);
            if (write > 0) b.writeTimeout(write, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMain(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("request failed, response's code is : " + response.code());
                    T result = callback.parseNetworkResponse(response, 0);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    OkHttpUtils.runOnMain(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
