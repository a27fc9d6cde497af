/*
 * Sends GET, form POST and multipart upload requests through OkHttpUtils, and all of them share
 * one OkHttpClient taken from LibCore. The client lives in a nested holder class, so it is fetched
 * when a method first touches it. Each method re-initialises OkHttpUtils with that client before
 * it builds the request. Results arrive asynchronously through the Callback the caller supplies.
 */
package com.belrerel.tourist.manager.http;

import com.zendanor.simplelib.LibCore;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpManager {


  private static class INSTANCE {
    /**
     * Set when INSTANCE is first loaded, which is the first call to any request method, so LibCore
     * must be set up by then.
     */
    static OkHttpClient okHttpClient = LibCore.getInfo().getOkHttpClient();
  }

  /** get 请求 */
  public static void getHttp(String url, Map<String, String> params, Callback callback) {
    // 设置客户端
    OkHttpUtils.initClient(INSTANCE.okHttpClient);
    OkHttpUtils.get().url(url)
        .params(params)
        .build()
        .execute(callback);

  }

  /** post 请求 */
  public static void postHttp(String url, Map<String, String> params, Callback callback) {
    // 设置客户端
    OkHttpUtils.initClient(INSTANCE.okHttpClient);
    OkHttpUtils.post().url(url)
        .params(params)
        .build()
        .execute(callback);
  }

  /**
   * 上传文件
   * <p/>
   * url 上传路径
   * params POST请求类型的Map集合
   * file 上传的文件
   * fileKey 上传文件名
   */
  public static void postFile(String url, Map<String, String> params, File file, String fileKey,  Callback callback) {

    // 可以在 header 中添加需要的参数
    Map<String,String> headerParams=new HashMap<>(1);
    headerParams.put("enctype","multipart/form-data");

    // 设置客户端
    OkHttpUtils.initClient(INSTANCE.okHttpClient);
    // The file part goes under the form field "file", with fileKey as its file name. The 10000 ms
    // (10 s) connect, read and write timeouts apply to this call only.
    OkHttpUtils.post().addFile("file", fileKey, file).url(url).params(params).headers(headerParams).build()
        .connTimeOut(10000L)
        .readTimeOut(10000L)
        .writeTimeOut(10000L)
        .execute(callback);
  }


}
