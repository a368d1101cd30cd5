/*
 * Base fragment matching BaseActivity, with a lazily resolved app view model and a single loading
 * dialog whose label shows the passed message. The dialog is also closed in onStop. Permission
 * helpers ask through the hosting activity, using request codes with the same numbers as the
 * activity's. They return true only when the permission is already granted. A denied first result
 * for a known code shows a hint toast.
 */
package com.fennoto.haima.app.base

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.fennoto.haima.R
import com.fennoto.haima.app.app.AppVM
import com.fennoto.haima.app.ext.getAppViewModel
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.app.BaseVmDbFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Built on the first showLoading against requireContext and reused afterwards.
     */
    private var mDialog: Dialog? = null
    /**
     * Empty default, so subclasses need not override it.
     */
    override fun initData() {
    }
    val appVM: AppVM by lazy { getAppViewModel() }
    /**
     * Captured when the layout is inflated, so later calls can change the text without looking the
     * view up again.
     */
    private var tvLabel: TextView? = null


    override fun showLoading(message: String) {
        if (mDialog == null) {
            mDialog = Dialog(requireContext(), R.style.base_FragmentDialog)
            mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Inflating by hand, instead of calling setContentView with a layout id, is what lets
            // the label view be captured.
            LayoutInflater.from(context).inflate(R.layout.base_loading, null).also {
                tvLabel = it.findViewById(R.id.tv_label)
                mDialog?.setContentView(it)
            }
            mDialog?.setCanceledOnTouchOutside(false)
            //弹出框位置
            val window = mDialog?.window
            val lp = window?.attributes
            lp?.gravity = Gravity.CENTER
            window?.attributes = lp


        }
        // Set on every call, including when the dialog is reused, so the newest message is the one
        // shown.
        tvLabel?.text = message
        mDialog?.show()
    }

    /**
     * 关闭loading
     */
    override fun dismissLoading() {
        mDialog?.dismiss()
    }


    override fun onStop() {
        // Dismissed when the fragment stops, so the dialog does not stay up after the fragment
        // leaves the screen. The dialog object is kept and can be shown again.
        mDialog?.dismiss()
        super.onStop()
    }

    override val refreshView: Boolean get() {
        return true
    }

    /**
     * Same numbers as BaseActivity's constants, so a given code maps to the same hint in both
     * classes.
     */
    private val REQUEST_CALL_PERMISSION = 10111
    private val REQUEST_FILE = 10112
    private val REQUEST_LOCATION = 10113
    /**
     * requireContext and requireActivity need the fragment to be attached. The request goes
     * through the hosting activity, and false is returned while the prompt is pending.
     */
    open fun checkReadPermission(string_permission: String, request_code: Int): Boolean {
        var flag = false
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                string_permission
            )
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) { //是否已有该权限
            ActivityCompat.requestPermissions(
                requireActivity(),  //请求权限方法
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
        var hint = ""
        when {
            requestCode == REQUEST_CALL_PERMISSION -> hint = "请允许拨号权限后再试"
            requestCode == REQUEST_FILE               -> hint = "请同意存储权限再试"
            requestCode == REQUEST_LOCATION           -> hint = "请同意定位权限再试"
        }
        // Only the first result is read. Example: requestLocationP is denied, code 10113 arrives,
        // and the location hint is shown.
        if (permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!TextUtils.isEmpty(hint)) {
                Toast.makeText(requireContext(), hint, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun requestFileP(): Boolean {
        return checkReadPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            REQUEST_FILE
        )
    }

    open fun requestLocationP(): Boolean {
        return checkReadPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            REQUEST_LOCATION
        )
    }


    open fun requestCallPhoneP(): Boolean {
        return checkReadPermission(
            Manifest.permission.CALL_PHONE,
            REQUEST_CALL_PERMISSION
        )
    }
}
