/*
 * Shows a bottom gift panel for a live room: it starts hidden, opens when its component receives
 * GIFT_BTN_SHOW, and posts an event each time it hides. While it is being built, it loads the gift
 * list for the current role and, for the audience, fetches the reward level and sets up the
 * auto-exchange dialog. An audience member selects one gift, and each send tap deducts points
 * locally through enoughCoin and extends a per-gift ComboTimer. When the combo's two-second window
 * runs out, or the gift is deselected, the timer sends the whole count in a single request.
 * mStockUnit is shared by the exchange-detail callbacks, which set it, and enoughCoin, which
 * spends it.
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.roompaas.uibase.util.DialogUtil as BottomDialog
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dinuscxj.progressbar.CircleProgressBar
import com.google.gson.Gson
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Gift
import com.x.livelibrary.model.ReceivedGift
import com.x.livelibrary.model.Room
import com.x.livelibrary.model.SendUser
import com.x.livelibrary.util.DialogUtil
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads

class LiveGiftListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {
    /**
     * Declared before the init block, so it already exists when init posts events through it.
     */
    private val component = GiftComponent(this)

    init {
        // The panel stays hidden until the component gets GIFT_BTN_SHOW through showGiftList.
        visibility = View.GONE
        View.inflate(context, R.layout.live_gift_list_dialog, this)
        // Returns at once for an anchor, so only the audience makes the level request.
        refreshLevelInfo()
        val giftListView = findViewById<RecyclerView>(R.id.gift_list)
        if (LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.AUDIENCE) {
            //观众
            findViewById<View>(R.id.pointContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pointTv).text = LiveSdk.room.user_unit.toString()
        } else {
            //主播
            findViewById<View>(R.id.title).visibility = View.VISIBLE
        }

        // Taps on the panel that no child view consumes close it.
        this.setOnClickListener {
            hideWithEvent(it)
        }

        findViewById<View>(R.id.go_exchange).setOnClickListener {
            LiveSdk.showWeb(LiveSdk.room.exchange_detail_url)
            hideWithEvent(this@LiveGiftListView)
        }

        findViewById<View>(R.id.auto_exchange).setOnClickListener {
            // The dialog's outer layout acts as a backdrop that closes the dialog when tapped.
            val dialog = BottomDialog.createDialogOfBottom(context, -1, R.layout.live_auto_exchange_dialog, true)
            dialog.findViewById<View>(R.id.group_layout).setOnClickListener {
                dialog.dismiss()
            }

            // Pairs with the EXCHANGE_SHOW posted below, so listeners see both the opening and the
            // closing of the dialog.
            dialog.setOnDismissListener {
                component.postEvent(Event.EXCHANGE_GONE.name, null)
            }

            // Also refreshes mStockUnit, which enoughCoin adds to the balance when auto exchange
            // is on.
            Api.instance.getService().exchangeDetail().enqueue(ApiCallback({
                dialog.findViewById<TextView>(R.id.rate_tv).text = "实时兑换比例：1门票=${it.unit_rate}消费积分"
                mStockUnit = it.stock_to_unit
            }))

            val checkBox = dialog.findViewById<CheckBox>(R.id.auto_exchange_tb)
            // The room flag uses "1" for on; any other value shows the box unchecked.
            checkBox.isChecked = (LiveSdk.room.unit_is_auto == "1")
            dialog.findViewById<View>(R.id.confirm).setOnClickListener {
                val unitIsAuto: String
                val msg: String
                if (checkBox.isChecked) {
                    unitIsAuto = "1"
                    msg = "自动转换开启成功"
                } else {
                    unitIsAuto = "0"
                    msg = "自动转换关闭成功"
                }
                // An unchanged choice closes the dialog without asking for a password or making a
                // request.
                if (unitIsAuto == LiveSdk.room.unit_is_auto) {
                    dialog.dismiss()
                    return@setOnClickListener
                }
                val passwordDialog = AlertDialog.Builder(context)
                        .setView(R.layout.live_password_dialog)
                        .show()
                // The entered code is sent with the new flag. On success the room is reloaded and
                // both dialogs close; on failure the error text is shown and the password dialog
                // stays open for another try.
                passwordDialog.findViewById<VerificationCodeInput>(R.id.password_ip).setOnCompleteListener {
                    Api.instance.getService().updateAutoExchange(it, unitIsAuto).enqueue(ApiCallback({
                        ToastUtils.showLong(msg)
                        LiveSdk.updateRoom()
                        dialog.dismiss()
                        passwordDialog.dismiss()
                    }, {
                        passwordDialog.findViewById<TextView>(R.id.error_tv).text = it.message
                    }))
                }
            }
            dialog.show()
            // The gift panel hides while the exchange dialog is in front.
            hideWithEvent(this@LiveGiftListView)
            component.postEvent(Event.EXCHANGE_SHOW.name, null)
        }


        (if (LiveSdk.isAnchor()) Api.instance.getService().anchorGiftList() else Api.instance.getService().audienceGiftList()).enqueue(ApiCallback({ list ->

            val adapter = object : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.live_gift_list_item, list) {
                // -1 means no gift is selected. The value only changes through checked(), which is
                // wired up for the audience only, so an anchor never sees a send button.
                private var checkedPosition = -1
                // Keyed by gift id rather than holder, so a gift's count and countdown survive
                // recycling and rebinding.
                private val comboTimerMap = HashMap<String, ComboTimer>()

                // Every bind first resets the holder to its plain state, then applies the selected
                // or unselected look depending on checkedPosition.
                public override fun convert(helper: BaseViewHolder, giftModel: Gift) {
                    val gift_level = giftModel.gift_level
                    val name = helper.getView<TextView>(R.id.name)
                    name.text = giftModel.gift_name
                    helper.getView<TextView>(R.id.price).text = giftModel.gift_unit
                    val image = helper.getView<ImageView>(R.id.image)
                    val send = helper.getView<View>(R.id.send)
                    val comboBtn = helper.getView<View>(R.id.combo_btn)
                    val comboProgressBar = helper.getView<CircleProgressBar>(R.id.combo_progress)
                    val comboTxt = helper.getView<TextView>(R.id.combo_txt)
                    val comboContainer = helper.getView<View>(R.id.combo_container)
                    val giftContainer = helper.getView<View>(R.id.gift_container)
                    Glide.with(context).load(giftModel.gift_cover).into(image)
                    // The empty listener consumes taps on the combo area so they do not reach the
                    // item click, which would call checked().
                    helper.getView<View>(R.id.combo_container).setOnClickListener {}
                    giftContainer.visibility = View.VISIBLE
                    comboContainer.visibility = View.GONE
                    // Records which gift this holder shows now, so a combo only updates its own views.
                    giftContainer.setTag(R.id.gift_container, giftModel.id)

                    // Reuses the gift's timer or creates one. Its callback reloads the level info
                    // after a batch send succeeds.
                    val comboTimer = comboTimerMap.get(giftModel.id) ?: ComboTimer(giftModel.id) {
                        refreshLevelInfo()
                    }.also {
                        comboTimerMap.set(giftModel.id, it)
                    }

                    val exclusiveIc = helper.getView<View>(R.id.exclusiveIc)
                    val exclusiveLevelLl = helper.getView<View>(R.id.exclusiveLevelLl)
                    // A null gift_level counts as 0, so e.g. rewardLevel 3 against level 5 is
                    // refused, while any level sends a level-free gift. The server request happens
                    // later, in stopCombo; SEND_GIFT here only carries the gift as JSON for local
                    // display.
                    val onSendClick: (View) -> Unit = { _: View ->
                        if (LiveSdk.user.rewardLevel < (gift_level ?: 0)) {
                            ToastUtils.showLong("未达到专属打赏等级")
                        } else {
                            val needUnit = giftModel.gift_unit.toInt()
                            if (!enoughCoin(needUnit)) {
                                DialogUtil.showDialog(context as Activity,
                                        "取消", "去转换", R.mipmap.dialog_image_5,
                                        message = "当前消费积分不足，\n请先将仓库门票转换为消费积分",
                                        confirmCallback = {
                                            hideWithEvent(this@LiveGiftListView)
                                            LiveSdk.showWeb(LiveSdk.room.exchange_detail_url)
                                        })
                            } else {
                                // The selected background is cleared while the combo runs; the
                                // timer path of stopCombo puts bg_gift back.
                                helper.itemView.background = null
                                comboTimer.startCombo(giftContainer, comboContainer, comboProgressBar, comboTxt, helper.itemView)
                                component.postEvent(Event.SEND_GIFT.name, Gson().toJson(ReceivedGift(SendUser("", LiveSdk.config.nickname, LiveSdk.config.avatar), giftModel, System.currentTimeMillis())))
                            }
                        }
                    }
                    // The selected gift shows its level badge, the animated cover if one exists,
                    // and the send button. Send and combo buttons share a handler, so each tap
                    // adds one to the same combo.
                    if(helper.adapterPosition == checkedPosition){
                        helper.getView<TextView>(R.id.exclusiveLevelTv).text = giftModel.gift_level.toString()
                        if ((gift_level ?: 0) > 0) {
                            exclusiveLevelLl.visibility = View.VISIBLE
                        } else {
                            exclusiveLevelLl.visibility = View.GONE
                        }
                        if(!giftModel.gift_cover_gif.isNullOrBlank()){
                            Glide.with(context).load(giftModel.gift_cover_gif).into(image)
                        }
                        name.visibility = View.GONE
                        helper.itemView.setBackgroundResource(R.drawable.bg_gift)
                        send.visibility = View.VISIBLE
                        send.setOnClickListener(onSendClick)
                        comboBtn.setOnClickListener(onSendClick)
                    }else{
                        exclusiveLevelLl.visibility = View.GONE
                        name.visibility = View.VISIBLE
                        helper.itemView.background = null
                        send.visibility = View.GONE
                        comboTimer.stopCombo(giftModel.id, giftContainer, comboContainer, null)
                    }
                    // The exclusive icon depends only on the level, whether the gift is selected
                    // or not.
                    if ((gift_level ?: 0) > 0) {
                        exclusiveIc.visibility = View.VISIBLE
                    } else {
                        exclusiveIc.visibility = View.GONE
                    }
                }

                // For example, with user_unit 30, mStockUnit 50, auto on and a cost of 60: the
                // total of 80 is enough, 30 comes from stock, user_unit drops to 0 and mStockUnit
                // to 20. With auto off, the same cost fails against 30. Deduction happens here,
                // before the server sees the gift.
                private fun enoughCoin(needUnit: Int): Boolean {
                    var totalUnit = LiveSdk.room.user_unit
                    if (LiveSdk.room.unit_is_auto == "1") {
                        totalUnit += mStockUnit
                    }
                    if (totalUnit - needUnit < 0) {
                        return false
                    }
                    val useStockUnit = needUnit - LiveSdk.room.user_unit
                    if (useStockUnit > 0) {
                        LiveSdk.room.user_unit = 0
                        mStockUnit -= useStockUnit
                    } else {
                        LiveSdk.room.user_unit = LiveSdk.room.user_unit - needUnit
                    }
                    findViewById<TextView>(R.id.pointTv).text = LiveSdk.room.user_unit.toString()
                    return true
                }

                // Tapping the already selected item does nothing, so it neither rebinds nor stops
                // a running combo. Otherwise both the old and the new rows are rebound.
                fun checked(position: Int){
                    if(checkedPosition == position){
                        return
                    }

                    notifyItemChanged(checkedPosition)
                    checkedPosition = position
                    notifyItemChanged(position)
                }
            }

            giftListView.adapter = adapter
            // A zero change duration makes the rebinds from checked() swap in place without a
            // crossfade.
            giftListView.itemAnimator?.apply {
                this.changeDuration = 0
            }
            // Only the audience can select gifts, and therefore only the audience can send them.
            if(LiveSdk.isAudience()){
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.checked(position)
                }
            }
        }))
    }

    /**
     * Stock available for auto exchange, taken from stock_to_unit in the exchange detail and
     * reduced locally by enoughCoin.
     */
    private var mStockUnit: Long = 0

    /**
     * Registered in onInit and removed in onActivityFinish; it keeps the points text in step with
     * room updates.
     */
    private val onRoomChanged: ((Room) -> Unit) = {
        findViewById<TextView>(R.id.pointTv).text = it.user_unit.toString()
    }


    /**
     * Callers pass this panel, so the view that hides is the one whose visibility interceptBackKey
     * checks.
     */
    private fun hideWithEvent(v: View) {
        v.visibility = View.GONE
        component.postEvent(Event.GIFT_LIST_GONE.name, null)
    }

    override fun getComponent(): IComponent {
        return component
    }

    /**
     * The role here comes from LiveSdk.user, while init checks the role in openLiveParam.
     */
    private fun refreshLevelInfo() {
        if(LiveSdk.user.role == LivePrototype.Role.ANCHOR){
            return
        }

        Api.instance.getService().rewardLevelInfo().enqueue(ApiCallback({ info ->
            findViewById<View>(R.id.progressContainer).apply container@{
                // Here this@container is progressContainer and this is maxLevelTv. At max level the
                // label replaces the progress bar.
                this@LiveGiftListView.findViewById<View>(R.id.maxLevelTv).apply {
                    if (info.isMaxLevel()) {
                        this@container.visibility = View.GONE
                        this.visibility = View.VISIBLE
                    } else {
                        this@container.visibility = View.VISIBLE
                        this.visibility = View.GONE
                    }
                }
            }

            findViewById<View>(R.id.levelLl).apply {
                val imageView = this@LiveGiftListView.findViewById<ImageView>(R.id.levelImg)
                this@LiveGiftListView.findViewById<TextView>(R.id.levelTv).apply {
                    this.text = info.level.toString()
                }
                this@LiveGiftListView.findViewById<TextView>(R.id.totalTv).apply {
                    this.text = info.next_level_unit.toString()
                }
                this@LiveGiftListView.findViewById<ProgressBar>(R.id.levelPb).apply {
                    this.max = 100
                    // For example, now_level_unit 200 and next_level_unit 50 give (150 / 200) *
                    // 100 = 75.
                    this.progress = (((info.now_level_unit - info.next_level_unit) / info.now_level_unit.toFloat()) * 100).toInt()
                }
                this.visibility = View.VISIBLE
                // Level 0 hides the whole level row; levels above 30 keep whatever image the
                // layout already has.
                when (info.level) {
                    0 -> this.visibility = View.GONE
                    in 1..15 -> imageView.setImageResource(R.mipmap.level_progress_1)
                    in 16..20 -> imageView.setImageResource(R.mipmap.level_progress_2)
                    in 21..30 -> imageView.setImageResource(R.mipmap.level_progress_3)
                    else -> {}
                }
            }
        }))
    }

    /**
     * For the audience, the stock is fetched again on each opening so enoughCoin works from the
     * latest figure.
     */
    private fun showGiftList() {
        LiveSdk.updateRoom()
        visibility = View.VISIBLE
        if (LiveSdk.isAudience()) {
            Api.instance.getService().exchangeDetail().enqueue(ApiCallback({
                mStockUnit = it.stock_to_unit
            }))
        }
    }

    /**
     * An inner class, so interceptBackKey reads the panel's own visibility; view is the same
     * panel.
     */
    inner class GiftComponent(val view: LiveGiftListView) : BaseComponent() {

        /**
         * Back is consumed only while the panel is visible, and then closes it.
         */
        override fun interceptBackKey(): Boolean {
            if (visibility == View.VISIBLE) {
                hideWithEvent(view)
                return true
            }
            return false
        }

        override fun onActivityFinish() {
            super.onActivityFinish()
            LiveSdk.removeRoomChangedListener(onRoomChanged)
        }

        /**
         * GIFT_BTN_SHOW is the only action it handles; every other event is ignored.
         */
        override fun onEvent(action: String?, vararg args: Any?) {
            if (Event.GIFT_BTN_SHOW.name == action) {
                showGiftList()
            }
        }

        override fun onInit(liveContext: LiveContext?) {
            super.onInit(liveContext)
            LiveSdk.addRoomChangedListener(onRoomChanged)
        }
    }

    /**
     * Counts repeated sends of one gift. Each startCombo adds one and restarts a two-second
     * countdown, and stopCombo sends the whole count in one request. Both methods lock on this
     * object because the timer thread and the main thread can both call stopCombo.
     */
    class ComboTimer(val comboId: String, val onGiftSendListener: () -> Unit) {
        private var timer: Timer? = null
        private var comboCount = 0

        @Synchronized
        fun startCombo(giftContainer: View, comboContainer: View, comboProgressBar: CircleProgressBar, comboTxt: TextView, itemView: View) {
            giftContainer.visibility = View.GONE
            comboContainer.visibility = View.VISIBLE
            comboCount++
            comboProgressBar.progress = 100
            // Cancelling the previous timer leaves only the newest countdown running.
            timer?.cancel()
            val current = Timer()
            timer = current
            val start = System.currentTimeMillis()
            current.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Runs every 16 ms on the timer thread. After 500 ms this gives 25, so
                    // progress is 75; past 2000 ms it goes negative and the combo ends.
                    var progress = (((System.currentTimeMillis() - start) / 2000f) * 100).toInt()
                    progress = 100 - progress
                    if (progress < 0) {
                        // A task from a cancelled timer may already be running. The identity check
                        // lets only the current countdown flush the count.
                        synchronized(this@ComboTimer) {
                            if (timer === current) {
                                stopCombo(comboId, giftContainer, comboContainer, itemView)
                            }
                        }
                    } else {
                        // View changes are posted to the main thread and skipped if the holder now
                        // shows another gift.
                        giftContainer.post {
                            if (giftContainer.getTag(R.id.gift_container) == comboId) {
                                comboProgressBar.progress = progress
                                comboTxt.text = "$comboCount"
                            }
                        }
                    }
                }
            }, 0, 16)
        }

        @Synchronized
        fun stopCombo(id: String, giftContainer: View, comboContainer: View, view: View?) {
            timer?.cancel()
            timer = null
            if (comboCount > 0) {
                Api.instance.getService().sendCustomMessageToAll(LiveSdk.room.al_room_id, id, LiveSdk.room.session_id, comboCount.toString()).enqueue(ApiCallback({
                    ToastUtils.showLong("礼物赠送成功!")
                    onGiftSendListener()
                }))
            }
            comboCount = 0
            giftContainer.post {
                if (giftContainer.getTag(R.id.gift_container) == id) {
                    giftContainer.visibility = View.VISIBLE
                    comboContainer.visibility = View.GONE
                    view?.setBackgroundResource(R.drawable.bg_gift)
                }
            }
        }
    }
}
