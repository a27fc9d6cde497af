/*
 * Adapts DialogInputView to the live page. The dialog-changed listener measures the keyboard and
 * posts KEYBOARD_SHOW with its height, or posts KEYBOARD_HIDE, through this view's BaseComponent.
 * The overrides supply the input id, layout and hint. onCommentSent finds the message list in the
 * same view tree and hands the text to its component's onCommentSubmit.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.aliyun.roompaas.uibase.util.AppUtil
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.Event
import com.x.livelibrary.R

/**
 * The live page's comment box (DialogInputView.TAG): a sent comment goes to the message list's
 * onCommentSubmit; the keyboard showing (with its height) and hiding are posted to the page.
 */
class LiveInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DialogInputView(context, attrs), ComponentHolder {

    private val component = BaseComponent()

    init {
        onDialogChangedListener = { shown ->
            if (shown) {
                val frame = Rect()
                dialog?.window?.decorView?.getWindowVisibleDisplayFrame(frame)
                // The keyboard height is taken as the screen height minus the bottom of the
                // visible frame, for example 2340 - 1500 = 840 px. maxOf keeps it from going below
                // 0 when the frame reaches past the reported screen height.
                val keyboardHeight = maxOf(0, AppUtil.getScreenHeight() - frame.bottom)
                component.postEvent(Event.KEYBOARD_SHOW.name, keyboardHeight)
            } else {
                component.postEvent(Event.KEYBOARD_HIDE.name)
            }
        }
    }

    override fun getComponent(): IComponent = component

    /**
     * Text changes are ignored; only a sent comment is acted on.
     */
    override fun onInputTextChanged(content: String) {}

    override fun getCommentInputId(): Int = R.id.comment_input

    override fun getDefaultLayoutResId(): Int = R.layout.live_input_view

    override fun getHintResId(): Int = R.string.live_input_hint

    override fun onCommentSent(comment: String?) {
        // rootView is the top of this view's hierarchy. The method returns quietly when no message
        // view is found there, and the next line also returns when the comment is null.
        val messageView = rootView.findViewById<LiveMessageView>(R.id.live_message_view) ?: return
        (messageView.getComponent() as LiveMessageView.Component).onCommentSubmit(comment ?: return)
    }
}
