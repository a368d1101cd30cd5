/*
 * A form row for one person's name and phone number, built by inflating a layout into this
 * RelativeLayout. A small clear button on the phone field shows only while the field has text, and
 * tapping it empties the field. getData reads both fields into a FamilyResult. getCloseView hands
 * the separate close icon to the caller, which decides what tapping it does.
 */
package com.fennoto.haima.ui.product.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.activity.FamilyResult

class ApplyView : RelativeLayout {
    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.include_add_apply, this, false))
        findViewById<ImageView>(R.id.iv_close_phone).setClickNoRepeat {
            // Setting empty text fires afterTextChanged below, which then hides this same clear
            // button.
            findViewById<EditText>(R.id.et_phone).setText("")
        }
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

                // TextUtils.isEmpty is true for both null and zero-length text, so the button
                // stays hidden until at least one character is typed.
                if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.iv_close_phone).visibility =
                        View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_close_phone).visibility =
                        View.VISIBLE
                }
            }
        })
    }

    /**
     * Delegates to the single-argument constructor, so inflation and listeners are the same when
     * the view comes from XML; attrs is not read.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context)


    fun getCloseView(): View {
        return findViewById<ImageView>(R.id.iv_close)
    }

    fun getData(): FamilyResult {
        val name = findViewById<EditText>(R.id.et_name).getResultText()
        val phone = findViewById<EditText>(R.id.et_phone).getResultText()
        // The third FamilyResult argument is always passed as an empty string here; only name and
        // phone come from the form.
        return FamilyResult(name, phone, "")

    }
}
