/*
 * Shows an inline text view that, when clicked, opens a full-screen dialog anchored at the bottom,
 * holding an EditText where the user types and sends a comment. Subclasses supply the layout, the
 * input id and the hint, and receive callbacks for text changes, sends, empty sends and length
 * overruns. Text that was typed but not sent is kept in pendingText and restored the next time
 * showDialog builds a dialog, while a send clears it. A global-layout listener tracks the input's
 * largest Y position and closes the dialog once the keyboard is hidden. destroy and dismissDialog
 * both drop the dialog reference, so a later showDialog starts fresh.
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.aliyun.roompaas.base.IDestroyable
import com.aliyun.roompaas.base.log.Logger
import com.aliyun.roompaas.uibase.listener.SimpleTextWatcher
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.roompaas.uibase.util.KeyboardUtil
import com.aliyun.roompaas.uibase.util.ViewUtil
import com.aliyun.roompaas.uibase.util.immersionbar.ImmersionBar
import com.aliyun.roompaas.uibase.view.IImmersiveSupport
import com.blankj.utilcode.util.ToastUtils
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import kotlin.jvm.JvmOverloads

/**
 * <pre>
 *     desc   : 基础输入框view
 * </pre>
 */
abstract class DialogInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IDestroyable {

    /**
     * 文本框
     */
    val commentInput: TextView
    /**
     * Replaced with a new Dialog on each showDialog call and set to null by dismissDialog and
     * destroy; the !! uses in showDialog rely on it being assigned just before them.
     */
    var dialog: Dialog? = null
    /**
     * Assigned only in showDialog; because it is lateinit, reading it before the first showDialog
     * call throws.
     */
    lateinit var dialogInput: EditText
    /**
     * 输入框在窗口中出现过的最大Y坐标
     */
    private var maxLocationY = 0
    /**
     * Set on every text change and reset to an empty string after a send, so showDialog restores
     * text only when it is non-empty.
     */
    private var pendingText: CharSequence? = null

    /**
     * dialog改变监听
     */
    var onDialogChangedListener: (Boolean) -> Unit = {}

    /**
     * 发送手动输入评论
     *
     * @param dialogInput
     */
    fun sendComment(dialogInput: EditText) {
        // Any send_status other than the compared value blocks sending: the dialog closes, the
        // room's message is shown, and the typed text stays in pendingText.
        if (LiveSdk.room.send_status != "4") {
            hideKeyboardAndDismiss(dialogInput)
            ToastUtils.showLong(LiveSdk.room.send_status_msg)
            return
        }
        // Trims characters up to and including space at both ends, so input made only of spaces
        // counts as empty; for example, "  hi " is sent as "hi".
        val comment = dialogInput.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(comment)) {
            onEmptySend()
        } else {
            // Clearing pendingText first means the next showDialog starts empty, and
            // onInputTextChanged("") lets the subclass reset its state before the comment is
            // handed over.
            pendingText = ""
            onInputTextChanged("")
            onCommentSent(comment)
            hideKeyboardAndDismiss(dialogInput)
        }
    }

    /**
     * 文本框改变回调
     *
     * @param content
     */
    abstract fun onInputTextChanged(content: String)

    /**
     * 获取文本框id
     *
     * @return
     */
    @IdRes
    abstract fun getCommentInputId(): Int

    /**
     * 注册到布局（默认资源id）
     *
     * @return
     */
    @LayoutRes
    abstract fun getDefaultLayoutResId(): Int

    /**
     * 发送评论最大长度
     *
     * @return
     */
    open fun getSendCommentMaxLength(): Int {
        return 50
    }

    /**
     * @return 置灰情况下文本颜色资源id
     */
    @ColorRes
    fun getDisabledTextColor(): Int {
        return 0
    }

    /**
     * @return 可用情况下文本颜色资源id
     */
    @ColorRes
    fun getEnabledTextColor(): Int {
        return 0
    }

    /**
     * 提示语资源id
     *
     * @return
     */
    @StringRes
    abstract fun getHintResId(): Int

    /**
     * 显示之前回调，可以附加下前置工作
     */
    open fun onBeforeShow() {}

    /**
     * 点击发送按钮，但是文本框没有内容时
     */
    open fun onEmptySend() {}

    /**
     * 评论文本达到最大长度后，会回调本方法
     *
     * @param maxLength
     */
    open fun onMaxLengthExceeded(maxLength: Int) {}

    /**
     * 是否使用[ImmersionBar]沉浸式样式
     *
     * @return true 支持，false 不支持
     */
    fun shouldUseImmersionBar(): Boolean {
        return true
    }

    /**
     * 在显示{@link #commentInput}监听到发送出评论内容后会回调本方法，由子类实现后续处理
     *
     * @param comment
     */
    open fun onCommentSent(comment: String?) {}

    /**
     * 监听输入框位置，键盘收起后关闭弹窗
     */
    private class InputPositionListener internal constructor(private val text: EditText, private val view: DialogInputView, private val startTime: Long) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val location = IntArray(2)
            text.getLocationInWindow(location)
            val locationY = location[1]
            Logger.i(TAG, "onGlobalLayout: locationY=$locationY")
            // The maximum only grows after listenForKeyboardLayout resets it to 0. With a maximum
            // of 1800 and a current Y of 1000, the gap of 800 passes the 200-pixel threshold
            // below. Layouts in the first 300 ms after the listener is added are ignored.
            view.maxLocationY = Math.max(view.maxLocationY, locationY)
            //显示300毫秒后，输入框相对最高点下移超过阈值且键盘未显示时，关闭弹窗
            if (System.currentTimeMillis() - startTime > 300
                    && view.maxLocationY - locationY > MIN_KEYBOARD_HEIGHT
                    && locationY > 0) {
                // The listener removes itself only when it dismisses the dialog; if the keyboard
                // is still reported as shown, the listener stays attached and checks again on the
                // next layout.
                if (!KeyboardUtil.isKeyboardShown(text)) {
                    view.dismissDialog()
                    // 去掉自身
                    text.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * Dismisses without notifying onDialogChangedListener, unlike dismissDialog.
     */
    override fun destroy() {
        DialogUtil.dismiss(dialog)
        dialog = null
    }

    /**
     * 弹窗
     */
    fun showDialog() {
        onBeforeShow()
        val context = context
        // Each call builds a fresh dialog and EditText, so the watcher and listeners below are
        // attached to new views every time.
        dialog = buildDialog(context)
        dialogInput = dialog!!.findViewById<View>(R.id.dialog_comment_input) as EditText
        dialogInput.setHint(getHintResId())
        dialog!!.findViewById<View>(R.id.dialog_root).setOnClickListener { view: View? -> hideKeyboardAndDismiss(dialogInput) }
        listenForKeyboardLayout(dialogInput)
        val maxLength: Int = getSendCommentMaxLength()
        dialogInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pendingText = s
                // Truncating calls setText, which re-enters this watcher with exactly maxLength
                // characters, so the branch does not repeat. For example, pasting 60 characters
                // with a limit of 50 keeps the first 50, moves the cursor to the end and calls
                // onMaxLengthExceeded(50). A limit of 0 or less turns the check off.
                if (maxLength > 0 && s.length > maxLength) {
                    dialogInput.setText(s.subSequence(0, maxLength))
                    dialogInput.setSelection(maxLength)
                    onMaxLengthExceeded(maxLength)
                }
                // Reports the text after any truncation, not the raw s.
                onInputTextChanged(dialogInput.text.toString())
            }
        })
        // Restores unsent text from an earlier dialog with the cursor at its end; because the
        // watcher is already attached, this also triggers onInputTextChanged.
        if (!TextUtils.isEmpty(pendingText)) {
            dialogInput.setText(pendingText)
            dialogInput.setSelection(pendingText!!.length)
        }
        // Consumes only the IME send action; every other action returns false so the editor
        // handles it.
        dialogInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    sendComment(dialogInput)
                    return@setOnEditorActionListener true
                }
                else -> {
                }
            }
            false
        }
        ViewUtil.bindClickActionWithClickCheck(dialog!!.findViewById(R.id.sendButton)) { sendComment(dialogInput) }
        // Here and in hideKeyboardAndDismiss, context is cast to Activity, so this view must be
        // created with an Activity context.
        ViewUtil.addOnGlobalLayoutListener(dialogInput) {
            //弹出键盘，并渐显输入框
            KeyboardUtil.showUpSoftKeyboard(dialogInput, (context as Activity))
            dialogInput.animate().setStartDelay(150)
                    .setDuration(150)
                    .alpha(1f)
                    .start()
            onDialogChangedListener(true)

        }
        // Clears the not-focusable and alt-focusable-IM flags before show so the dialog window can
        // take focus and work with the soft keyboard from its first layout.
        clearWindowFlags(dialog!!.window, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        applySoftInputMode(dialog!!.window, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog!!.show()

        // Immersive styling is skipped when the host opts out through IImmersiveSupport or when
        // shouldUseImmersionBar returns false; otherwise ImmersionBar is applied to the dialog
        // after it is shown.
        if (context is IImmersiveSupport && (context as IImmersiveSupport).shouldDisableImmersive()
                || !shouldUseImmersionBar()) {
            dialog!!.window!!.addFlags(Integer.MIN_VALUE)
        } else {
            ImmersionBar.with((context as Activity), dialog!!)
                    .init()
        }
    }

    private fun applySoftInputMode(window: Window?, mode: Int) {
        if (window != null) {
            window.setSoftInputMode(mode)
        }
    }

    private fun clearWindowFlags(window: Window?, bits: Int) {
        if (window != null) {
            window.clearFlags(bits)
        }
    }

    /**
     * Notifies the listener with false before dismissing, then resets the soft input mode on the
     * dismissed window; the null check makes repeated calls do nothing.
     */
    private fun dismissDialog() {
        if (dialog != null) {
            onDialogChangedListener(false)
            DialogUtil.dismiss(dialog)
            applySoftInputMode(dialog!!.window, WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            dialog = null
        }
    }

    /**
     * 为inputView注册监听listener，listener目的是获取其keyboard显示与隐藏时的位置，然后控制界面交互
     *
     * @param inputView
     */
    private fun listenForKeyboardLayout(inputView: EditText) {
        // Reset for each dialog so positions recorded for an earlier dialog do not count toward
        // the threshold.
        maxLocationY = 0
        val start = System.currentTimeMillis()
        inputView.viewTreeObserver.addOnGlobalLayoutListener(InputPositionListener(inputView, this, start))
    }

    private fun hideKeyboardAndDismiss(dialogInput: EditText) {
        val context = context
        KeyboardUtil.hideKeyboard(context as Activity, dialogInput)
        dismissDialog()
    }

    /**
     * Greys out and disables the inline view so clicks no longer open the dialog;
     * enableCommentInput reverses each of these properties.
     */
    fun disableCommentInput() {
        commentInput.isClickable = false
        commentInput.isFocusable = false
        commentInput.isEnabled = false
        ViewUtil.applyTextColor(commentInput, getDisabledTextColor())
    }

    fun enableCommentInput() {
        commentInput.isClickable = true
        commentInput.isFocusable = true
        commentInput.isEnabled = true
        ViewUtil.applyTextColor(commentInput, getEnabledTextColor())
    }

    /**
     * 默认构造
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    init {
        // Runs during construction, so a subclass's getDefaultLayoutResId and getCommentInputId
        // are called before that subclass's own fields are initialised and must not depend on
        // them.
        @LayoutRes val layoutRes: Int = getDefaultLayoutResId()
        inflate(context, layoutRes, this)
        commentInput = findViewById<View>(getCommentInputId()) as TextView
        ViewUtil.bindClickActionWithClickCheck(commentInput) { showDialog() }
    }

    companion object {

        const val TAG = "LiveInputView"
        /**
         * Pixel gap that must open between the largest recorded Y and the current Y before the
         * keyboard check runs.
         */
        private const val MIN_KEYBOARD_HEIGHT = 200

        /**
         * 默认Dialog输入框样式
         */
        private fun buildDialog(context: Context): Dialog {
            //构造View结构，在浮层上显示输入框
            val inputView = LayoutInflater.from(context).inflate(R.layout.iub_dialog_input, null)
            // The window is full width, full height and anchored at the bottom, so the root view
            // fills the screen and a tap on it, wired in showDialog, closes the dialog.
            val alertDialog = Dialog(context, R.style.Dialog4Input)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setContentView(inputView)
            val window = alertDialog.window
            val windowAttr = window!!.attributes
            windowAttr.gravity = Gravity.BOTTOM
            windowAttr.width = WindowManager.LayoutParams.MATCH_PARENT
            windowAttr.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = windowAttr
            return alertDialog
        }
    }
}
