package app.network.live.data.api

import android.os.Handler
import android.os.Looper
import api.ApiService
import com.x.livelibrary.LiveSdk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The live backend (api.ApiService). Its base URL is LiveSdkConfig.apiUrl, set by LiveSdk.init2;
 * every request carries the config's token and app fields as headers. Callbacks run on the main
 * thread.
 */
class Api private constructor() {
    private var baseUrl = ""
    private var service: ApiService? = null

    fun setBaseUrl(url: String) {
        baseUrl = url
        service = null
    }

    fun getService(): ApiService = service ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val config = LiveSdk.config
            chain.proceed(chain.request().newBuilder()
                .header("token", config.token).header("source", config.source)
                .header("appcode", config.appcode).header("app_id", config.app_id)
                .header("uuid", config.uuid).header("model", config.model)
                .header("appVersion", config.appVersion).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build().create(ApiService::class.java).also { service = it }

    companion object {
        @JvmStatic
        val instance = Api()
    }
}
