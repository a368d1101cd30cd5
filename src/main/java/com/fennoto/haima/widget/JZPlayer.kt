/*
 * Video player subclass. After the base init builds its views, it replaces the fullscreen button's
 * click handling with a call to an optional listener.
 */
package com.fennoto.haima.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class JZPlayer : JzvdStd {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun init(context: Context) {
        super.init(context)
        fullscreenButton.setOnClickListener {
            onFullScreenButtonListener?.onFullScreenButtonClick()
        }
    }

    fun interface OnFullScreenButtonListener {
        fun onFullScreenButtonClick()
    }

    /**
     * Null until setOnFullScreenButtonListener runs; clicks before that do nothing.
     */
    private var onFullScreenButtonListener: OnFullScreenButtonListener? = null

    fun setOnFullScreenButtonListener(onFullScreenButtonListener: OnFullScreenButtonListener) {
        this.onFullScreenButtonListener = onFullScreenButtonListener
    }

}
