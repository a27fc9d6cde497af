/*
 * Shows elapsed live time as mm:ss once LIVE_STARTED arrives. The calendar is zeroed in init and
 * then advanced by the seconds since the room's start_time. After that, a Timer adds one second on
 * each tick and posts the formatted value to the UI thread. The timer is cancelled when the
 * activity finishes.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.Event
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class LiveTimerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) ,ComponentHolder{

    private val component :TimerComponent = TimerComponent()
    private val timer :Timer = Timer()
    private val calendar :Calendar = Calendar.getInstance(Locale.getDefault())
    private var timerText :TextView ?= null

    init {

        inflate(context, R.layout.live_timer_view, this)

        timerText = findViewById(R.id.timer)

        calendar.set(0, 0, 0, 0, 0, 0)
    }

    override fun getComponent(): IComponent {

        return component
    }

    inner class TimerComponent :BaseComponent(){

        override fun onActivityFinish() {
            super.onActivityFinish()

            timer.cancel()
            timer.purge()
        }

        override fun onEvent(action: String?, vararg params: Any) {

            if(Event.LIVE_STARTED.name.equals(action)){

                val startTime = LiveSdk.room.start_time

                if(!startTime.isNullOrBlank()){

                    val nowSeconds = System.currentTimeMillis() / 1000

                    // start_time is read as epoch seconds, and toLong throws on non-numeric text.
                    // Example: a start 125 s ago sets the calendar to 02:05, then the first tick,
                    // which runs with no delay, shows 02:06.
                    calendar.add(Calendar.SECOND, (nowSeconds - startTime!!.toLong()).toInt())
                }

                timer.scheduleAtFixedRate(object :TimerTask(){

                    override fun run() {

                        calendar.add(Calendar.SECOND, 1)
                        val time = calendar.time

                        // Only minutes and seconds are formatted, so hours wrap: 3725 s elapsed
                        // shows as 02:05.
                        timerText!!.post { if(null != timerText) timerText!!.text = SimpleDateFormat("mm:ss", Locale.getDefault()).format(time) }
                    }
                }, 0, 1000)
            }
        }
    }
}
