/*
 * Builds a form row whose layout holds a star marker, a left label and a right EditText. The
 * constructor reads the HaiMaFrom styleable attributes into private fields, and setViewAttrs then
 * copies those fields onto the child views in one pass. After construction, most fields are read
 * only by the touch listener that setViewAttrs installs. setRightTextInput is the only method that
 * changes a field and also updates the EditText to match. Callers read and write the input through
 * setText, getText and rightView, and all three look up the same et_right view.
 */
package com.fennoto.haima.widget.from

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R
import kotlin.properties.Delegates
import lbj.mvvm.ext.util.IToast

class HaiMaFrom : LinearLayout {

    /**
     * Fallbacks for the getInt and getBoolean reads. The two text constants only seed field
     * initializers, and the constructor overwrites those fields with getString results.
     */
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

    //右侧hint
    private var rightHint: String? = DEFAULT_RIGHT_TEXT

    //左侧文字大小
    private var leftTextSize = 14f

    //左侧文字颜色
    private var leftTextColor = 0

    //右侧文字颜色
    private var rightTextColor = 0

    //输入内容的最大长度
    private var inputLength = 0

    //达到长度，弹出toast
    private var isShowToast: Boolean = false
    /**
     * The touch listener shows this text. When it is null, an empty string is passed to IToast
     * instead.
     */
    private var showToastText: String? = null

    /**
     * The layout must be added before setViewAttrs runs, because every findViewById there searches
     * this view's children.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Both colours are overwritten below by typedArray.getColor, which falls back to these
        // same two resources.
        leftTextColor = ContextCompat.getColor(context, R.color.haima_666)
        rightTextColor = ContextCompat.getColor(context, R.color.haima_black)
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a child of this LinearLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.view_from, this, false))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HaiMaFrom)
        starShow = typedArray.getInt(R.styleable.HaiMaFrom_hai_start, DEFAULT_START_SHOW)
        // getString returns null when the attribute is absent, so leftText and rightText can end
        // up null rather than keeping their initial defaults.
        leftText = typedArray.getString(R.styleable.HaiMaFrom_hai_left_text)
        rightText = typedArray.getString(R.styleable.HaiMaFrom_hai_right_text)
        showDown = typedArray.getInt(R.styleable.HaiMaFrom_hai_show_down, DEFAULT_SHOW_DOWN)
        rightInput = typedArray.getBoolean(R.styleable.HaiMaFrom_hai_input, DEFAULT_RIGHT_INPUT)
        rightInputType =
            typedArray.getInt(R.styleable.HaiMaFrom_hai_input_type, DEFAULT_RIGHt_INPUT_TYPE)
        rightHint = typedArray.getString(R.styleable.HaiMaFrom_hint_text)
        // A value of 0 means no extra length limit. The touch listener also compares the text
        // length against this value.
        inputLength = typedArray.getInt(R.styleable.HaiMaFrom_input_length, 0)
        // The value is read as a plain float and applied later in sp, so the default 14 gives
        // 14sp.
        leftTextSize = typedArray.getFloat(R.styleable.HaiMaFrom_left_text_size, 14f)
        leftTextColor = typedArray.getColor(
            R.styleable.HaiMaFrom_left_text_color,
            ContextCompat.getColor(context, R.color.haima_666)
        )
        rightTextColor = typedArray.getColor(
            R.styleable.HaiMaFrom_right_text_color,
            ContextCompat.getColor(
                context,
                R.color.haima_black
            )
        )

        isShowToast = typedArray.getBoolean(R.styleable.HaiMaFrom_show_toast, false)
        showToastText = typedArray.getString(R.styleable.HaiMaFrom_show_toast_text)

        // Recycling must come after the last read; the TypedArray must not be used afterwards.
        typedArray.recycle()
        setViewAttrs()
    }

    /**
     * Applies the fields in a fixed order. The filters assigned in the input-type branch are
     * replaced by the later inputLength check, which sets a whole new filter array. For example,
     * hai_input_type 1 with input_length 6 accepts 6 characters, not 11.
     */
    private fun setViewAttrs() {
        // Values other than 1 and 2, including the default 0, leave the layout's compound
        // drawables as they are.
        when (showDown) {
            1 -> findViewById<EditText>(R.id.et_right).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.haima_down_999,
                0
            )
            2 -> findViewById<EditText>(R.id.et_right).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.haima_right_999,
                0
            )
        }

        // A value of 0 or any unlisted value keeps the star visible as the layout defines it.
        // INVISIBLE keeps the star's space, while GONE removes it.
        when (starShow) {
            1 -> findViewById<TextView>(R.id.tv_star).visibility = View.INVISIBLE
            2 -> findViewById<TextView>(R.id.tv_star).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_left).text = leftText
        // hint_text takes precedence, and hai_right_text is used only when hint_text is absent. If
        // both are missing, the hint is null.
        findViewById<EditText>(R.id.et_right).hint = rightHint ?: rightText
        findViewById<EditText>(R.id.et_right).setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.haima_999
            )
        )

        // This only disables input; a true value leaves the layout's own focus and cursor
        // settings.
        if (!rightInput) {
            findViewById<EditText>(R.id.et_right).isFocusable = false
            findViewById<EditText>(R.id.et_right).isCursorVisible = false
            findViewById<EditText>(R.id.et_right).setTextIsSelectable(false)
        }

        when (rightInputType) {
            1 -> {
                //手机号
                findViewById<EditText>(R.id.et_right).filters = arrayOf(
                    InputFilter.LengthFilter(
                        11
                    )
                )
                // Setting inputType after the filters leaves the length filter in place.
                findViewById<EditText>(R.id.et_right).inputType = InputType.TYPE_CLASS_PHONE
            }
            2 -> {
                //身份证号
                findViewById<EditText>(R.id.et_right).filters =
                    arrayOf(InputFilter.LengthFilter(18))
                findViewById<EditText>(R.id.et_right).inputType =
                    InputType.TYPE_CLASS_TEXT
            }
            // Only the IME action changes here; filters and input type stay as the layout defines
            // them.
            3 -> {
                //收缩键盘
                findViewById<EditText>(R.id.et_right).imeOptions =
                    EditorInfo.IME_ACTION_DONE // 设置软键盘的回车键为完成键
            }
        }

        // A nonzero input_length overrides any cap from the input-type branch above.
        if (inputLength != 0) {
            findViewById<EditText>(R.id.et_right).filters =
                arrayOf(InputFilter.LengthFilter(inputLength))
        }

        findViewById<TextView>(R.id.tv_left).setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize)
        findViewById<TextView>(R.id.tv_left).setTextColor(leftTextColor)
        findViewById<EditText>(R.id.et_right).setTextColor(rightTextColor)

        // The listener fires on every touch event, not only taps. It shows the toast whenever the
        // text length equals inputLength, so with input_length 11 and 11 characters entered, a
        // press shows it again. Returning false lets the EditText still handle the touch for focus
        // and cursor.
        findViewById<EditText>(R.id.et_right).setOnTouchListener { _, _ ->
            if (findViewById<EditText>(R.id.et_right).text.length == inputLength) {
                if (isShowToast) {
                    IToast.show(showToastText ?: "")
                }
            }
            false
        }

    }

    /**
     * Passing null clears the field.
     */
    fun setText(text: String?) {
        findViewById<EditText>(R.id.et_right).setText(text ?: "")
    }

    /**
     * The returned text is trimmed, so leading and trailing spaces are dropped, while the field
     * itself keeps them.
     */
    fun getText(): String {
        return findViewById<EditText>(R.id.et_right).text.toString().trim()
    }

    /**
     * Gives callers direct access to the EditText. Changes made through it are not reflected in
     * the private fields.
     */
    val rightView: EditText get() {
        return findViewById(R.id.et_right)
    }

    /**
     * Mirrors the read-only block in setViewAttrs, and when input is true it also restores
     * focusability, cursor and selectability.
     */
    fun setRightTextInput(input: Boolean) {
        rightInput = input
        if (!input) {
            findViewById<EditText>(R.id.et_right).isFocusable = false
            findViewById<EditText>(R.id.et_right).isCursorVisible = false
            findViewById<EditText>(R.id.et_right).setTextIsSelectable(false)
        } else {
            findViewById<EditText>(R.id.et_right).isFocusable = true
            findViewById<EditText>(R.id.et_right).isCursorVisible = true
            findViewById<EditText>(R.id.et_right).setTextIsSelectable(true)
        }
    }

}
