/*
 * Holds the process-wide live-streaming state and connects the host app to the LivePrototype room
 * SDK. init2 must run first. It stores the config, points the API at config.apiUrl, keeps the host
 * callbacks that share, shareYChat, shareWx, logout, showWeb and uploadFile forward to, and
 * initializes the SDK. After that, watchLive (audience) or startLive (anchor) fills user and room
 * and calls the SDK's setup. The role passed to setup is what isAnchor and isAudience later read.
 * For audiences, updateRoom fetches the room again and hands it to every listener added through
 * addRoomChangedListener.
 */
package com.x.livelibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.HttpResponseCache
import com.aliyun.roompaas.base.exposable.Callback
import com.aliyun.roompaas.live.exposable.AliLiveMediaStreamOptions
import com.aliyun.standard.liveroom.lib.LiveHook
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.floatwindow.FloatWindowConfig
import com.aliyun.standard.liveroom.lib.floatwindow.FloatWindowManager
import com.blankj.utilcode.util.ToastUtils
import com.x.livelibrary.model.LiveSdkConfig
import com.x.livelibrary.model.LiveUser
import com.x.livelibrary.model.Room
import com.x.livelibrary.view.activity.LiveActivity
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import java.io.File

object LiveSdk {
    /**
     * Reading these lateinit fields before they are assigned throws. config is set by init2. user
     * and room are set by watchLive or startLive, and watchLive sets room only when the room
     * detail request succeeds.
     */
    lateinit var config: LiveSdkConfig
    lateinit var user: LiveUser
    lateinit var room: Room

    /**
     * The host supplies these in init2. Calling share, logout, uploadFile or the other forwarding
     * methods before init2 throws because the fields are still unassigned.
     */
    private lateinit var onShareListener: (title: String, content: String, image: String, link: String) -> Unit
    private lateinit var showWebListener: (url: String) -> Unit
    private lateinit var onUploadFileListener: (file: File, callback: (url: String) -> Unit) -> Unit
    private lateinit var onLogoutListener: () -> Unit
    private lateinit var onShareYChatListener: (activity: Activity, url: String, width: Float, height: Float) -> Unit
    private lateinit var onShareWxListener: (activity: Activity, bitmap: Bitmap) -> Unit

    /**
     * In the code shown, only startLive writes this flag, copying its isLiveRunning_ARG argument.
     */
    var liveRunning = false
    /**
     * removeRoomChangedListener removes by equality, so the caller must pass the same lambda
     * instance it registered.
     */
    private val roomChangedListeners = arrayListOf<(Room) -> Unit>()


    /**
     * Java callers can reach init2 as a static method on LiveSdk.
     */
    @JvmStatic
    fun init2(
        context: Context,
        config: LiveSdkConfig,
        role: LivePrototype.Role,
        showWebListener: (url: String) -> Unit,
        onShareListener: (title: String, content: String, image: String, link: String) -> Unit,
        onUploadFileListener: (file: File, callback: (url: String) -> Unit) -> Unit,
        onLogoutListener: () -> Unit,
        onShareYChatListener: (activity: Activity, url: String, width: Float, height: Float) -> Unit,
        onShareWxListener: (activity: Activity, bitmap: Bitmap) -> Unit
    ) {
        this.config = config
        Api.instance.setBaseUrl(config.apiUrl)

        this.showWebListener = showWebListener
        this.onShareListener = onShareListener
        this.onUploadFileListener = onUploadFileListener
        this.onLogoutListener = onLogoutListener
        this.onShareYChatListener = onShareYChatListener
        this.onShareWxListener = onShareWxListener


        val initParam =
            LivePrototype.InitParam()

        initParam.appId = config.appId
        initParam.appKey = config.appKey
        initParam.serverHost = config.serverHost
        initParam.serverSecret = config.serverSecret

        // 观众的 userId 带上来源前缀
        if (role == LivePrototype.Role.AUDIENCE) {
            // An audience id is the source followed by the user id. For example, source "s" and
            // userId "42" give "s42". isOwnChatId strips this prefix again.
            initParam.userId = config.source + config.userId
        } else {
            initParam.userId = config.userId
        }

        LivePrototype.getInstance().init(context, initParam)

        LivePrototype.getInstance()
            .setLiveHook(LiveHook().setLiveLayoutRes(R.layout.activity_custom_live))

        // This installs the platform's default HTTP response cache under cacheDir/svga. The size
        // is 128 × 1024 × 1024 = 134217728 bytes, which a float holds exactly before toLong.
        val httpCacheDir = File(context.cacheDir, "svga")
        val httpCacheSize = 128f * 1024f * 1024f
        HttpResponseCache.install(httpCacheDir, httpCacheSize.toLong())

        // This local config shadows the config field. The field was already set above, so this
        // object only configures the float window, giving it a gray border.
        val config = FloatWindowConfig()
        config.borderColor = Color.parseColor("#666666")

        val fwManager = FloatWindowManager.instance()
        fwManager.config = config
    }


    fun addRoomChangedListener(onRoomChangedListener: (room: Room) -> Unit) {
        roomChangedListeners.add(onRoomChangedListener)
    }


    @JvmStatic
    fun watchLive(context: Context, liveNumber: String, nickname: String) {

        // The reward level stays 0 until the room detail arrives and overwrites it.
        user = LiveUser(LivePrototype.Role.AUDIENCE, 0)

        ToastUtils.showLong("正在进入直播间...")

        Api.instance.getService()
            .roomDetail(liveNumber)
            .enqueue(ApiCallback<Room>({
                room = it

                user.rewardLevel = it.live_reward_level

                // The server's is_bind_mch is replaced by a value derived from live_mode: "2"
                // gives "1", and any other mode gives "0".
                if ("2" == room.live_mode) {
                    room.is_bind_mch = "1"
                } else {
                    room.is_bind_mch = "0"
                }

                room.is_nice_number = it.is_nice_number

                // 状态不是 "10" 时只打开直播页面，不进入直播
                if (room.status != "10") {
                    // This opens the activity with the status in the KEY_STATE extra and skips the
                    // SDK setup entirely.
                    openLiveActivity(context, room.status)
                    return@ApiCallback
                }


                val param = LivePrototype
                    .OpenLiveParam()
                param.role = LivePrototype.Role.AUDIENCE
                param.nick = nickname
                param.liveId = room.al_live_id
                param.permissionIgnoreStrictCheck = true
                LivePrototype.getInstance().setup(
                    context,
                    param,
                    object : Callback<String?> {
                        override fun onSuccess(data: String?) {
                        }

                        // This shows the SDK's error text, turning the phrase "live already end"
                        // into its Chinese equivalent.
                        override fun onError(error: String?) {
                            ToastUtils.showLong(
                                error?.replace(
                                    "live already end",
                                    "直播已结束"
                                )
                            )
                        }
                    })
            }))
    }

    fun isAnchor(): Boolean {
        // The role comes from the SDK's current open parameters, which the last setup call in
        // watchLive or startLive wrote.
        return LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.ANCHOR
    }

    fun isAudience(): Boolean {
        return LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.AUDIENCE
    }

    /** Whether a chat user id is this user's: an audience's is the source followed by the user id (init2). */
    fun isOwnChatId(chatId: String?): Boolean {
        // removePrefix leaves a string unchanged when it lacks the prefix. With source "s" and
        // userId "42", both "s42" and "42" therefore count as the own id.
        return chatId?.removePrefix(config.source) == config.userId
    }

    fun share(title: String, content: String, image: String, link: String) {
        onShareListener(title, content, image, link)
    }

    fun shareYChat(activity: Activity, url: String, width: Float, height: Float) {
        onShareYChatListener(activity, url, width, height)
    }

    fun shareWx(activity: Activity, bitmap: Bitmap) {
        onShareWxListener(activity, bitmap)
    }

    fun logout() {
        onLogoutListener()
    }

    /**
     * A null url is ignored, so the host callback only ever receives non-null urls.
     */
    fun showWeb(url: String?) {
        if (url == null) {
            return
        }
        showWebListener(url)
    }

    fun removeRoomChangedListener(onRoomChangedListener: (room: Room) -> Unit) {
        roomChangedListeners.remove(onRoomChangedListener)
    }

    /**
     * Anchors get a locally built Room instead of one fetched from the server, with status and
     * send_status set to "4". isLiveRunning_ARG has a default but comes before required
     * parameters, so Kotlin callers must use named arguments to skip it.
     */
    fun startLive(
        context: Context,
        liveId: String,
        isLiveRunning_ARG: Boolean = false,
        title: String,
        level: String,
        isNiceNumber: String,
        sessionId: String,
        extra: String?,
        liveHomeUrl: String,
        liveNumber: String,
        tags: MutableList<String>?,
        live_mode: String,
        roomId: String,
        is_bind_mch: String,
        function: (() -> Unit)? = null,
    ) {
        val role = LivePrototype.Role.ANCHOR

        user = LiveUser(role, 0)
        room = Room(
            live_number = liveNumber,
            al_live_id = liveId,
            al_room_id = roomId,
            session_id = sessionId,
            nickname = config.nickname,
            avatar = config.avatar,
            level = level,
            is_follow = "0",
            title = title,
            user_unit = 0,
            is_nice_number = isNiceNumber,
            live_home = liveHomeUrl,
            vip_count = 0,
            unit_is_auto = "0",
            exchange_detail_url = "",
            specification_url = "",
            status = "4",
            cover = "",
            start_time = null,
            tags = tags,
            live_mode = live_mode,
            send_status = "4",
            is_bind_mch = is_bind_mch,
            send_status_msg = "",
            live_reward_level = 0,
            alert = "0",
            is_taboo = "0",
            sub_title = "",
            is_live_manager = "0"
        )

        user.role = role

        val openLiveParam = LivePrototype.OpenLiveParam()
        openLiveParam.role = role
        openLiveParam.nick = config.nickname
        openLiveParam.liveId = liveId
        // liveShowMode also determines the preview display mode below, so changing it changes both
        // the SDK's show mode and the pusher preview.
        openLiveParam.liveShowMode = 1
        liveRunning = isLiveRunning_ARG
        val mediaOptions = AliLiveMediaStreamOptions()
        mediaOptions.videoEncodeGop = AliLiveMediaStreamOptions.AliLiveVideoEncodeGop.GOP_ONE
        mediaOptions.videoBitrate = 1000
        mediaOptions.previewDisplayMode =
            AliLiveMediaStreamOptions.getPreviewDisplayMode(openLiveParam.liveShowMode)
        mediaOptions.resolution =
            AliLiveMediaStreamOptions.AliLiveResolution.RESOLUTION_1080P
        openLiveParam.mediaPusherOptions = mediaOptions
        openLiveParam.permissionIgnoreStrictCheck = true

        LivePrototype.getInstance()
            .setup(context, openLiveParam, object : Callback<String> {
                override fun onError(s: String) {
                    // An ended live runs the optional function instead of showing a toast. Every
                    // other error message is toasted as is.
                    if (s.contains("live already end")) {
                        function?.invoke()
                    } else {
                        ToastUtils.showLong(s)
                    }
                }

                override fun onSuccess(s: String) {}
            })
    }

    fun openLiveActivity(context: Context, status: String) {
        // The status string travels in the KEY_STATE extra for LiveActivity to read.
        val intent = Intent(context, LiveActivity::class.java)
        intent.putExtra("KEY_STATE", status)
        context.startActivity(intent)
    }

    fun updateRoom() {
        // Anchors skip the refresh because their room is built locally in startLive rather than
        // fetched.
        if (isAnchor()) {
            return
        }

        // This refetches by room.live_number, so room must already be assigned, or the call
        // throws.
        Api.instance.getService()
            .roomDetail(room.live_number)
            .enqueue(ApiCallback<Room>({
                room = it
                // Every registered listener receives the new room, in the order the listeners were
                // added.
                roomChangedListeners.forEach { listener ->
                    listener.invoke(room)
                }
            }))
    }

    fun uploadFile(file: File, callback: (url: String) -> Unit) {
        // The host's upload callback receives the file and is expected to call callback with the
        // resulting url.
        onUploadFileListener(file, callback)
    }
}
