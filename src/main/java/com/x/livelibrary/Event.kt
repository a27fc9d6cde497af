package com.x.livelibrary

/**
 * Live-room UI and action events; each constant's comment gives its meaning.
 */
enum class Event {
    // 直播已开启
    LIVE_STARTED,

    // 点赞
    SEND_LIKE,

    // 礼物按钮显示
    GIFT_BTN_SHOW,

    // 礼物列表消失
    GIFT_LIST_GONE,

    // 兑换显示
    EXCHANGE_SHOW,

    // 兑换消失
    EXCHANGE_GONE,

    // 送出礼物
    SEND_GIFT,

    // 键盘已显示
    KEYBOARD_SHOW,

    // 键盘已隐藏
    KEYBOARD_HIDE,

    // 跳转到商品详情页
    JUMP_TO_GOODS_DETAIL,
}
