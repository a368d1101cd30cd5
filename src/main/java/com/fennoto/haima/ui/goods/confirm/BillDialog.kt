/*
 * Collects invoice header details in a dialog: the user picks a personal header or an organisation
 * header, and the organisation choice reveals name and code fields that must be filled before
 * submitting. initView binds the lateinit views, and setListener's click handlers read and change
 * them, so the views must be bound before those handlers run. The two header buttons switch the
 * isUser flag, the extra fields' visibility and the highlighted background together. A valid
 * submit dismisses the dialog and hands isUser, name and code to the registered OnBillListener.
 */
package com.fennoto.haima.ui.goods.confirm

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.resultText
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.widget.dialog.BaseDialog
import lbj.mvvm.ext.util.IToast

class BillDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {

    private var listener: OnBillListener? = null

    override fun getLayout(): Int = R.layout.dialog_bill

    private lateinit var rlClose: View
    private lateinit var tvUser: TextView
    private lateinit var tvOrganize: TextView
    private lateinit var llInclude: View

    private lateinit var etOrganizeName: EditText
    private lateinit var etOrganizeCode: EditText
    private lateinit var tvSubmit: TextView

    /**
     * Starts true, so a submit before any header button is tapped skips the organisation checks.
     */
    private var isUser: Boolean = true

    override fun initView() {
        rlClose = findViewById(R.id.rl_close)
        tvUser = findViewById(R.id.tv_user)
        tvOrganize = findViewById(R.id.tv_organize)
        llInclude = findViewById(R.id.ll_include)
        etOrganizeName = findViewById(R.id.et_organize_name)
        etOrganizeCode = findViewById(R.id.et_organize_code)
        tvSubmit = findViewById(R.id.tv_submit)
    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        rlClose.setClickNoRepeat {
            dismiss()
        }

        tvUser.setClickNoRepeat {
            isUser = true
            llInclude.visibility = View.GONE
            tvUser.setBackgroundResource(R.drawable.sku_btn_bg_2)
            tvOrganize.setBackgroundResource(R.drawable.sku_btn_bg_1)
        }

        tvOrganize.setClickNoRepeat {
            isUser = false
            llInclude.visibility = View.VISIBLE
            tvUser.setBackgroundResource(R.drawable.sku_btn_bg_1)
            tvOrganize.setBackgroundResource(R.drawable.sku_btn_bg_2)
        }

        // Both fields are read in every mode, so a personal submit still passes along whatever
        // text the hidden fields hold.
        tvSubmit.setClickNoRepeat {
            val name = etOrganizeName.resultText
            val code = etOrganizeCode.resultText

            if (!isUser) {
                // 验证单位
                if (name.isEmpty()) {
                    IToast.show("请填写单位名称")
                    return@setClickNoRepeat
                }

                // 验证纳税人识别码
                if (code.isEmpty() || code.length != 18) {
                    IToast.show("请填写正确纳税人识别码")
                    return@setClickNoRepeat
                }
            }
            // The dialog closes before the listener is notified, and only after validation passes.
            dismiss()
            listener?.onBillClick(isUser, name, code)
        }
    }

    /**
     * msg1 prefills the organisation name and msg2 the code; setText needs the lateinit fields to
     * have been assigned in initView by this point.
     */
    fun show(msg1: String, msg2: String) {
        super.show()
        etOrganizeName.setText(msg1)
        etOrganizeCode.setText(msg2)
    }

    fun setListener(listener: OnBillListener) {
        this.listener = listener
    }

    interface OnBillListener {
        fun onBillClick(isUser: Boolean, organizeName: String, organizeCode: String)
    }
}
