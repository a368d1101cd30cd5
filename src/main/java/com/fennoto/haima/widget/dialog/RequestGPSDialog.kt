/*
 * Asks the user to turn on location. Cancel closes the dialog, and submit closes it and opens the
 * system location source settings screen.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class RequestGPSDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {

    private lateinit var tvCancel: TextView
    private lateinit var tvSubmit: TextView

    override fun getLayout(): Int = R.layout.dialog_request_gps

    override fun initView() {
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
    }

    override fun initData() {
        setWindow3To4(17)
    }

    override fun setListener() {
        // Outside taps do not close the dialog, so the user has to choose one of the two buttons.
        setCanceledOnTouchOutside(false)

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSubmit.setClickNoRepeat {
            dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // This flag is needed when context is not an Activity, because starting an activity
            // from any other context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

}
