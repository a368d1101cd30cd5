/*
 * Draws the 27 labels in equal bands down the view's height, and the one at index choose gets a
 * highlight colour and bold. onTouchEvent maps the finger's y to a band. It updates choose and
 * tells the listener only when the band changes, then clears choose on release or cancel.
 */
package lbj.mvvm.widget.side

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical A-Z (and #) index. Touching or sliding over it reports the letter under the finger;
 * lifting the finger reports "".
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private var choose = -1
    private var listener: OnTouchingLetterChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) Color.parseColor("#FF1496D9") else Color.parseColor("#FF666666")
            paint.typeface = if (i == choose) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // ascent is negative, so this centres the glyphs in their band. With cell 20, ascent
            // -10 and descent 3, the baseline sits 13.5 into the band and the glyphs span 3.5 to
            // 16.5, centred on 10.
            canvas.drawText(letter, width / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.onTouchingLetterChanged("")
            }
            else -> {
                // With height 540 and y 100 this gives 100/540*27 = 5, so "F". toInt truncates
                // toward zero, so a y slightly above the top still gives 0, while a y at or past
                // the bottom gives 27 or more and is ignored.
                val index = (event.y / height * letters.size).toInt()
                if (index != choose && index in letters.indices) {
                    choose = index
                    listener?.onTouchingLetterChanged(letters[index])
                }
            }
        }
        invalidate()
        return true
    }
}
