/*
 * Shows a leave-room control: tapping its stop_live child opens a confirmation dialog, whose
 * callback finishes the hosting activity through the inner component. getComponent hands that
 * component to the room framework, which supplies the activity it closes.
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.R
import com.x.livelibrary.util.DialogUtil

class LiveExitRoomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {

    private val component = ExitRoomComponent()

    inner class ExitRoomComponent : BaseComponent() {
        fun finishActivity() {
            activity.finish()
        }
    }

    private fun showExitDialog() {
        // The view must be created with an Activity context, or this cast throws. The trailing
        // lambda is the action handed to DialogUtil.
        DialogUtil.showDialog(context as Activity, "取消", "确认", R.mipmap.dialog_image_1, "是否确认，离开当前直播间") {
            component.finishActivity()
        }
    }

    override fun getComponent(): IComponent {
        return component
    }

    init {
        // Only audience members get an explicit VISIBLE. For other roles, visibility stays as the
        // layout attributes or the default leave it.
        if (LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.AUDIENCE) {
            visibility = View.VISIBLE
        }
        inflate(context, R.layout.live_exit_room_view, this)
        findViewById<View>(R.id.stop_live).setOnClickListener { showExitDialog() }
    }
}
