package com.x.livelibrary.model

import com.google.gson.Gson

/**
 * data is nullable, so callers must handle null separately from code and msg.
 */
data class Response<T>(val code: Int, val msg: String, val data: T?) {
    companion object {
        /** A chat custom message's body, or null when it has none or it is not a JSON object. */
        fun parse(body: String?): Response<*>? = runCatching { Gson().fromJson(body, Response::class.java) }.getOrNull()
    }
}
