/*
 * Shows queued one-line messages one at a time in a single white, vertically centred TextView.
 * addItem appends to a FIFO queue and calls showNext only when the view is not visible. showNext
 * polls one item, shows its text and posts itself again after 3000 ms, hiding the view once the
 * queue is empty. Visibility thus doubles as the flag that a display chain is already running.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import java.util.LinkedList

/**
 * The fly bar above the message list: system texts and high-level entrants, one after another,
 * each for 3 s; hidden while there is none.
 */
class FlyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class FlyItem {
        private var content: CharSequence? = null
        private var name: String? = null
        private var level = 0

        fun setContent(content: CharSequence?) {
            this.content = content
        }

        fun setName(name: String) {
            this.name = name
        }

        fun setLevel(level: Int) {
            this.level = level
        }

        /**
         * Content, when set, wins over name and level. Without content, level 5 and name "A" give
         * "Lv.5 A 来了", and an unset name prints as "null".
         */
        fun text(): CharSequence = content ?: "Lv.$level $name 来了"
    }

    private val queue = LinkedList<FlyItem>()
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Starting invisible lets the first addItem start the display chain.
        visibility = INVISIBLE
    }

    fun addItem(item: FlyItem) {
        queue.add(item)
        // While the view is visible, a pending showNext will poll this item later, so a second
        // chain is not started.
        if (visibility != VISIBLE) showNext()
    }

    private fun showNext() {
        val item = queue.poll()
        if (item == null) {
            visibility = INVISIBLE
            return
        }
        textView.text = item.text()
        visibility = VISIBLE
        // Each shown item schedules the next poll. The chain stops only when a poll finds the
        // queue empty and hides the view.
        postDelayed({ showNext() }, 3000)
    }
}
