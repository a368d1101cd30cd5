/*
 * Sets up one-tap mobile login when the activity is created. It takes the shared MergeAuthHelper
 * instance and initializes it with app credentials and a listener. It then gives the helper a
 * UIConfig that styles the authorization page's navigation bar, logo, login button and two clause
 * links.
 */
package com.fennoto.haima.ui.mine.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnolio.loginmobileauth.MergeAuthHelper
import com.obnolio.loginmobileauth.MergeAuthInterface
import com.obnolio.loginmobileauth.View.UIConfig

class LoginZWActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any use, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMergeAuthHelper: MergeAuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMergeAuthHelper = MergeAuthHelper.getInstance()
        // Initialization is requested before the UI config is set, and the listener only prints
        // the returned code.
        mMergeAuthHelper!!.init(
            this, "YOUR_APP_ID",
            "YOUR_APP_KEY", MergeAuthInterface.InitListener { code -> println("卓望初始化 --> $code") }
        )


        // 授权页面自定义
        mMergeAuthHelper!!.setAuthUIConfig(
            UIConfig.Builder().setNavColor(-0x1).setNavText("登录")
                .setNavTextColor(-0x1000000).setLogoImgPath("umcsdk_mobile_logo").setLogoWidthDip(111).setLogoHeightDip(
                    111
                )
                .setLogBtnText("确定登录").setLogBtnTextColor(-0x1).setLogBtnImgPath("umcsdk_login_btn_bg")
                .setClauseOne("应用自定义服务条款一", "https://www.baidu.com")
                .setClauseTwo("应用自定义服务条款二", "https://www.hao123.com")
                .setClauseColor(-0x1000000, -0xffff01)
                .build()
        )
    }
}
