package com.fennoto.haima.widget.from

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.fennoto.haima.R

/** Form row "性别" with a 男/女 choice, inflated from view_from_sex; 男 is chosen at first. */
class HaiMaFromSex(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_from_sex, this, false))
    }

    /** 1 for 男, 2 for 女. */
    fun getGender(): Int = if (findViewById<RadioButton>(R.id.rb_woman)?.isChecked == true) 2 else 1
}
