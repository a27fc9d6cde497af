/*
 * Creates two Retrofit Apis services once, when the class loads: one for the product host and one
 * for the line host, both from ZzConfigs. Both use the signing and response-checking client from
 * OkHttpManager.getOriginClient. Static initialisers run in textual order, so the client exists
 * before the static block uses it. getApis and getLineApi return the two services.
 */
package com.belrerel.tourist.manager.http;

import com.belrerel.tourist.manager.config.ZzConfigs;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static Apis mApiService;
    private static Apis mApiLine;
    /**
     * Must stay above the static block, which reads it through initApiService.
     */
    private static OkHttpClient mOkHttpClient = OkHttpManager.getOriginClient();

    static {
        //定义服务api总入口
        mApiService = initApiService(ZzConfigs.mConfig.getProductHost(), Apis.class);
        mApiLine = initApiService(ZzConfigs.mApiLine, Apis.class);
    }

    private RetrofitHelper() {
    }

    public static Apis getApis() {
        // Throws if class setup left the service unset.
        if (mApiService == null) throw new IllegalArgumentException("mApiService is null");
        return mApiService;
    }

    public static Apis getLineApi() {
        if (mApiLine == null) throw new IllegalArgumentException("mApiLine is null");
        return mApiLine;
    }

    /**
     * validateEagerly checks every Apis method at create time, so a bad declaration fails during
     * class loading. Retrofit also rejects a base URL that does not end in '/'.
     */
    private static Apis initApiService(String url, Class clazz) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(mOkHttpClient)
                .validateEagerly(true)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用RxJava作为回调适配器
                .addConverterFactory(GsonConverterFactory.create())//使用Gson作为解析器
                .build();

        return (Apis) retrofit.create(clazz);
    }

}
