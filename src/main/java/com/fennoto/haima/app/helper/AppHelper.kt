package com.fennoto.haima.app.helper

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import cn.jpush.android.api.JPushInterface
import com.fennoto.haima.R
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.qiyukf.unicorn.api.Unicorn
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import lbj.mvvm.ext.util.IToast
import lbj.mvvm.network.AppException

fun handlerRequestError(view: View?, appException: AppException, index: Int = 0, activity: Activity? = null) {
    // Ends any refresh or load-more that is still running, so the spinner stops on error.
    if (view != null && view is SmartRefreshLayout) {
        view.finish()
    }
    // For code 14 the toast shows only if no re-login is in progress and more than 21600000 ms (6
    // hours) have passed since the last one. Code 1001 never shows a toast.
    if (appException.errCode == 14) {
        if (!App.isReLogin) {
            if (System.currentTimeMillis() - App.currentErrorTime > 21600000) {
                IToast.show(appException.errorMsg)
            }
        }
    } else if (appException.errCode != 1001) {
        IToast.show(appException.errorMsg)
    }
    when (appException.errCode) {
        11 -> {//延迟返回上一页
            // Goes back only when index is 1 and both activity and view are given. Otherwise it
            // does nothing.
            if (index == 1) {
                if (activity != null && view != null) {
                    view.postDelayed({
                        activity.runOnUiThread {
                            view.findNavController().navigateUp()
                        }
                    }, 1000)
                }
            }
        }
        12 -> {//清空用户信息，置未登陆状态
            UserInfoHelper.deleteUserToken()
        }
        14 -> {//必须登陆的直接退出登录
            // The timestamp is set before the view and re-login checks. Even when logout is
            // skipped, code 14 is then ignored for the next 6 hours.
            if (System.currentTimeMillis() - App.currentErrorTime > 21600000) {
                App.currentErrorTime = System.currentTimeMillis()
                if (view != null && !App.isReLogin) {
                    view.context.logout()
                    view.findNavController().navigate(R.id.loginFragment)
                }
            }
        }
    }
}

fun Context.logout() {
    // Clears the push alias so this device stops getting pushes for the old user.
    JPushInterface.setAlias(this, 0, "")
    UserInfoHelper.deleteUserInfo()
    //七鱼移除 IM 用户登出
    Unicorn.logout()
}
