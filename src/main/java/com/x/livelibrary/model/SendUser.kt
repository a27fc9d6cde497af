/*
 * Holds a user's id, nickname and avatar as immutable strings.
 */
package com.x.livelibrary.model

data class SendUser(
    val id: String,
    val nickname: String,
    val avatar: String
) {
}
