/*
 * Level progress data, with units held as Long.
 */
package com.x.livelibrary.model

/**
 * 礼物等级信息
 */
data class RewardLevelInfo(
        val level: Int,
        val next_level_unit: Long,
        val now_level_unit: Long,
        val is_max_level: String //是否满级 0:否 1：是
) {
    /**
     * True only for the exact string "1"; any other value gives false.
     */
    fun isMaxLevel(): Boolean {
        return "1" == is_max_level
    }
}
