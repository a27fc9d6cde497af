/*
 * Shows one live-stream page: it rebuilds a LiveItem from JSON arguments, plays its URL through an
 * AliPlayer drawn on the layout's SurfaceView, and fetches the room detail to mark rooms that are
 * not live. A parent calls play(), pause() and unselected() as pages change, while the prepared,
 * paused and selected flags let the player callbacks and lifecycle methods agree on whether to
 * start. The data binding's completion flag marks a finished room: it hides the loading spinner
 * and is read back through isCompletion(). The enter and follow buttons require a login before
 * acting.
 */
package com.belrerel.tourist.ui.video.live

import android.view.SurfaceHolder
import android.view.View

import androidx.core.os.bundleOf

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.ToastUtils
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment
import com.belrerel.tourist.R
import com.belrerel.tourist.bean.live.LiveItem
import com.belrerel.tourist.databinding.LiveItemFragmentBinding
import com.google.gson.Gson
import com.x.livelibrary.LiveSdk

import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback
import com.belrerel.tourist.manager.UserManager

import com.zendanor.simplelib.util.UuidUtil

class LiveItemFragment : BaseStatefulFragment<LiveItemFragmentBinding>() {

    /**
     * Created in initPlayer() from initEventAndData() and released in onDestroyView(); touching it
     * before creation throws.
     */
    lateinit var aliPlayer: AliPlayer
    /**
     * Set by the prepared listener and cleared in onDestroyView(); play() uses it to choose
     * between prepare() and start().
     */
    private var prepared = false
    /**
     * Checked by the prepared listener so a page paused or unselected before preparing ends does
     * not start by itself.
     */
    private var paused = false
    /**
     * Lets onResume() restart playback only on the page the parent last passed to play().
     */
    private var selected = false


    private var liveItem: LiveItem? = null
    private var onLiveCompletionListener: (() -> Unit)? = null

    companion object {
        /**
         * The item travels as a JSON string under the "LiveItem" key, which initEventAndData()
         * parses back.
         */
        fun newInstance(liveItem: LiveItem): LiveItemFragment {
            val liveItemFragment = LiveItemFragment()
            val gson = Gson()
            val gsonToString = gson.toJson(liveItem)
            liveItemFragment.arguments = bundleOf("LiveItem" to gsonToString)
            return liveItemFragment
        }
    }

    private fun initPlayer() {
        // 创建播放器
        aliPlayer = AliPlayerFactory.createAliPlayer(context)

        aliPlayer?.setTraceId(UuidUtil.getUniqueID(context))

        aliPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL


        aliPlayer?.setOnErrorListener { errorInfo: ErrorInfo ->
            aliPlayer?.stop()
            errorInfo.msg
        }
        // Starting here, rather than in play(), covers a play() that called prepare() before
        // preparing had finished.
        aliPlayer?.setOnPreparedListener {
            prepared = true

            if (!paused) {
                aliPlayer?.start()
            }
        }


        // Stops the player first, then tells the parent, which may move to another page.
        aliPlayer?.setOnCompletionListener {
            aliPlayer?.stop()
            onLiveCompletionListener?.invoke()
        }


        aliPlayer?.setOnInfoListener { infoBean: InfoBean ->

            val what = infoBean.code
            val extra = infoBean.extraMsg

            infoBean.extraValue
        }
        aliPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                // No spinner on a finished room, so only the background stays visible.
                if (mDataBind.completion == false) {
                    mDataBind.loadingIcon.visibility = View.VISIBLE
                }
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {

            }

            override fun onLoadingEnd() {
                mDataBind.loadingIcon.visibility = View.GONE
                mDataBind.loadingBg.visibility = View.GONE
            }

        })
        // Both stopped and completion mark the room finished; started clears both loading views.
        aliPlayer?.setOnStateChangedListener { newState: Int ->
            when (newState) {
                IPlayer.stopped, IPlayer.completion -> {
                    liveCompletion()
                }
                IPlayer.started -> {
                    mDataBind.loadingIcon.visibility = View.GONE
                    mDataBind.loadingBg.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Shows the background and sets the binding flag that isCompletion() and the spinner checks
     * read.
     */
    private fun liveCompletion() {
        mDataBind.loadingBg.visibility = View.VISIBLE
        mDataBind.completion = true
    }

    /**
     * Runs on setup and on every play(), so the room's status and follow state are fetched again
     * each time the page is selected. Any status other than "10" counts as finished; "20", for
     * example, calls liveCompletion(). Failures are ignored.
     */
    private fun loadDetail() {
        if (liveItem == null) {
            return
        }
        Api.instance.getService()
            .roomDetail(liveItem!!.live_number)
            .enqueue(ApiCallback({ it ->
                mDataBind.room = it
                if (it.status != "10") {
                    liveCompletion()
                }
            }) {

            })
    }


    fun setLiveItem(liveItem: LiveItem?) {
        this.liveItem = liveItem
    }

    fun getLiveItem() = liveItem

    fun setOnLiveCompletionListener(onLiveCompletionListener: (() -> Unit)?) {
        this.onLiveCompletionListener = onLiveCompletionListener
    }

    fun getOnLiveCompletionListener() = onLiveCompletionListener


    override fun initEventAndData() {

        val gson = Gson()
        var liveItemString = arguments?.get("LiveItem").toString()
        liveItem = gson.fromJson(liveItemString, LiveItem::class.java)

        // The player must exist before its data source is set, and play() later prepares that
        // source.
        initPlayer()
        // 设置数据源
        val source = UrlSource()
        source.uri = liveItem?.LiveUrl
        aliPlayer?.setDataSource(source)

        // Attaches the player's output to the surface while the surface exists, and detaches it
        // when the surface is destroyed.
        mDataBind.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                aliPlayer.surfaceChanged()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                aliPlayer?.setSurface(holder.surface)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                aliPlayer?.setSurface(null)
            }
        })
        loadDetail()

        // Logged-out users go to the login screen; otherwise the live room is opened with the
        // user's nickname.
        mDataBind.enterBtn.setOnClickListener {
            if (!UserManager.isLogin()) {
                UserManager.routeLogin(context)
                return@setOnClickListener
            }

            LiveSdk.watchLive(
                mDataBind.enterBtn.context, liveItem!!.live_number,
                UserManager.getUserBean().nickname
            )
        }

        mDataBind.followBtn.setOnClickListener {
            if (UserManager.notLogin()) {
                UserManager.routeLogin(activity)
                return@setOnClickListener
            }


            // The new follow state is chosen from the button's current text, not from the
            // response: "已关注" becomes "0", and anything else becomes "1".
            Api.instance.getService().follow(liveItem!!.live_number)
                .enqueue(ApiCallback({
                    if (mDataBind.followBtn.text == "已关注") {
                        mDataBind.room?.is_follow = "0"
                        ToastUtils.showLong("已取消关注")
                    } else {
                        mDataBind.room?.is_follow = "1"
                        ToastUtils.showLong("关注成功")
                    }
                    // Assigning the same room again makes the binding redraw the follow button.
                    mDataBind.room = mDataBind.room
                }))
        }
    }

    fun isCompletion(): Boolean {
        return mDataBind.completion == true
    }

    /**
     * Frees the player before the view goes, and clears prepared.
     */
    override fun onDestroyView() {
        aliPlayer.release()
        prepared = false
        super.onDestroyView()
    }

    override fun onLoadData() {

    }

    /**
     * Hiding or showing the fragment reuses the pause and resume logic.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        aliPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Unselected or hidden pages stay paused when resumed.
        if (selected && !mIsHidden) {
            play()
        }
    }

    fun pause() {
        paused = true
        aliPlayer?.pause()
    }

    /**
     * If the page is not prepared yet, it prepares, and the prepared listener then starts playback
     * because paused is cleared below. If it is already prepared, playback starts directly.
     */
    fun play() {
        loadDetail()
        if (!prepared) {   // 未准备就绪时，先准备
            aliPlayer?.prepare()
            if (mDataBind.completion == false) {
                mDataBind.loadingIcon.visibility = View.VISIBLE
            }
        } else {           // 已经准备好了，直接开始
            mDataBind.loadingIcon.visibility = View.GONE
            aliPlayer?.start()
        }
        paused = false
        selected = true
    }

    fun unselected() {
        // paused is set so a pending prepare does not auto-start; play() clears it if this page
        // is selected again.
        paused = true
        aliPlayer?.pause()
        selected = false
    }

    override fun getLayoutId() = R.layout.live_item_fragment

}
