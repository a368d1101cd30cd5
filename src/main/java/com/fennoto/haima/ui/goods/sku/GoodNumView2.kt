/*
 * A quantity stepper view that inflates a layout with minus and plus areas and a number label.
 * Clicks keep the count between 1 and max and send each change to an optional listener. All
 * redrawing goes through setBg, which updates the label text and arrow enablement. Inflation in
 * init must come before listener setup and setBg, since both use the lateinit views. Clicking plus
 * at the bound is silently ignored.
 */
package com.fennoto.haima.ui.goods.sku

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R

class GoodNumView2(private val mContext: Context, attrs: AttributeSet?) : LinearLayout(mContext, attrs) {
    private lateinit var rlDown: View
    private lateinit var rlUp: View
    private lateinit var ivDown: ImageView
    private lateinit var ivUp: ImageView
    private lateinit var tvNum: TextView
    private var max = 99
    var mSelectNum = 1
    private var listener: OnNumListener? = null

    private fun setListener() {
        rlDown.setOnClickListener {
            if (mSelectNum > 1) {
                mSelectNum--
                setBg()
                listener?.onNumChange(mSelectNum)
            }
        }
        rlUp.setOnClickListener {
            // When the count already equals max, the click does nothing and gives no feedback.
            if (mSelectNum < max) {
                mSelectNum++
                setBg()
                listener?.onNumChange(mSelectNum)
            }
        }
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.common_view_good_num2, this)
        ivDown = findViewById<View>(R.id.iv_down) as ImageView
        ivUp = findViewById<View>(R.id.iv_up) as ImageView
        tvNum = findViewById<View>(R.id.tv_num) as TextView
        rlDown = findViewById<View>(R.id.rl_down)
        rlUp = findViewById<View>(R.id.rl_up)
    }

    private fun setBg() {
        tvNum.text = mSelectNum.toString()
        // mark counts the blocked directions. Only when both arrows are disabled, for example max
        // 1 with count 1, does the label turn grey.
        var mark = 0
        if (mSelectNum > 1) {
            ivDown.isEnabled = true
        } else {
            mark++
            ivDown.isEnabled = false
        }
        if (mSelectNum < max) {
            ivUp.isEnabled = true
        } else {
            mark++
            ivUp.isEnabled = false
        }
        if (mark == 2) {
            tvNum.setTextColor(Color.parseColor("#d1d1d1"))
        } else {
            tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.haima_black))
        }
    }

    fun setMax(max: Int) {
        this.max = max
        // Changing max always resets the count to 1, whatever it was before. For example, count 4
        // with setMax(10) becomes 1. The listener is not called.
        mSelectNum = 1
        setBg()
    }

    /**
     * Sets the count with no range check and no listener call.
     */
    fun setCurrentNum(num: Int) {
        mSelectNum = num
        setBg()
    }

    fun setListener(listener: OnNumListener) {
        this.listener = listener
    }

    interface OnNumListener {
        fun onNumChange(num: Int)
    }

    /**
     * Returning false lets the child click areas receive touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    init {
        init()
        setListener()
        setBg()
    }
}
