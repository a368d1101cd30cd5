/*
 * Shows a dialog with a cancel item and three choices (ignore the user, ignore the content,
 * report). Each choice dismisses this dialog first and then notifies an optional listener. The
 * report choice opens a ReportDialog and passes the category it returns on through onReport.
 * initView must run before setListener, because the click handlers use !! on the views it looks
 * up.
 */
package com.fennoto.haima.widget.dialog

import android.app.Activity
import android.widget.TextView
import com.fennoto.haima.R

class FeedbackDialog(private val activity: Activity) : BaseDialog(activity, R.style.dialog_style) {

    override fun getLayout(): Int = R.layout.dialog_feedback

    private var tv_cancel: TextView? = null
    private var tv_click_1: TextView? = null
    private var tv_click_2: TextView? = null
    private var tv_click_3: TextView? = null

    override fun initView() {
        tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        tv_click_1 = findViewById<TextView>(R.id.tv_click_1)
        tv_click_2 = findViewById<TextView>(R.id.tv_click_2)
        tv_click_3 = findViewById<TextView>(R.id.tv_click_3)
    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        // Cancel only closes the dialog and never notifies the listener.
        tv_cancel!!.setOnClickListener { dismiss() }
        //忽略ta
        tv_click_1!!.setOnClickListener {
            dismiss()
            onFeedbackListener?.onIgnoreUser()
        }
        //忽略内容
        tv_click_2!!.setOnClickListener {
            dismiss()
            onFeedbackListener?.onIgnoreInfo()
        }
        //举报
        tv_click_3!!.setOnClickListener {
            // This dialog closes before the report dialog is shown, so the two never stack.
            dismiss()
            val dialog = ReportDialog(activity)
            dialog.show()
            // The report listener is attached after show(), and the report dialog is dismissed
            // before the category is forwarded.
            dialog.setOnReportListener(
                object : ReportDialog.OnReportListener {
                    override fun onSendReport(cate: String) {
                        dialog.dismiss()
                        onFeedbackListener?.onReport(cate)
                    }
                },
            )
        }
    }

    /**
     * When null, every choice just closes the dialog.
     */
    private var onFeedbackListener: OnFeedbackListener? = null

    interface OnFeedbackListener {
        /**
         * 忽略ta
         */
        fun onIgnoreUser()

        /**
         * 忽略内容
         */
        fun onIgnoreInfo()

        /**
         * 举报
         */
        fun onReport(cate: String)
    }

    fun setOnFeedbackListener(onFeedbackListener: OnFeedbackListener?) {
        this.onFeedbackListener = onFeedbackListener
    }
}
