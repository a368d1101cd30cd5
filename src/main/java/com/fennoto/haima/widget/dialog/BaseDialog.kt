package com.fennoto.haima.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.fennoto.haima.R

/**
 * Base of the app's dialogs: the first show() inflates getLayout(), then runs initView, initData and
 * setListener once. The setWindow* helpers size the window against the screen width.
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog_style) :
    Dialog(context, themeResId) {

    protected abstract fun getLayout(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun setListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
        initData()
        setListener()
    }

    protected fun setWindow3To4(gravity: Int) = setWindowWidth(context.resources.displayMetrics.widthPixels * 3 / 4, gravity)

    protected fun setWindow4To5(gravity: Int) = setWindowWidth(context.resources.displayMetrics.widthPixels * 4 / 5, gravity)

    protected fun setWindow7To8(gravity: Int) = setWindowWidth(context.resources.displayMetrics.widthPixels * 7 / 8, gravity)

    /** Fills the whole screen; the layout's root takes every touch outside its content. */
    protected fun setWindowMax(gravity: Int) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(gravity)
    }

    /** A bottom sheet across the full width, at most [heightPercent] of the screen height tall. */
    protected fun setWindowWidthMax(heightPercent: Int) {
        setWindowWidth(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
        val maxHeight = context.resources.displayMetrics.heightPixels * heightPercent / 100
        window?.decorView?.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
            if (bottom - top > maxHeight) v.post { window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight) }
        }
    }

    private fun setWindowWidth(width: Int, gravity: Int) {
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(gravity)
    }
}

/** Focuses [view] and brings up the soft keyboard for it. */
internal fun openKeyboard(mContext: Context, view: View) {
    view.requestFocus()
    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
