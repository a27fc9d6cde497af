package com.x.livelibrary.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import badge.LevelBadge
import app.live.reward.banner.RewardBannerRenderer
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Reward

/**
 * Shows a ranking panel: the top three rewarders on a podium image and the rest in a list, with a
 * bottom dialog for each podium entry that can follow or unfollow the entry's anchor. It also
 * exposes a component for the live-room framework.
 */
class RewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {
    /**
     * Created with this view, so the framework's events reach loadRanking through the inner class.
     */
    private val component = RewardComponent(this)
    override fun getComponent(): IComponent {
        return component
    }
    /**
     * Kept so that a second tap while the dialog is still showing opens no new dialog. A closed
     * dialog is replaced on the next tap.
     */
    private var dialog : Dialog? = null
    /**
     * Fills R.layout.dialog_follow from one Reward. The anchor section appears only when
     * reward.anchor.isAnchor is 1.
     */
    private fun showRewardDialog(reward : Reward){
        if (dialog!=null&&dialog!!.isShowing) return
        dialog =  DialogUtil.createDialogOfBottom(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_follow, false)
        val header1 = dialog!!.findViewById<ImageView>(R.id.header1)
        Glide.with(header1).asBitmap()
            .apply(RequestOptions().circleCrop())
            .load(reward.avatar).into(header1)
        dialog!!.findViewById<TextView>(R.id.name1).text = reward.nickname
        val l_h = dialog!!.findViewById<View>(R.id.l_h)
        l_h.visibility = if (reward.isNiceNumber==1) View.VISIBLE else View.GONE
        val star = dialog!!.findViewById<View>(R.id.star_layout)
        val stars = dialog!!.findViewById<TextView>(R.id.star)
        // Levels of zero or below hide the star row. For example, level 3 shows "3星".
        if ( reward.level<=0){
            star.visibility = View.GONE
        }else {
            star.visibility = View.VISIBLE
            stars.text = "${reward.level}星"
        }
        if (reward.anchor.isAnchor  == 1){
            dialog!!.findViewById<TextView>(R.id.tips).text = "他是主播，可以关注哦"
            dialog!!.findViewById<View>(R.id.follow_layout).visibility = View.VISIBLE
            val header2 = dialog!!.findViewById<ImageView>(R.id.header2)
            Glide.with(header2).asBitmap()
                .apply(RequestOptions().circleCrop())
                .load(reward.anchor.avatar).into(header2)
            dialog!!.findViewById<TextView>(R.id.name2).text = reward.anchor.nickname
            dialog!!.findViewById<TextView>(R.id.fs).text = "粉丝：${reward.anchor.fansQty}"
            val follow = dialog!!.findViewById<TextView>(R.id.follow)
            follow.visibility = View.VISIBLE
            if (reward.anchor.isFollow == 1){
                follow.text = "已关注"
            }else {
                follow.text = "+ 关注"
            }
            // The same follow call is sent whether the anchor is followed or not. Only the success
            // callback flips isFollow and adjusts fansQty locally, so the Reward object holds the
            // new state for the next dialog.
            follow.setOnClickListener {
                Api.instance.getService().follow(reward.anchor.liveNumber.toString(), "")
                    .enqueue(ApiCallback({
                        if (reward.anchor.isFollow  == 1){
                            reward.anchor.isFollow = 0
                            // If fansQty does not parse as an integer, the exception is swallowed
                            // and the count stays as it was.
                            try {
                                val e = reward.anchor.fansQty.toInt()
                                reward.anchor.fansQty = (e-1).toString()
                            }
                            catch (e : Exception){
                            }
                            ToastUtils.showLong("已取消关注")
                        }else {
                            reward.anchor.isFollow = 1
                            // If parsing fails, count stays 0, so an unparseable fansQty becomes
                            // "1" after following.
                            var count = 0
                            try {
                                count = reward.anchor.fansQty.toInt()
                            }
                            catch (e : Exception){
                            }
                            reward.anchor.fansQty = (count+1).toString()
                            ToastUtils.showLong("关注成功")
                            // The view's context must be an Activity here, or the cast throws
                            // ClassCastException.
                            LiveInfoView.showFollowTip(context as Activity)
                        }
                        if (follow != null) {
                            if (reward.anchor.isFollow == 1){
                                follow.text = "已关注"
                            }else {
                                follow.text = "+ 关注"
                            }
                        }
                        // The fans line is looked up again through the follow button's root view,
                        // which is the dialog's window, so the shown count matches the updated
                        // fansQty.
                        follow.rootView.findViewById<TextView>(R.id.fs)?.text = "粉丝：${reward.anchor.fansQty}"
                    }))
            }
        }else{
            dialog!!.findViewById<TextView>(R.id.tips).text = "他暂未成为主播"
            dialog!!.findViewById<View>(R.id.follow_layout).visibility = View.GONE
        }
        dialog!!.show()
    }


    /**
     * Tapping the backdrop or the close icon only hides the panel. The data and listeners stay
     * until the next loadRanking replaces them.
     */
    init {
        inflate(context, R.layout.live_rank, this)
        findViewById<View>(R.id.layoutView).setOnClickListener { this.visibility = View.GONE }
        findViewById<View>(R.id.ic_close).setOnClickListener { this.visibility = View.GONE }
    }
    /**
     * Makes the panel visible before the request returns. It then fetches the ranking for the
     * current room session and wires the podium and list from the result.
     */
    private fun loadRanking(){
        visibility = View.VISIBLE
        val imageView = findViewById<ImageView>(R.id.imagePodium)
        Api.instance.getService().unitList(LiveSdk.room.session_id).enqueue(
            ApiCallback({ list: ArrayList<Reward> ->
            if (list.isEmpty()) return@ApiCallback
            // Rendering the podium hides R.id.en_layout.
            if (imageView != null) {
                findViewById<View>(R.id.en_layout).visibility = View.GONE
                val renderer = RewardBannerRenderer()
                renderer.loadInto(imageView, list)
                // Podium image: left part is rank 2, middle is rank 1, right part is rank 3
                imageView.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN){
                        val x = event.x
                        val f = v.width * 0.1f
                        if (0 < x && x < 3 * f) {
                            if (list.size > 1) {
                                showRewardDialog(list[1])
                            }
                        } else if (3 * f < x && x < 7 * f) {
                            if (list.size > 0) {
                                showRewardDialog(list[0])
                            }
                        } else if (f * 7 < x && x < v.width) {
                            if (list.size > 2) {
                                showRewardDialog(list[2])
                            }
                        }
                    }
                    // Returning true consumes every touch on the image, not only ACTION_DOWN.
                    true
                }
                // A new layout manager and adapter are set on every successful load.
                val recycler = findViewById<RecyclerView>(R.id.recycler)
                val manager = LinearLayoutManager(recycler.context)
                manager.orientation = LinearLayoutManager.VERTICAL
                recycler.layoutManager = manager
                // Ranks after the top three are shown in the list
                val subData = ArrayList<Reward>()
                // With three or fewer entries the list stays empty, because the podium holds them
                // all.
                if (list.size > 3){
                    subData.addAll(list.subList(3, list.size))
                }
                recycler.adapter = object : BaseQuickAdapter<Reward,BaseViewHolder>(R.layout.item_reward_list,subData){
                    override fun convert(holder: BaseViewHolder, item: Reward) {
                        // The adapter holds entries from rank 4 onward, so position 0 is labelled
                        // 4.
                        holder.setText(R.id.number, (holder.layoutPosition + 4).toString())
                        val header = holder.getView<ImageView>(R.id.header)
                        Glide.with(header).asBitmap()
                            .apply(RequestOptions().circleCrop())
                            .load(item.avatar).into(header)
                        val vip = holder.getView<ImageView>(R.id.vip_seats)
                        // The badge bitmap is drawn from rewardLevel, which is a separate field
                        // from level used for the star below.
                        val badger = LevelBadge.drawBadge(vip.context, item.rewardLevel)
                        vip.setImageBitmap(badger)
                        holder.setText(R.id.name, item.nickname)
                        holder.getView<View>(R.id.image_liang).visibility = if (item.isNiceNumber==1) View.VISIBLE else View.GONE
                        // Only levels 1 to 5 choose a star image in the when below.
                        holder.getView<View>(R.id.star).visibility = if (item.level == 0) View.GONE else View.VISIBLE
                        when(item.level){
                            1 ->{
                                holder.getView<ImageView>(R.id.star).setImageResource(R.mipmap.level_1_ic)
                            }
                            2 ->{
                                holder.getView<ImageView>(R.id.star).setImageResource(R.mipmap.level_2_ic)
                            }
                            3 ->{
                                holder.getView<ImageView>(R.id.star).setImageResource(R.mipmap.level_3_ic)
                            }
                            4 ->{
                                holder.getView<ImageView>(R.id.star).setImageResource(R.mipmap.level_4_ic)
                            }
                            5 ->{
                                holder.getView<ImageView>(R.id.star).setImageResource(R.mipmap.level_5_ic)
                            }
                        }
                        // The coin value is formatted by the same renderer class that draws the
                        // podium.
                        holder.setText(R.id.jiFen, RewardBannerRenderer.format2(item.coin))
                    }
                }
            }
        }))
    }
    /**
     * Reacts only to the "showReward" action by loading the ranking. Every other action is
     * ignored.
     */
    inner class RewardComponent(val view: RewardView) : BaseComponent(){
        override fun onEvent(action: String?, vararg args: Any?) {
            if ("showReward" == action) {
                loadRanking()
            }
        }
    }
}
