/*
 * Shows one received-gift banner. Setting mReceivedGift fills in the sender name, gift text,
 * avatar and gift cover, draws the count as image digits and animates the view. The first gift
 * after an empty state slides the view in from the left and then starts a 2.5 s fade. A gift that
 * arrives while one is still showing pulses the count and restarts the fade instead. When a fade
 * ends, clearGift sets the property back to null and hides the view, so the next gift slides in
 * again.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.x.livelibrary.R
import com.x.livelibrary.model.ReceivedGift

class LiveShowGiftView : FrameLayout {

    private val countContainer: LinearLayout
    private val countPrefix: View
    private val nameView: TextView
    private val giftNameView: TextView

    constructor(context: Context) : super(context)

    init {

        inflate(context, R.layout.live_show_gift, this)
        clipChildren = false
        clipToPadding = false

        nameView = findViewById(R.id.name)
        countContainer = findViewById(R.id.count_container)
        countPrefix = findViewById(R.id.count_prefix)
        giftNameView = findViewById(R.id.git_name)

        // Stays hidden until a gift is assigned; clearGift returns it to this state.
        visibility = View.INVISIBLE
    }

    var mReceivedGift: ReceivedGift? = null
        set(value) {

            // Null only clears the stored gift and leaves the view alone, which is how clearGift
            // resets it after hiding the view itself.
            if (null == value) {

                field = null

                return
            }

            nameView.text = value.sendUser.nickname
            giftNameView.text = "送出了" + value.gift.gift_name
            Glide.with(context).load(value.sendUser.avatar).into(findViewById<ImageView>(R.id.avatar))
            Glide.with(context).load(value.gift.gift_cover).into(findViewById<ImageView>(R.id.gift))
            setCount(value.count)
            visibility = View.VISIBLE
            alpha = 1f

            // field still holds the previous gift here, so this picks between pulsing a banner
            // that is already visible and sliding in a new one.
            if (null != field) {

                countContainer.animate().scaleX(1.5f).scaleY(1.5f).setInterpolator(AccelerateInterpolator()).setDuration(150).withEndAction { resetScale(this) }

                fadeOut()

            } else {

                // Starts one full width to the left; before the first layout the width is 0, so
                // the banner just appears in place.
                translationX = -width.toFloat()

                animate().translationX(0f).setDuration(150).setInterpolator(AccelerateInterpolator()).withEndAction { fadeOutAfterSlide(this) }
            }

            field = value
        }

    private fun fadeOutAfterSlide(view: LiveShowGiftView) {

        view.fadeOut()
    }

    private fun resetScale(view: LiveShowGiftView) {

        view.countContainer.scaleX = 1f
        view.countContainer.scaleY = 1f
    }

    private fun fadeOut() {

        animate().alpha(0f).setDuration(2500).setInterpolator(AccelerateInterpolator()).withEndAction { clearGift(this) }
    }

    private fun clearGift(view: LiveShowGiftView) {

        view.mReceivedGift = null
        view.visibility = View.INVISIBLE
    }


    /**
     * Values outside 0..9 fall back to the zero image.
     */
    private fun createDigit(digit: Int): View {

        val image = ImageView(context)

        image.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(26f), SizeUtils.dp2px(36f))

        image.setImageResource(when (digit) {

            0 -> R.mipmap.num_0
            1 -> R.mipmap.num_1
            2 -> R.mipmap.num_2
            3 -> R.mipmap.num_3
            4 -> R.mipmap.num_4
            5 -> R.mipmap.num_5
            6 -> R.mipmap.num_6
            7 -> R.mipmap.num_7
            8 -> R.mipmap.num_8
            9 -> R.mipmap.num_9
            else -> R.mipmap.num_0
        })

        return image
    }

    private fun setCount(count: Int) {

        // Leading zeros are dropped but inner ones are kept: 205 gives hundred 2, decade 0 and
        // units 5, and all three digits are added because each check also tests the higher places.
        // A count of 0 adds nothing and leaves the prefix hidden.
        val thousands = count / 1000
        val hundred = count / 100 % 10
        val decade = count / 10 % 10
        val units = count % 10

        countContainer.removeAllViews()
        countPrefix.visibility = View.GONE

        if (0 != thousands) {

            countContainer.addView(createDigit(thousands))
        }

        if (0 != thousands || 0 != hundred) {

            countContainer.addView(createDigit(hundred))
        }

        if (0 != thousands || 0 != hundred || 0 != decade) {

            countContainer.addView(createDigit(decade))
        }

        if (0 != thousands || 0 != hundred || 0 != decade || 0 != units) {

            countPrefix.visibility = View.VISIBLE

            countContainer.addView(createDigit(units))
        }
    }
}
