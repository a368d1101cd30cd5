/*
 * Shows the splash screen, requests banner list 11 and stores its first entry (or null) under
 * "advert_image". After a 500 ms delay it shows the agreement dialog or routes straight to
 * WelcomeActivity, AdvertActivity or MainActivity, based on the stored flags.
 */
package com.fennoto.haima.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.databinding.ActivitySplashBinding
import com.fennoto.haima.ui.activity.advert.AdvertActivity
import com.fennoto.haima.widget.dialog.AgreeOnDialog
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_splash.*
import lbj.mvvm.ext.parseState

class SplashActivity : BaseActivity<HaiMaViewModel, ActivitySplashBinding>() {

    override fun initView() {
        // The request runs alongside the 500 ms delay. If no response has arrived when the delay
        // ends, action() reads whatever "advert_image" value was stored earlier.
        mViewModel.getBanner(11)
        mViewModel.bannerLiveData.observe(this) {
            parseState(it, {
                if (it.isNotEmpty()) {
                    Hawk.put("advert_image", it[0])
                } else {
                    // Storing null clears a banner from an earlier launch, so action() goes to
                    // MainActivity.
                    Hawk.put("advert_image", null)
                }
            })
        }

        // Constant-alpha animation, used only as a delay before leaving the splash screen
        var anim = ObjectAnimator.ofFloat(tv_start, "alpha", 1.0f, 1.0f)
        anim.duration = 500
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // The flag defaults to true, so a fresh install with nothing stored takes the
                // dialog path.
                val isFirst: Boolean = Hawk.get("first_in_app_200928", true)
                if (isFirst) {
                    showDialog()
                } else {
                    action()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
    }

    private fun showDialog() {
        val dialog = AgreeOnDialog(this)
        dialog.show()
        // Navigation waits for the dialog to invoke this callback.
        dialog.setCallback {
            action()
        }
    }

    private fun action() {
        val isFirst: Boolean = Hawk.get("first_in_app_200928", true)
        val bannerResult: BannerResult? = Hawk.get("advert_image")
        var intent = Intent()
        // A true flag gives WelcomeActivity whatever the banner is. A false flag gives
        // AdvertActivity, which receives the stored banner as an extra, or MainActivity if no
        // banner is stored.
        if (isFirst) {
            intent.setClass(this, WelcomeActivity::class.java)
        } else {
            if (bannerResult == null) {
                intent.setClass(this, MainActivity::class.java)
            } else {
                intent.setClass(this, AdvertActivity::class.java)
                intent.putExtra("bannerResult", bannerResult)
            }
        }
        startActivity(intent)
        // finish() keeps Back from returning to the splash.
        finish()
    }

    override fun layoutId(): Int = R.layout.activity_splash
}
