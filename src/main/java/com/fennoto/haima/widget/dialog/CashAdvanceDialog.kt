/*
 * Collects a code for a balance payment. Keystrokes typed into etInput are copied into
 * InputNumView on every text change, and when InputNumView reports completion the code is
 * forwarded to the listener registered with setListener(OnInputListener). show(money) fills in the
 * amount, resets InputNumView and opens the keyboard. Closing through rlClose also resets it
 * before dismissing. Touching outside the dialog does not cancel it.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

/**
 * 余额支付的弹框
 */
class CashAdvanceDialog (context: Context) : BaseDialog(context, R.style.dialog_style) {

    private  var listener: OnInputListener? = null
    private  var inputNumView: InputNumView? = null
    private  var etInput: EditText?=null
    private  var rlClose: RelativeLayout?=null
    private  var tvMoney: TextView?=null

    override fun getLayout(): Int {
        return R.layout.dialog_cash_advance
    }

  override  fun initView() {
        inputNumView = findViewById(R.id.input_num_view)
        etInput = findViewById(R.id.et_input)
        rlClose = findViewById(R.id.rl_close)
        tvMoney = findViewById(R.id.tv_money)
    }

  override fun initData() {
        setWindow7To8(Gravity.CENTER)
        // Keeps a stray tap outside the dialog from dropping a half-entered code.
        this.setCanceledOnTouchOutside(false)
    }
fun show(money:String){
    super.show()
    tvMoney?.text = money
    // InputNumView is reset before the keyboard opens, so digits from an earlier attempt are not
    // carried into this one.
    inputNumView?.clean()
    openKeyboard(context,etInput!!)
}
    /**
     * Changes the shown amount without the reset and keyboard steps that show performs.
     */
    fun setMoneyText(money:String){
        tvMoney?.text = money

    }

    override fun setListener() {
        inputNumView?.setListener(object : InputNumView.OnInputListener {
            override fun onInputFinish(code: String) {
                listener?.onInputFinish(code)
            }
        })
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is passed on each change, not just the changed
                // characters, so InputNumView mirrors etInput's full content.
                inputNumView?.setNumText(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        rlClose?.setClickNoRepeat {
            inputNumView?.clean()
            dismiss()
        }
    }

    // 打开软件盘：
    private fun openKeyboard(mContext: Context, view: View) {
        // Focus comes first so the input method targets etInput when the keyboard is requested
        // below.
        view.requestFocus()
        val imm = (mContext.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun setListener(listener: OnInputListener) {
        this.listener = listener
    }

    interface OnInputListener {
        fun onInputFinish(code: String)
    }
}
