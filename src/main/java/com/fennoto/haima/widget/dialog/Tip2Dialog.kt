/*
 * Shows a centred notice dialog whose message and buttons depend on an integer code passed to
 * show, and reports that code back when submit is pressed. initView caches the views, show picks
 * the texts and toggles the cancel button and divider, and the submit handler dismisses the dialog
 * and then passes the stored code to the listener.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class Tip2Dialog(context: Context): BaseDialog(context, R.style.dialog_style) {
    private var tvSubmit: TextView? = null
    private var tvInfo: TextView? = null
    private var tvCancel: TextView? = null
    private var line: View? = null
    private var listener: OnClickListener? = null
    /**
     * Holds the code from the latest show call. It stays 0 if show(Int) never ran, and the
     * listener then receives 0.
     */
    private var index = 0
    private var tvTitle: TextView? = null

    interface OnClickListener {
        /**
         * index
         * 1  仅限合伙人
         * 2  仅限非合伙人
         * 3  仅限车主
         * 4  仅限非车主
         */
        fun onClick(index: Int)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_tip
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun initView() {
        // These fields are null until initView runs. Every use is a safe call, so updates made
        // before then do nothing.
        tvSubmit = findViewById(R.id.tv_submit)
        tvInfo = findViewById(R.id.tv_info)
        tvCancel = findViewById(R.id.tv_cancel)
        line = findViewById(com.allen.library.R.id.line)
        tvTitle = findViewById(R.id.tv_title)
    }

    override fun setListener() {
        tvCancel?.setClickNoRepeat {
            dismiss()
        }

        tvSubmit?.setClickNoRepeat {
            dismiss()
            listener?.onClick(index)
        }
    }


    /**
     * index
     * 1  仅限合伙人
     * 2  仅限非合伙人
     * 3  仅限车主
     * 4  仅限非车主
     * 5  非报名范围
     * 6  未开启定位
     * 7  该车暂无配置
     */
    fun show(index: Int, isCanceledOnTouchOutside: Boolean = true) {
        show()
        // Codes outside 1 to 7 match no branch. The index is still stored, but the texts and
        // button visibility keep their earlier state.
        this.index = index
        when (index) {
            1 -> {
                tvInfo?.text = "该活动仅限合伙人参加，赶快加入合伙人吧"
                setViewGone(false)
            }

            2 -> {
                tvInfo?.text = "该活动仅限非合伙人参加，谢谢关注。"
                setViewGone(true)
            }

            3 -> {
                tvInfo?.text = "限车主参加，请先进行车主认证"
                setViewGone(false)
            }

            4 -> {
                tvInfo?.text = "该活动仅限非车主参加，谢谢关注。"
                setViewGone(true)
            }

            5 -> {
                tvInfo?.text = "您非报名范围，谢谢关注。"
                setViewGone(true)
            }

            6 -> {
                // Other branches do not reset the submit and title texts set in cases 6 and 7, so
                // these carry over if this instance is shown again with another code.
                tvSubmit?.text = "去设置"
                tvInfo?.text = "您的定位没有还没有打开哦"
                setViewGone(false)
            }

            7 -> {
                tvTitle?.visibility = View.VISIBLE
                tvTitle?.text = "提示"
                tvSubmit?.text = "我知道了"
                tvInfo?.text = "该车暂无配置可选，不支持订购"
                setViewGone(true)
            }
        }
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

    /**
     * Passing true leaves a single submit button, as for codes 2, 4, 5 and 7.
     */
    private fun setViewGone(isGone: Boolean) {
        if (isGone) {
            tvCancel?.visibility = View.GONE
            line?.visibility = View.GONE
        } else {
            tvCancel?.visibility = View.VISIBLE
            line?.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }
}
