/*
 * Centered dialog built from its own layout and sized by the base class's setWindow3To4. Its
 * listener setup wires only the tvKnow click, which dismisses it.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class LogoutErrorDialog(context: Context): BaseDialog(context) {
    private val layout = R.layout.dialog_logout_error

    override fun getLayout(): Int {
        return layout
    }

    override fun initView() {
        setWindow3To4(Gravity.CENTER)
    }

    /**
     * Nothing to load; the dialog shows its static layout content.
     */
    override fun initData() {

    }

    override fun setListener() {
        findViewById<TextView>(R.id.tvKnow).setClickNoRepeat {
            dismiss()
        }
    }

}
