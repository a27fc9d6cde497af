/*
 * Forces the player view's height to screen width times 16/9, whatever the parent allows.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet

import com.aliyun.roompaas.uibase.util.AppUtil

/**
 * 高度按屏幕宽度以16:9固定
 */
class LiveRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    com.aliyun.standard.liveroom.lib.component.view.LiveRenderView(context, attrs) {
        /**
         * Example: a screen 1080 px wide gives exactly 1920 px; the width spec is passed on
         * unchanged.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (AppUtil.getScreenWidth() * (16F / 9F)).toInt(),
                    MeasureSpec.EXACTLY
                )
            )
        }
    }
