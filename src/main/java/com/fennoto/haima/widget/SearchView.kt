/*
 * Compound search box that inflates its own layout, applies a hint and a background from XML
 * attributes, and passes the trimmed text to a Listener when the keyboard's search action fires.
 * The hint is a separate TextView that is shown only while the input is empty, so it acts as a
 * placeholder.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.fennoto.haima.R

class SearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var listener: Listener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.include_search_view, this, false)
        addView(view)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        // 提示文字
        val hint = typedArray.getString(R.styleable.SearchView_search_hint)
        // 背景
        val bg = typedArray.getResourceId(R.styleable.SearchView_search_bg, R.drawable.shape_background_30)

        findViewById<TextView>(R.id.tv_hint).text = hint ?: "输入昵称/手机号"

        // Applied to the inflated child view, not to this layout.
        view.setBackgroundResource(bg)

        typedArray.recycle()

        initListener()
    }

    private fun initListener() {
        findViewById<AppCompatEditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any text, including only spaces, hides the hint.
                if (TextUtils.isEmpty(s.toString())) {
                    findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
                }
            }
        })

        findViewById<AppCompatEditText>(R.id.et_input).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = findViewById<AppCompatEditText>(R.id.et_input).text.toString().trim()

                // The keyword can be empty after trimming; with no listener set nothing happens.
                listener?.onSearch(keyword)
            }
            // Returning false leaves the action unconsumed, so the default editor-action handling
            // still runs.
            false
        }
    }


    /**
     * 设置搜索监听
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }


    interface Listener {
        fun onSearch(keyword: String)
    }
}
