/*
 * Builds a label-and-input row from the view_from layout and the HaiMaFrom attribute set. It
 * applies only part of those attributes: star visibility, label, hint, the down arrow, read-only
 * mode and phone input. The constructor reads the attributes into fields, and setViewAttrs applies
 * them once. Text colour, size, length limit and toast attributes are not read, so the layout's
 * own values stay.
 */
package com.fennoto.haima.widget.from

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fennoto.haima.R
import kotlin.properties.Delegates

class HaiMaFromRight : LinearLayout {

    companion object {
        //是否显示红*
        const val DEFAULT_START_SHOW = 0

        //左侧文字
        const val DEFAULT_LEFT_TEXT = ""

        //右侧文字
        const val DEFAULT_RIGHT_TEXT = "请输入"

        //是否显示右侧箭头
        const val DEFAULT_SHOW_DOWN = 0

        //右侧是否可输入
        const val DEFAULT_RIGHT_INPUT = true

        //右侧输入的类型
        const val DEFAULT_RIGHt_INPUT_TYPE = 0
    }
    //是否显示红*
    private var starShow by Delegates.notNull<Int>()
    //左侧文字
    private var leftText: String? = DEFAULT_LEFT_TEXT
    //右侧文字
    private var rightText: String? = DEFAULT_RIGHT_TEXT
    //是否显示右侧箭头
    private var showDown by Delegates.notNull<Int>()
    //右侧是否可输入
    private var rightInput by Delegates.notNull<Boolean>()
    //右侧输入的类型
    private var rightInputType by Delegates.notNull<Int>()

    /**
     * The four notNull delegates are assigned only inside the let block, and setViewAttrs reads
     * them after that block has run.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_from, this, false))
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.HaiMaFrom)

        typedArray?.let {
            starShow = it.getInt(R.styleable.HaiMaFrom_hai_start, DEFAULT_START_SHOW)
            leftText = it.getString(R.styleable.HaiMaFrom_hai_left_text)
            // Unlike leftText, a missing hai_right_text falls back to the default, so the hint is
            // never null.
            rightText = it.getString(R.styleable.HaiMaFrom_hai_right_text) ?: DEFAULT_RIGHT_TEXT
            showDown = it.getInt(R.styleable.HaiMaFrom_hai_show_down, DEFAULT_SHOW_DOWN)
            rightInput = it.getBoolean(R.styleable.HaiMaFrom_hai_input, DEFAULT_RIGHT_INPUT)
            rightInputType = it.getInt(R.styleable.HaiMaFrom_hai_input_type, DEFAULT_RIGHt_INPUT_TYPE)
            it.recycle()
        }
        setViewAttrs()
    }

    private fun setViewAttrs() {

        // A value of 0 or any unlisted value keeps the star as the layout defines it.
        when (starShow) {
            1 -> findViewById<TextView>(R.id.tv_star).visibility = View.INVISIBLE
            2 -> findViewById<TextView>(R.id.tv_star).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_left).text = leftText
        // hai_right_text serves as the hint here; hint_text is not read by this class.
        findViewById<EditText>(R.id.et_right).hint = rightText

        // Only a value of 1 adds the arrow; every other value, including 2, leaves the layout's
        // drawables.
        if (showDown == 1) findViewById<EditText>(R.id.et_right).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.haima_down_999, 0)

        // This only disables input, and no method here turns it back on.
        if (!rightInput) {
            findViewById<EditText>(R.id.et_right).isFocusable = false
            findViewById<EditText>(R.id.et_right).isCursorVisible = false
            findViewById<EditText>(R.id.et_right).setTextIsSelectable(false)
        }

        // Value 1 caps input at 11 characters with a phone keyboard, and every other value keeps
        // the layout's input settings.
        if (rightInputType == 1) {
            findViewById<EditText>(R.id.et_right).filters = arrayOf(InputFilter.LengthFilter(11))
            findViewById<EditText>(R.id.et_right).inputType = InputType.TYPE_CLASS_PHONE
        }

    }

    /**
     * Replaces the input's current text.
     */
    fun setText(text: String) {
        findViewById<EditText>(R.id.et_right).setText(text)
    }

    /**
     * Trimmed, so surrounding spaces are dropped from the returned value only.
     */
    fun getText(): String {
        return findViewById<EditText>(R.id.et_right).text.toString().trim()
    }
    /**
     * Exposes the EditText for listeners or further configuration.
     */
    fun getRightView():EditText{
        return findViewById(R.id.et_right)
    }
}
