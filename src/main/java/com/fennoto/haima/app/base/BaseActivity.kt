/*
 * Base activity for screens that use a view model and data binding, adding a shared app-wide view
 * model, a transparent status bar, loading dialogs, toasts and runtime permission prompts.
 * Resources and context are adjusted before any view is built: attachBaseContext wraps the context
 * with ViewPump, and getResources reapplies AutoSize density on every lookup. The check helpers
 * call checkReadPermission with a request code from the companion object.
 * onRequestPermissionsResult maps that code back to a hint, which is shown as a toast when the
 * first result is denied. Loading dialogs are built on first show and kept in fields, so
 * dismissLoading can close both.
 */
package com.fennoto.haima.app.base

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.fennoto.haima.R
import com.fennoto.haima.app.app.AppVM
import com.fennoto.haima.app.ext.getAppViewModel
import com.fennoto.haima.app.ext.isNightMode
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.app.BaseVmDbActivity
import lbj.mvvm.ext.util.IToast
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Lazy, so the app view model is looked up on first use, after the activity exists, and the
     * same instance is reused after that.
     */
    val appViewModel: AppVM by lazy {
        getAppViewModel()
    }

    override fun initDefault() {
        // 设置 Android 沉浸状态栏
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        // 设置浅深色模式 状态栏字体图标颜色
        BarUtils.setStatusBarLightMode(this, !isNightMode)
    }

    /**
     * mDialog belongs to the overriding showLoading and is bound to this activity. mDialog2
     * belongs to the overload and is bound to the caller's context. Each is built once and then
     * reused.
     */
    private var mDialog: Dialog? = null
    private var mDialog2: Dialog? = null

    /**
     * 创建Loading
     */
    override fun showLoading(message: String) {
        // Built only when null, so repeated calls show the same single dialog again instead of
        // stacking new ones.
        if (mDialog == null) {
            mDialog = Dialog(this, R.style.base_FragmentDialog)
            mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog?.setContentView(R.layout.base_loading)
            // Touching outside does not close it; only dismissLoading hides it.
            mDialog?.setCanceledOnTouchOutside(false)
            //弹出框位置
            val window = mDialog?.window
            val lp = window?.attributes
            lp?.gravity = Gravity.CENTER
            window?.attributes = lp
        }
        mDialog?.show()
    }

    /**
     * The context passed on the first call is the one the dialog keeps. Later calls with another
     * context reuse that first dialog.
     */
    fun showLoading(context: Context, message: String = "") {
        if (mDialog2 == null) {
            mDialog2=Dialog(context, R.style.base_FragmentDialog)
            mDialog2?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog2?.setContentView(R.layout.base_loading)
            mDialog2?.setCanceledOnTouchOutside(false)
            //弹出框位置
            val window = mDialog2?.window
            val lp = window?.attributes
            lp?.gravity = Gravity.CENTER
            window?.attributes = lp

        }
        mDialog2?.show()
    }

    /**
     * 关闭loading
     */
    override fun dismissLoading() {
        // Both dialogs are dismissed, so one call closes whichever showLoading variant was used.
        mDialog?.dismiss()
        mDialog2?.dismiss()
    }

    /**
     * 展示吐司
     */
    override fun showToast(message: String) {
        IToast.show(message)
    }

    /**
     * 适配AndroidAutoSize
     */
    override fun getResources(): Resources {
        // Runs on every resource lookup, so AutoSize's global density conversion is applied again
        // before any resources are returned.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }


    /**
     * 检测是否开启读写权限
     */
    open fun checkReadPermission(string_permission: String, request_code: Int): Boolean {
        // Returns true only when the permission is already granted. Otherwise it starts the system
        // prompt and returns false at once, so the caller has to retry after the user answers. The
        // answer arrives in onRequestPermissionsResult with request_code.
        var flag = false
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(
                this,
                string_permission
            )
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) { //是否已有该权限
            ActivityCompat.requestPermissions(
                this,  //请求权限方法
                arrayOf(string_permission),  //请求的权限（数组）
                request_code //请求码
            )
            flag = false
        } else {
            flag = true
        }
        return flag
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var hint = ""
        // Codes other than the three constants leave hint empty, so those results show no toast.
        when (requestCode) {
            REQUEST_CALL_PERMISSION -> hint = "请允许拨号权限后再试"
            REQUEST_FILE_PERMISSION -> hint = "请同意存储权限再试"
            REQUEST_LOCATION_PERMISSION -> hint = "请同意定位权限再试"
        }
        // Only the first result is read because each helper requests a single permission. Example:
        // checkCallPermission is denied, code 10111 arrives, and the dial hint is shown.
        if (permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!TextUtils.isEmpty(hint)) {
                Toast.makeText(this, hint, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun checkFilePermission(): Boolean {
        return checkReadPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            REQUEST_FILE_PERMISSION
        )
    }

    open fun checkLocationPermission(): Boolean {
        return checkReadPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            REQUEST_LOCATION_PERMISSION
        )
    }


    open fun checkCallPermission(): Boolean {
        return checkReadPermission(
            Manifest.permission.CALL_PHONE,
            REQUEST_CALL_PERMISSION
        )
    }

    /**
     * Opens the screen growing out of the tapped view.
     */
    fun startActivityAni(view: View, intent: Intent) {
        // The start rectangle is the view's own bounds (offset 0,0 with its full width and
        // height), so the new screen scales up from where the view sits.
        val options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
        startActivity(intent, options.toBundle())
    }

    abstract override fun layoutId(): Int

    /**
     * 初始化view
     */
    abstract override fun initView();

    /**
     * 用 ViewPump 包装 Context
     *
     * @param newBase
     */
    override fun attachBaseContext(newBase: Context) {
        // Wrapped here so that ViewPump interceptors apply to every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        /**
         * Each code links a request to its hint in onRequestPermissionsResult, so the three values
         * must stay distinct.
         */
        private const val REQUEST_CALL_PERMISSION = 10111
        private const val REQUEST_FILE_PERMISSION = 10112
        private const val REQUEST_LOCATION_PERMISSION = 10113
    }
}
