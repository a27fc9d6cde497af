/*
 * Shows a scrolling notice banner in the live room when a notice arrives over chat, and shows a
 * one-time dialog to room managers. getComponent hands NoticeComponent to the parent container.
 * Its chat handler parses custom messages and, for code 7005, calls displayNotice. displayNotice
 * cancels any pending hide, shows the text and schedules dismissAction again after 10 seconds. Two
 * seconds after construction, the manager dialog appears unless a per-room "never show" flag is
 * stored.
 */
package com.x.livelibrary.view.widget

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.blankj.utilcode.util.SPUtils
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Response

/**
 * 展示公告信息功能
 */
class LiveNoticeView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), ComponentHolder {
    // The room's live_number is appended to this prefix, so the "never show" choice is stored
    // separately for each room.
    private val neverShowKeyPrefix = "KEY_NEVER_SHOW_MANAGER_DIALOG_"
    private val noticeComponent = NoticeComponent(this)
    // One shared Runnable instance lets removeCallbacks cancel exactly the pending hide.
    private val dismissAction = Runnable {
        visibility = View.GONE
    }

    private val noticeTv by lazy { findViewById<TextView>(R.id.noticeTv) }
    private val noticeIv by lazy { findViewById<ImageView>(R.id.noticeIv) }

    init {
        visibility = View.GONE
        FrameLayout.inflate(context, R.layout.live_notice_view, this)
        findViewById<View>(R.id.close).setOnClickListener {
            hideOnCloseClick(this, it)
        }
        // For non-managers the stored flag for this room is removed, so isNeverShow returns false
        // for them afterwards.
        if (!LiveSdk.room.isLiveManager()) {
            SPUtils.getInstance().remove(neverShowKeyPrefix + LiveSdk.room.live_number)
        }
        // The dialog is shown 2000 ms after construction, and the manager check runs at that
        // moment.
        postDelayed({
            showManagerDialog(this, context)
        }, 2 * 1000)
    }

    /**
     * 向父容器提供组件
     */
    override fun getComponent(): IComponent = noticeComponent


    /**
     * 处理Notice消息的组件
     */
    class NoticeComponent(val liveNoticeView: LiveNoticeView) : BaseComponent() {
        override fun onInit(liveContext: LiveContext?) {
            super.onInit(liveContext)
            chatService.addEventHandler(object : SampleChatEventHandler() {
                override fun onCustomMessageReceived(customEvent: CustomMessageEvent?) {
                    val response = Response.parse(customEvent?.data)
                    // Only code 7005 counts as a notice; a null response is ignored.
                    if (response?.code == 7005) {
                        liveNoticeView.displayNotice(response.msg)
                    }
                }
            })
        }
    }

    private fun isNeverShow(liveId: String?): Boolean {
        // getBoolean returns false when the key is absent, so the dialog keeps appearing until the
        // flag is saved.
        return SPUtils.getInstance().getBoolean(neverShowKeyPrefix + liveId)
    }

    private fun displayNotice(content: String?) {
        // Cancelling first restarts the full 10 s window. For example, a second notice at 8 s
        // keeps the banner up until 18 s.
        unScheduleDismiss(dismissAction)
        // Anchors get a separate icon; other roles keep the icon already set.
        if (LiveSdk.user.role == LivePrototype.Role.ANCHOR) {
            noticeIv.setImageResource(R.mipmap.super_manager_notice)
        }
        noticeTv.text = content
        noticeTv.isSelected = true // 设置状态使 TextView 开始滚动
        visibility = View.VISIBLE

        scheduleDismiss(dismissAction)
    }

    private fun scheduleDismiss(task: Runnable) {
        postDelayed(task, 10 * 1000)
    }

    private fun unScheduleDismiss(@Suppress("SameParameterValue") task: Runnable) {
        removeCallbacks(task)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending hide so it does not run after the view leaves the window.
        unScheduleDismiss(dismissAction)
    }

    companion object {

        private fun showManagerDialog(view: LiveNoticeView, context: Context) {
            if (LiveSdk.room.isLiveManager()
                && !view.isNeverShow(LiveSdk.room.live_number)
            ) {
                val dialog = AlertDialog.Builder(context)
                    .setView(R.layout.room_manager_dialog)
                    .show()
                dialog.findViewById<View>(R.id.okBtn).setOnClickListener {
                    onDialogOkClicked(dialog, view, it)
                }
            }
        }

        private fun hideOnCloseClick(noticeView: LiveNoticeView, view: View) {
            noticeView.visibility = View.GONE
        }

        private fun onDialogOkClicked(dialog: AlertDialog, noticeView: LiveNoticeView, view: View) {
            val neverShowRb: RadioButton = dialog.findViewById(R.id.neverNoticeRb)
            // The flag is saved only when the radio button is checked; OK always closes the
            // dialog.
            if (neverShowRb.isChecked) {
                SPUtils.getInstance().put(noticeView.neverShowKeyPrefix + LiveSdk.room.live_number, true)
            }
            dialog.dismiss()
        }
    }
}
