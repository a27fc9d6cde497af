/*
 * Holds one read-only token string in an immutable data class.
 */
package com.x.livelibrary.model

data class QiuNiuToken(
    val token: String
)
