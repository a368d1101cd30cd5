package com.fennoto.haima.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow made by [PopupWindowBuilder]: focusable, closed by a touch outside it or by back.
 */
class CustomPopWindow private constructor(private val popupWindow: PopupWindow) {

    fun showAsDropDown(anchor: View?) = popupWindow.showAsDropDown(anchor)

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) = popupWindow.showAtLocation(parent, gravity, x, y)

    fun dismiss() = popupWindow.dismiss()

    class PopupWindowBuilder(private val context: Context) {
        private var view: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var clippingEnable = true

        fun setView(view: View) = apply { this.view = view }

        fun setWidth(width: Int) = apply { this.width = width }

        /** false lets the window reach past the screen edges (for example under the status bar). */
        fun setClippingEnable(enable: Boolean) = apply { clippingEnable = enable }

        fun create(): CustomPopWindow {
            val popupWindow = PopupWindow(view ?: View(context), width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.isClippingEnabled = clippingEnable
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return CustomPopWindow(popupWindow)
        }
    }
}
