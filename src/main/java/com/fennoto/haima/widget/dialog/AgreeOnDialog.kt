/*
 * Shows a modal privacy consent prompt whose inline links open the user agreement and privacy
 * policy pages in WebActivity. The getLayout, initView, initData and setListener overrides are
 * BaseDialog hooks: initData builds the linked sentence and setListener wires the two buttons.
 * Agreeing only forwards to the callback registered by setCallback or setListener. Cancelling or
 * pressing back dismisses the dialog and ends the process with status 0, so the app cannot go on
 * without consent.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.fennoto.haima.R
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.ui.web.WebActivity
import kotlin.system.exitProcess

/**
 * 作用 隐私协议弹框
 */
class AgreeOnDialog(private val mContext: Context) :
    BaseDialog(mContext, R.style.dialog_style) {

    interface OnSubmitListener {
        fun onSubmitClick()
    }

    private var listener: OnSubmitListener? = null
    private val layout = R.layout.dialog_agree_on

    override fun getLayout(): Int {
        return layout
    }

    override fun initView() {
        setWindow4To5(Gravity.CENTER)
    }

    override fun initData() {
        // Outside taps are ignored, so the dialog can only close through its buttons or the back
        // key.
        setCanceledOnTouchOutside(false)
        val string = SpannableString("在使用我们的产品和服务前，请您先阅读并了解《用户协议》及《隐私政策》。")
        // Offsets count characters of the sentence: 21 until 27 covers the six characters of
        // 《用户协议》 and 28 until 34 covers 《隐私政策》. Any change to the text means recounting these
        // offsets.
        string.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.blue_center)), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.blue_center)), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(clickSpan12, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(clickSpan11, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        findViewById<TextView>(R.id.tvLink).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvLink).text = string
    }

    override fun setListener() {
        // The dialog is not dismissed here, so the registered callback must close it. With no
        // callback set, the tap does nothing.
        findViewById<TextView>(R.id.tvAgree).setClickNoRepeat { listener?.onSubmitClick() }
        findViewById<TextView>(R.id.tvCancel).setClickNoRepeat {
            dismiss()
            exitProcess(0)
        }
    }

    /**
     * Both spans build the page URL by formatting the page template with the document id, then 1
     * in night mode or else 0, then the current user token. They then start WebActivity with id,
     * url, index and title extras.
     */
    private val clickSpan12: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(mContext, WebActivity::class.java)
            val url = String.format(
                Constant.Web.PAGE(),
                "12",
                if (mContext.isNightMode()) 1 else 0,
                UserInfoHelper.getUserToken()
            )
            intent.putExtra("id", "12")
            intent.putExtra("url", url)
            intent.putExtra("index", "205")
            intent.putExtra("title", "用户协议")
            mContext.startActivity(intent)
        }
    }

    private val clickSpan11: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(mContext, WebActivity::class.java)
            val url = String.format(
                Constant.Web.PAGE(),
                "11",
                if (mContext.isNightMode()) 1 else 0,
                UserInfoHelper.getUserToken()
            )
            intent.putExtra("id", "11")
            intent.putExtra("url", url)
            intent.putExtra("index", "204")
            intent.putExtra("title", "隐私政策")
            mContext.startActivity(intent)
        }
    }

    fun setCallback(block: () -> Unit) {
        setListener(object : OnSubmitListener {
            override fun onSubmitClick() {
                block()
            }
        })
    }

    fun setListener(listener: OnSubmitListener) {
        this.listener = listener
    }

    /**
     * Both dismiss and super run before exitProcess, so the back key behaves like the cancel
     * button.
     */
    override fun onBackPressed() {
        dismiss()
        super.onBackPressed()
        exitProcess(0)
    }
}
