/*
 * Downloads an APK from the URL in the start intent into the app's private files directory and
 * shows the download progress in a notification. On success it opens the system installer, but
 * only if the downloaded package has the same signing certificates as the running app.
 * startDownApkService starts the service, onCreate fixes the target directory, and onStartCommand
 * launches an xUtils GET request. That request's callback creates the notification in onStarted,
 * updates it in onLoading and removes it in onSuccess or onError. builder and mNotificationManager
 * are shared by these callbacks and are only set in onStarted, so onLoading depends on onStarted
 * having run first.
 */
package com.fennoto.haima.ui.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.fennoto.haima.R

import java.io.File
import java.text.DecimalFormat

import lbj.mvvm.ext.util.IToast

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * 下载APK的Service
 */
class DownAPKOkHttpService : Service() {
    /**
     * Set in onStarted and reused by onLoading, onSuccess and onError to post or cancel the same
     * notification.
     */
    private var mNotificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null   //一个用来创建状态栏通知的Builder
    /**
     * A single fixed id, so each progress update replaces the same notification instead of adding
     * a new one, and cancel removes it.
     */
    private val NotificationID = 0x010000
    /**
     * Directory path ending in a slash. initAPKDir fills it in onCreate, before onStartCommand
     * appends the file name.
     */
    private var APK_DIR =""
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * 开启下载的Service服务
         * 通过Activity传递apkurl过来开启该服务执行文件下载
         * @param context    Activity
         * @param apk_url    apk文件下载路径
         */
        fun startDownApkService(context: Context, apk_url: String?) {
            // The URL travels as the "apk_url" extra, which onStartCommand reads back.
            val intent = Intent(context, DownAPKOkHttpService::class.java)
            intent.putExtra("apk_url", apk_url)
            context.startService(intent)
        }
    }



    override fun onCreate() {
        super.onCreate()
        initAPKDir()
    }

    /**
     * 服务开启接收到startService(intent) 事件回调函数
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing extra becomes an empty URL, and the download is still attempted with it.
        val android_apk_url = intent.getStringExtra("apk_url")
        startDownFile(android_apk_url?:"", APK_DIR + "haima.apk")
        Log.w("APP更新", "apk ==== ${APK_DIR}haima.apk")
        // If the service is killed before it stops itself, START_REDELIVER_INTENT makes the system
        // restart it with the same intent, which runs the download again.
        return START_REDELIVER_INTENT
    }

    private fun initAPKDir(){
        // Uses internal app storage, which needs no storage permission. The trailing slash lets
        // callers append a file name directly.
        APK_DIR = applicationContext.filesDir.absolutePath + "/"
        val file = File(APK_DIR)
        if(!file.exists()){
            file.mkdirs()
        }
    }
    /**
     * 判断是否有SD卡
     */
    private fun isHasSdcard(): Boolean {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            true
        } else {
            false
        }
    }

    /**
     * 开启子线程执行File文件下载
     * @param file_url   远程Apk文件下载路径
     * @param target     apk文件存放在地址
     */
    private fun startDownFile(file_url: String, target: String) {
        val params = RequestParams(file_url)
        //设置断点续传
        params.setSaveFilePath(target)
        // With auto-resume enabled, a partly downloaded file from an earlier attempt is continued
        // rather than fetched again from the start.
        params.isAutoResume = true
        params.isAutoRename = true
        x.http().get(params, object : Callback.ProgressCallback<File?> {
            override fun onWaiting() {

            }

            override fun onStarted() {
                IToast.show("开始下载")
                // The manager and the builder are created here, so the progress notification
                // exists before onLoading starts updating it.
                mNotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder = NotificationCompat.Builder(this@DownAPKOkHttpService.applicationContext)
                // From Android 8 a notification needs a channel. Creating a channel with an id
                // that already exists does not add a second one, so repeated downloads reuse it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val mChannel = NotificationChannel(
                        "my_channel_01",
                        "我是渠道名字", NotificationManager.IMPORTANCE_LOW
                    )
                    Log.i("DownAPKService", mChannel.toString())
                    mNotificationManager!!.createNotificationChannel(mChannel)
                    builder?.setSmallIcon(R.mipmap.app_ic_launcher) //设置通知图标
                    builder?.setTicker("正在下载新版本")
                    builder?.setContentTitle(getApplicationName())
                    builder?.setContentText("正在下载,请稍后...")
                    builder?.setNumber(0)
                    builder?.setChannelId("my_channel_01")
                        ?.setAutoCancel(true)                    //设置点击后取消Notification
                } else {
                    builder?.setSmallIcon(R.mipmap.app_ic_launcher) //设置通知图标
                    builder?.setTicker("正在下载新版本")
                    builder?.setContentTitle(getApplicationName())
                    builder?.setContentText("正在下载,请稍后...")
                    builder?.setNumber(0)
                    builder?.setAutoCancel(true)                    //设置点击后取消Notification
                }
                mNotificationManager?.notify(
                    NotificationID,
                    builder?.build()
                )      //运行到这里就通知创建完成了。
            }

            override fun onSuccess(result: File?) {
                // The installer is only opened when the signatures match. Otherwise the downloaded
                // file is deleted and a message is shown.
                if (hasSameSignature(result)) {
                    installApp(this@DownAPKOkHttpService, result)
                } else {
                    result?.delete()
                    IToast.show("安装包校验失败")
                }
                // The service stops after success whether or not the installer was opened.
                stopSelf()
                mNotificationManager!!.cancel(NotificationID)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                // Uses a safe call because an error can arrive before onStarted has created the
                // manager.
                mNotificationManager?.cancel(NotificationID)
                IToast.show("下载失败，请检查网络！")
                stopSelf()
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
                Log.w("APP更新", "文件下载完成")
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                // The sizes are narrowed to Int for setProgress. For example, 5,000,000 of
                // 20,000,000 bytes fills a quarter of the bar and shows 25.00%.
                val current_int = current.toInt()
                val total_int = total.toInt()
                builder!!.setProgress(total_int, current_int, false)
                builder!!.setContentInfo(getPercent(current_int,total_int))
                // Posting again under NotificationID replaces the earlier notification with the
                // new progress.
                mNotificationManager!!.notify(
                    NotificationID,
                    builder!!.build()
                )      //运行到这里就通知创建完成了。
                Log.i("DownAPKService", "current：" + current + "，total：" + total)
            }
        })
    }

    private fun startDownFile2(downUrl: String, targetName: String) {
    }

    @Suppress("DEPRECATION")
    private fun hasSameSignature(apkFile: File?): Boolean {
        // A null or missing file fails the check instead of throwing.
        if (apkFile == null || !apkFile.exists()) return false
        return try {
            val pm = applicationContext.packageManager
            // GET_SIGNATURES returns the certificates of the archive and of the installed app.
            // Both are turned into sets, so their order does not matter.
            val archiveSigs = pm.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES)
                ?.signatures?.toSet()
            val ownSigs = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.toSet()
            // An unsigned or unreadable archive gives null or an empty set and fails. Otherwise
            // both sets must be equal, so a package signed with different keys never reaches the
            // installer. Any exception also yields false.
            !archiveSigs.isNullOrEmpty() && archiveSigs == ownSigs
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 安装APP
     */
    fun installApp(context: Context, appFile: File?): Boolean {
        // Returns true once the installer activity has been started. Any exception is printed and
        // the method returns false.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val data: Uri

            Log.e("Build.VERSION.SDK_INT:", "Build.VERSION.SDK_INT = ${Build.VERSION.SDK_INT}")
            // From API 24 file URIs cannot be passed to other apps, so a content URI is taken from
            // FileProvider. Its authority, the package name plus ".FileProvider", must match the
            // provider declared for the app.
            if (Build.VERSION.SDK_INT >= 24) {
                val authority = context.applicationContext.packageName + ".FileProvider"
                data = FileProvider.getUriForFile(context, authority, appFile!!)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                // Before API 24 the installer reads the raw file path, so the file is made
                // readable by everyone first.
                appFile?.setReadable(true, false)
                data = Uri.fromFile(appFile)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
            }
            Log.e("APP更新", "apk path = $data")
            // Each activity that can handle the intent is granted read and write access to the URI
            // explicitly, in addition to the flags set on the intent.
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, data, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun getPercent(x: Int, y: Int): String {
        val df = DecimalFormat("0.00%") //保留两位小数点
        // Multiplying by 1.0 forces floating-point division, so 3 of 8 gives 0.375, shown as
        // 37.50%. A zero total gives infinity or NaN rather than an exception.
        return df.format(x * 1.0 / y)
    }

    /**
     * 返回应用程序名称
     * @return  返回应用程序名称
     */
    private fun getApplicationName(): String {
        val packageManager : PackageManager = applicationContext.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

       // The label is used as the notification title. It is cast directly to String.
       return  packageManager.getApplicationLabel(applicationInfo!!) as String
    }

    override fun onDestroy() {
        stopSelf()
        super.onDestroy()
    }
}
