package com.x.livelibrary.model

/**
 * data is nullable, so callers must handle null separately from code and msg.
 */
data class Response<T>(val code: Int, val msg: String, val data: T?)
