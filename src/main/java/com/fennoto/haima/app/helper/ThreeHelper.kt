/*
 * Requests a QQ or WeChat user profile through the Umeng share API and passes it to the caller as
 * plain strings. The callback runs only on success with a non-null map, while errors and
 * cancellation just show a toast.
 */
package com.fennoto.haima.app.helper

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import lbj.mvvm.ext.util.IToast

object ThreeHelper {

    /**
     * 第三方登录：type 1 为 QQ，2 为微信。
     * 回调 (openId, 登录类型 "1"/"2", 昵称, 性别 "0"未知 "1"男 "2"女, 头像)
     */
    fun threeLogin(
        activity: Activity,
        type: Int,
        callback: (openId: String, type: String, name: String, gender: String, avatar: String) -> Unit
    ) {
        // Any type other than 1 selects WeChat.
        val platform = if (type == 1) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                if (data == null) return
                val gender = when (data["gender"]) {
                    "男", "1" -> "1"
                    "女", "2" -> "2"
                    else -> "0"
                }
                // openid wins over uid, and each missing field becomes an empty string, so
                // callback never receives null; for example {uid=7} yields openId "7".
                callback(data["openid"] ?: data["uid"] ?: "", type.toString(), data["name"] ?: "", gender, data["iconurl"] ?: "")
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                IToast.show("授权失败：${t?.message ?: ""}")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                IToast.show("授权已取消")
            }
        })
    }
}
