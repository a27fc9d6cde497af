/*
 * Inflates the anchor info bar and fills in the avatar (loaded by Glide and circle-cropped),
 * nickname and title from LiveSdk.room, once, during construction. As a ComponentHolder it exposes
 * a BaseComponent, and a tap posts the "showReward" event through it. The companion showFollowTip
 * finds this view in an activity by R.id.live_info_view and shows its follow tip for a short time.
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R

/**
 * 主播信息栏: the anchor's avatar, nickname and title; a tap shows the tipping ranking
 * ("showReward").
 */
class LiveInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ComponentHolder {

    private val component = BaseComponent()

    init {
        inflate(context, R.layout.live_info_view, this)
        // Room fields are read only here, so later changes to LiveSdk.room do not reach the bar
        // unless the view is rebuilt.
        Glide.with(this).load(LiveSdk.room.avatar).apply(RequestOptions().circleCrop())
            .into(findViewById<ImageView>(R.id.anchor_avatar))
        findViewById<TextView>(R.id.anchor_name).text = LiveSdk.room.nickname
        findViewById<TextView>(R.id.live_title).text = LiveSdk.room.title
        setOnClickListener { component.postEvent("showReward") }
    }

    override fun getComponent(): IComponent = component

    private fun showTip() {
        val tip = findViewById<View>(R.id.follow_tip)
        tip.visibility = View.VISIBLE
        // Each call posts its own hide. Calling twice within 3 s still hides the tip 3 s after the
        // first call.
        tip.postDelayed({ tip.visibility = View.GONE }, 3000)
    }

    companion object {
        /** After a follow: the info bar of the live page shows its tip for 3 s. */
        fun showFollowTip(activity: Activity) {
            // The safe call makes this do nothing when the activity's layout has no view with this
            // id.
            activity.findViewById<LiveInfoView>(R.id.live_info_view)?.showTip()
        }
    }
}
