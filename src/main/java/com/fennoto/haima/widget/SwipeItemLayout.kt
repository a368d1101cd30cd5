/*
 * Lays out a swipeable list row and lets the user drag it open to reveal a menu. The first child
 * fills the row and fixes its height. The other children are laid out past the right edge. Opening
 * is just horizontal scrolling of this view, with scrollX kept between 0 and menuWidth and
 * animated by an OverScroller. The nested listener runs the gesture: on a down event it picks the
 * row and may close the open one, on a move it decides whether a horizontal drag has started, and
 * on release it snaps the row open or closed.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list row whose first child is the content, as wide as the row, and whose other children form a
 * menu placed past its right edge. Dragging the row left (see [OnSwipeItemTouchListener]) reveals
 * the menu.
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val scroller = OverScroller(context)

    /**
     * Reads measured widths, so it is only valid after a measure pass. GONE children are skipped,
     * as in onLayout. For example, menus 80 and 120 px wide give a scroll range of 200.
     */
    val menuWidth: Int
        get() = (1 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }.sumOf { it.measuredWidth }

    /**
     * Also true for a partly dragged row, for example at scrollX 10.
     */
    val isOpen: Boolean
        get() = scrollX > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Needs at least one child, and this first one sets the row's height.
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            // With an UNSPECIFIED parent spec, a fixed layout width is measured exactly, while
            // WRAP_CONTENT or MATCH_PARENT leaves the menu unbounded so it takes its own width.
            val widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.layoutParams.width)
            // Menu children are forced to the content's height so they fill the row vertically.
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        // Menu heights are ignored; only the content sets the row's size.
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The content takes the full row width, so menus start off screen. For example, on a
            // 1080 px row a 200 px menu sits at 1080..1280 and is fully visible at scrollX 200.
            val width = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + width, child.measuredHeight)
            left += width
        }
    }

    /** Drags the row by [dx] pixels, kept between closed and fully open. */
    fun dragBy(dx: Int) = scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)

    fun open() = smoothTo(menuWidth)

    fun close() = smoothTo(0)

    private fun smoothTo(x: Int) {
        // Animates from the current offset over 200 ms; invalidate triggers a draw, which calls
        // computeScroll.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame applies the scroller's position and requests another frame until the
            // animation ends.
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    /**
     * Swipes the SwipeItemLayout rows of a RecyclerView. One row is open at a time: a touch
     * elsewhere closes it and is used up doing so.
     */
    class OnSwipeItemTouchListener(context: Context?) : RecyclerView.OnItemTouchListener {
        /**
         * The context must be non-null here.
         */
        private val touchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
        /**
         * target is the row under the current gesture; opened is the row last snapped open.
         */
        private var target: SwipeItemLayout? = null
        private var opened: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var dragging = false
        private var closing = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    lastX = e.x
                    dragging = false
                    val child = rv.findChildViewUnder(e.x, e.y)
                    // Finds the row either as the touched item view itself or as the first
                    // SwipeItemLayout directly inside it; anything else leaves target null, so no
                    // swipe happens.
                    target = child as? SwipeItemLayout
                        ?: (child as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is SwipeItemLayout } as? SwipeItemLayout }
                    val open = opened?.takeIf { it.isOpen }
                    // A tap on the open row's menu goes through; any other touch only closes it.
                    closing = open != null && !(open === target && e.x >= open.width - open.scrollX)
                    if (closing) {
                        open?.close()
                        opened = null
                        target = null
                    }
                    // Returning true intercepts the gesture, and target is null, so onTouchEvent
                    // ignores the rest of it.
                    return closing
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    // For example, with a slop of 8, dx 12 and dy 5 start a drag, while dx 12 and
                    // dy 20 is left to vertical scrolling.
                    if (target != null && !dragging && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                        dragging = true
                        // Resets lastX so the distance covered inside the slop doesn't make the
                        // row jump.
                        lastX = e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Once this is true the RecyclerView sends the following events to onTouchEvent.
            return dragging || closing
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val item = target ?: return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Moving left makes the delta positive and opens the row. For example, lastX
                    // 500 and e.x 470 drag by 30.
                    item.dragBy((lastX - e.x).toInt())
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Snaps at half the menu width: with a 200 px menu, scrollX 101 opens and 100
                    // closes.
                    if (item.scrollX > item.menuWidth / 2) {
                        item.open()
                        opened = item
                    } else {
                        item.close()
                    }
                    dragging = false
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
}
