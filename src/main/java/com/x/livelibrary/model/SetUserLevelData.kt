/*
 * Pairs a numeric level with a reward level kept as a string.
 */
package com.x.livelibrary.model

data class SetUserLevelData(
    val level: Int,
    val myRewardLevel: String
)
