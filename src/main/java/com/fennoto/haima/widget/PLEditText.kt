package com.fennoto.haima.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A multi-line EditText inside a scrolling page: while its text can scroll, a drag scrolls the text
 * instead of the page.
 */
class PLEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            val done = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            parent?.requestDisallowInterceptTouchEvent(!done)
        }
        return super.onTouchEvent(event)
    }
}
