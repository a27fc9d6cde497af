/*
 * Builds one OkHttp client on first use and shares it, with fixed timeouts and an in-memory cookie
 * jar keyed by host. post() sends an asynchronous request on that client and turns the outcome
 * into a call on a StringCallBack. All requests on this client share one cookie session until
 * removeAllCookie() clears it.
 */
package com.zendanor.simplelib.http;

import androidx.annotation.NonNull;

import com.zendanor.simplelib.http.callback.StringCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 共用的 OkHttp 客户端（带 Cookie 保存）与简单请求
 */
public class OkHttpHelper {

    /**
     * The jar given to the default client; clearing it affects all later requests on that client.
     */
    public static final CookieStore cookieStore = new CookieStore();

    private static OkHttpClient sDefault;

    /** 默认客户端：超时、Cookie、系统默认证书校验 */
    public static synchronized OkHttpClient getDefault() {
        // Guarded by the class lock, so concurrent first calls still build a single client; later
        // calls return it.
        if (sDefault == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(cookieStore);
            sDefault = builder.build();
        }
        return sDefault;
    }

    public static OkHttpClient getClient() {
        return getDefault();
    }

    /** 异步 POST，应答体以字符串交给 callBack */
    public static void post(String url, RequestBody body, StringCallBack callBack) {
        Request request = new Request.Builder().url(url).post(body).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A non-2xx status, e.g. 404, becomes IOException "HTTP 404" and goes to
                    // onError instead of onRespond.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // An exception thrown by onRespond itself is also caught and passed to
                    // onError.
                    callBack.onRespond(call, response.body().string());
                } catch (Exception e) {
                    callBack.onError(call, e);
                } finally {
                    // Closing in finally releases the response on every path, including errors.
                    response.close();
                }
            }
        });
    }

    /**
     * 内存中的 Cookie，按域名保存
     */
    public static class CookieStore implements CookieJar {
        private final Map<String, List<Cookie>> mCookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // Cookies are grouped by the exact host, so a.example.com and b.example.com keep
            // separate lists.
            List<Cookie> list = mCookies.get(url.host());
            if (list == null) {
                list = new ArrayList<>();
                mCookies.put(url.host(), list);
            }
            for (Cookie cookie : cookies) {
                // A new cookie replaces any stored cookie with the same name, whatever its path or
                // domain, so each name appears once per host.
                Iterator<Cookie> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next().name().equals(cookie.name())) it.remove();
                }
                list.add(cookie);
            }
        }

        @NonNull
        @Override
        public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> list = mCookies.get(url.host());
            if (list == null) return result;
            // Expired cookies are skipped here but stay in the map until replaced or cleared.
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                if (cookie.expiresAt() > now) result.add(cookie);
            }
            return result;
        }

        public synchronized void removeAllCookie() {
            mCookies.clear();
        }
    }
}
