package com.fennoto.haima.widget.viewpager

import android.content.Context
import android.graphics.Typeface

/** A scaling pager title; with [selectedBold] the selected title is also set in bold. */
class TitlePager(context: Context, minScale: Float, private val selectedBold: Boolean) :
    ScaleTransitionPagerTitleView(context, minScale) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (selectedBold) typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (selectedBold) typeface = Typeface.DEFAULT
    }
}
