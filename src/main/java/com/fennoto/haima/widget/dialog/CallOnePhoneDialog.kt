/*
 * Shows a centred prompt naming a phone number and, on confirm, opens the system dialer with that
 * number filled in. Calling show(phone) stores the number in mPhone and sets the label. The submit
 * handler reads mPhone later, so it dials whatever number show last received, or an empty number
 * if that was null.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import com.fennoto.haima.R

class CallOnePhoneDialog(private val mContext: Context): BaseDialog(mContext,R.style.dialog_style) {

    private var tv_phone:TextView?=null
    private var tvCancel: TextView?=null
    private var tv_submit: TextView?=null
    private var mPhone: String?=null

    override fun getLayout(): Int {
        return R.layout.dialog_call_one_phone
    }

    override fun initView() {
        tv_phone=findViewById(R.id.tv_phone)
        tvCancel = findViewById(R.id.tv_cancel)
        tv_submit = findViewById(R.id.tv_submit)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
        tvCancel!!.setOnClickListener {
           dismiss()
        }
        tv_submit!!.setOnClickListener {
            dismiss()
            // The dial number is the one passed to show.
            val phone=mPhone ?: ""
            startPhone(phone)
        }
    }

    fun show(phone:String?) {
        super.show()
        mPhone=phone
        // The label quotes the raw value, so a null phone is shown as the text null inside the
        // quotes.
        tv_phone!!.text="欢迎拨打\"$phone\""
    }

    fun startPhone(phone:String){
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        mContext.startActivity(intent)
    }
}
