/*
 * Yes/no confirmation whose message is chosen by show(index) and whose confirm button calls
 * OnConfirmationListener.onSubmit. Both buttons use setClickNoRepeat and dismiss the dialog. Only
 * submit notifies the listener, so cancelling is silent.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class ConfirmationDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {

    private val tvInfo: TextView? by lazy { findViewById(R.id.tv_info) }
    private val tvCancel: TextView? by lazy { findViewById(R.id.tv_cancel) }
    private val tvSubmit: TextView? by lazy { findViewById(R.id.tv_submit) }

    private  var listener: OnConfirmationListener? = null


    override fun getLayout(): Int {
        return R.layout.dialog_confirmation
    }

    override fun initView() {
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
        tvCancel?.setClickNoRepeat {
            dismiss()
        }
        tvSubmit?.setClickNoRepeat {
            // Dismissing runs before onSubmit, so the listener acts after this dialog is already
            // closed.
            dismiss()
            listener?.onSubmit()
        }
    }

    /**
     * @param index 1 屏蔽动态，2 退出登录
     */
    fun show(index: Int) {
        super.show()
        // Any index other than 1 or 2 leaves tvInfo with whatever text it already had, from the
        // layout or an earlier show.
        when (index) {
            1 -> {
                tvInfo?.text = "确认屏蔽这条动态么？"
            }
            2 -> {
                tvInfo?.text = "确认退出登录？"
            }
        }
    }

    fun setListener(onFeedbackListener: OnConfirmationListener?) {
        this.listener = onFeedbackListener
    }

    interface OnConfirmationListener {
        fun onSubmit()
    }

}
