/*
 * Pop-up menu with send, add and request rows. Each row passes a stored view to an action helper
 * and then dismisses the dialog. The view must be supplied through setView before a row is tapped.
 * setQuestionStatus decides whether the request row and its divider are shown.
 */
package com.fennoto.haima.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionFriendAdd
import com.fennoto.haima.app.helper.actionRequest
import com.fennoto.haima.app.helper.actionSendDynamic

class HomePopDialog(private val context: Activity) : BaseDialog(context, R.style.dialog_style_2) {
    private lateinit var tvClick1: TextView
    private lateinit var tvClick2: TextView
    private lateinit var rl_send: RelativeLayout
    private lateinit var rl_add: RelativeLayout
    private var itView: View? = null
    private lateinit var line2: View
    private lateinit var rlRequest: RelativeLayout

    override fun getLayout(): Int = R.layout.dialog_pop_home_right_top

    override fun initView() {
        tvClick1 = findViewById(R.id.tv_click1)
        tvClick2 = findViewById(R.id.tv_click2)
        rl_send = findViewById(R.id.rl_send)
        rl_add = findViewById(R.id.rl_add)
        line2 = findViewById(R.id.line2)
        rlRequest = findViewById(R.id.rl_request)
    }

    override fun initData() {
    }

    /**
     * Only the exact string "1" shows rlRequest and line2, and any other value hides both. Both
     * fields are lateinit, so this must run after initView has assigned them.
     */
    fun setQuestionStatus(status: String) {
        rlRequest.visibility = if ("1" == status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        line2.visibility = if ("1" == status) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * If setView was never called, itView is null, and a tap only dismisses the dialog without
     * running the helper.
     */
    override fun setListener() {
        rl_send.setClickNoRepeat {
            itView?.let { actionSendDynamic(it) }
            dismiss()
        }
        rl_add.setClickNoRepeat {
            itView?.let { actionFriendAdd(it) }
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_request).setClickNoRepeat {
            itView?.let { actionRequest(it) }
            dismiss()
        }
    }

    fun setView(it: View) {
        this.itView = it
    }
}
