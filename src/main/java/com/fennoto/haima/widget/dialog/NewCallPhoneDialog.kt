/*
 * Confirms a phone call. show() puts the given text on screen and keeps the number, the confirm
 * button dismisses the dialog and opens the dialer with that number, and cancel only dismisses.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.fennoto.haima.R

class NewCallPhoneDialog(private val mContext: Context) :
    BaseDialog(mContext, R.style.dialog_style) {

    private lateinit var tvPhone: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvSubmit: TextView
    private var phone = ""

    override fun getLayout(): Int = R.layout.dialog_call_one_phone_new

    override fun initView() {
        tvPhone = findViewById(R.id.tvPhone)
        tvCancel = findViewById(R.id.tvCancel)
        tvSubmit = findViewById(R.id.tvSubmit)
    }

    override fun initData() {
        setWindow3To4(17)
    }

    override fun setListener() {

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSubmit.setOnClickListener {
            dismiss()
            startPhone(phone)
        }

    }

    fun show(into: String, phone: String) {
        super.show()
        tvPhone.text = into
        // This value is stored for the submit listener. If show() never ran, phone stays empty and
        // the dialer opens with a bare tel: URI.
        this.phone = phone
    }

    private fun startPhone(phone: String) {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is needed here.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        mContext.startActivity(intent)
    }

}
