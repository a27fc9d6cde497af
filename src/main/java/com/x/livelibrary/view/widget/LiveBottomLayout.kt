/*
 * Adds bottom padding so the 39dp button row is centred on the lower edge of a centred,
 * screen-wide 16:9 portrait video.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet
import com.aliyun.roompaas.uibase.util.AppUtil
import com.blankj.utilcode.util.SizeUtils

/**
 * 直播间底部按钮对齐播放器视频内容底部
 */
class LiveBottomLayout : com.aliyun.standard.liveroom.lib.component.view.LiveBottomLayout {

    constructor(context: Context)
            : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {

        val height = SizeUtils.dp2px(39f)

        //屏幕高度 - 视频高度
        val blankHeight = AppUtil.getScreenHeight() - AppUtil.getScreenWidth() * 16/9f

        // Example: 1080x2340 screen with 117px buttons gives video 1920, blank 420, padding 210 -
        // 58.5 = 151.5, applied as 151.
        val bottomPadding = blankHeight / 2 - height / 2f
        if (bottomPadding > 0) {
            setPadding(paddingLeft, 0, paddingRight, bottomPadding.toInt())
        }
    }
}
