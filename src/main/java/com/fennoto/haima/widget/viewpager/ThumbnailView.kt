package com.fennoto.haima.widget.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The cut frame laid over the thumbnail strip: two handles that the user drags. leftInterval and
 * rightInterval are their x positions in pixels (0 and the view's width at first); outside them
 * the strip is shaded. The strip shows [SLOTS] thumbnails a width, and the handles stay at least
 * minInterval thumbnails apart.
 */
class ThumbnailView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnScrollBorderListener {
        fun OnScrollBorder(leftX: Float, rightX: Float)
        fun onScrollStateChange()
    }

    companion object {
        const val SLOTS = 15
    }

    var minInterval = 0
    var leftInterval = 0f
        private set
    var rightInterval = -1f
        get() = if (field < 0f) measuredWidth.toFloat() else field // measured before the strip beside it is laid out
        private set

    private var listener: OnScrollBorderListener? = null
    private val density = resources.displayMetrics.density
    private val handleWidth = 12 * density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }
    private val shadePaint = Paint().apply { color = Color.parseColor("#99000000") }

    /** 0: none, 1: left handle, 2: right handle. */
    private var dragging = 0

    fun setOnScrollBorderListener(listener: OnScrollBorderListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (rightInterval < 0f || rightInterval > w) rightInterval = w.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, leftInterval, h, shadePaint)
        canvas.drawRect(rightInterval, 0f, width.toFloat(), h, shadePaint)
        canvas.drawRect(leftInterval, 0f, leftInterval + handleWidth, h, framePaint)
        canvas.drawRect(rightInterval - handleWidth, 0f, rightInterval, h, framePaint)
        val line = 2 * density
        canvas.drawRect(leftInterval, 0f, rightInterval, line, framePaint)
        canvas.drawRect(leftInterval, h - line, rightInterval, h, framePaint)
    }

    /** Touches away from the handles fall through to the strip below. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val minGap = minInterval * width / SLOTS.toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = 2 * handleWidth
                dragging = when {
                    abs(event.x - leftInterval) <= reach && abs(event.x - leftInterval) <= abs(event.x - rightInterval) -> 1
                    abs(event.x - rightInterval) <= reach -> 2
                    else -> 0
                }
                if (dragging == 0) return false
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onScrollStateChange()
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == 1) leftInterval = event.x.coerceIn(0f, maxOf(0f, rightInterval - minGap))
                if (dragging == 2) rightInterval = event.x.coerceIn(minOf(width.toFloat(), leftInterval + minGap), width.toFloat())
                invalidate()
                listener?.OnScrollBorder(leftInterval, rightInterval)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = 0
                listener?.onScrollStateChange()
            }
        }
        return true
    }
}
