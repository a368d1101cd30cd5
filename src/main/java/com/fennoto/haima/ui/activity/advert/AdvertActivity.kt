/*
 * Displays the advert image passed from the splash screen and moves to MainActivity after one
 * second, on tapping the skip text, or on tapping the image. The banner is held in
 * appViewModel.advertBanner while the screen is shown. The timer and skip paths clear it through
 * jump(), while the image-tap path leaves it set and records "advert_jump".
 */
package com.fennoto.haima.ui.activity.advert

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.ext.loadAdvert
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.databinding.ActivityAdvertBinding
import com.fennoto.haima.ui.activity.MainActivity
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_advert.*

class AdvertActivity : BaseActivity<AdvertVM, ActivityAdvertBinding>() {

    // Held as a field so both click handlers can stop the timer before navigating.
    private var anim: ObjectAnimator? = null

    override fun initView() {
        val bannerResult = intent.getSerializableExtra("bannerResult") as BannerResult?
        appViewModel.advertBanner = bannerResult
        iv_bg.setClickNoRepeat {
            Hawk.put("advert_jump", true)
            // Listeners are removed before cancel() because cancelling also reports the
            // animation's end, which would call jump() and start MainActivity a second time.
            anim?.removeAllListeners()
            anim?.cancel()
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        tv_jump.setClickNoRepeat {
            anim?.removeAllListeners()
            anim?.cancel()
            jump()
        }
        // With no banner or no photoVal, an empty string is passed to loadAdvert.
        iv_bg.loadAdvert(appViewModel.advertBanner?.photoVal ?: "")
        // Constant-alpha animation, used only as a timer before leaving the advert screen
        anim = ObjectAnimator.ofFloat(tv_jump, "alpha", 1.0f, 1.0f)
        anim?.duration = 1000
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                jump()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        anim?.start()
    }

    private fun jump() {
        appViewModel.advertBanner = null
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun layoutId(): Int = R.layout.activity_advert
}
