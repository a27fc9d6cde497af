/*
 * Shows live sessions as ViewPager2 pages through LiveViewpagerAdapter, fetched from the endpoint
 * under the client config's "live_api" base URL. Pull-to-refresh reloads the list through
 * onLoadData. Load-more calls the same endpoint, keeps only items the adapter lacks, appends them
 * and scrolls to the last page. Page selection goes to the adapter, and hidden or visibility
 * changes go to child fragments as onHiddenChanged calls. An empty first load, or the adapter's
 * all-finished signal, invokes onLiveAllCompletionListener.
 */
package com.belrerel.tourist.ui.video.live

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment
import com.belrerel.tourist.R
import com.belrerel.tourist.bean.live.LiveItem
import com.belrerel.tourist.databinding.LiveFragmentBinding
import com.belrerel.tourist.ui.video.adapter.LiveViewpagerAdapter

import com.zendanor.simplelib.core.RxHelper
import com.belrerel.tourist.manager.config.ZzConfigs
import com.belrerel.tourist.manager.http.RetrofitHelper

class LiveFragment : BaseStatefulFragment<LiveFragmentBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.live_fragment
    }


    /**
     * Created in initEventAndData, so it must not be used before that call; onLoadData reads it
     * when its response arrives.
     */
    lateinit var adapter: LiveViewpagerAdapter

    override fun initEventAndData() {
        adapter = LiveViewpagerAdapter(this)
        // Relays the adapter's all-finished signal to the fragment's own listener. The listener is
        // read at call time, so one assigned later is still reached.
        adapter.onLiveAllCompletionListener = {
            if (onLiveAllCompletionListener != null) onLiveAllCompletionListener!!.invoke()
        }
        mDataBind.viewpager.adapter = adapter
        // Keeps up to three pages on each side of the current page attached.
        mDataBind.viewpager.offscreenPageLimit = 3
        mDataBind.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tells the adapter which page is current after every swipe or setCurrentItem
                // call.
                adapter.setPageSelected(position)
            }
        })
        mDataBind.swipeRefresh.setOnRefreshListener {
            onLoadData()
        }
        mDataBind.swipeRefresh.setOnLoadMoreListener {
            // A missing "live_api" entry gives an empty base, which leaves only the path in the
            // request URL.
            val url = ZzConfigs.getClientConf().web_url["live_api"]?.url ?: ""
            addSubscribe(
                    RetrofitHelper.getApis().postLiveList(
                            "$url/api/open/distributionLiveSessionList",
                            mapOf(
                            )
                    )
                    .compose(RxHelper.toMain())
                    .subscribe({
                        // Stopping the load-more spinner first ends it on both the failure-code
                        // path and the success path.
                        mDataBind.swipeRefresh.finishLoadMore()
                        if (it.isCodeFail()) {
                            ToastUtils.showLong(it.msg)
                            return@subscribe
                        }
                        val list = ArrayList<LiveItem>()
                        // Duplicates are dropped by contains, which relies on LiveItem equality.
                        // For example, four returned items with three already shown leave one to
                        // append.
                        it.data.forEach { item ->
                            val index = adapter.liveItems.contains(item)
                            if (!index) {
                                list.add(item)
                            }
                        }
                        if (list.isEmpty()) {
                            ToastUtils.showLong("暂时没有更多直播")
                            return@subscribe
                        }
                        adapter.addData(list)
                        // After 500 ms the pager jumps to the final page, not to the first new
                        // one. With 5 items and 2 appended, index 6 is selected.
                        mDataBind.viewpager.postDelayed({
                            mDataBind.viewpager.setCurrentItem(adapter.liveItems.size - 1, true)
                        }, 500)
                    }, {
                        mDataBind.swipeRefresh.finishLoadMore()
                        ToastUtils.showLong("暂时没有更多直播")
                    })
            )
        }
        onLoadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isAdded) return
        val childFragmentManager = childFragmentManager
        for (fragment in childFragmentManager.fragments) {
            // A child is told it is hidden when this fragment is hidden or mIsVisible is false.
            fragment.onHiddenChanged(hidden || !mIsVisible)
        }
    }

    override fun onLoadData() {
        val url = ZzConfigs.getClientConf().web_url["live_api"]?.url ?: ""
        val subscribe = RetrofitHelper.getApis().postLiveList(
                "$url/api/open/distributionLiveSessionList",
                mapOf<String, String>(
                )
        )
                .compose(RxHelper.toMain())
                .subscribe({
                    mDataBind.swipeRefresh.finishRefresh()
                    if (it.isCodeFail()) {
                        ToastUtils.showLong(it.msg)
                        return@subscribe
                    }
                    // An empty result fires the completion listener and leaves the adapter's
                    // existing data in place.
                    if (it.data.isEmpty()) {
                        onLiveAllCompletionListener?.invoke()
                        return@subscribe
                    }
                    adapter.setNewData(it.data)
                    // When the fragment is not visible, the adapter's stopAll runs two seconds
                    // after the new data is set.
                    if (!mIsVisible) {
                        mDataBind.viewpager.postDelayed({ adapter.stopAll() }, 2000)
                    }
                }, {
                    // A request error only ends the refresh spinner and shows no message.
                    mDataBind.swipeRefresh.finishRefresh()
                })
        addSubscribe(subscribe)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded) return
        val childFragmentManager = childFragmentManager
        for (fragment in childFragmentManager.fragments) {
            // Same rule as onHiddenChanged: a child counts as hidden when this fragment is not
            // user-visible or mIsHidden is set.
            fragment.onHiddenChanged(!isVisibleToUser || mIsHidden)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 直播全部播放完成没有更多
     */
    var onLiveAllCompletionListener: (() -> Unit)? = null

}
