/*
 * A ViewPager2 adapter that builds a LiveItemFragment for each LiveItem and finds it again through
 * the tag FragmentStateAdapter gives it. Page-change code calls setPageSelected, which plays the
 * new page and either removes the previous one if it finished or unselects it. Item ids come from
 * the live number plus the url's hash. containsItem checks ids against the current list, so
 * fragments of removed items are not kept. preSelectedPosition carries the last selection from one
 * call to the next.
 */
package com.belrerel.tourist.ui.video.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.belrerel.tourist.bean.live.LiveItem
import com.belrerel.tourist.ui.video.live.LiveItemFragment

class LiveViewpagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Each change goes through a method that sends the matching notify call.
     */
    val liveItems = ArrayList<LiveItem>()
    private var preSelectedPosition = 0
    /**
     * Fired when a page finishes while it is the only item left.
     */
    var onLiveAllCompletionListener:(()->Unit)? = null
    private fun getPageFragment(id: Long): LiveItemFragment? {
        // "f" plus the item id is the tag FragmentStateAdapter uses for the fragments it adds.
        val tag = "f$id"
        val who = fragment.childFragmentManager.findFragmentByTag(tag)
        return if (who is LiveItemFragment) who else null
    }

    private fun removeData(position:Int){
        liveItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addData(newItems: ArrayList<LiveItem>){
        val oldSize = liveItems.size
        liveItems.addAll(newItems)
        notifyItemRangeInserted(oldSize,newItems.size)

    }

    override fun createFragment(position: Int): Fragment {
        val liveItemFragment = LiveItemFragment.newInstance(liveItems[position])
        liveItemFragment.setOnLiveCompletionListener {
            // With more items left, a finished page is instead removed on the next
            // setPageSelected.
            if (liveItems.size == 1){
                onLiveAllCompletionListener?.invoke()
                ToastUtils.showLong("暂时没有直播了,请稍后再来~")
            }
        }
        return liveItemFragment
    }

    override fun getItemCount(): Int {
        return liveItems.size
    }

    override fun containsItem(itemId: Long): Boolean {
        // A linear scan over all positions on each call.
        return liveItems.indices.any { getItemId(it) == itemId }
    }

    override fun getItemId(position: Int): Long {
        if (position < 0){
            return position.toLong()
        }
        return try {
            // For example, live number "1001" and a url hash of 42 give 1043. A non-numeric number
            // or an out-of-range position throws, and the position itself is returned.
            liveItems[position].live_number.toLong() + liveItems[position].LiveUrl.hashCode()
        }catch (e: Throwable){
            position.toLong()
        }
    }

    fun setNewData(newLiveItems: List<LiveItem>){
        val oldSize = liveItems.size
        liveItems.clear()
        // 删除数据
        notifyItemRangeRemoved(0, oldSize)
        liveItems.addAll(newLiveItems)
        notifyItemRangeInserted(0, liveItems.size)
    }

    fun setPageSelected(position: Int) {
        val newItemId = getItemId(position)
        if (preSelectedPosition != -1) {
            // 自动删除已播放完成的控制器
            val preFragment = getPageFragment(getItemId(preSelectedPosition))
            if (preFragment != null && preFragment.isCompletion()){
                removeData(preSelectedPosition)
            }else{
                preFragment?.unselected()
            }
        }

        // newItemId was read before any removal above, so this still finds the page that was
        // landed on even if indices shifted.
        val newFragment = getPageFragment(newItemId)
        newFragment?.play()

        preSelectedPosition = position
    }

    fun stopAll(){
        // 暂停所有已存在的页面
        val size = itemCount
        // getItemId turns a failing position into the position itself, and getPageFragment returns
        // null for ids without a fragment, so pause reaches only pages that exist.
        repeat(size + 1){ i ->
            val preFragment = getPageFragment(getItemId(i))
            preFragment?.pause()
        }
    }

}
