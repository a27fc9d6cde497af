/*
 * Shows a room's goods list in a bottom dialog, opened by tapping this view, with paging tracked
 * by pageNo. The role at construction picks the item layout, the list request and the dialog
 * layout. Anchors can pin or unpin goods, and viewers open item, shop and order pages on the web.
 * When overlay permission is granted and no float window is showing, the nested component posts
 * show_float_window first. On LIVE_STARTED the component shows this view when live_mode is "2".
 */
package com.x.livelibrary.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.roompaas.uibase.util.AppUtil
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.aliyun.standard.liveroom.lib.floatwindow.FloatWindowManager
import com.aliyun.standard.liveroom.lib.floatwindow.FloatWindowPermissionUtil
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Goods
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback

/**
 * 直播间购物车
 */
class LiveCartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ComponentHolder {

    /**
     * Created once in init by the role's show method and reused afterwards. Stays null only if
     * dialog creation fails, so every later access is null-safe.
     */
    var dialog: Dialog? = null
    /**
     * Next page to request. It increases only after a successful response, so it stays 1 until the
     * first page loads.
     */
    var pageNo = 1
    /**
     * Must be assigned before showAnchorDialog or showAudienceDialog runs, because both attach it
     * to the dialog's RecyclerView.
     */
    var adapter: BaseQuickAdapter<Goods, BaseViewHolder>
    /**
     * Assigned last in init. The click listeners only read it after construction, when a user
     * taps.
     */
    private val component: LiveCartComponent

    init {
        if (LiveSdk.room.live_mode == "2") {// 直播模式为 "2" 时显示
            visibility = View.VISIBLE
        }

        View.inflate(context, R.layout.live_cart, this)

        val openLiveParam = LivePrototype.getInstance().openLiveParam
        val role = openLiveParam.role
        if (role == LivePrototype.Role.ANCHOR) {
            adapter = object : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.anchor_goods_list_item), LoadMoreModule {

                // Adapter index of the last item known to be pinned, or -1 if none. Used to clear
                // the old pin when another item is pinned.
                var preTopItemPosition = -1

                override fun addData(newData: Collection<Goods>) {
                    super.addData(newData)
                    newData.forEachIndexed { index, goods ->
                        if (goods.isTop) {
                            // After super.addData the new items occupy the tail of data. With 10
                            // old items and 10 new ones, a pinned item at index 3 maps to 20 - 10
                            // + 3 = 13. If several items are pinned, the last one wins.
                            preTopItemPosition = data.size - newData.size + index
                        }
                    }
                }

                override fun convert(helper: BaseViewHolder, item: Goods) {
                    // The row number is derived from the adapter position, so it follows list
                    // order rather than any value on Goods.
                    helper.getView<TextView>(R.id.num_tv).text = (helper.adapterPosition + 1).toString()
                    Glide.with(helper.itemView.context)
                        .load(item.item_img)
                        .into(helper.getView<ImageView>(R.id.img))
                    helper.getView<TextView>(R.id.title_tv).text = item.item_name
                    helper.getView<TextView>(R.id.point_tv).text = item.sales_price
                    helper.getView<TextView>(R.id.ticket_tv).text = item.coin_price
                    helper.getView<TextView>(R.id.sold_tv).text = item.sale_num

                    val topBtn = helper.getView<TextView>(R.id.top_btn)
                    if (item.isTop) {
                        helper.getView<View>(R.id.top_img).visibility = View.VISIBLE
                        topBtn.text = "取消置顶"
                    } else {
                        helper.getView<View>(R.id.top_img).visibility = View.GONE
                        topBtn.text = "置顶"
                    }
                    topBtn.setOnClickListener {
                        // Sends the opposite of the current state: "0" unpins a pinned item and
                        // "1" pins an unpinned one.
                        val liveTop = if (item.isTop) "0" else "1"
                        Api.instance.getService().setTopItem(item.item_id, LiveSdk.room.al_room_id, LiveSdk.room.session_id, liveTop)
                            .enqueue(ApiCallback({
                                // The local item changes only after the server accepts the
                                // request. On failure the row keeps its old state.
                                item.live_top = liveTop
                                notifyItemChanged(helper.adapterPosition)

                                // Only one pinned row is shown at a time. When a different row
                                // becomes pinned, the previously tracked row is reset to "0" and
                                // redrawn before this position is recorded.
                                if (item.isTop) {
                                    if (helper.adapterPosition != preTopItemPosition && preTopItemPosition != -1) {
                                        getItem(preTopItemPosition)?.live_top = "0"
                                        notifyItemChanged(preTopItemPosition)
                                    }

                                    preTopItemPosition = helper.adapterPosition
                                }
                            }))
                    }

                }
            }
            showAnchorDialog()
        } else {
            adapter = object : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.audience_goods_list_item), LoadMoreModule {

                override fun convert(helper: BaseViewHolder, item: Goods) {
                    helper.getView<TextView>(R.id.num_tv).text = (helper.adapterPosition + 1).toString()
                    Glide.with(helper.itemView.context)
                        .load(item.item_img)
                        .into(helper.getView<ImageView>(R.id.img))
                    helper.getView<TextView>(R.id.title_tv).text = item.item_name
                    helper.getView<TextView>(R.id.point_tv).text = item.sales_price
                    helper.getView<TextView>(R.id.ticket_tv).text = item.coin_price

                    val context = context
                    val thisLiveCartView = this@LiveCartView
                    // The float window is requested before the web page opens. Without permission,
                    // the user can either go to settings or open the page anyway.
                    helper.getView<View>(R.id.buy_btn).setOnClickListener {//打开商品网页
                        if (FloatWindowPermissionUtil.checkPermission(context)) {
                            if (!FloatWindowManager.instance().isShowing) {
                                thisLiveCartView.component.postEvent("show_float_window")
                            }

                            LiveSdk.showWeb(item.web_url)
                        } else {
                            DialogUtil.confirm(context, "开启悬浮窗权限，自动变小窗",
                                {
                                    // The cast requires this view to be inflated with an Activity
                                    // context.
                                    FloatWindowPermissionUtil.navToPermissionSettingPage(context as Activity)
                                },
                                {
                                    LiveSdk.showWeb(item.web_url)
                                })
                        }


                    }
                }
            }
            showAudienceDialog()
        }

        // Load-more pages call loadGoodsList, which reads and advances the same pageNo as the
        // first load.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.setEmptyView(R.layout.empty_view)
        adapter.loadMoreModule.setOnLoadMoreListener({
            loadGoodsList()
        })
        setOnClickListener {
            dialog?.show()

            // Tapping loads only while no page has arrived yet. After a failed first request
            // pageNo is still 1, so the next tap retries. Later taps just reopen the dialog with
            // the list already loaded.
            if (pageNo == 1) {
                loadGoodsList()
            }
        }

        component = LiveCartComponent(this)
    }

    /**
     * Anchors request pages by session, and viewers by live_number plus session. Both use the
     * shared pageNo.
     */
    private fun loadGoodsList() {
        val call = if (LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.ANCHOR) {
            Api.instance.getService().goodsListForAnchor(pageNo, LiveSdk.room.session_id)
        } else {
            Api.instance.getService().goodsListForAudience(LiveSdk.room.live_number, pageNo, LiveSdk.room.session_id)
        }
        call.enqueue(ApiCallback({ goodsList ->
            if (goodsList.list.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            // Appends rather than replaces, so the anchor adapter's addData override updates
            // preTopItemPosition for the new rows.
            adapter.addData(goodsList.list)

            // The role is read again here. The anchor dialog shows the total count, and the viewer
            // dialog shows the shop name.
            if (LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.ANCHOR) {
                dialog?.findViewById<TextView>(R.id.goods_total_tv)?.text = goodsList.count
            } else {
                dialog?.findViewById<TextView>(R.id.shop_name_tv)?.text = goodsList.mch_name

                // These listeners are set again on every successful page. Each time they replace
                // the previous ones with the URLs from the latest response.
                dialog?.findViewById<View>(R.id.shop_name_tv)?.setOnClickListener {//打开店铺网页
                    val context = context
                    val thisLiveCartView = this@LiveCartView
                    if (FloatWindowPermissionUtil.checkPermission(context)) {
                        if (!FloatWindowManager.instance().isShowing) {
                            thisLiveCartView.component.postEvent("show_float_window")
                        }

                        LiveSdk.showWeb(goodsList.mch_index_url)
                    } else {
                        DialogUtil.confirm(context, "开启悬浮窗权限，自动变小窗",
                            {
                                FloatWindowPermissionUtil.navToPermissionSettingPage(context as Activity)
                            },
                            {
                                LiveSdk.showWeb(goodsList.mch_index_url)
                            })
                    }
                }

                dialog?.findViewById<View>(R.id.order_btn)?.setOnClickListener {//打开订单页面
                    val context = context
                    val thisLiveCartView = this@LiveCartView
                    if (FloatWindowPermissionUtil.checkPermission(context)) {
                        if (!FloatWindowManager.instance().isShowing) {
                            thisLiveCartView.component.postEvent("show_float_window")
                        }

                        LiveSdk.showWeb(goodsList.trade_url)
                    } else {
                        DialogUtil.confirm(context, "开启悬浮窗权限，自动变小窗",
                            {
                                FloatWindowPermissionUtil.navToPermissionSettingPage(context as Activity)
                            },
                            {
                                LiveSdk.showWeb(goodsList.trade_url)
                            })
                    }

                }
            }

            // Also advances after an empty page. Load-more has already been ended at that point,
            // so no further request follows from scrolling.
            pageNo++
        }) {
            // On failure pageNo is not advanced, so a retry asks for the same page again.
            ToastUtils.showLong(it.message)
            adapter.loadMoreModule.loadMoreFail()
        })
    }

    /**
     * Builds a bottom dialog two thirds of the screen tall with a close button. It runs from init
     * while dialog is null, so construction itself never shows the dialog.
     */
    private fun showAnchorDialog() {
        if (dialog == null) {
            dialog = DialogUtil.createDialogOfBottom(
                context,
                AppUtil.getScreenHeight() / 3 * 2,
                R.layout.live_anchor_goods_list_dialog
            )

            val recyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler_view)

            dialog?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                dialog?.dismiss()
            }

            recyclerView?.adapter = adapter
        } else {
            dialog?.show()
        }
    }

    /**
     * Same as the anchor version but with the viewer layout and no close button wiring.
     */
    private fun showAudienceDialog() {
        if (dialog == null) {
            dialog = DialogUtil.createDialogOfBottom(
                context,
                AppUtil.getScreenHeight() / 3 * 2,
                R.layout.live_audience_goods_list_dialog
            )

            val recyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler_view)

            recyclerView?.adapter = adapter
        } else {
            dialog?.show()
        }
    }

    /**
     * Exposes the nested component to the room framework through ComponentHolder.
     */
    override fun getComponent(): IComponent {
        return component
    }

    class LiveCartComponent(val cartView: LiveCartView) : BaseComponent() {

        /**
         * Only LIVE_STARTED is handled here. It repeats the init visibility check so the cart
         * appears once the live starts in mode "2".
         */
        override fun onEvent(action: String?, vararg args: Any) {
            if (Event.LIVE_STARTED.name == action) {
                if (LiveSdk.room.live_mode == "2") {
                    cartView.visibility = View.VISIBLE
                }
            }
        }
    }

}
