package com.fennoto.haima.data.bean.other

/**
 * Immutable, and every field must be supplied, since none has a default.
 */
data class AppVersion(
        val version: String,//版本名称
        val versionCode: Int,//版本号
        val description: String,//更新内容
        val apkUrl: String,//新版本下载链接
        val forceUpdate: Int//是否强制更新(1否0是)
)
