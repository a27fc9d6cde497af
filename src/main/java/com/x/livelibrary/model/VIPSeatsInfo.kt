/*
 * Describes a count and a list of VIP entries, read from JSON by Gson; count is stored separately,
 * so nothing ties it to the list's size.
 */
package com.x.livelibrary.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VIPSeatsInfo(
    var count: Int,
    var vip_list: ArrayList<VipList>
) {
    data class VipList(
        var uid: String,
        var avatar: String,
        var nickname: String,
        @SerializedName("reward_level")
        var rewardLevel: Int,
        var level: Int,
        @SerializedName("is_nice_number")
        var isNiceNumber: Int
    )
}
