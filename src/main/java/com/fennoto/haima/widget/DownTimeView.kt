/*
 * Countdown on a code button. startTime sets 60 seconds, disables the button and schedules a
 * message; each handled message takes one second off and schedules the next, until the button is
 * restored. As a lifecycle observer, the view drops pending messages on ON_STOP.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fennoto.haima.R

/**
 * @desc : 倒计时
 */
class DownTimeView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), LifecycleObserver {
    private val DEFAULT_TIME = 60

    private var time = 0

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_down_time, this, false))
    }

    private fun delayedSend() {
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    fun startTime() {
        time = DEFAULT_TIME
        findViewById<TextView>(R.id.tv_code).text = "${time}s"
        delayedSend()
        findViewById<TextView>(R.id.tv_code).isEnabled = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * From 60, the first message shows 59s; the sixtieth brings time to 0, resets the text and
     * enables the button.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            time--
            if (time > 0) {
                findViewById<TextView>(R.id.tv_code)?.text = "${time}s"
                delayedSend()
            } else {
                findViewById<TextView>(R.id.tv_code)?.text = ("获取验证码")
                findViewById<TextView>(R.id.tv_code)?.isEnabled = (true)
            }
        }

    }

    /**
     * Gives callers the code TextView to attach their click handling to; it is disabled while
     * counting.
     */
    val clickView: TextView get() {
        return findViewById(R.id.tv_code)
    }
}
