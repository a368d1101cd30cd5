package com.fennoto.haima.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_welcome.*

/**
 * First-run screen, opened by SplashActivity while "first_in_app_200928" is unset. Entering clears
 * the flag, so later starts go through the advert or straight to MainActivity.
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        tv_enter.setClickNoRepeat {
            Hawk.put("first_in_app_200928", false)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
