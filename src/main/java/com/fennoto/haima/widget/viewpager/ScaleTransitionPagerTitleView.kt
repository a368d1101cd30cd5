package com.fennoto.haima.widget.viewpager

import android.content.Context
import com.fennoto.haima.widget.BgTitleView

/**
 * A pager title whose colour blends and whose size grows from [minScale] to full while its page
 * comes in, and shrinks back while it leaves.
 */
open class ScaleTransitionPagerTitleView @JvmOverloads constructor(
    context: Context,
    private val minScale: Float = 0.75f
) : BgTitleView(context) {

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    /** A jump to a page (a tap, or the first layout) ends in the same state as a swipe. */
    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(mSelectedColor)
        setScale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(mNormalColor)
        setScale(minScale)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
