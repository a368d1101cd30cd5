/*
 * A custom View draws a ring of small white bars rotated around a fixed point. It first draws a
 * translucent background track, then an opaque highlighted run that grows by one bar every 50 ms
 * through a Handler message loop. Each onDraw schedules the next message while index is at most
 * max, so drawing and the handler alternate until the highlight passes max. Geometry is set once
 * in init from dp sizes and the screen width.
 */
package com.fennoto.haima.ui.mine.growth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.helper.getScreenWidth

class GrowthView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private lateinit var paintBg: Paint
    private lateinit var paintTop: Paint
    private var widthCenter = 0f
    private var index = 0
    // Advances the highlighted tick count and redraws, driving the fill animation
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            this@GrowthView2.index++
            invalidate()
        }
    }
    /**
     * With max 40, the draw at index 40 still schedules a step, so the animation stops after index
     * reaches 41.
     */
    private var max = 40

    private var top = 0f
    private var bottom = 0f
    private var left = 0f
    private var right = 0f
    private var heightLeft = 0f
    private var heightCenter = 0f
    private var lineNum = 0
    private var degrees = 0f
    private var translate = 0f

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        paintBg = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            alpha = 120
            style = Paint.Style.FILL
        }
        paintTop = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        widthCenter = getScreenWidth().toFloat() / 2
        // The bar is 2 dp tall, centred two thirds down a 250 dp height; at 2 px per dp, top is
        // 331.3 and bottom is 335.3.
        top = dp2px(250) / 3f * 2 - dp2px(1)
        bottom = dp2px(250) / 3f * 2 + dp2px(1)
        left = dp2px(33).toFloat()
        right = dp2px(53).toFloat()
        heightLeft = dp2px(30).toFloat()
        heightCenter = dp2px(250) / 3f
        // Picks the bar count, angle and shift per App.appDp2Px; because 0..lineNum is inclusive,
        // 46 or 48 bars are drawn.
        if (App.appDp2Px == 2) {
            lineNum = 45
            degrees = 4.2f
            translate = 10.5f
        } else {
            lineNum = 47
            degrees = 3.7f
            translate = 16.9f
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // Background ticks around the arc
        canvas.save()
        // Each rotate and translate builds on the previous one, and save/restore keeps them out of
        // the highlight pass.
        for (i in 0..lineNum) {
            canvas.drawRect(left, top, right, bottom, paintBg)
            canvas.rotate(degrees, widthCenter, heightCenter)
            canvas.translate(translate, 0f)
        }
        canvas.restore()

        // Highlighted ticks; the last one is drawn longer
        canvas.save()

        for (i in 0 until index) {
            if (i == index - 1) {
                // Starting at heightLeft (30 dp) instead of left (33 dp) makes the leading bar 3
                // dp longer.
                canvas.drawRect(heightLeft, top, right, bottom, paintTop)
            } else {
                canvas.drawRect(left, top, right, bottom, paintTop)
            }
            canvas.rotate(degrees, widthCenter, heightCenter)
            canvas.translate(translate, 0f)
        }
        canvas.restore()
        if (index <= max) {
            handler.sendEmptyMessageDelayed(0, 50)
        }

    }

    fun setMax(max: Int) {
        this.max = max
    }
}
