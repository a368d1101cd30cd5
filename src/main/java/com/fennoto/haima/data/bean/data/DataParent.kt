/*
 * Bundles device and account details with a mutable list of DataChild points; device fields
 * default from android.os.Build and account fields default to empty strings.
 */
package com.fennoto.haima.data.bean.data

import android.os.Build

/**
 * Default values are evaluated at each construction, so every new instance reads IData.time and
 * IData.UUID again.
 */
data class DataParent(
    var version: String = "",
    var recording_time: String = IData.time,
    val platform: String = "android",
    var device_model: String = "${Build.BRAND}-${Build.MODEL}",
    var device_unique: String = IData.UUID,
    var device_version: String = Build.VERSION.RELEASE, //操作系统版本号
    var account_id: String = "", //用户id
    var mobile: String = "", //手机号
    var level: String = "", //等级
    var realname: String = "", //姓名真实姓名
    var province: String = "", //省份
    var city: String = "", //城市
    var sex: String = "", //性别
    var birth: String = "", //生日
    var lists: MutableList<DataChild> = mutableListOf()
)
