/*
 * Label layout showing a text plus a star marker, with the text and the star's visibility read
 * from StarText XML attributes.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoto.haima.R

class StarText(context: Context?, attributeSet: AttributeSet?) :
        RelativeLayout(context, attributeSet) {
    init {
        addView(
                LayoutInflater.from(context)
                        .inflate(R.layout.include_star_text, this, false)
        )
        val typedArray = context?.obtainStyledAttributes(
                attributeSet,
                R.styleable.StarText
        )
        // With a null context no attributes are read and the inflated defaults stay.
        typedArray?.let {
            // 文字
            val text = typedArray.getString(1)
            // 星号显示方式
            val stat = typedArray.getInt(0, 0)
            findViewById<TextView>(R.id.tv_text).text = text
            // 0 and any unlisted value leave the star visible.
            when (stat) {
                0 -> {

                }
                1 -> {//隐藏但占位
                    findViewById<TextView>(R.id.tv_star).visibility = View.INVISIBLE
                }
                2 -> {//不显示
                    findViewById<TextView>(R.id.tv_star).visibility = View.GONE
                }
            }


            typedArray.recycle()
        }
    }
}
