/*
 * Drives the screen shown before a live broadcast. The view starts hidden and wires its buttons.
 * For an anchor, it either reveals itself so a title, cover and mode can be set, or resumes
 * pushing when the SDK reports a broadcast as running. A manual start runs from the start button
 * through Component.startPush, which saves title, cover and mode on the server, then pushLive,
 * which publishes the room, then startLive3, which starts the pusher and posts LIVE_STARTED. An
 * auto start skips the save step. Camera and beauty actions reach the pusher through the same
 * Component.
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.common.engine.ImageEngineHolder
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import com.zendanor.simplelib.util.SpanHelper
import com.aliyun.roompaas.base.exposable.Callback
import com.aliyun.roompaas.beauty_base.BeautyStrategy
import com.aliyun.roompaas.beauty_base.IBeautyOptUpdate
import com.aliyun.roompaas.live.exposable.AliLiveBeautyOptions
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import java.io.File
import java.util.ArrayList

class LiveReadyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ComponentHolder {

    /**
     * Holds the URL returned by the cover upload. It stays empty until the upload callback in
     * onChangeCoverClick fires, so a start pressed before then sends an empty cover.
     */
    private var coverUrl: String = ""

    private lateinit var startBtn: View

    init {
        // The view stays hidden until delayedAutoStart decides this screen is needed, or until
        // startLive3 reports an error.
        visibility = GONE
        FrameLayout.inflate(context, R.layout.live_ready, this)
        val protocolCb = findViewById<TextView>(R.id.protocol_cb)
        // The mode switch is shown only here. getLiveMode treats a hidden container as mode "1",
        // so without the binding a manual start always sends that mode.
        if (LiveSdk.room.isBindMch()) {
            findViewById<View>(R.id.live_mode_container).visibility = VISIBLE
            val liveModeTv = findViewById<TextView>(R.id.live_mode_tv)
            val liveModeSw = findViewById<CheckBox>(R.id.live_mode_sw)
            liveModeSw.setOnCheckedChangeListener { buttonView, isChecked ->
                updateModeText(liveModeTv, buttonView, isChecked)
            }
        }

        SpanHelper.setClickableSpan(protocolCb, 9, 17, -1, Typeface.DEFAULT_BOLD,
            View.OnClickListener {
                //直播协议
                onLiveTelecastClick(it)
            }
        )
        SpanHelper.setClickableSpan(protocolCb, 18, 26, -1, Typeface.DEFAULT_BOLD,
            View.OnClickListener {
                //直播规范
                onSpecificationClick(it)
            }
        )
        findViewById<View>(R.id.close).setOnClickListener {
            //关闭
            onCloseClick(context, it)
        }
        val cover = findViewById<ImageView>(R.id.cover)
        findViewById<View>(R.id.change_cover).setOnClickListener {
            //切换封面
            onChangeCoverClick(context, this, cover, it)
        }
        val nickname = LiveSdk.config.nickname
        Glide.with(this).load(R.mipmap.defalut_cover).into(cover)
        findViewById<View>(R.id.notice_btn).setOnClickListener {
            //活动预告
            onNoticeClick(it)
        }
        findViewById<EditText>(R.id.title_edt).setText("${nickname}开播啦~")
        findViewById<View>(R.id.camera_btn).setOnClickListener {
            //摄像头切换
            onCameraClick(this, it)
        }
        findViewById<View>(R.id.beauty_btn).setOnClickListener {
            //美颜
            onBeautyClick(this, it)
        }
        startBtn = findViewById<View>(R.id.start_btn).apply {
            setOnClickListener {
                //开始直播
                onStartClick(this@LiveReadyView, it)
            }
        }
        // Only anchors get this delayed check, which either resumes a running broadcast or reveals
        // the screen.
        if (LiveSdk.isAnchor()) {
            postDelayed({
                delayedAutoStart(this)
            }, 1000)
        }
    }

    /**
     * This property is initialised after the init block, so it is still unset while init runs. The
     * listeners and the delayed task above touch it only once construction has finished.
     */
    private val component = Component(this)

    private var beautyDialog: Dialog? = null
    /**
     * Builds the bottom dialog once and reuses it on later taps. BeautyStrategy receives the
     * Component, whose onUpdateBeautyOpt forwards each option set to the pusher. The cast throws
     * if the layout has no beautyContainer.
     */
    private fun getBeautyDialog(): Dialog? {
        if (beautyDialog == null) {
            beautyDialog = DialogUtil
                .createDialogOfBottom(
                    context, ViewGroup.LayoutParams.WRAP_CONTENT,
                    R.layout.ilr_view_float_live_queen_beauty, true
                )
            val root = beautyDialog?.findViewById<View>(R.id.beautyContainer)
            BeautyStrategy.setUp(root as ViewGroup, component)
        }
        return beautyDialog
    }

    override fun getComponent(): IComponent = component

    /**
     * This is the last step of the start chain. It is called from pushLive once publishing
     * succeeds.
     */
    fun startLive2() {
        component.startLive3()
    }

    class Component(private val liveReadyView: LiveReadyView) : BaseComponent(),
        IBeautyOptUpdate {
        // "2" when live selling is switched on, "1" otherwise
        private fun getLiveMode() =
            if (liveReadyView.findViewById<View>(R.id.live_mode_container).visibility == View.GONE) {
                "1"
            } else {
                if (liveReadyView.findViewById<CheckBox>(R.id.live_mode_sw).isChecked) {
                    "2"
                } else {
                    "1"
                }
            }

        private fun pushLive() {
            Api.instance.getService()
                .publishLiveRoom(LiveSdk.room.al_live_id, LiveSdk.room.session_id)
                .enqueue(
                    ApiCallback({
                        // Publishing succeeded, so the pusher itself is started next.
                        liveReadyView.startLive2()
                    }, {
                        ToastUtils.showLong(it.message)
                        // A publish failure re-enables the start button so the whole chain can be
                        // retried.
                        liveReadyView.startBtn.isEnabled = true
                    })
                )
        }

        /**
         * The defaults serve the auto start. There, title and cover are ignored because startPush
         * skips the room update.
         */
        fun startLiveSession(title: String = "", coverUrl: String = "", isAutoStart: Boolean) {
            startPush(title, coverUrl, isAutoStart)
        }

        fun startLive3() {
            // The view is hidden before the result arrives. onError shows it again and re-enables
            // the button. Success keeps it hidden and leaves the button disabled.
            liveReadyView.visibility = GONE
            liveService.getPusherService().startLive(object : Callback<View> {
                override fun onSuccess(t: View?) {
                    showToast(String.format("开播成功"))
                    liveReadyView.visibility = View.GONE
                    // LIVE_STARTED is posted only after the pusher reports success.
                    postEvent(Event.LIVE_STARTED.name, null)
                }

                override fun onError(errorMsg: String) {
                    liveReadyView.visibility = View.VISIBLE
                    liveReadyView.startBtn.isEnabled = true
                    showToast(
                        String.format("开播失败, %s", errorMsg)
                    )
                }
            })
        }

        fun startPush(title: String, coverUrl: String, isAutoStart: Boolean) {
            // A manual start first stores mode, title and cover on the server.
            // LiveSdk.room.live_mode is set before the request, but the title is set only after
            // the request succeeds.
            if (!isAutoStart) {
                val liveMode = getLiveMode()
                LiveSdk.room.live_mode = liveMode
                Api.instance.getService()
                    .updateLiveRoom(
                        LiveSdk.room.al_live_id, LiveSdk.room.session_id, title, coverUrl,
                        liveMode
                    ).enqueue(ApiCallback({
                        LiveSdk.room.title = title
                        pushLive()
                    }, {
                        ToastUtils.showLong(it.message)
                        // An update failure re-enables the button, and publishing is never
                        // attempted.
                        liveReadyView.startBtn.isEnabled = true
                    })
                    )
            } else {
                // An auto start publishes straight away and keeps whatever room data is already
                // stored.
                pushLive()
            }
        }

        fun switchCamera2() {
            liveService.getPusherService().switchCamera()
        }

        override fun onUpdateBeautyOpt(beautyOptions: AliLiveBeautyOptions?) {
            // Receives the options chosen in the beauty panel set up by getBeautyDialog.
            pusherService.updateBeautyOptions(beautyOptions)
        }
    }

    companion object {
        private fun onLiveTelecastClick(view: View) {
            LiveSdk.showWeb("liveTelecas")
        }

        private fun onSpecificationClick(view: View) {
            LiveSdk.showWeb("specification")
        }

        private fun onCloseClick(context: Context, view: View) {
            (context as? Activity)?.finish()
        }

        private fun onChangeCoverClick(
            context: Context, liveReadyView: LiveReadyView, cover: ImageView,
            view: View
        ) {
            // This is a hard cast, so this path requires the view's context to be an Activity.
            // onCloseClick, by contrast, does nothing when the context is not one.
            PictureSelector.create((context as Activity))
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1).setImageEngine(ImageEngineHolder.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isEmpty()) {
                            return
                        }
                        // Only the first pick is used, and the selector is limited to one image.
                        // The preview loads from the local file at once, while coverUrl changes
                        // only when the upload returns.
                        val realPath = result[0].realPath
                        val file = File(realPath)
                        Glide.with(liveReadyView).load(file).into(cover)
                        LiveSdk.uploadFile(file) {
                            liveReadyView.coverUrl = it
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        private fun onNoticeClick(view: View) {
            LiveSdk.showWeb("prediction")
        }

        private fun onCameraClick(liveReadyView: LiveReadyView, view: View) {
            liveReadyView.component.switchCamera2()
        }

        private fun onBeautyClick(liveReadyView: LiveReadyView, view: View) {
            liveReadyView.getBeautyDialog()?.show()
        }

        private fun onStartClick(liveReadyView: LiveReadyView, view: View) {
            val text = liveReadyView.findViewById<TextView>(R.id.title_edt).text
            // The agreement check runs before the title check, so when both are missing only the
            // agreement message appears. A title of only spaces counts as blank.
            if (!liveReadyView.findViewById<CheckBox>(R.id.protocol_cb).isChecked) {
                ToastUtils.showLong("请先阅读与同意直播协议")
                return
            }
            if (text.isBlank()) {
                ToastUtils.showLong("请填写直播标题")
                return
            }
            // The button is disabled here to block repeat taps. Each failure callback in Component
            // turns it back on.
            liveReadyView.startBtn.isEnabled = false
            liveReadyView.component.startLiveSession(text.toString(), liveReadyView.coverUrl, false)
        }

        private fun delayedAutoStart(liveReadyView: LiveReadyView) {
            // For a running broadcast the screen stays hidden and pushing resumes. Otherwise the
            // screen is shown for manual setup.
            if (LiveSdk.liveRunning) {
                liveReadyView.component.startLiveSession(isAutoStart = true)
            } else {
                liveReadyView.visibility = View.VISIBLE
            }
        }

        private fun updateModeText(
            tv: TextView,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked) {
                tv.text = "直播带货·开"
            } else {
                tv.text = "直播带货·关"
            }
        }
    }

}
