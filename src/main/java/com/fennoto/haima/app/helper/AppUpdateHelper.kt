/*
 * Compares a server-supplied version code with the installed one and, when the server's code is
 * higher, shows a VersionDialog filled with that version. When it is not higher, a toast saying
 * the app is current appears only if isShow is true.
 */
package com.fennoto.haima.app.helper

import android.content.Context
import com.fennoto.haima.app.ext.getVersionCode
import com.fennoto.haima.data.bean.other.AppVersion
import com.fennoto.haima.widget.dialog.VersionDialog
import lbj.mvvm.ext.util.IToast

object AppUpdateHelper {
    fun checkVersion(context: Context, appVersion: AppVersion, isShow: Boolean = false) {
        if (appVersion.versionCode > context.getVersionCode()) {
            val dialog = VersionDialog(context)
            dialog.show()
            dialog.setData(appVersion)
        } else {
            if (isShow) {
                IToast.show("当前是最新版本")
            }
        }
    }
}
