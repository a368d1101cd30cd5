/*
 * Shared app-level helpers: request-error handling, login and logout, and small Hawk-backed
 * settings for customer-service ids, complaint categories and search history. handlerRequestError
 * toasts the message and then, by error code, navigates back, drops the token or logs the user
 * out. Login state depends only on whether a user token is stored, so saveLoginInfo and logout
 * decide it. The push alias is set to the user id on login and cleared on logout.
 */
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
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.other.KefuResult
import com.orhanobut.hawk.Hawk
import com.qiyukf.unicorn.api.Unicorn
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import lbj.mvvm.ext.util.IToast
import lbj.mvvm.network.AppException

fun handlerRequestError(view: View?, appException: AppException, index: Int = 0, activity: Activity? = null) {
    if (view != null && view is SmartRefreshLayout) {
        view.finish()
    }
    // Code 14 is toasted only when App.isReLogin is false and more than 21600000 ms (six hours)
    // have passed since App.currentErrorTime. Code 1001 is never toasted.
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
            if (index == 1) {
                if (activity != null && view != null) {
                    // Runs only when index is 1 and both view and activity are given. The page is
                    // closed 1000 ms later on the UI thread.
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
            // The toast check above already ran against the old currentErrorTime. Resetting it
            // here makes any further code 14 within six hours do nothing.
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

/**
 * Compiles to the same JVM signature as the top-level function, so it needs its own JVM name.
 */
@JvmName("handlerRequestErrorOn")
fun View?.handlerRequestError(appException: AppException, index: Int = 0, activity: Activity? = null) =
    handlerRequestError(this, appException, index, activity)

@JvmName("logoutOf")
fun logout(context: Context) = context.logout()

fun Context.logout() {
    JPushInterface.setAlias(this, 0, "")
    UserInfoHelper.deleteUserInfo()
    //七鱼移除 IM 用户登出
    Unicorn.logout()
}

/**
 * 登录状态：有 Token 即为已登录
 */
fun isLogin() = UserInfoHelper.getUserToken().isNotEmpty()

fun isNoLogin() = !isLogin()

/**
 * 未登录时跳到登录页并返回 false
 */
fun View.checkLogin(): Boolean {
    if (isLogin()) return true
    findNavController().navigate(R.id.loginFragment)
    return false
}

@JvmName("checkLoginOf")
fun checkLogin(view: View) = view.checkLogin()

/**
 * 登录成功：保存用户信息，并把用户 ID 设为推送别名
 */
fun Context.saveLoginInfo(result: LoginResult) {
    UserInfoHelper.saveUserInfo(result)
    // Reads the user id after saveUserInfo, so the alias is the id just stored.
    JPushInterface.setAlias(this, 0, UserInfoHelper.getUserId())
}

@JvmName("saveLoginInfoOf")
fun saveLoginInfo(context: Context, result: LoginResult) = context.saveLoginInfo(result)

/**
 * 网络环境（1 测试 2 预发 3 线上）与黑夜模式，App 启动时读回
 */
private const val HTTP_ENVIRONMENT = "http_environment"
private const val NIGHT_MODE = "night_mode"

fun saveHttpEnvironment(environment: Int) {
    Hawk.put(HTTP_ENVIRONMENT, environment)
}

fun saveNightMode(isNight: Boolean) {
    Hawk.put(NIGHT_MODE, isNight)
}

/**
 * 客服：按类型取 (groupId, staffId)，没有时为 ("0", "0")
 */
fun saveKefu(list: List<KefuResult>) {
    Hawk.put("kefu_list", list)
}

fun getKefu(type: String): Pair<String, String> {
    // Only the first matching entry is used, and each null id falls back to "0" on its own.
    val kefu = Hawk.get<List<KefuResult>>("kefu_list")?.firstOrNull { it.type == type }
    return Pair(kefu?.groupid ?: "0", kefu?.staffid ?: "0")
}

/**
 * 投诉分类
 */
fun List<TitleResult>.saveComplaintCategory() {
    Hawk.put("complaint_category", this)
}

fun getComplaintCategory(): List<TitleResult>? = Hawk.get("complaint_category")

/**
 * 搜索历史：最近的在前，不重复
 */
fun getSearchHistory(): List<String> = Hawk.get("search_history", emptyList())

fun saveSearchHistory(key: String) {
    // Puts key at the front and drops its earlier copy. With [b, a, c], saving a gives [a, b, c].
    // The list has no size limit.
    Hawk.put("search_history", listOf(key) + getSearchHistory().filter { it != key })
}

fun clearSearchHistory() {
    Hawk.delete("search_history")
}
