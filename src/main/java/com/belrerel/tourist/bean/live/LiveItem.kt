/*
 * Holds a live stream's number and url. Items with the same live_number but different urls are
 * equal and hash alike, so sets and list lookups treat them as one.
 */
package com.belrerel.tourist.bean.live

data class LiveItem(
    val live_number: String,
    val LiveUrl: String
) {
    // 仅以直播号判断是否相同
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveItem) return false
        return live_number == other.live_number
    }

    override fun hashCode(): Int {
        return live_number.hashCode()
    }
}
