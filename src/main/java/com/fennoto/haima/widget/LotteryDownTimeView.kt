/*
 * Draws a fixed-size circular countdown: a pale disc, a gradient pie swept clockwise from twelve
 * o'clock as seconds pass, an inner disc that hides all but a 3dp rim of that pie, and the
 * remaining seconds with an "s" unit in the centre. start sets the total and queues a handler
 * message for one second later. Each message decrements the count, recomputes the sweep angle,
 * redraws and queues the next message. When the count is already zero the view hides itself and
 * fires the cancel listener, while stop only removes the pending message and freezes the display.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.sp2px

class LotteryDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
        LifecycleObserver {

    private var listener: OnCancelListener? = null

    /** 圆形背景色 */
    private val bgColor = Color.parseColor("#FFCCEAF7")

    /** 颜色渐变 */
    private val progressColor = intArrayOf(Color.parseColor("#FF84D2FF"), Color.parseColor("#FF65E9FD"), Color.parseColor("#FFD3F9FF"))

    /** 圆弧扫过的角度 */
    private var startAgree = 0f

    /** 拿到圆形直径 */
    private val mViewWidth = 56.dp2px()
    private val mHalfViewWidth = mViewWidth / 2

    /** 是否在时间计算中 */
    private var isStart = false

    /** 总时间 */
    private var maxTime = 60

    /** 当前倒计时 */
    private var currentTime = 60


    /**
     * 背景
     */
    private val mBgPaint: Paint by lazy {
        Paint().apply {
            color = bgColor
            isAntiAlias = true
        }
    }

    /**
     * 随着时间的变化进度的画笔
     */
    private val mProgressPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true

            // Centred on the view; with null positions the three colours are spread evenly around
            // the full turn.
            shader = SweepGradient(
                    mHalfViewWidth.toFloat(),
                    mHalfViewWidth.toFloat(),
                    progressColor,
                    null)
        }
    }

    /**
     * 时间paint
     */
    private val timePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = 16.sp2px().toFloat()
            color = Color.parseColor("#FF1496D9")
        }
    }
    private val secondPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = 13.sp2px().toFloat()
            color = Color.parseColor("#FF1496D9")
        }
    }


    fun start(currentTime: Int) {
        this.maxTime = currentTime
        this.currentTime = currentTime
        this.isStart = true

        // maxTime and currentTime both hold the argument at this point, so this evaluates to 0 and
        // the arc begins empty.
        startAgree = (currentTime - this.currentTime).toFloat() / currentTime * 360

        invalidate()

        // Queues only the first tick and leaves any message already queued in place.
        handler.sendEmptyMessageDelayed(0, 1000)
    }


    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The tick that finds zero ends the countdown instead of decrementing, so with
            // start(3) the arc is full after three seconds and the view hides one second later.
            if (currentTime > 0) {
                currentTime--

                // 计算角度
                startAgree = (maxTime - currentTime).toFloat() / maxTime * 360

                invalidate()

                sendEmptyMessageDelayed(0, 1000)
            } else {
                isStart = false
                visibility = View.GONE
                listener?.onCancelView()
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Always a 56dp square, whatever the parent's constraints.
        setMeasuredDimension(mViewWidth, mViewWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // The pie covers the outer disc, the inner disc then covers the pie's centre and leaves a
        // ring, and the text goes on top.
        drawBg(canvas)
        drawProgress(canvas)
        drawBg2(canvas)
        drawText(canvas)
    }


    fun stop() {
        // Leaves currentTime, isStart and visibility as they are and does not call the listener.
        handler.removeMessages(0)
    }

    /**
     * 圆弧
     */
    private fun drawProgress(canvas: Canvas) {
        canvas.save()

        // Rotating about the centre moves angle 0 from three o'clock to twelve o'clock.
        canvas.rotate(-90f, mHalfViewWidth.toFloat(), mHalfViewWidth.toFloat())

        // useCenter true draws a wedge; only its outer 3dp remains visible once drawBg2 paints
        // over it.
        canvas.drawArc(0f, 0f, mViewWidth.toFloat(), mViewWidth.toFloat(), 0f, startAgree, true, mProgressPaint)

        canvas.restore()
    }


    /**
     * 背景圆
     */
    private fun drawBg(canvas: Canvas) {
        canvas.drawCircle(
                mHalfViewWidth.toFloat(), mHalfViewWidth.toFloat(), mHalfViewWidth.toFloat(), mBgPaint)
    }

    /**
     * 背景圆
     */
    private fun drawBg2(canvas: Canvas) {
        canvas.drawCircle(
                mHalfViewWidth.toFloat(), mHalfViewWidth.toFloat(), (mHalfViewWidth - 3.dp2px()).toFloat(), mBgPaint)
    }

    /**
     * 剩余时间
     */
    private fun drawText(canvas: Canvas) {
        val fontMetrics: Paint.FontMetrics = timePaint.fontMetrics
        // Baseline offset from the vertical centre that centres timePaint's glyph box; top is
        // negative and bottom positive.
        val distance: Float = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom

        val baseLine = mHalfViewWidth + distance

        val timeStr = currentTime.toString()
        val timeWidth = timePaint.measureText(timeStr)
        val unitWidth = secondPaint.measureText("s")

        // Shifts the number left by half its width plus half the unit's width so the pair sits
        // roughly centred.
        val startX = mHalfViewWidth - (timeWidth / 2) - (unitWidth / 2)
        val startY = baseLine

        canvas.drawText(timeStr, startX, startY, timePaint)

        val startX2 = mHalfViewWidth + (timeWidth / 3)
        val startY2 = baseLine

        canvas.drawText("s", startX2, startY2, secondPaint)
    }


    /**
     * Wraps the lambda in an OnCancelListener and replaces any earlier one.
     */
    fun setListener(block: () -> Unit) {
        setOnCancelListener(object : OnCancelListener {
            override fun onCancelView() {
                block.invoke()
            }
        })
    }


    private fun setOnCancelListener(listener: OnCancelListener?) {
        this.listener = listener
    }

    interface OnCancelListener {
        fun onCancelView()
    }
}
