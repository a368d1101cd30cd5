/*
 * Downloads an update APK in a started service, shows its progress in a notification, and installs
 * it only after checking that it has this app's package name and signing certificates. A caller
 * starts it through startDownApkService with a URL. onCreate first sets the target directory under
 * the app's private files, then onStartCommand hands the URL to DownFile. DownFile works through
 * xUtils callbacks, which create the notification in onStarted, update it in onLoading, and cancel
 * it on success, a failed check or an error. Each stage also records its state in
 * App.download.value, and the service stops itself once the download ends.
 */
package com.fennoto.haima.ui.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.fennoto.haima.R
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.ext.installApp

import java.io.File
import java.text.DecimalFormat

import lbj.mvvm.ext.util.IToast

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class DownAPKService : Service() {

    /**
     * Single id used both to post and to cancel the progress notification, so each onLoading
     * update replaces the same entry instead of adding a new one.
     */
    private val NotificationID = 65536
    /**
     * Empty until initAPKDir runs in onCreate; it ends with a slash so a file name can be appended
     * directly.
     */
    private var APK_dir = ""


    private var builder: NotificationCompat.Builder? = null


    private var mNotificationManager: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        initAPKDir()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // A missing extra becomes an empty URL, which is still passed on; the file is always saved
        // as haima.apk in the private files directory.
        val apk_url = intent.getStringExtra("apk_url") ?: ""

        DownFile(apk_url, APK_dir + "haima.apk")
        Log.w("APP更新", "apk ==== " + APK_dir + "haima.apk")

        // If the process is killed, Android restarts the service with the same intent, so the
        // download is requested again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        stopSelf()
        super.onDestroy()
    }

    /**
     * @return 该应用程序的名称
     */
    private fun getApplicationName(): String {
        var packageManager: PackageManager? = null
        var applicationInfo: ApplicationInfo? = null
        try {
            packageManager = applicationContext.packageManager
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // The label is cast to String and used as the notification title in onStarted.
        val applicationName = packageManager!!.getApplicationLabel(applicationInfo!!) as String
        return applicationName
    }


    /**
     * 创建应用私有文件目录下的下载目录
     */
    private fun initAPKDir() {
        // Called from onCreate, so the path is ready before onStartCommand builds the save path
        // from it.
        APK_dir = applicationContext.filesDir.absolutePath + "/"
        val file = File(APK_dir)
        if (!file.exists()) {
            file.mkdirs()
        }
    }


    private fun isHasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /*
	 * 通过xUtils异步下载文件。
	 * 1.file_url:远程文件地址 2.target_name：保存路径
	 */
    private fun DownFile(file_url: String , target_name:String) {

        // Status codes stored in App.download across the callbacks are 0 when started, 1 while
        // loading, 2 when downloaded and verified, and -1 on a download error or a failed check.
        App.download.value?.downloadUrl = file_url
        App.download.value = App.download.value

        val params = RequestParams(file_url)
        params.setSaveFilePath(target_name)
        params.setAutoResume(true)
        params.setAutoRename(true)
        x.http().get(params, object : Callback.ProgressCallback<File> {
            override fun onSuccess(result: File) {
                // Verification runs before any install step, and a rejected file is deleted so it
                // is never passed to installApp.
                if (!isSignedLikeThisApp(result)) {
                    result.delete()
                    App.download.value?.downloadStatus = -1
                    App.download.value = App.download.value
                    mNotificationManager?.cancel(NotificationID)
                    IToast.show("安装包校验失败")
                    this@DownAPKService.stopSelf()
                    return
                }
                //安装apk
                //apk已经下载到本地的某个位置，然后调用下面的代码来显示安装界面即可
                App.download.value?.downloadStatus = 2
                App.download.value?.downloadFile = result
                App.download.value = App.download.value
                // installApp receives only the verified file; the service then stops and the
                // progress notification is removed.
                installApp(this@DownAPKService, result)
                this@DownAPKService.stopSelf()//停止Service
                mNotificationManager!!.cancel(NotificationID)
            }

            override fun onFinished() {
                Log.w("APP更新", "文件下载完成")

            }

            override fun onWaiting() {

            }

            override fun onStarted() {
                App.download.value?.downloadStatus = 0
                App.download.value = App.download.value
                IToast.show("开始下载")
                // The manager and builder are created only here, and onLoading dereferences both
                // with !!, so it depends on onStarted having run first.
                mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder = NotificationCompat.Builder(applicationContext)
                //唯一的渠道ID
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val id = "my_channel_01"
                    //用户可以看到的通知渠道的名字
                    val name: CharSequence = "我是渠道名字"

                    //渠道的重要性

                    val importance = NotificationManager.IMPORTANCE_LOW
                    // From Android O a notification must belong to a channel; low importance shows
                    // it without sound.
                    val mChannel = NotificationChannel(id, name, importance)

                    //最后在notificationmanager中创建该通知渠道
                    Log.i("DownAPKService", mChannel.toString())
                    mNotificationManager!!.createNotificationChannel(mChannel)
                    //为了版本兼容，选择NotificationCompat进行构造
                    builder?.setSmallIcon(com.fennoto.haima.R.mipmap.app_ic_launcher)
                    builder?.setTicker("正在下载新版本")
                    builder?.setContentTitle(getApplicationName())
                    builder?.setContentText("正在下载,请稍后...")
                    builder?.setNumber(0)
                    // Ties the notification to the channel created above, which is required on O
                    // and later.
                    builder?.setChannelId(id)
                    builder?.setAutoCancel(true)
                } else {
                    //为了版本兼容，选择NotificationCompat进行构造
                    builder?.setSmallIcon(R.mipmap.app_ic_launcher)
                    builder?.setTicker("正在下载新版本")
                    builder?.setContentTitle(getApplicationName())
                    builder?.setContentText("正在下载,请稍后...")
                    builder?.setNumber(0)
                    builder?.setAutoCancel(true)

                }
                mNotificationManager?.notify(NotificationID, builder?.build())
                App.download.value?.downloadStatus = 0
                App.download.value = App.download.value
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                // Both counts are narrowed to Int for setProgress and the percent helpers. For
                // example, 512 of 2048 bytes gives 25.00% as content info and 25 as
                // downloadPosition.
                val current1 = current.toInt()
                val total1 = total.toInt()
                builder!!.setProgress(total1, current1, false)
                builder!!.setContentInfo(getPercent(current1, total1))
                mNotificationManager!!.notify(NotificationID, builder!!.build())
                Log.i("DownAPKService", "current：$current，total：$total")
                App.download.value?.downloadPosition = getPercentInt(current1, total1)
                App.download.value?.downloadStatus = 1
                App.download.value = App.download.value
            }

            // Any failure reported by xUtils ends the same way as a failed check: status -1,
            // notification removed and service stopped. No file is deleted on this path.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                App.download.value?.downloadStatus = -1
                App.download.value = App.download.value
                mNotificationManager?.cancel(NotificationID)
                IToast.show("下载失败，请检查网络！")
                this@DownAPKService.stopSelf()
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }
        })
    }

    /**
     * 安装包必须与当前应用同包名且由同一证书签名
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(apk: File): Boolean {
        val pm = applicationContext.packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On Android P and later, the archive's signing info is compared with the
                // installed package through hasSigningCertificate.
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)
                    ?: return false
                if (archive.packageName != packageName) return false
                val signingInfo = archive.signingInfo ?: return false
                // With several signers, every signer must also sign the installed app. With one
                // signer, a match with any certificate in its rotation history is enough.
                if (signingInfo.hasMultipleSigners()) {
                    val signers = signingInfo.apkContentsSigners
                    signers.isNotEmpty() && signers.all {
                        pm.hasSigningCertificate(packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
                    }
                } else {
                    val history = signingInfo.signingCertificateHistory
                    history != null && history.any {
                        pm.hasSigningCertificate(packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
                    }
                }
            } else {
                // Before P, the archive's signature set must equal the installed app's set
                // exactly, regardless of order.
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES)
                    ?: return false
                if (archive.packageName != packageName) return false
                val archiveSignatures = archive.signatures ?: return false
                val installedSignatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                    ?: return false
                archiveSignatures.isNotEmpty() && archiveSignatures.toSet() == installedSignatures.toSet()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获得百分比
     *
     * @param i
     * @param total
     */
    private fun getPercent(i: Int, total: Int): String {

        // Formats the fraction with two decimals, so 1024 of 4096 gives 25.00%.
        val df = DecimalFormat("0.00%")
        return df.format(i * 1.0 / total)
    }

    /**
     * 获得百分比
     *
     * @param downPosition
     * @param downAllLength
     * @return
     */
    private fun getPercentInt(downPosition: Int, downAllLength: Int): Int {
        // Scales to 0 to 100 and truncates, so 1023 of 4096 gives 24.97, which is stored as 24.
        return (downPosition * 1.0 * 100 / downAllLength.toFloat()).toInt()
    }


    companion object {

        /**
         * A null URL is still put as the extra and is read back as an empty string by
         * onStartCommand.
         */
        fun startDownApkService(context: Context, apk_url: String?) {
            val intent = Intent(context, DownAPKService::class.java)
            intent.putExtra("apk_url", apk_url)
            context.startService(intent)

        }
    }

}
