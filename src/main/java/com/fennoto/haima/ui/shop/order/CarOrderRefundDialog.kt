/*
 * Shows a centered dialog where the user types a refund reason and hands it to a registered
 * listener. initView must bind the three views before setListener attaches clicks to them. An
 * empty result only shows a toast. A non-empty reason hides the keyboard and goes to the listener,
 * but the dialog stays open. Every dismissal clears the input, so a reopened dialog starts empty.
 */
package com.fennoto.haima.ui.shop.order

import android.app.Activity
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.widget.dialog.BaseDialog
import lbj.mvvm.ext.util.IToast

class CarOrderRefundDialog(val activity: Activity) :
    BaseDialog(activity, R.style.dialog_style) {

    private lateinit var etInput: EditText
    private lateinit var tvSubmit: TextView
    private lateinit var ivClose: ImageView
    /**
     * Stays null until setListener(listener) is called. A submit made before then hides the
     * keyboard and reaches no one.
     */
    private var listener: OnInputListener? = null

    override fun getLayout(): Int = R.layout.dialog_car_order_refund

    override fun initView() {
        etInput = findViewById(R.id.et_input)
        tvSubmit = findViewById(R.id.tv_submit)
        ivClose = findViewById(R.id.iv_close)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
        tvSubmit.setClickNoRepeat {
            val trim = etInput.getResultText()
            if (trim.isEmpty()) {
                IToast.show("请输入退款原因")
                return@setClickNoRepeat
            } else {
                hideSoftKeyboard(activity)
                // The dialog is not dismissed here. Closing is left to the listener or the close
                // icon.
                listener?.onInput(trim)
            }
        }
        ivClose.setClickNoRepeat {
            hideSoftKeyboard(activity)
            dismiss()
        }
        setOnDismissListener {
            etInput.setText("")
        }
    }


    fun setListener(listener: OnInputListener?) {
        this.listener = listener
    }

    interface OnInputListener {
        fun onInput(msg: String)
    }
}
