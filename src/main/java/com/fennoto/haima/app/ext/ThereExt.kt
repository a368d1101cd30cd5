/*
 * Opens the Unicorn customer-service chat, but only for a logged-in user. Before each open it
 * writes a new UICustomization into the shared App.ysfOptions, builds a ConsultSource, and
 * serialises the user's profile into a key/value JSON array with userInfoData. That profile is
 * sent through Unicorn.setUserInfo. The service activity is opened only in that call's success
 * callback, and failure or exception does nothing.
 */
package com.fennoto.haima.app.ext

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo

/**
 * 客服
 */
fun Context.startQiYu(
    title: String? = "在线客服",
    groupId: String? = "0",
    staffId: String? = "0",
    goodsUrl: String? = null,
    goodsTitle: String? = null,
    goodsImg: String? = null,
    goodsNote: String? = null
) {
    if (isLogin()) {
        val uiCustomization = UICustomization().apply {
            rightAvatar = UserInfoHelper.getUserAvatar()
            titleCenter = true // 标题栏文字居中
        }
        // The safe call skips the customization when App.ysfOptions is null. When it is not null,
        // the options object is overwritten on every call.
        App.ysfOptions?.uiCustomization = uiCustomization
        val source = ConsultSource("", title, title)
        source.vipStaffName = "海马客服"
        // Null or empty groupId gives 0. Otherwise the same parsed number goes to the FAQ group,
        // group and template id, so "12" sets all three to 12. A non-numeric value such as "abc"
        // makes toLong throw NumberFormatException before anything is sent.
        source.faqGroupId =
            if (TextUtils.isEmpty(groupId) || groupId == null) 0L else groupId.toLong()
        source.groupId =
            if (TextUtils.isEmpty(groupId) || groupId == null) 0L else groupId.toLong()
        source.groupTmpId =
            if (!TextUtils.isEmpty(groupId) && groupId != null) groupId.toLong() else 0L
        // Same rule as the group ids: null or "" gives 0, and otherwise the value must parse as a
        // Long or the call throws.
        source.staffId =
            if (!TextUtils.isEmpty(staffId) && staffId != null) staffId.toLong() else 0L
        // A product card is attached only when both url and title are non-null. The picture and
        // note are passed even if they are null.
        if (goodsUrl != null && goodsTitle != null) {
            val detail = ProductDetail.Builder()
                .setUrl(goodsUrl)  //商品Url
                .setTitle(goodsTitle)  //商品title
                .setPicture(goodsImg)  //商品图片
                .setSendByUser(true)
                .setShow(1)
                .setNote(goodsNote)
                .build()
            source.productDetail = detail
        }
        val info = YSFUserInfo().apply {
            userId = UserInfoHelper.getUserId()
            // A null groupId or staffId is sent as "0", matching the parameter default.
            data = userInfoData(
                UserInfoHelper.getUserName(),
                UserInfoHelper.getUserPhone(),
                UserInfoHelper.getUserAvatar(),
                groupId ?: "0",
                staffId ?: "0"
            ).toJSONString()
        }
        // Opening waits for the user info to be accepted, so the chat always starts with the
        // current profile.
        Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                Unicorn.openServiceActivity(this@startQiYu, "海马客服", source)
            }

            override fun onFailed(code: Int) {

            }

            override fun onException(exception: Throwable?) {
            }
        })
    }
}

/**
 * This runs only when the intent carries the SDK's notification-content extra. Unlike startQiYu,
 * no group or staff ids are set on the source, and both are sent as empty strings in the profile
 * data.
 */
fun Context.startNewQiYu(intent: Intent) {
    if (isLogin()) {
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            val uiCustomization = UICustomization().apply {
                rightAvatar = UserInfoHelper.getUserAvatar()
                titleCenter = true // 标题栏文字居中
            }
            App.ysfOptions?.uiCustomization = uiCustomization
            val source = ConsultSource("", "海马客服", "海马客服")
            source.vipStaffName = "海马客服"
            val info = YSFUserInfo().apply {
                userId = UserInfoHelper.getUserId()
                data = userInfoData(
                    UserInfoHelper.getUserName(),
                    UserInfoHelper.getUserPhone(),
                    UserInfoHelper.getUserAvatar(),
                    "",
                    ""
                ).toJSONString()
            }
            Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    Unicorn.openServiceActivity(this@startNewQiYu, "海马客服", source)
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable?) {
                }
            })
        }
    }
}

/**
 * The entries are built in a fixed order: real_name, mobile_phone, avatar, groupid, staffid. Each
 * entry is an object of the form {"key": ..., "value": ...}.
 */
fun userInfoData(
    name: String,
    mobile: String,
    avatar: String,
    groupid: String,
    staffid: String
): JSONArray {
    return JSONArray().apply {
        add(userInfoDataItem("real_name", name))
        add(userInfoDataItem("mobile_phone", mobile))
        add(userInfoDataItem("avatar", avatar))
        add(userInfoDataItem("groupid", groupid))
        add(userInfoDataItem("staffid", staffid))
    }
}

private fun userInfoDataItem(key: String, value: Any?) = JSONObject().also {
    it["key"] = key
    it["value"] = value
}

/**
 * The extension above also compiles to a static startNewQiYu(Context, Intent). Renaming this one
 * on the JVM avoids that signature clash, and Java callers reach it as startNewQiYuOf.
 */
@JvmName("startNewQiYuOf")
fun startNewQiYu(context: Context, intent: Intent) = context.startNewQiYu(intent)
