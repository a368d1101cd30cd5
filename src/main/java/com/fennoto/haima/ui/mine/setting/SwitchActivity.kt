/*
 * Lets the user choose one of three server setups. Each button overwrites the shared URL_BASE,
 * URL_API, URL_PARTNER and WEB_ROOT values, reports its choice as result code 1, 2 or 3, and
 * closes the activity. The values are assigned before setResult and finish, so the receiver of the
 * result already sees the new addresses.
 */
package com.fennoto.haima.ui.mine.setting

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.network.URL_API
import com.fennoto.haima.app.network.URL_BASE
import com.fennoto.haima.app.network.URL_PARTNER
import com.fennoto.haima.app.network.WEB_ROOT
import com.fennoto.haima.app.network.WEB_ROOT_1
import com.fennoto.haima.app.network.WEB_ROOT_2
import com.fennoto.haima.app.network.WEB_ROOT_3

class SwitchActivity : AppCompatActivity() {
    /*线上地址请改变这里*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity_switch layout must contain Buttons with ids button1, button2 and button3,
        // or the lookups below fail.
        setContentView(R.layout.activity_switch)
        val button = findViewById<Button>(R.id.button1)
        button.setClickNoRepeat {

            URL_BASE = "https://api.service-one.example/"
            URL_API = "app/api/index.php/v5/"
            URL_PARTNER = "app/partner/index.php/v5/"
            WEB_ROOT = WEB_ROOT_1
            // The result carries only a code and no Intent data. Code 1 stands for this first
            // setup.
            setResult(1)
            finish()
        }
        val button2 = findViewById<Button>(R.id.button2)
        button2.setClickNoRepeat {
            // The second and third choices share one host and differ only in the API, partner and
            // web-root paths.
            URL_BASE = "https://pro.service-two.example/"
            URL_API = "develop/app-api/index.php/v5/"
            URL_PARTNER = "develop/app-partner/index.php/v5/"
            WEB_ROOT = WEB_ROOT_2
            setResult(2)
            finish()
        }
        val button3 = findViewById<Button>(R.id.button3)
        button3.setClickNoRepeat {
            URL_BASE = "https://pro.service-two.example/"
            URL_API = "pro/v5/app-api/index.php/v5/"
            URL_PARTNER = "pro/v5/app-partner/index.php/v5/"
            WEB_ROOT = WEB_ROOT_3
            setResult(3)
            finish()
        }
    }
}
