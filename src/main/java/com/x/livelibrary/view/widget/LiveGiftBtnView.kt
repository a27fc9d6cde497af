/*
 * Acts as a tappable gift button. A tap anywhere on the frame makes its component post
 * GIFT_BTN_SHOW to the live room's event channel, so whatever listens for that event can open the
 * gift UI.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.Event
import com.x.livelibrary.R

class LiveGiftBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {

    private val component = GiftBtnComponent()

    override fun getComponent(): IComponent {
        return component
    }

    inner class GiftBtnComponent : BaseComponent() {

        fun showGiftBtn() {
            // The event is keyed by the enum's name and carries no payload.
            postEvent(Event.GIFT_BTN_SHOW.name, null)
        }
    }

    init {
        inflate(context, R.layout.live_gift_list, this)
        // The listener sits on the whole frame, not on a child of the inflated layout.
        setOnClickListener { onGiftBtnClick() }
    }

    private fun onGiftBtnClick() {
        component.showGiftBtn()
    }
}
