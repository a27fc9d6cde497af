/*
 * Provides the stop-live button as a live-room component and ties ending the broadcast to live and
 * chat events. The push listener makes the view visible and sets pusherStarted. The back-key check
 * reads that flag together with room ownership and the gift flag that onEvent keeps. Both the
 * button and an intercepted back press go through showStopConfirmDialog to exitLive, which asks
 * the server to stop the room. Custom chat messages can trigger the same exit or a re-login
 * dialog.
 */
package com.x.livelibrary.view.widget

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.roompaas.live.LiveEvent
import com.aliyun.roompaas.live.SampleLiveEventHandler
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Response
import com.x.livelibrary.util.DialogUtil
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback

class LiveStopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {

    private val component = Component()
    private var stopDialog: Dialog? = null
    /**
     * Set only when the pusher reports PUSH_STARTED and cleared when the live stops; a back press
     * asks for confirmation only while it is true.
     */
    private var pusherStarted: Boolean = false

    override fun getComponent(): IComponent {
        return component
    }

    init {

        inflate(context, R.layout.live_stop_view, this)

        findViewById<View>(R.id.stop_live).setOnClickListener { v -> onStopClicked(this, v) }
    }

    inner class Component : BaseComponent() {

        /**
         * While true, back presses are left to default handling.
         */
        var giftBtnShown: Boolean = false

        /**
         * Returning true consumes the back press and shows the stop dialog. That happens only for
         * the room owner, after pushing has started and while the gift flag is not set.
         */
        override fun interceptBackKey(): Boolean {

            if (giftBtnShown) {

                return false
            }

            val chan = roomChannel ?: return false

            if (!chan.isOwner || !pusherStarted) {

                return false
            }

            showStopConfirmDialog(true)

            return true
        }

        override fun onEvent(action: String?, vararg params: Any) {
            super.onEvent(action, *params)
            if (Event.GIFT_BTN_SHOW.name == action) {
                giftBtnShown = true
            } else if (Event.GIFT_LIST_GONE.name == action) {
                giftBtnShown = false
            }
        }

        override fun onInit(liveContext: LiveContext) {
            super.onInit(liveContext)
            liveService.addEventHandler(object : SampleLiveEventHandler() {

                override fun onLiveStopped(event: LiveCommonEvent) {
                    pusherStarted = false
                    // Audience members also get LiveSdk.openLiveActivity with "20"; the current
                    // activity finishes for every role.
                    if (LiveSdk.user.role == LivePrototype.Role.AUDIENCE) {
                        LiveSdk.openLiveActivity(activity, "20")
                    }
                    activity.finish()
                }

                override fun onPusherEvent(event: LiveEvent) {

                    if (event == LiveEvent.PUSH_STARTED) {

                        this@LiveStopView.visibility = View.VISIBLE

                        pusherStarted = true
                    }
                }

                override fun onLiveStarted(event: LiveCommonEvent) {}

                override fun onLiveStreamStarted(event: LiveCommonEvent?) {
                    super.onLiveStreamStarted(event)

                    // The interruption dialog from onLiveStreamStopped is kept only until the
                    // stream comes back.
                    if (null != stopDialog && stopDialog!!.isShowing) {

                        stopDialog?.dismiss()
                    }
                }

                override fun onLiveStreamStopped(event: LiveCommonEvent?) {
                    super.onLiveStreamStopped(event)

                    // Only the latest interruption dialog is kept in stopDialog, so it is the one
                    // that a stream restart dismisses.
                    stopDialog = DialogUtil.showDialog(activity, "", "知道了", R.mipmap.dialog_image_6, "直播中断，\n主播暂时离开请稍等~")
                }

            })

            chatService.addEventHandler(object : SampleChatEventHandler() {

                override fun onCustomMessageReceived(customEvent: CustomMessageEvent?) {
                    // Messages that Response.parse cannot turn into a response are ignored. Code
                    // 1000 ends the live and logs out. Code 6001 shows a re-login dialog whose
                    // callbacks either finish the activity or log out.
                    val msg = Response.parse(customEvent?.data) ?: return
                    if (msg.code == 1000) {
                        exitLive(true)
                        releaseSdk()

                    } else if (msg.code == 6001) {
                        DialogUtil.showDialog(activity, "", "重新登录", R.mipmap.dialog_image_2, msg.msg, null, {
                            activity.finish()
                        }, {
                            releaseSdk()
                        })
                    }
                }
            })
        }

        fun showStopConfirmDialog(finish: Boolean) {
            DialogUtil.showDialog(activity, "取消", "确认", R.mipmap.dialog_image_4, "是否确认，\n现在结束直播") { exitLive(finish) }
        }

        private fun releaseSdk() {
            LiveSdk.logout()
        }

        /**
         * 结束直播
         *
         * @param finish 是否关闭直播页面
         */
        private fun exitLive(finish: Boolean) {
            // The request runs asynchronously. Hiding the view, clearing isPushing and showing the
            // end page happen only on success; a failure only shows a toast.
            Api.instance.getService().stopLiveRoom(LiveSdk.room.al_live_id, LiveSdk.room.session_id).enqueue(ApiCallback({
                this@LiveStopView.visibility = View.GONE
                liveContext.isPushing = false
                LiveSdk.showWeb("end")
            }) { t -> showToast("结束直播失败: " + t.message) })

            // The activity finishes right away without waiting for the stop request to answer.
            if (finish) {
                activity.finish()
            }
        }
    }

    private fun onStopClicked(view: LiveStopView, clickedView: View?) {
        view.component.showStopConfirmDialog(true)
    }
}
