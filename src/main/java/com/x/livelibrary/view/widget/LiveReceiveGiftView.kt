/*
 * Shows gifts received in a live room as two stacked gift rows, with an SVGA animation on top.
 * Gifts arrive as chat custom messages or as SEND_GIFT events, and addGift splits each one into
 * single-unit copies. The copies go into pendingGifts and, when the catalogue marks that gift
 * dynamic, into animationQueue. Two tasks on displayTimer take from pendingGifts only while a row
 * is free or already holds that gift, merge repeats into a count, and bind the result on the UI
 * thread. Animations play one at a time, and svgaImg.tag is 1 while one is running.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.aliyun.roompaas.chat.SampleChatEventHandler
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent
import com.aliyun.roompaas.uibase.util.AppUtil
import com.aliyun.standard.liveroom.lib.LiveContext
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.model.Gift
import com.x.livelibrary.model.ReceivedGift
import com.x.livelibrary.model.Response
import app.network.live.data.api.Api
import app.network.live.data.api.ApiCallback

import g.h0.a.c
import g.h0.a.e_2

import java.io.File
import java.net.URL
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

class LiveReceiveGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr),
    ComponentHolder {

    /**
     * Created before the init blocks run; the constructor only stores the view, and its children
     * are reached later through liveView.
     */
    private val component = Component(this)

    class Component(val liveView: LiveReceiveGiftView) : BaseComponent() {

        // Written by addGift and read on the timer thread, so each access locks on the list
        // itself.
        private val pendingGifts = LinkedList<ReceivedGift>()
        // Gifts already bound to a row, kept so that a repeat can be merged into them; only the
        // display tasks touch this list, and both run on displayTimer's single thread, so they
        // never overlap.
        private val shownGifts = ArrayList<ReceivedGift>()
        private val displayTimer = Timer()
        private val spareTimer = Timer()

        // Catalogue from the gift-list request; until it arrives, queueAnimation finds no match
        // and no animation plays.
        private val allGifts = ArrayList<Gift>()

        /**
         * 动画播放队列
         */
        private val animationQueue = LinkedList<Gift>()

        // Cancelling stops both display tasks, so no more binds are posted to a finished view.
        override fun onActivityFinish() {
            super.onActivityFinish()
            displayTimer.cancel()
            displayTimer.purge()
            spareTimer.cancel()
            spareTimer.purge()
        }

        override fun onEvent(action: String?, vararg args: Any?) {
            when (action) {
                Event.GIFT_BTN_SHOW.name, Event.EXCHANGE_SHOW.name, Event.KEYBOARD_SHOW.name -> {
                    // Example: a screen 1800 px high gives 1000, and the animation is shifted up
                    // by 500 while the panel or keyboard is open.
                    val height = (AppUtil.getScreenHeight() / 1.8F).toInt()
                    liveView.bottomPadding.layoutParams.height = height
                    liveView.svgaImg.setPadding(0, -height / 2, 0, 0)
                    liveView.svgaImg.requestLayout()
                }
                // The padding view gets the same height as in the show branch; only the
                // animation's negative top padding is cleared.
                Event.GIFT_LIST_GONE.name, Event.EXCHANGE_GONE.name, Event.KEYBOARD_HIDE.name -> {
                    liveView.svgaImg.setPadding(0, 0, 0, 0)
                    liveView.bottomPadding.layoutParams.height =
                        (AppUtil.getScreenHeight() / 1.8F).toInt()
                    liveView.svgaImg.requestLayout()
                }
                Event.SEND_GIFT.name -> {
                    // args[0] must be the gift JSON string; a bad cast or bad JSON throws here,
                    // outside addGift's try.
                    addGift(Gson().fromJson(args[0] as String, ReceivedGift::class.java))
                }
            }
        }

        override fun onInit(liveContext: LiveContext?) {
            super.onInit(liveContext)
            (if (LiveSdk.isAnchor()) Api.instance.getService().anchorGiftList() else Api.instance.getService().audienceGiftList())
                .enqueue(ApiCallback<ArrayList<Gift>>({
                    // Anchor and audience use different list requests; a successful result is
                    // appended to the catalogue.
                    allGifts.addAll(it)
                }))
            chatService.addEventHandler(object : SampleChatEventHandler() {
                override fun onCustomMessageReceived(customEvent: CustomMessageEvent?) {
                    try {
                        // The payload is expected as Response<ReceivedGift>; any parse or handling
                        // failure is printed and the message is dropped.
                        val response: Response<ReceivedGift> =
                            Gson().fromJson(customEvent?.data, object : TypeToken<Response<ReceivedGift>>() {}.type)

                        val gift = response.data
                        when {
                            LiveSdk.user.role == LivePrototype.Role.AUDIENCE -> {
                                if (LiveSdk.isOwnChatId(gift?.sendUser?.id)) {
                                    //观众不显示自己刚刚发出的礼物
                                    return
                                }
                                addGift(gift)
                            }
                            else -> addGift(gift)
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            })
            // The second task starts 250 ms later with the same 500 ms period, so the queue is
            // checked at 0, 250, 500, 750 ms and so on.
            displayTimer.schedule(createDisplayTask(), 0, 500)
            displayTimer.schedule(createDisplayTask(), 250, 500)
        }

        // Only a catalogue entry with the same id and dynamic == 1 triggers an animation; other
        // gifts appear in a row only.
        private fun queueAnimation(gift: ReceivedGift) {
             allGifts.firstOrNull {
                 it.id == gift.gift.id && it.dynamic == 1
             }?.run {
                animationQueue.add(this)
                playAnimation()
            }
        }

        private fun createDisplayTask(): TimerTask {
            return object : TimerTask() {
                override fun run() {
                    // Peeking first leaves the gift queued while both rows are busy. The poll
                    // below gets the same head, because only this thread removes items and addGift
                    // appends at the tail.
                    var gift = synchronized(pendingGifts) { pendingGifts.peek() }
                    if (gift == null || !liveView.containsGift(gift)) return
                    synchronized(pendingGifts) {
                        gift = pendingGifts.poll()
                    }
                    //找到已存在的礼物信息
                    val shownGift = shownGifts.firstOrNull {
                        it == gift
                    }
                    if (shownGift == null) {
                        shownGifts.add(gift!!)
                    } else {
                        val timeDif = gift!!.time - shownGift.time
                        // Example: an entry shown at 10000 ms and a repeat at 11500 ms differ by
                        // 1500, so the count rises; a repeat at 13000 ms resets it to 1.
                        if (timeDif < 2000) {
                            //2秒内的同礼物累加数量，否则重置为1
                            shownGift.count += 1
                        } else {
                            shownGift.count = 1
                        }
                        shownGift.time = gift!!.time
                        // The stored instance is bound, so the row keeps the object that later
                        // repeats match and update.
                        gift = shownGift
                    }
                    // Timer tasks run off the main thread, so the view change is posted.
                    liveView.post {
                        liveView.bindGiftToView(gift!!)
                    }
                }
            }
        }

        private fun addGift(gift: ReceivedGift?) {
            if (gift == null) return
            try {
                // A count of 3 makes three copies with count 1, each with its own timestamp, so
                // the row counts up and an animation is queued three times; a count of 0 or less
                // adds nothing.
                repeat(gift.count) {
                    val clone = gift.copy(
                        sendUser = gift.sendUser,
                        gift = gift.gift,
                        time = System.currentTimeMillis(),
                        count = 1
                    )
                    synchronized(pendingGifts) { pendingGifts.offer(clone) }
                    runCatching { queueAnimation(clone) }.onFailure { it.printStackTrace() }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        private fun playAnimation() {
            if (activity.isDestroyed) return
            // A value of 1 means an animation is running; queued gifts wait until the callback
            // below calls this again.
            if (liveView.svgaImg.tag == 1) return
            val gift = animationQueue.poll()
            if (gift != null) {
                // Set before the asynchronous load, so a second call in the meantime returns
                // early; onError puts it back to 0.
                liveView.svgaImg.tag = 1
                SVGAParser.i.d()
                    .z(URL(gift.animation), object : SVGAParser.c {
                        override fun onError() {
                            liveView.svgaImg.tag = 0
                        }

                        override fun a(videoItem: SVGAVideoEntity) {
                            liveView.svgaImg.setImageDrawable(
                                e_2(videoItem)
                            )
                            liveView.svgaImg.y()
                        }
                    }, PreloadListener())

                liveView.svgaImg.setCallback(object : c {
                    override fun a(step: Int, progress: Double) {

                    }

                    override fun b() {

                    }

                    // Clears the busy flag and calls playAnimation again, so the next queued gift
                    // plays.
                    override fun c() {
                        liveView.svgaImg.tag = 0
                        liveView.svgaImg.F(true)
                        playAnimation()
                    }

                    override fun onPause() {

                    }

                })
            }
        }

        class PreloadListener : SVGAParser.d_2 {
            override fun a(files: List<File>) {}

        }
    }

    /**
     * Must stay above the findViewById initializers, because Kotlin runs initializers and init
     * blocks in declaration order and the layout is inflated here.
     */
    init {
        SVGAParser.i.d().E(context)
        inflate(context, R.layout.live_receive_gift, this)
    }

    val svgaImg: SVGAImageView = findViewById(R.id.svga)

    private val giftViews = ArrayList<LiveShowGiftView>()

    private val giftContainer: LinearLayout = findViewById(R.id.receive_gift_container)
    private val bottomPadding: View = findViewById(R.id.bottom_padding)

    /**
     * The two rows created here allow at most two different gifts on screen at once.
     */
    init {
        clipChildren = false
        bottomPadding.post {
            bottomPadding.layoutParams.height = (AppUtil.getScreenHeight() / 1.8F).toInt()
        }
        giftViews.apply {
            add(LiveShowGiftView(context))
            add(LiveShowGiftView(context))
        }.forEach {
            giftContainer.addView(it)
        }
    }

    /**
     * True when some row is empty or already shows an equal gift; otherwise the display task
     * leaves the gift queued.
     */
    private fun containsGift(gift: ReceivedGift): Boolean {
        return giftViews.any { it.mReceivedGift == null || it.mReceivedGift == gift }
    }

    private fun bindGiftToView(gift: ReceivedGift) {
        // Uses the same test as containsGift, and lastOrNull tries the second row first.
        val giftView =
            giftViews.lastOrNull { it.mReceivedGift == null || it.mReceivedGift == gift }
        giftView?.apply {
            mReceivedGift = gift
        }
    }

    override fun getComponent(): IComponent {
        return component
    }
}
