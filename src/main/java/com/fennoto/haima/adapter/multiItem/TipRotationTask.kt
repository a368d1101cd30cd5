/*
 * Cycles a TextSwitcher through tips by advancing a caller-shared index, then reposts itself on
 * the Handler, so it runs until removed from it.
 */
package com.fennoto.haima.adapter.multiItem

import android.os.Handler
import android.widget.TextSwitcher

import kotlin.jvm.internal.Ref

// Shows the next tip every 4 seconds, wrapping around at the end of the list.
class TipRotationTask(private val tipList: List<String>,
                      private val handler: Handler,
                      private val marker: Ref.IntRef,
                      private val switcher: TextSwitcher) : Runnable {

    override fun run() {
        if (tipList.isEmpty()) {
            handler.postDelayed(this, 4000)
            return
        }
        // The index advances before showing: with 3 tips and marker at 2, it becomes 3, wraps to
        // 0, and the first tip is shown.
        marker.element++
        if (marker.element >= tipList.size) {
            marker.element = 0
        }
        switcher.setText(tipList[marker.element])
        handler.postDelayed(this, 4000)
    }

}
