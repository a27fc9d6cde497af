/*
 * Shows a goods card pushed through the live room's chat channel and hides it again after a delay.
 * GoodsComponent registers a chat handler on init. For custom messages with code 6003, it parses
 * the goods payload and passes it to setGoods. setGoods fills the image and texts, then restarts a
 * single pending fade-out, so only the newest card's timer counts. For audience users it also
 * makes the card open the goods web page on tap.
 */
package com.x.livelibrary.view.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Goods
import com.x.livelibrary.model.Response

class LiveGoodsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentHolder {
    /**
     * The component keeps a reference to this view so message handling can call the private
     * setGoods.
     */
    private val component = GoodsComponent(this)
    /**
     * Holds the single pending fade-out. It is replaced on each new card so the earlier one can be
     * removed.
     */
    private var hideRunnable: Runnable? = null

    class GoodsComponent(val liveGoodsView: LiveGoodsView) : BaseComponent() {
        override fun onInit(liveContext: LiveContext?) {
            super.onInit(liveContext)
            chatService.addEventHandler(object : SampleChatEventHandler() {
                override fun onCustomMessageReceived(customEvent: CustomMessageEvent?) {
                    val type = object : TypeToken<Response<Goods>>() {}.type
                    // A payload that Response.parse cannot read yields null and the message is
                    // dropped. Codes other than 6003 are ignored.
                    val rawResponse = Response.parse(customEvent?.data) ?: return
                    val code = rawResponse.code
                    when (code) {
                        // message carrying a goods card
                        6003 -> {
                            // The data is parsed a second time with the generic type so that
                            // response.data is typed as Goods.
                            val response = Gson().fromJson<Response<Goods>>(customEvent?.data, type)
                            liveGoodsView.setGoods(response.data)
                        }
                    }
                }
            })
        }
    }

    override fun getComponent(): IComponent {
        return component
    }

    init {
        inflate(context, R.layout.live_goods, this)
    }

    private fun setGoods(goods: Goods?) {
        if (goods == null) {
            return
        }
        // Stops any running fade before visibility and alpha are reset, so the reset is what
        // remains on screen.
        animate().cancel()
        visibility = View.VISIBLE
        alpha = 1f
        Glide.with(this).load(goods.item_img).into(findViewById<ImageView>(R.id.img))
        findViewById<TextView>(R.id.title_tv).text = goods.item_name
        findViewById<TextView>(R.id.price_tv).text = goods.sales_price
        // Removes the previous timer so the hide delay restarts. A card at 0 s and another at 10 s
        // hide starting at 25 s, not at 15 s.
        removeCallbacks(hideRunnable)
        hideRunnable = Runnable {
            animate().alpha(0f).setDuration(1000).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // INVISIBLE keeps the view's layout space while hiding it.
                    visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}
            })
                    .start()

        }
        postDelayed(hideRunnable, 15000)

        // The click listener is set only for audience users. It is replaced on each card, so a tap
        // opens the latest goods URL.
        if (LiveSdk.user.role == LivePrototype.Role.AUDIENCE) {
            setOnClickListener { LiveSdk.showWeb(goods.web_url) }
        }
    }
}
