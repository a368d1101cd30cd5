package com.fennoto.haima.app.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.fennoto.haima.app.helper.GlideImageLoader
import com.fennoto.haima.app.network.*
import com.fennoto.haima.data.bean.other.DownloadApk
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.github.inflationx.viewpump.ViewPump
import lbj.mvvm.app.BaseApp
import lbj.mvvm.ext.dp2px
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.xutils.x

/**
 * The application: sets up storage, logging, network addresses and the SDKs, and owns the
 * app-wide view models (AppVM).
 */
open class App : BaseApp(), ViewModelStoreOwner {

    companion object {
        val CONTEXT: Context get() = BaseApp.CONTEXT

        // APK download state, shown by MainActivity
        val download = MutableLiveData(DownloadApk())

        // flipped whenever a new location is saved
        val refreshLocation = MutableLiveData<Boolean>()

        // pixels per dp, rounded
        val appDp2Px: Int get() = dp2px(1)

        // set on login: error 14 then does not log out again
        var isReLogin = false
        var reLogin: Boolean
            @JvmName("reLogin") get() = isReLogin
            @JvmName("reLogin") set(value) {
                isReLogin = value
            }

        // last time error 14 was handled
        var currentErrorTime = 0L

        // last analytics upload
        var time = 0L

        // the storage server (OSS) endpoint, a setting as URL_BASE is: each upload's client goes to it
        var ossEndpoint = "https://oss.example"
        val oss: OSS get() = OSSClient(CONTEXT, ossEndpoint,
            OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"))
        var wxApi: IWXAPI? = null
        var ysfOptions: YSFOptions? = null
    }

    // app-wide view models (getAppViewModel)
    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
        x.Ext.init(this)
        ViewPump.init(ViewPump.builder().build())
        initHttpEnvironment()
        AppCompatDelegate.setDefaultNightMode(
            if (Hawk.get("night_mode", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        ysfOptions = YSFOptions()
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", ysfOptions, GlideImageLoader(this))
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    /**
     * Restores the environment saved by saveHttpEnvironment (1 test, 2 pre, 3 live); with none
     * saved the addresses stay as set, then the URL manager is pointed at them.
     */
    private fun initHttpEnvironment() {
        when (Hawk.get("http_environment", 0)) {
            1 -> { URL_BASE = URL_BASE_1; URL_API = URL_API_1; URL_PARTNER = URL_PARTNER_1; WEB_ROOT = WEB_ROOT_1 }
            2 -> { URL_BASE = URL_BASE_2; URL_API = URL_API_2; URL_PARTNER = URL_PARTNER_2; WEB_ROOT = WEB_ROOT_2 }
            3 -> { URL_BASE = URL_BASE_3; URL_API = URL_API_3; URL_PARTNER = URL_PARTNER_3; WEB_ROOT = WEB_ROOT_3 }
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(URL_BASE + URL_API)
        RetrofitUrlManager.getInstance().putDomain(API_PARTNER, URL_BASE + URL_PARTNER)
    }
}
