/*
 * Builds a full-width popup from the feedback layout once, at construction time, and shows it near
 * the bottom of a given root view. Only the second and third items get click handlers. The second
 * closes the popup and calls onIgnoreInfo, while the third only closes it. Nothing in this class
 * calls onIgnoreUser or onReport.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.helper.getScreenWidth

class FeedbackDialog2(context: Context) {

    private var tv_click_2: TextView? = null
    private var tv_click_3: TextView? = null


    private var mPop: CustomPopWindow? = null

    init {
        //根据自己的需求去获取需要的View，进行操作
        val parent = LayoutInflater.from(context)
        val view = parent.inflate(R.layout.dialog_feedback, null)
        this.tv_click_2 = view.findViewById(R.id.tv_click_2)
        this.tv_click_3 = view.findViewById(R.id.tv_click_3)

        // The handlers read mPop when clicked rather than when they are set, so assigning the
        // popup later in init still works.
        tv_click_2!!.setOnClickListener {
            mPop?.dismiss()
            onFeedbackListener?.onIgnoreInfo()
        }
        tv_click_3!!.setOnClickListener {
            mPop?.dismiss()
        }

        // The popup is as wide as the screen, and clipping is turned off.
        mPop = CustomPopWindow.PopupWindowBuilder(context)
            .setView(view)
            .setWidth(getScreenWidth())
            .setClippingEnable(false)
            .create()
    }

    fun show(root: View) {
        // The popup is anchored to the bottom of the root view's window and raised by 54 dp.
        mPop?.showAtLocation(root, Gravity.BOTTOM, 0, 54.dp2px())
    }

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

    /**
     * When null, tapping the ignore-content item only closes the popup.
     */
    private var onFeedbackListener: OnFeedbackListener? = null

    fun setOnFeedbackListener(onFeedbackListener: OnFeedbackListener?) {
        this.onFeedbackListener = onFeedbackListener
    }
}
