/*
 * Acts as the app's main screen. During initView it sets up the map, analytics, share and push
 * SDKs, registers itself with AppManager, and requests version and service data, observing the
 * results. It then consumes any pending news jump stored under the Hawk key "jump_news". Both
 * jumpNews overloads navigate through the controller of the R.id.haima host. A shared download
 * LiveData drives a banner that shows progress, an install button or a retry.
 */
package com.fennoto.haima.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.Navigation
import cn.jpush.android.api.JPushInterface
import cn.jzvd.Jzvd
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.fennoto.haima.R
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.ext.installApp
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.startNewQiYu
import com.fennoto.haima.app.helper.AppManager
import com.fennoto.haima.app.helper.AppUpdateHelper
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.ActivityMainBinding
import com.fennoto.haima.ui.root.MainVM
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import lbj.mvvm.ext.parseState

class MainActivity : BaseActivity<MainVM,ActivityMainBinding>() {

    override fun initView() {
        //百度地图
        initBaiduMap()
        //友盟分享
        initUMeng()
        //极光推送
        JPushInterface.init(this)
        // The activity is registered here and removed in onDestroy. PushReceiver asks AppManager
        // for the current activity to choose between launching this screen and calling jumpNews on
        // it.
        AppManager.addActivity(this)
        /** 检查版本更新*/
     initCheckAppUpload()
        // The key is cleared before navigating, so a stored jump is acted on once. An empty string
        // means no jump is pending.
        val jump = Hawk.get("jump_news", "")
        if (jump.isNotEmpty()){
            Hawk.put("jump_news", "")
            jumpNews(jump)
        }
       // The banner starts hidden and only the download observer below makes it visible.
       findViewById<RelativeLayout>(R.id.rl_download).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_download).setClickNoRepeat {
        }
    }
    /**
     * 初始化百度地图
     */
    private fun initBaiduMap() {
        //隐私合规设置
        SDKInitializer.setAgreePrivacy(App.CONTEXT, true);
        LocationClient.setAgreePrivacy(true)
        // Consent for both the map and the location client is set above, before initialize runs. A
        // BaiduMapSDKException here is caught, and initView carries on.
        try {
            SDKInitializer.initialize(App.CONTEXT);
            SDKInitializer.setCoordType(CoordType.GCJ02);
        } catch (e: BaiduMapSDKException) {

        }
    }

    /**
     * 初始化友盟
     */
    private fun initUMeng() {
        // Registers the analytics config for a phone device, then the credentials for the two
        // share platforms. Page statistics are collected automatically rather than through manual
        // page calls.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng", UMConfigure.DEVICE_TYPE_PHONE,"")
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        //微信 appid appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        //QQ和Qzone appid appkey
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)//页面统计
    }

    override fun layoutId(): Int = R.layout.activity_main

    private fun initCheckAppUpload() {
        mViewModel.getKefuList()
        mViewModel.getServicePhone()
        // The flag is cleared before the request. While it stays false, later creations of this
        // activity skip the version check.
        if (appViewModel.appFirstShowUpdateDialog){
            appViewModel.appFirstShowUpdateDialog = false
            mViewModel.getAppVersion_2()
        }
        // On success the version code is cached under "new_version" and AppUpdateHelper decides on
        // the update dialog. On failure the error is reported against the title view.
        mViewModel.appVersion.observe(this,{
            parseState(it, {
                //找到新版本更新弹框
                Hawk.put("new_version",it.versionCode)
                AppUpdateHelper.checkVersion(this@MainActivity,it,false)
            },{
                handlerRequestError(findViewById<TextView>(R.id.tv_title),it)
            })
        })
        // The phone number is cached under "service_phone". Errors go through the same handler as
        // the version request.
        mViewModel.servicePhoneMLD.observe(this@MainActivity,{
            parseState(it, {
                Hawk.put("service_phone",it)
            },{
                handlerRequestError(findViewById<TextView>(R.id.tv_title),it)
            })
        })
        // Any status other than -2 reveals the banner, while -2 leaves its visibility unchanged.
        // Statuses other than 1, 2 and -1 change nothing inside the banner. Example: status 1 with
        // downloadPosition 40 shows the running title and sets the bar to 40.
        App.download.observe(this@MainActivity){
            if (it.downloadStatus != -2){
                findViewById<RelativeLayout>(R.id.rl_download).visibility = View.VISIBLE
            }
            when(it.downloadStatus){
                1->{ //1.下载中
                    findViewById<TextView>(R.id.tv_download_title).setText(R.string.download_running)
                    findViewById<TextView>(R.id.tv_download_install).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).progress = it.downloadPosition
                }
                2->{ //2下载完成
                    findViewById<TextView>(R.id.tv_download_title).text = "下载完成"
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_download_install).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_download_install).setText(R.string.download_install)
                    // The listener is replaced on each status-2 update and captures that update's
                    // downloadFile.
                    findViewById<TextView>(R.id.tv_download_install).setClickNoRepeat { _ ->
                        installApp(this@MainActivity,it.downloadFile)
                    }
                }
                -1->{ //下载失败
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_download_title).text = "下载失败"
                    findViewById<TextView>(R.id.tv_download_install).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_download_install).text = "重新下载"
                    findViewById<TextView>(R.id.tv_download_install).setClickNoRepeat { _ ->
                        Intent(this@MainActivity,DownAPKService::class.java).run {
                            putExtra("apk_url",it.downloadUrl)
                            startService(this)
                        }
                    }
                }
            }
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.haima).navigateUp()
    }
    override fun onBackPressed() {
        // When the video player consumes the back press, such as when leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
    /**
     * Called by PushReceiver when the activity already exists. It goes to home, then opens the
     * "jump_news" type the receiver stored, as initView does.
     */
    fun jumpNews() {
        val navController = Navigation.findNavController(this, R.id.haima)
        navController.navigate(R.id.home)
        val jump = Hawk.get("jump_news", "")
        Hawk.put("jump_news", "")
        if (jump.isNotEmpty()) jumpNews(jump)
    }
    /**
     * Example: type "3" opens userNewsChildFragment with a Bundle holding type="3".
     */
    private fun jumpNews(type:String) {
        val navController = Navigation.findNavController(this, R.id.haima)
        val args  = Bundle()
        args.putString("type",type)
        navController.navigate(R.id.userNewsChildFragment,args)
    }
    override fun onNewIntent(intentNew: Intent?) {
        super.onNewIntent(intentNew)
        intentNew?.run {
           startNewQiYu(baseContext,this)
       }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share and login results arrive here, so they are passed on to UMShareAPI after the
        // default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.finishActivity(this)
    }

}
