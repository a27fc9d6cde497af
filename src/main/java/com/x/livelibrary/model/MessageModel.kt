/*
 * Carries one chat message with its ids, type, text, the sender's reward level, a manager flag and
 * a display color. isFromSelf compares the sender id with a given user id.
 */
package com.x.livelibrary.model

import android.graphics.Color

class MessageModel(var id: String,
                   var userId: String?,
                   var type : String,
                   var content : String,
                   var rewardLevel: Int,
                   var msgType: MsgType,
                   var fromUserId: String,
                   var source: String,
                   var isManager: Boolean) {

    /**
     * It is not a constructor parameter, so it stays white until assigned.
     */
    var contentColor: Int = Color.WHITE

    enum class MsgType {
        NORMAL,
        SYSTEM,
        NOTICE
    }

    fun isFromSelf(selfUserId: String): Boolean {
        // Exact, case-sensitive string match against fromUserId.
        return selfUserId == fromUserId
    }


}
