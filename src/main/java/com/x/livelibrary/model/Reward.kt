/*
 * Holds one reward entry parsed by Gson, where @SerializedName maps snake_case JSON keys to
 * properties and a nested Anchor carries the anchor's profile.
 */
package com.x.livelibrary.model

import com.google.gson.annotations.SerializedName

data class Reward(
        var uid: Int,
        var nickname: String,
        var avatar: String,
        var coin: Int,
        var level: Int,
        @SerializedName("is_nice_number") var isNiceNumber: Int,
        @SerializedName("reward_level") var rewardLevel: Int, //打赏等级
        var anchor: Anchor
) {
    /**
     * Nested anchor profile; fansQty is a String, unlike the Int counts and flags.
     */
    data class Anchor(
            @SerializedName("is_anchor") var isAnchor: Int,
            var avatar: String,
            var nickname: String,
            @SerializedName("live_number") var liveNumber: Int,
            @SerializedName("fans_qty") var fansQty: String,
            @SerializedName("is_follow") var isFollow: Int
    )
}
