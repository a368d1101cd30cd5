/*
 * Centered confirmation dialog with cancel and submit buttons. Both buttons dismiss it, and submit
 * then invokes the registered OnClickListener. setCallback wraps a Kotlin lambda in that
 * interface, so it replaces any listener set earlier.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class LogoutStartDialog(context: Context): BaseDialog(context) {
    private val layout = R.layout.dialog_logout_start

    override fun getLayout(): Int {
        return layout
    }

    override fun initView() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun initData() {

    }

    override fun setListener() {
        findViewById<TextView>(R.id.tvCancel).setClickNoRepeat {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setClickNoRepeat {
            // Dismisses first, so the listener runs after dismiss has already been called.
            dismiss()
            listener?.onClick()
        }
    }

    /**
     * Null until set; submit then just closes the dialog.
     */
    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setCallback(block: () -> Unit) {
        setListener(object : OnClickListener {
            override fun onClick() {
                block()
            }
        })
    }

    interface OnClickListener {
        fun onClick()
    }
}
