/*
 * Sends HTTP requests through the OkHttpUtils request builders, all on one OkHttpClient that
 * resolves hosts with HostDns. Each public method first hands that shared client to
 * OkHttpUtils.initClient, then builds a GET, a multipart file POST or a form POST and passes the
 * caller's Callback to execute, so results reach the caller only through that Callback.
 */
package app.common;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.https.HttpsUtils;

import base.net.HostDns;
import base.tools.StringUtils;
import base.utils.CollectionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpUtils {

  /**
   * Holds the single shared client; the constructor is private, so the holder only serves static
   * access.
   */
  public static class HttpClientHolder {
    private static OkHttpClient client;
    public static HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);

    private HttpClientHolder() {
    }

    /**
     * Builds the client on the first call and returns the same instance on every later call, so
     * all requests share its HostDns resolver.
     */
    public static OkHttpClient getClient() {
      if (client == null) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        client = builder
            .dns(HostDns.getInstance())
            .build();
      }
      return client;
    }
  }

  public static void get(String url, Map<String, String> params, Callback callback) {
    // Registering the shared client before each request makes the OkHttpUtils builder below run on
    // it rather than on a client set elsewhere.
    OkHttpUtils.initClient(HttpClientHolder.getClient());
    ((GetBuilder) OkHttpUtils.get()
        .url(url))
        .params(params)
        .build()
        .execute(callback);
  }

  public static void postFile(String url, Map<String, String> params, File file, String fileName, Callback callback) {
    // Capacity 1 fits the one header this map carries.
    Map<String, String> headers = new HashMap<>(1);
    headers.put("enctype", "multipart/form-data");
    // The file goes into the form under the field name "file", with fileName as its reported name,
    // next to the ordinary params.
    OkHttpUtils.initClient(HttpClientHolder.getClient());
    ((PostFormBuilder) OkHttpUtils.post()
        .addFile("file", fileName, file)
        .url(url))
        .params(params)
        .headers(headers)
        .build()
        .connTimeOut(10000L)
        .readTimeOut(10000L)
        .writeTimeOut(10000L)
        .execute(callback);
  }

  public static void postForm(String url, Map<String, String> params, Callback callback) {
    Map<String, String> realParams = new HashMap<>();
    // A null or entry-less params map skips filtering and goes to the builder exactly as passed.
    if (CollectionUtils.hasEntries(params)) { //去除Null值
      for (Map.Entry<String, String> entry : params.entrySet()) {
        // Keeps only entries whose value passes StringUtils.isNotEmpty; for example {a: "1", b:
        // ""} sends only a.
        if (StringUtils.isNotEmpty(entry.getValue())) {
          realParams.put(entry.getKey(), entry.getValue());
        }
      }
      params = realParams;
    }
    OkHttpUtils.initClient(HttpClientHolder.getClient());
    ((PostFormBuilder) OkHttpUtils.post()
        .url(url))
        .params(params)
        .build()
        .execute(callback);
  }

}
