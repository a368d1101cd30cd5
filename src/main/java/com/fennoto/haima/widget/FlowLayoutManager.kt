package com.fennoto.haima.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right and starts a new row when the next one does not fit the width
 * (labels, search history). The list grows with its rows and does not scroll.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var totalHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        totalHeight = y + rowHeight - paddingTop
    }

    /** Height of all rows laid out last, padding excluded. */
    fun getTotalHeight(): Int = totalHeight
}
