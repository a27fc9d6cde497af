/*
 * Shows a badge with the live room's VIP seat count. Tapping it opens a bottom dialog that lists
 * VIP viewers, loaded in pages of 20. The count starts from LiveSdk.room and is updated by the
 * inner component whenever a chat custom message with code 6004 arrives. showVIPSeats builds the
 * dialog and adapter, resets page and calls loadData. loadData dereferences both with !!, so it
 * may run only after showVIPSeats. Later pages come through onLoadMore, which shares the same page
 * counter.
 */
package com.x.livelibrary.view.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import badge.LevelBadge
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.roompaas.uibase.util.AppUtil
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Response
import com.x.livelibrary.model.VIPSeats
import com.x.livelibrary.model.VIPSeatsInfo

class VIPSeatsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder, OnLoadMoreListener {


    /**
     * Returns the single SeatsComponent created when this view is constructed.
     */
    override fun getComponent(): IComponent {
        return component
    }
    private val component = SeatsComponent(this)
    private var vip_seats: TextView
    /**
     * The next 1-based page to request. It is reset to 1 each time the dialog opens and advanced
     * only after a successful load.
     */
    private var page : Int = 1
    /**
     * Stays null until the badge is first tapped. It is replaced by a new dialog on every open
     * that is not blocked by the isShowing guard.
     */
    private var dialog: Dialog?=null
    private var vipAdapter: BaseQuickAdapter<VIPSeatsInfo.VipList, BaseViewHolder>? = null

    /**
     * Listens to chat events for the lifetime of the live context and pushes new counts into the
     * owning view.
     */
    inner class SeatsComponent(val owner: VIPSeatsView) : BaseComponent() {
        override fun onInit(liveContext: LiveContext?) {
            super.onInit(liveContext)
            chatService.addEventHandler(object : SampleChatEventHandler() {
                override fun onCustomMessageReceived(customEvent: CustomMessageEvent?) {
                    // If the event or its data is null, code is null, the check below fails and
                    // the event is ignored.
                    val code = Response.parse(customEvent?.data)?.code
                    // messages with code 6004 carry the updated VIP seat count
                    if (code == 6004) {
                        // The data is parsed a second time with the full generic type so that the
                        // data field can be read as VIPSeats.
                        val vipSeatV2 =
                            Gson().fromJson<Response<VIPSeats>>(customEvent?.data, object : TypeToken<Response<VIPSeats>>() {}.type)
                        owner.setVipSeats(
                            vipSeatV2.data?.vip_count
                        )
                    }
                }
            })
        }

        override fun onEvent(action: String?, vararg args: Any?) {

        }
    }

    /**
     * The group's margins depend on whether the current user is the anchor. The anchor gets a
     * larger top margin, and the audience gets an end margin plus a small top margin.
     */
    init {
        inflate(context, R.layout.vip_seats, this)
        val group = findViewById<RelativeLayout>(R.id.group)
        if (LiveSdk.isAnchor()) {
            (group.layoutParams as FrameLayout.LayoutParams).topMargin = SizeUtils.dp2px(46f)
        } else {
            (group.layoutParams as FrameLayout.LayoutParams).marginEnd = SizeUtils.dp2px(30f)
            (group.layoutParams as FrameLayout.LayoutParams).topMargin = SizeUtils.dp2px(5f)
        }
        vip_seats = findViewById(R.id.vip_seats_content)
        setVipSeats(LiveSdk.room.vip_count)
        group.setOnClickListener { showVIPSeats() }
    }

    /**
     * Only an exact 0 hides the view. Any other value, including null, makes it visible with the
     * value shown as text.
     */
    fun setVipSeats(count: Int?) {
        visibility = if (count == 0) GONE else VISIBLE
        vip_seats.text = "" + count
    }

    private fun loadData() {
        // Anchors and audience members use different endpoints, but both take the session id, a
        // page size of 20 and the current page.
        val call =
            if (LiveSdk.isAnchor()) Api.instance.getService().anchorVipList(LiveSdk.room.session_id, 20, page) else Api.instance.getService().audienceVipList(LiveSdk.room.session_id, 20, page)
        call.enqueue(
            ApiCallback(
                success = {
                    vipAdapter!!.loadMoreModule.loadMoreComplete()
                    vipAdapter!!.loadMoreModule.isEnableLoadMore = it.vip_list.size >= 20
                    if (page == 1) {
                        vipAdapter!!.setNewData(it.vip_list)
                    } else {
                        vipAdapter!!.addData(it.vip_list)
                    }
                    dialog!!.findViewById<TextView>(R.id.content).text = it.count.toString() + "位贵宾看过直播"
                    page++
                },
                failure = {
                    ToastUtils.showLong(it.message)
                    vipAdapter!!.loadMoreModule.loadMoreFail()
                }
            )
        )
    }

    private fun showVIPSeats() {
        // Stops a second tap from stacking another dialog over one that is already visible.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = DialogUtil.createDialogOfBottom(
            context,
            (AppUtil.getDeviceHeight() * 0.8).toInt(),
            R.layout.dialog_vip_seats,
            false
        )
        dialog!!.findViewById<View>(R.id.close_btn).setOnClickListener { dialog!!.dismiss() }
        dialog!!.findViewById<TextView>(R.id.content).text = "0位贵宾看过直播"
        val recycler: RecyclerView = dialog!!.findViewById(R.id.recycler)
        val layoutManager = LinearLayoutManager(recycler.getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycler.layoutManager = layoutManager
        val layoutId = R.layout.item_vip_seats
        // A new adapter is created for each dialog, so the rows of a closed dialog are not reused.
        vipAdapter = object : BaseQuickAdapter<VIPSeatsInfo.VipList, BaseViewHolder>(layoutId), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: VIPSeatsInfo.VipList) {
                val number = helper.getView<TextView>(R.id.number)
                val header = helper.getView<ImageView>(R.id.header)
                val level = helper.getView<ImageView>(R.id.level)
                val name = helper.getView<TextView>(R.id.name)
                val l_h = helper.getView<View>(R.id.l_h)
                val v_level = helper.getView<ImageView>(R.id.vip_level)
                // layoutPosition is 0-based, so the first row shows rank 1. Ranks 1 to 3 get their
                // own colours, and every later rank uses grey.
                val position = helper.layoutPosition + 1
                number.text = "$position"
                number.setTextColor(
                    Color.parseColor(
                        when (position) {
                            1 -> {
                                "#F23241"
                            }
                            2 -> {
                                "#FA683C"
                            }
                            3 -> {
                                "#E1BA1E"
                            }
                            else -> {
                                "#AFB0B3"
                            }
                        }
                    )
                )
                level.setImageBitmap(LevelBadge.drawBadge(level.context, item.rewardLevel))
                Glide.with(header).asBitmap().apply(RequestOptions().circleCrop()).load(item.avatar).into(header)
                name.text = item.nickname
                // The row's extra marker is shown only when isNiceNumber equals 1.
                l_h.visibility = if (item.isNiceNumber == 1) View.VISIBLE else View.GONE
                // Level 0 hides the icon. Levels 1 to 5 map to their own icons, and any other
                // non-zero level falls back to level_0_ic.
                if (item.level == 0) {
                    v_level.visibility = View.GONE
                } else {
                    v_level.visibility = View.VISIBLE
                    v_level.setImageResource(
                        when (item.level) {
                            1 -> {
                                R.mipmap.level_1_ic
                            }
                            2 -> {
                                R.mipmap.level_2_ic
                            }
                            3 -> {
                                R.mipmap.level_3_ic
                            }
                            4 -> {
                                R.mipmap.level_4_ic
                            }
                            5 -> {
                                R.mipmap.level_5_ic
                            }
                            else -> {
                                R.mipmap.level_0_ic
                            }
                        }
                    )
                }
            }
        }
        // This view receives the adapter's load-more callbacks through onLoadMore.
        vipAdapter!!.loadMoreModule.setOnLoadMoreListener(this)
        recycler.setAdapter(vipAdapter)
        dialog!!.show()
        // page is reset after the new adapter is in place, so reopening the dialog always starts
        // again from the first page.
        page = 1
        vipAdapter!!.loadMoreModule.isEnableLoadMore = true
        loadData()
    }

    /**
     * Called by the adapter's load-more module when the list scrolls near its end. It requests
     * whichever page the counter now holds.
     */
    override fun onLoadMore() {
        loadData()
    }

}
