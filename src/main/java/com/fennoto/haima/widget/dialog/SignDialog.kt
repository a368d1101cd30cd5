/*
 * Shows a centred sign-in dialog with a short entrance animation and passes the sign button's
 * click to a lambda from the caller. initView starts the animators, and callback stores the lambda
 * for the click handler in setListener to read.
 */
package com.fennoto.haima.widget.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

/**
 * 描述：签到弹窗
 */
class SignDialog(context: Context) :
    BaseDialog(context, R.style.dialog_style) {

    interface OnSignListener {
        fun onSignClick(it: View)
    }

    /**
     * Holds at most one listener, and a later callback call replaces it. While it is null, a click
     * only dismisses the dialog.
     */
    private var onSignListener: OnSignListener? = null

    override fun getLayout(): Int {
       return R.layout.dialog_sign
    }

    override fun initData() {

    }

    override fun initView() {
        setWindow3To4(Gravity.CENTER)
        // The glow image grows from zero to full size on both axes. With a 100 ms delay and a 250
        // ms duration, it is complete at 350 ms.
        val ivGuangScaleX = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivGuang), "scaleX", 0f, 1f)
        val ivGuangScaleY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivGuang), "scaleY", 0f, 1f)
        ivGuangScaleX.duration = 250
        ivGuangScaleY.duration = 250
        ivGuangScaleX.startDelay = 100
        ivGuangScaleY.startDelay = 100
        ivGuangScaleX.start()
        ivGuangScaleY.start()

        // The stars fade in at 350, 450 and 550 ms, each over 100 ms, so each one starts as the
        // one before it ends.
        val ivStar1StarAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivStar1), "alpha", 0f, 1f);
        ivStar1StarAnimator.startDelay = 350
        ivStar1StarAnimator.duration = 100
        ivStar1StarAnimator.start();
        val ivStar2StarAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivStar2), "alpha", 0f, 1f);
        ivStar2StarAnimator.startDelay = 450
        ivStar2StarAnimator.duration = 100
        ivStar2StarAnimator.start();
        val ivStar3StarAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivStar3), "alpha", 0f, 1f);
        ivStar3StarAnimator.startDelay = 550
        ivStar3StarAnimator.duration = 100
        ivStar3StarAnimator.start();

    }

    override fun setListener() {
        findViewById<TextView>(R.id.tvActionSign).setClickNoRepeat {
            // The listener runs before dismiss, so it gets the tapped view while the dialog is
            // still showing.
            onSignListener?.onSignClick(it);
            dismiss()
        }
    }


    fun callback(block: (View) -> Unit) {
        setOnSignListener(object : OnSignListener {
            override fun onSignClick(it: View) {
                block.invoke(it)
            }
        })
    }

    private fun setOnSignListener(onSignDialog: OnSignListener?) {
        onSignListener = onSignDialog
    }
}
