/*
 * Builds a form row with a star marker, a title and a content EditText, configured from
 * HaiMaFromDown attributes. The constructor reads the attributes into private fields, and
 * setViewAttrs applies them once. With the default hai_down_input_type of 0 the content is
 * read-only, so text usually arrives through setText or the EditText returned by getDownView.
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

class HaiMaFromDown : LinearLayout {

    /**
     * These constants are the fallbacks for the getInt reads; absent title or content attributes
     * leave those fields null.
     */
    companion object {
        //是否显示红*
        const val DEFAULT_START = 0
        //标题
        const val DEFAULT_TITLE = ""
        //内容
        const val DEFAULT_CONTENT = ""
        //内容的属性
        const val DEFAULT_CONTENT_IMG = 0
        //输入属性
        const val DEFAULT_INPUT_TYPE = 0
    }
    //是否显示红*
    private var star: Int = 0
    //标题
    private var title: String? = null
    //内容
    private var content: String? = null
    //内容的属性
    private var contentImg: Int = 0
    //输入属性
    private var inputType: Int = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is added before setViewAttrs so that its findViewById calls can find the
        // children.
        addView(LayoutInflater.from(context).inflate(R.layout.view_from_down, this, false))
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.HaiMaFromDown)

        typedArray?.let {
            star = it.getInt(R.styleable.HaiMaFromDown_hai_down_start, DEFAULT_START)
            title = it.getString(R.styleable.HaiMaFromDown_hai_down_title)
            content = it.getString(R.styleable.HaiMaFromDown_hai_down_content)
            contentImg = it.getInt(R.styleable.HaiMaFromDown_hai_down_type, DEFAULT_CONTENT_IMG)
            inputType = it.getInt(R.styleable.HaiMaFromDown_hai_down_input_type, DEFAULT_INPUT_TYPE)
            // Recycled only after every attribute has been read into a field.
            it.recycle()
        }

        setViewAttrs()
    }

    /**
     * Unlike the plain input row, a star value of 0 here explicitly sets VISIBLE.
     */
    private fun setViewAttrs() {
        when (star) {
            0 -> findViewById<TextView>(R.id.tv_star).visibility = View.VISIBLE
            1 -> findViewById<TextView>(R.id.tv_star).visibility = View.INVISIBLE
            2 -> findViewById<TextView>(R.id.tv_star).visibility = View.GONE
        }
        // A null title or content shows as empty text.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<EditText>(R.id.et_content).setText(content)

        // Only value 3 shows the down arrow. Values 0, 1, 2 and 4 clear all four compound
        // drawables, and any other value keeps the layout's drawables.
        when (contentImg) {
            0, 1, 2 -> findViewById<EditText>(R.id.et_content).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            3 -> findViewById<EditText>(R.id.et_content).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.haima_down_999,
                0
            )
            4 -> findViewById<EditText>(R.id.et_content).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        // Value 0, the default, makes the field read-only, and 1 or any unlisted value keeps the
        // layout's input settings. Value 2 switches to numeric input, and 3 caps input at 11
        // characters with a phone keyboard.
        when (inputType) {
            0 -> {
                findViewById<EditText>(R.id.et_content).isFocusable = false
                findViewById<EditText>(R.id.et_content).isCursorVisible = false
                findViewById<EditText>(R.id.et_content).setTextIsSelectable(false)
            }
            2 -> findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
            3 -> {
                findViewById<EditText>(R.id.et_content).filters =
                    arrayOf(InputFilter.LengthFilter(11))
                findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_PHONE
            }
        }
    }

    /**
     * Replaces the content; unlike the other rows' setter, this one takes no null.
     */
    fun setText(text: String) {
        findViewById<EditText>(R.id.et_content).setText(text)
    }

    /**
     * Trimmed, so surrounding spaces are dropped from the returned value only.
     */
    fun getText(): String {
        return findViewById<EditText>(R.id.et_content).text.toString().trim()
    }

    /**
     * Exposes the EditText so callers can attach click or text listeners.
     */
    fun getDownView():EditText{
        return findViewById(R.id.et_content)
    }
}
