package com.x.livelibrary.view.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.dingpaas.room.RoomDetail
import com.alibaba.fastjson.JSON
import com.aliyun.roompaas.base.exposable.Callback
import com.aliyun.roompaas.base.log.Logger
import com.aliyun.roompaas.biz.SampleRoomEventHandler
import com.aliyun.roompaas.biz.exposable.event.KickUserEvent
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent
import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CommentEvent
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.roompaas.chat.exposable.event.MuteAllCommentEvent
import com.aliyun.roompaas.chat.exposable.event.MuteCommentEvent
import com.aliyun.roompaas.live.SampleLiveEventHandler
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent
import com.aliyun.roompaas.roombase.Const
import com.aliyun.roompaas.uibase.helper.RecyclerViewHelper
import com.aliyun.roompaas.uibase.util.AppUtil
import com.aliyun.standard.liveroom.lib.LimitSizeRecyclerView
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.aliyun.standard.liveroom.lib.helper.MessageHelper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.LinkedTreeMap
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.MessageModel
import com.x.livelibrary.model.MessageModel.MsgType
import com.x.livelibrary.model.Response
import com.x.livelibrary.model.RewardLevelInfo
import com.x.livelibrary.util.DialogUtil
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import java.util.HashMap

class LiveMessageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr),
    ComponentHolder {
    private val recyclerView: LimitSizeRecyclerView
    private val flyView: FlyView
    private val unreadTipsView: TextView
    private val layoutManager: LinearLayoutManager
    private val recyclerHelper: RecyclerViewHelper<MessageModel>?
    private val messageHelper: MessageHelper<MessageModel>?
    private val silencedUserIds = ArrayList<String>()
    private var userScrolled = false//是否有滚动查看不是最后一条

    private var lastReadPosition = 0 //最近一次已读消息的位置
    private var historyLoaded = false
    private val component: Component = Component()
    private var panelHeight = AppUtil.getScreenHeight() / 3

    init {
        inflate(context, R.layout.ilr_view_live_message, this)
        recyclerView = findViewById<View>(R.id.message_recycler_view) as LimitSizeRecyclerView
        flyView = findViewById<View>(R.id.message_fly_view) as FlyView
        unreadTipsView = findViewById<View>(R.id.message_unread_tips) as TextView
        recyclerView.setMaxHeight(panelHeight)
        //最小高度
        recyclerView.minimumHeight = panelHeight

        layoutManager = LinearLayoutManager(context)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager

        recyclerHelper = RecyclerViewHelper.of(
            recyclerView,
            R.layout.ilr_item_message
        ) { holder, model, position, viewType ->
            val levelIv = holder.getView<ImageView>(R.id.levelImg)
            val messageBg = holder.getView<View>(R.id.messageFl)
            val manageIv = holder.getView<View>(R.id.roomManagerIv)
            manageIv.visibility = View.GONE
            messageBg.background = null
            val levelBg = holder.getView<FrameLayout>(R.id.levelFl)
            val levelTv = holder.getView<TextView>(R.id.levelTv)
            levelBg.visibility = View.GONE
            levelIv.setBackgroundResource(0)
            levelTv.setText(model.rewardLevel.toString())

            var contentPrefix = ""
            if (model.msgType != MsgType.SYSTEM){
                var rewardLevel = model.rewardLevel
                if (1 <= rewardLevel && rewardLevel < 16){
                    levelBg.visibility = View.VISIBLE
                    levelIv.setImageResource(R.mipmap.message_level_stage_one)
                    contentPrefix = "         "
                } else if (16 <= rewardLevel && rewardLevel < 21){
                    levelBg.visibility = View.VISIBLE
                    levelIv.setImageResource(R.mipmap.message_level_stage_two)
                    messageBg.setBackgroundResource(R.mipmap.message_level_bg_one)
                    contentPrefix = "         "
                } else if (21 <= rewardLevel && rewardLevel < 31){
                    levelBg.visibility = View.VISIBLE
                    levelIv.setImageResource(R.mipmap.message_level_stage_three)
                    messageBg.setBackgroundResource(R.mipmap.message_level_bg_two)
                    contentPrefix = "         "
                }
                if (model.isManager) {
                    manageIv.visibility = View.VISIBLE
                    contentPrefix = contentPrefix + "     "
                }
            }
                val contentText = holder.getView<View>(R.id.item_content) as TextView
                contentText.setTextColor(model.contentColor)
                if (TextUtils.isEmpty(model.type)) {
                    contentText.text = model.content
                } else {
                    val namePart = contentPrefix + model.type + "："
                    val contentPart = model.content
                    val completeText = namePart + contentPart
                    val spannable = SpannableString(completeText)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#14E9FC")),
                        0,
                        namePart.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentText.text = spannable
                }
                contentText.setOnLongClickListener(View.OnLongClickListener {
                    if (!TextUtils.isEmpty(model.userId)) {
                        component.handleMessageLongClick(model)
                    }
                    true
                })
                contentText.setOnClickListener(View.OnClickListener {
                    if (!TextUtils.isEmpty(model.userId)) {
                        component.handleMessageClick(model)
                    }
                })
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                refreshUnreadTips()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                userScrolled = false
                refreshUnreadTips()
            }
        })
        unreadTipsView.setOnClickListener {
            lastReadPosition = 0
            userScrolled = false//清除原来的滚动留下的影响
            recyclerView.scrollToPosition(recyclerHelper!!.itemCount - 1)
        }
        messageHelper = MessageHelper<MessageModel>()
            .setCallback(object : MessageHelper.Callback<MessageModel> {
                override fun onMessageAdded(message: MessageModel) {
                    appendAndScroll(listOf(message))
                }

                override fun getTotalSize(): Int {
                    return recyclerHelper!!.itemCount
                }

                override fun onMessageRemoved(suggestRemoveCount: Int) {
                    //已读位置随被移除的消息前移
                    lastReadPosition -= suggestRemoveCount
                    //用户滚动过时，稍后恢复滚动标记
                    if (userScrolled) {
                        postDelayed({ userScrolled = true }, 10)
                    }
                    recyclerHelper!!.removeDataWithoutAnimation(0, suggestRemoveCount)
                }
            })
    }

    override fun getComponent(): IComponent {
        return component
    }

    private fun appendAndScroll(list: List<MessageModel>) {
        val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
        //添加前最后一条消息是否可见，可见时添加后滚动到底部
        val lastVisibleAtLast = lastPosition == recyclerHelper!!.itemCount - 1
        recyclerHelper?.addData(list)
        if (userScrolled || !lastVisibleAtLast) {
            refreshUnreadTips()
            return
        }
        layoutManager.scrollToPositionWithOffset(
            recyclerHelper!!.itemCount - 1,
            Int.MIN_VALUE
        )
        postDelayed({ recyclerView.invalidate() }, 100)
        lastReadPosition = 0
    }

    private fun addFlyItem(item: FlyView.FlyItem?) {
        if (isFlyEnabled) {
            flyView.addItem(item!!)
        }
    }

    private  fun addFlyText(sequence: CharSequence?) {
        val item = FlyView.FlyItem()
        item.setContent(sequence)
        addFlyItem(item)
    }

    /**
     * 特殊消息类型处理，如特殊内容，飞条
     * @param model 消息内容
     * @return 如果返回true则继续显示该条消息，false则不要显示
     */
    private fun processCustomTags(model: MessageModel): Boolean {
        if (model.content.contains("insert_custom_follow_")) {
            model.content = model.content.replace("insert_custom_follow_", "")
            model.contentColor = Color.parseColor("#12DBE6")
            model.msgType = MsgType.NOTICE
        } else if (model.content.contains("insert_custom_enter_")) {
            model.content = model.content.replace("insert_custom_enter_", "")
            model.contentColor = Color.parseColor("#C8C9CC")
            model.msgType = MsgType.NOTICE
            //进入房间，高等级会有飞条提示
            if (model.rewardLevel > LEVEL_LIMIT) {
                val item = FlyView.FlyItem()
                item.setName(model.type)
                item.setLevel(model.rewardLevel)
                addFlyItem(item)
                return false
            }
        }
        return true
    }

    private val isFlyEnabled: Boolean
        get() = true

    private val isUnreadEnabled: Boolean
        get() = true

    private fun isSilenced(userId: String?): Boolean {
        return silencedUserIds.contains(userId)
    }

    /**
     * 观众自己进入房间时发送进入提示
     * @param event 进入/离开事件
     */
    private fun announceEnter(event: RoomInOutEvent) {
        if (event.enter && LivePrototype.getInstance()
                .getOpenLiveParam().role === LivePrototype.Role.AUDIENCE
        ) {
            if (LiveSdk.isOwnChatId(event.userId)) {
                if (!LiveSdk.room.isSilent() || LiveSdk.user.rewardLevel > LEVEL_LIMIT) {
                    component.onCommentSubmit("insert_custom_enter_" + "来了")
                }
            }
        }
    }



    /**
     * 刷新未读消息显示
     */
    private fun refreshUnreadTips() {
        if (!isUnreadEnabled) {
            return
        }
        val totalSize: Int = recyclerHelper!!.getItemCount()
        val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
        if (lastReadPosition >= totalSize) {
            lastReadPosition = lastPosition
        } else {
            lastReadPosition = Math.max(lastPosition, lastReadPosition)
        }
        //没有滚动且已读到最后一条消息时，不展示未读信息
        if (!userScrolled && (lastReadPosition < 0 || lastReadPosition >= totalSize - 1)) {
            unreadTipsView.visibility = View.GONE
            return
        }
        userScrolled = true
        unreadTipsView.visibility = View.VISIBLE
        val unReadSize: Int = totalSize - (lastReadPosition + 1)
        val unReadTip = String.format("%s条新消息", unReadSize)
        unreadTipsView.setText(unReadTip)
    }

    /**
     * 系统消息，界面提示信息
     */
    private val systemAlertMessageModel: MessageModel
        get() {
            val message = "欢迎大家来到直播间！直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容。直播时严禁讲解任何项目模式；严禁讲解诱导用户参与任何非法投资行为；目前仅允许直播带货、才艺表演、旅游相关讲解。若有违规行为请及时举报。"
            val messageModel = MessageModel("", "", "", message, 0, MsgType.SYSTEM, "", "", false)
            messageModel.contentColor = Color.parseColor("#12DBE6")
            return messageModel
        }

    private fun addToHelper(model: MessageModel?) {
        messageHelper!!.addMessage(model)
    }

    private fun buildAndAddComment(
        commendID: String,
        userID: String,
        userIconUrl: String,
        comment: String,
        rewardLevel: Int,
        source: String,
        isRoomManager: Boolean
    ) {
        val messageModel = MessageModel(
            commendID, userID, userIconUrl, comment, rewardLevel,
            MsgType.NORMAL, userID,source,isRoomManager
        )
        if (processCustomTags(messageModel)) {
            addToHelper(messageModel)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (component.isLandscape()) {
            //横屏
            height = AppUtil.getScreenHeight() / 3
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                AppUtil.getScreenWidth() / 2,
                View.MeasureSpec.getMode(widthMeasureSpec)
            )
        } else {
            //竖屏，根据是否有fly view加上其高度和底部间距
            height = if (isFlyEnabled) {
                panelHeight + resources.getDimensionPixelOffset(R.dimen.live_message_fly_height) + resources.getDimensionPixelOffset(R.dimen.message_fly_bottom_margin)
            } else {
                panelHeight
            }
        }
        var measureHeightSpec = heightMeasureSpec
        if (View.MeasureSpec.getSize(heightMeasureSpec) > height) {
            measureHeightSpec =
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.getMode(heightMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, measureHeightSpec)
    }

    inner class Component : BaseComponent() {
        private val reportedIds =
            ArrayList<String?>()

        private fun isReported(id: String?): Boolean {
            return reportedIds.contains(id)
        }

        /**
         * 房管处理消息的弹窗
         * @param model
         */
        private fun showManageDialog(model: MessageModel) {
            val dialog = AlertDialog.Builder(
                this@LiveMessageView.context
            )
                .setView(R.layout.manage_dialog).show()
            dialog.findViewById<TextView>(R.id.nameTv).text = model.type
            dialog.findViewById<TextView>(R.id.messageTv).text = model.content
            dialog.findViewById<View>(R.id.checkLaterBtn).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<View>(R.id.warnBtn).setOnClickListener {
                dialog.dismiss()
                Api.instance.getService().warnUser(model.source, model.content, model.fromUserId.replace(model.source, ""),
                    LiveSdk.room.live_number
                ).enqueue(ApiCallback({
                    ToastUtils.showLong("警告成功")
                }))
            }
            dialog.findViewById<View>(R.id.silentBtn).setOnClickListener {
                dialog.dismiss()
                if (isSilenced(model.userId)) {
                    ToastUtils.showLong("该用户已被禁言")
                } else {
                    Api.instance.getService().blackUserByManager(model.source, model.fromUserId.replace(model.source, ""), model.type,
                        model.content, LiveSdk.room.live_number
                    ).enqueue(ApiCallback({
                        silencedUserIds.add(model.userId ?: "")
                        ToastUtils.showLong("禁言成功")
                    }))
                }
            }
        }

        private fun showReportDialog(model: MessageModel) {
            val dialog = AlertDialog.Builder(
                this@LiveMessageView.context
            )
                .setView(R.layout.report_dialog).show()
            dialog.findViewById<TextView>(R.id.nameTv).text = model.type
            dialog.findViewById<TextView>(R.id.messageTv).text = model.content
            dialog.findViewById<View>(R.id.cancelBtn).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<View>(R.id.confirmBtn).setOnClickListener {
                dialog.dismiss()
                if (isReported(model.id)){
                    ToastUtils.showLong("该条消息已举报，会尽快处理")
                } else {
                    Api.instance.getService().reportUser(model.content, model.fromUserId.replace(model.source, ""), model.type,
                        LiveSdk.room.nickname, LiveSdk.room.live_number
                    ).enqueue(ApiCallback({
                        reportedIds.add(model.id)
                        ToastUtils.showLong("举报成功")
                    }))
                }
            }
        }

        fun handleMessageClick(model: MessageModel) {
            postEvent("ShowMessageClicked", model)
            val liveContext = LiveSdk
            //禁言
            if ((!model.isFromSelf(liveContext.config.userId)) && model.msgType == MsgType.NORMAL
                && liveContext.user.role === LivePrototype.Role.ANCHOR
            ) {
                    if (isSilenced(model.userId)) {
                        val dialog = AlertDialog.Builder(
                            this@LiveMessageView.context
                        )
                            .setView(R.layout.silented_dialog).show()
                        dialog.findViewById<TextView>(R.id.nameTv).text = model.type
                        dialog.findViewById<TextView>(R.id.messageTv).text = model.content
                        dialog.findViewById<View>(R.id.closeBtn).setOnClickListener { dialog.dismiss() }
                    } else {
                        val dialog = AlertDialog.Builder(
                            this@LiveMessageView.context
                        )
                            .setView(R.layout.silent_dialog).show()
                        dialog.findViewById<TextView>(R.id.nameTv).text = model.type
                        dialog.findViewById<TextView>(R.id.messageTv).text = model.content
                        dialog.findViewById<View>(R.id.cancelBtn).setOnClickListener { dialog.dismiss() }
                        dialog.findViewById<View>(R.id.confirmBtn).setOnClickListener {
                            Api.instance.getService().blackUser(model.source, model.fromUserId.replace(model.source, ""), model.type, model.content
                            ).enqueue(ApiCallback({
                                dialog.dismiss()
                                silencedUserIds.add(model.userId ?: "")
                                ToastUtils.showLong("禁言成功")
                            }))
                        }
                    }
            } else if (liveContext.user.role === LivePrototype.Role.AUDIENCE && !model.isFromSelf(
                    liveContext.config.userId
                )
            ) {
                if (model.msgType == MsgType.NORMAL) {
                        if (liveContext.room.isLiveManager()){
                            showManageDialog(model)
                        } else {
                            showReportDialog(model)
                        }
                } else {
                    ToastUtils.showLong("该条消息不可举报")
                }
            }
        }

        fun handleMessageLongClick(model: MessageModel) {
            postEvent("ShowMessageLongClicked", model)
        }

        override fun onActivityDestroy() {
            if (messageHelper != null) {
                messageHelper!!.destroy()
            }
        }

        /**
         * 提交评论
         * @param comment
         */
        fun  onCommentSubmit(comment: String) {
            val liveContext = LiveSdk
            if (liveContext.room.isSilent() && comment != "insert_custom_enter_来了") {
                ToastUtils.showLong("抱歉，你已被禁言")
                return
            }
            postEvent("SEND_COMMENT_TRIGGERED")
            val extensions = HashMap<String, String>()
            extensions["rewardLevel"] = liveContext.user.rewardLevel.toString()
            extensions["source"] = liveContext.config.source
            extensions["role"] = if (liveContext.room.isLiveManager()) "room_manager" else ""
            chatService.sendComment(
                comment, extensions,
                object :
                    Callback<String> {
                    override fun onSuccess(commendID: String) {
                        val name = this@Component.liveContext.nick ?: ""
                        val messageModel = MessageModel(
                            commendID,
                            commendID,
                            name,
                            comment, liveContext.user.rewardLevel,MsgType.NORMAL,liveContext.config.userId ,liveContext.config.source,liveContext.room.isLiveManager()
                        )
                        postEvent("ShowMessage", messageModel, true)
                        postEvent("SEND_COMMENT_SUCCESS", comment)
                    }

                    override fun onError(errorMsg: String) {
                        val disableSendFailToast = openLiveParam.commentConfigDisableSendFailToast
                        postEvent("SEND_COMMENT_FAIL", errorMsg)
                    }
                })
        }

        override fun onEnterRoomSuccess(roomDetail: RoomDetail) {
            super.onEnterRoomSuccess(roomDetail)
            if (openLiveParam.loadHistoryComment && (!liveContext.isSwitchUser && !needPlayback())) {
                if (!historyLoaded && recyclerHelper != null) {
                    val messageModel: MessageModel = systemAlertMessageModel
                    recyclerHelper!!.insertCell(0, messageModel)
                    historyLoaded = true
                }
            }
        }

        /**
         * 事件处理
         * @param key
         * @param params
         */
        override fun onEvent(key: String, vararg params: Any) {
            if (key == "ShowMessage") {
                if (params.isNotEmpty()) {
                    val model = params[0] as MessageModel
                    if (processCustomTags(model)) {
                        if (params.size > 1 && params[1] == java.lang.Boolean.TRUE) {
                            appendAndScroll(listOf(model))//要添加到底部
                        } else {
                            addToHelper(model)
                        }
                    }
                } else {
                    Logger.w(TAG, "Received invalid message param: " + JSON.toJSONString(params))
                }
            } else if (key == "ShowSystemMessage") {
                if (params.isNotEmpty()) {
                    if (params[0] is String) {
                        addFlyText(params[0] as String)
                    } else if (params[0] is FlyView.FlyItem) {
                        addFlyItem(params[0] as FlyView.FlyItem?)
                    }
                } else {
                    Logger.w(TAG, "Received invalid message param: " + JSON.toJSONString(params))
                }
            } else if (key == Event.KEYBOARD_SHOW.name) {
                val keyboardHeight = params[0] as Int
                setPadding(paddingLeft, 0, 0, keyboardHeight)
                panelHeight = panelHeight + keyboardHeight
            } else if (key == Event.KEYBOARD_HIDE.name) {
                setPadding(paddingLeft, 0, 0, 0)
                panelHeight = AppUtil.getScreenHeight() / 3
            }
        }

        override fun onInit(liveContext: LiveContext) {
            super.onInit(liveContext)
            super.onInit(liveContext)
            this@LiveMessageView.visibility = if (needPlayback()) View.GONE else View.VISIBLE
            roomChannel.addEventHandler(object : SampleRoomEventHandler() {
                override fun onEnterOrLeaveRoom(event: RoomInOutEvent) {
                    announceEnter(event)
                }

                override fun onRoomUserKicked(event: KickUserEvent) {
                    //排除自己
                    if (!TextUtils.equals(roomChannel.userId, event.kickUser)) {
                        addFlyText(
                            String.format(
                                "%s被管理员移除房间",
                                cutToLimit(event.kickUserName)
                            )
                        )
                    }
                }
            })
            chatService.addEventHandler(object : SampleChatEventHandler() {

                override fun onCommentAllMutedOrCancel(event: MuteAllCommentEvent) {
                    val operate = if (event.mute) "开启了全体禁言" else "取消了全体禁言"
                    addFlyText(String.format("管理员%s", operate))
                }

                override fun onCommentMutedOrCancel(event: MuteCommentEvent) {
                    val operate = if (event.mute) "禁言" else "取消禁言"
                    val name = if (TextUtils.equals(
                            roomChannel.userId,
                            event.muteUserOpenId
                        )
                    ) "您" else cutToLimit(event.muteUserNick)
                    val format = String.format("%s被管理员%s了", name, operate)
                    addFlyText(format)
                }
                override fun onCommentReceived(event: CommentEvent) {
                    val creatorOpenId = event.creatorOpenId
                    if (!TextUtils.equals(creatorOpenId, Const.getCurrentUserId())) {
                        val name: String = cutToLimit(event.creatorNick)
                        buildAndAddComment(
                            event.commentId,
                            creatorOpenId,
                            name,
                            event.content,
                            event.extension["rewardLevel"]?.toInt() ?: 0,event.extension["source"]?:"",(event.extension["role"] ?:"") == "room_manager"
                        )
                    }
                }

                override fun onCustomMessageReceived(customMessageEvent: CustomMessageEvent?) {
                    super.onCustomMessageReceived(customMessageEvent)
                    val response = Response.parse(customMessageEvent?.data) ?: return
                    if (response.code == 5000){
                        //需要删除当前话
                        val tips = TextView(activity)
                        tips.gravity = Gravity.CENTER
                        tips.text = "请阅读《直播互动规范》，了解详情"
                        tips.setTextColor(Color.BLACK)
                        DialogUtil.showDialog(activity, "知道了", "去阅读" , R.mipmap.dialog_image_4 ,response.msg ,  tips , {}, {
                            LiveSdk.showWeb(LiveSdk.room.specification_url)
                        })
                        val data = response.data
                        val maps: Map<*, *> = data as LinkedTreeMap<*, *>
                        var position = -1
                        if (recyclerHelper != null && recyclerHelper!!.dataList != null) {
                            for (i in 0 until recyclerHelper!!.dataList.size) {
                                val model = recyclerHelper!!.dataList[i] as MessageModel
                                if (model.userId == maps["commentId"]) {
                                    position = i
                                }
                            }
                            if (position > -1) {
                                recyclerHelper?.removeData(position)
                            }
                        }
                        return
                    }
                    if (response.code == 5002){
                        DialogUtil.showDialog(activity, "" , "知道了" , R.mipmap.dialog_image_2 , response.msg, null ,  {}, {})
                    }
                    if (response.code == 6020){
                        //等级变化
                        Api.instance.getService().rewardLevelInfo().enqueue(ApiCallback<RewardLevelInfo>({ rewardLevelInfo ->
                            val dialog = AlertDialog.Builder(this@LiveMessageView.context)
                                .setView(R.layout.level_update_dialog).show()
                            dialog.findViewById<TextView>(R.id.levelTv).text = rewardLevelInfo.level.toString()
                            dialog.findViewById<View>(R.id.okBtn).setOnClickListener { dialog.dismiss() }
                            val level = rewardLevelInfo.level
                            if (1 <= level && level < 16) {
                                dialog.findViewById<ImageView>(R.id.levelImg).setImageResource(R.mipmap.get_level_dialog_ic_1)
                            } else if (16 <= level && level < 21) {
                                dialog.findViewById<ImageView>(R.id.levelImg).setImageResource(R.mipmap.get_level_dialog_ic_2)
                            } else if (21 <= level && level < 31) {
                                dialog.findViewById<ImageView>(R.id.levelImg).setImageResource(R.mipmap.get_level_dialog_ic_3)
                            }
                        }))
                    }
                    if (response.code == 6005){
                        LiveSdk.room.send_status = "5"
                        LiveSdk.room.send_status_msg = response.msg
                    }
                    if (response.code == 6006){
                        LiveSdk.room.send_status = "4"
                    }
                    if (response.code == 7006){
                        val dialog = AlertDialog.Builder(this@LiveMessageView.context)
                            .setView(R.layout.stop_notice_dialog).show();
                        dialog.findViewById<View>(R.id.okBtn).setOnClickListener { dialog.dismiss() }
                    }
                }
            })
            liveService.addEventHandler(object : SampleLiveEventHandler() {
                override fun onLiveStarted(event: LiveCommonEvent) {
                    if (!isOwner) {
                        addFlyText("直播已开始")
                    }
                }

                override fun onLiveStopped(event: LiveCommonEvent) {
                    if (!isOwner) {
                        addFlyText("直播已结束")
                    }
                }
            })
        }
    }

    companion object {
        private val TAG = LiveMessageView::class.java.simpleName
        private const val LEVEL_LIMIT = 15

        /**
         * 名字超过15个字符时截断，不加省略标记
         * @param name
         * @return
         */
        private fun cutToLimit(name: String): String {
            var name: String = name
            if (!TextUtils.isEmpty(name) && name.length > 15) {
                name = name.substring(0, 15)
            }
            return name
        }
    }
}
