package com.fennoto.haima.widget.viewpager

import android.content.Context
import com.fennoto.haima.R

/** A scaling pager title that also marks the selected page with a filled rounded background. */
class ScaleBgPagerTitleView(context: Context, minScale: Float) : ScaleTransitionPagerTitleView(context, minScale) {

    init {
        setBackgroundResource(R.drawable.widget_title_bg_normal)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setBackgroundResource(R.drawable.widget_title_bg_selected)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundResource(R.drawable.widget_title_bg_normal)
    }
}
