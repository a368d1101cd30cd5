/*
 * Shows a centred reward popup that lists growth and integral values from a `MineBirth`, with
 * image and text picked by `title`. It dims the activity window to alpha 0.5, then uses a 3000 ms
 * animator as a timer to undo the dim, dismiss the popup and notify the one listener stored at
 * file level.
 */
package com.fennoto.haima.app.simple

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.widget.dialog.CustomPopWindow

/**
 * This single slot is shared by every `signUp` call and is never cleared.
 */
private var listener:OnSignListener? = null

/**
 * The default `title` of 10 falls into the `else` branch.
 */
fun signUp(activity: Activity, birth: MineBirth? , title: Int = 10) {

    // When `birth` is null, nothing is shown and the listener is not called.
    if (birth == null)
        return
    val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_have, null)
    val tv_sign = inflate.findViewById<TextView>(R.id.tv_sign)
    val tv_num_1 = inflate.findViewById<TextView>(R.id.tv_num_1)
    val tv_num_2 = inflate.findViewById<TextView>(R.id.tv_num_2)
    val iv_top = inflate.findViewById<ImageView>(R.id.iv_top)
    // For example, 1 uses the `sign_2` image with birthday text, while 2, 3 and any other value
    // use `sign_1` with their own text.
    when (title) {
        1 -> {
            iv_top.setBackgroundResource(R.drawable.sign_2)
            tv_sign.text = "生日赠送，祝您生日快乐！"
        }
        2 -> {
            iv_top.setBackgroundResource(R.drawable.sign_1)
            tv_sign.text = "完善信息"
        }
        3 -> {
            iv_top.setBackgroundResource(R.drawable.sign_1)
            tv_sign.text = "发布动态"
        }
        else-> {
            iv_top.setBackgroundResource(R.drawable.sign_1)
            tv_sign.text = "分享成功"
        }
    }

    tv_num_1.text = birth.growth.toString()
    tv_num_2.text = birth.integral.toString()
    val popupWindow = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(inflate)
            .create()

    popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    // The same `lp` object is changed again in `onAnimationEnd` to restore alpha 1.
    val lp = activity.window.attributes
    lp.alpha = 0.5F
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    activity.window.attributes = lp
    // Rotating from 0 to 0 leaves the view unchanged, so only the 3000 ms duration has an effect.
    val animator = ObjectAnimator.ofFloat(tv_sign, "rotation", 0F, 0F)
    animator.duration = 3000
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            lp.alpha = 1F
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity.window.attributes = lp
            popupWindow.dismiss()

            // The listener is read when the animation ends, so a `setListener` call made during
            // the 3 seconds is the one notified.
            listener?.let {
                it.signCancel()
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    })
    animator.start()
}

/**
 * Replaces any earlier listener.
 */
fun setListener(child : OnSignListener) {
    listener = child
}
