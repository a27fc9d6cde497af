/*
 * Holds one live room's data as a data class whose yes/no flags are kept as strings. The boolean
 * helpers turn those flags into booleans by checking for "1", and the companion constants name the
 * string values used for status and live_mode.
 */
package com.x.livelibrary.model

data class Room(
        val live_number: String,  //主播的普通长号
        val al_live_id: String,   //工会直播ID
        val al_room_id: String,   //工会房间号或者唯一id
        val session_id: String,   //直播回话ID 会变化
        val nickname: String,     //主播昵称
        val avatar: String,       //主播头像
        val level: String,        //主播等级
        var is_follow: String,    //是否关注主播, 0否, 1是
        var title: String,        //直播间标题
        var user_unit: Long,      //用户金币数
        var is_nice_number: String,     //是否为靓号,0原生号,1靓号
        val live_home: String,    //主播当前直播间
        val vip_count: Int,       //虚拟用户数
        val unit_is_auto: String, //是否自动获得奖励金币,0是,1否
        val exchange_detail_url: String,//兑换记录地址
        val specification_url: String,  //使用规范地址
        val status: String,             //0没有直播，10直播中
        val cover: String,              //主播直播背景
        val start_time: String?,  //可能为null 直播开播时间
        val tags: List<String>?,  //可能为null 主播直播间标签
        var live_mode: String, //return 1 普通直播 2带货直播
        var send_status: String, //是否可说话用户,0不可以,1可以
        var is_bind_mch: String, //是否关联了店铺,0未关联,1已关联
        var send_status_msg: String, //0不可以时的提示信息
        var live_reward_level: Int,
        var alert: String,
        var is_taboo: String,
        var sub_title: String,
        var is_live_manager: String
) {

    /**
     * The STATE_LIVE_* values are meant to be compared with status as strings, so "10" matches but
     * 10 or "10 " does not.
     */
    companion object {
        const val STATE_LIVE_IDLE = "0"
        const val STATE_LIVE_ING = "10"
        const val STATE_LIVE_END = "20"
        const val KEY_STATE = "KEY_STATE"


        const val LIVE_MODE_NORMAL = "1"
        const val LIVE_MODE_SHOP = "2"
    }

    /**
     * Each helper is true only when its field is exactly "1". For example "0", "", "01" or "true"
     * all give false.
     */
    fun isFollow() = "1" == is_follow

    fun isBindMch() = "1" == is_bind_mch

    fun isNiceNumber() = "1" == is_nice_number

    fun needAlert() = "1" == alert

    /**
     * isSilent reads is_taboo.
     */
    fun isSilent() = "1" == is_taboo

    fun isLiveManager() = "1" == is_live_manager

}
