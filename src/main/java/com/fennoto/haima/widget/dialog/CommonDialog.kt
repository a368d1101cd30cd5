/*
 * Comment dialog that either adds a comment to an article or replies to a named user. show(id) or
 * show(id, nickname) records the target and the hint, then opens the keyboard. On submit, the
 * trimmed text is checked for content, the field is cleared, and onCommonClick receives the id,
 * the text and a type string. Views are looked up lazily on first access.
 */
package com.fennoto.haima.widget.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.fennoto.haima.R
import lbj.mvvm.ext.util.IToast

/**
 * 评论弹出框
 */
class CommonDialog(private val mContext: Activity) : BaseDialog(mContext) {

    private var listener: OnCommonListener? = null
    private val tvCancel: TextView? by lazy { findViewById(R.id.tv_cancel) }
    private val tvSubmit: TextView? by lazy { findViewById(R.id.tv_submit) }
    private val etInput: EditText? by lazy { findViewById(R.id.et_input) }

    private  var mId: String? = null
    private var mNickname: String? = null

    override fun getLayout(): Int {
        return R.layout.dialog_common
    }

    override fun initView() {

    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        tvCancel!!.setOnClickListener {
            dismiss()
            listener?.onCancelClick()
        }
        tvSubmit!!.setOnClickListener {
            //判空
            val inputStr = etInput!!.text.toString()
            // trim { it <= ' ' } strips spaces and ASCII control characters, so input made only of
            // spaces or newlines counts as empty and keeps the dialog open with a toast.
            val isContentEmpty = TextUtils.isEmpty(inputStr.trim { it <= ' ' })
            if (isContentEmpty) {
                IToast.show("请输入评论内容")
                return@setOnClickListener
            }
            //隐藏键盘，清空输入框
            dismiss()
            val content = inputStr.trim { it <= ' ' }
            // The field is cleared after its text has been read, so the next show does not start
            // with the submitted comment.
            etInput!!.setText("")
            if (listener != null) {
                // Type comes from mNickname: show(id) stores an empty nickname and gives "1",
                // while show(id, nickname) with a non-empty nickname gives "2". Plain show() keeps
                // whatever mId and mNickname were set before.
                if (TextUtils.isEmpty(mNickname)) {
                    // A null id is passed as an empty string, so the listener always receives a
                    // non-null id.
                    listener!!.onCommonClick(mId ?:"", content,"1")
                } else {
                    listener!!.onCommonClick(mId ?:"", content,"2")
                }
            }
        }
    }

    override fun show() {
        super.show()
        openKeyboard(context, etInput!!)
    }

    fun show(id: String?) {
        super.show()
        // 给文章添加评论
        mId = id
        mNickname = ""
        etInput!!.hint = ""

        openKeyboard(context, etInput!!)
    }

    fun show(id: String?, nickname: String) {
        super.show()
        // 给谁回复
        mId = id
        mNickname = nickname
        etInput!!.hint = "给 " + nickname + " 回复: "

        openKeyboard(context, etInput!!)
    }

    fun setListener(listener: OnCommonListener?) {
        this.listener = listener
    }

    interface OnCommonListener {
        fun onCommonClick(id: String, content: String,type:String)
        fun onCancelClick()
    }
}
