/*
 * Shows a short reward notice built from a MineBirth's growth and integral values, then closes
 * itself after three seconds. Callers must use show(birth, index), because the no-argument show()
 * is overridden to do nothing. That method picks the top image and title from index and hides the
 * number rows whose value is not positive. It then starts a 3000 ms animator whose end callback
 * dismisses the dialog.
 */
package com.fennoto.haima.widget.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.user.MineBirth

class HaveDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {
    private lateinit var tvTitle: TextView
    private lateinit var tvNum1: TextView
    private lateinit var tvNum2: TextView
    private lateinit var ivTop: ImageView
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    override fun getLayout(): Int = R.layout.dialog_have

    /**
     * Left empty so the dialog can only appear through show(birth, index), which calls
     * super.show() itself.
     */
    override fun show() {
        //无操作
    }

    override fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        tvNum1 = findViewById(R.id.tv_num_1)
        tvNum2 = findViewById(R.id.tv_num_2)
        ivTop = findViewById(R.id.iv_top)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        tv3 = findViewById(R.id.tv3)
        tv4 = findViewById(R.id.tv4)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
    }

    /**
     * index picks the title: 1 gives the birthday message with sign_2, 2 to 5 each have their own
     * title with sign_1, and any other value, including the default 10, gives the share title.
     * Nothing is shown when birth is null or when growth and integral are both zero.
     */
    fun show(birth: MineBirth?, index: Int = 10) {
        if (birth == null)
            return
        if (birth.growth == 0 && birth.integral == 0)
            return

        super.show()

        val title = when (index) {
            1 -> {
                ivTop.setBackgroundResource(R.drawable.sign_2)
                "生日赠送，祝您生日快乐！"
            }
            2 -> {
                ivTop.setBackgroundResource(R.drawable.sign_1)
                "完善信息"
            }
            3 -> {
                ivTop.setBackgroundResource(R.drawable.sign_1)
                "发布成功"
            }
            4 -> {
                ivTop.setBackgroundResource(R.drawable.sign_1)
                "评价成功"
            }
            5-> {
                ivTop.setBackgroundResource(R.drawable.sign_1)
                "绑定成功"
            }
            else -> {
                ivTop.setBackgroundResource(R.drawable.sign_1)
                "分享成功"
            }
        }
        tvTitle.text = title
        // Every row is made visible first, because a reused dialog keeps whatever a previous call
        // hid.
        listOf(tvNum1, tvNum2, tv2, tv3, tv4).forEach { it.visibility = View.VISIBLE }
        // Example: growth 0 and integral 5 hides tvNum1, tv2 and tv3 and puts 5 in tvNum2. A
        // negative growth also takes this branch, since only the both-zero case was rejected
        // above.
        if (birth.growth <= 0) {
            tvNum1.visibility = View.GONE
            tv2.visibility = View.GONE
            tv3.visibility = View.GONE
            tvNum2.text = birth.integral.toString()
        } else if (birth.integral <= 0) {
            tvNum2.visibility = View.GONE
            tv3.visibility = View.GONE
            tv4.visibility = View.GONE
            tvNum1.text = birth.growth.toString()
        } else {
            tvNum1.text = birth.growth.toString()
            tvNum2.text = birth.integral.toString()
        }

        // Rotating from 0 to 0 changes nothing on screen, so the animator works only as a 3000 ms
        // timer whose end callback closes the dialog.
        val animator = ObjectAnimator.ofFloat(tvTitle, "rotation", 0f, 0f)
        animator.duration = 3000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animator.start()
    }
}
