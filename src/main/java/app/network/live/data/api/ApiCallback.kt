package app.network.live.data.api

import com.blankj.utilcode.util.ToastUtils
import com.x.livelibrary.model.Response
import retrofit2.Call
import retrofit2.Callback

/**
 * Unwraps the live backend's Response: success gets data (Unit for the Response<Any> calls that carry none) when
 * code is the backend's success code; otherwise, and on a network error, failure gets an error
 * whose message is the server's msg (by default it is shown as a toast).
 */
class ApiCallback<T>(
    private val success: (T) -> Unit,
    private val failure: (Throwable) -> Unit = { ToastUtils.showLong(it.message) }
) : Callback<Response<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Response<T>>, response: retrofit2.Response<Response<T>>) {
        val body = response.body()
        if (body?.code == SUCCESS) {
            success((body.data ?: Unit) as T)
        } else {
            failure(Throwable(body?.msg ?: response.message()))
        }
    }

    override fun onFailure(call: Call<Response<T>>, t: Throwable) {
        failure(t)
    }

    companion object {
        const val SUCCESS = 2000
    }
}
