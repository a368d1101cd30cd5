/*
 * Holds one user's profile and account figures as one record, which java.io.Serializable lets the
 * whole object be written and read back.
 */
package com.fennoto.haima.data.bean.user

import java.io.Serializable

/**
 * Counts such as fans and follows are nullable strings, so callers must parse them and handle
 * null; only the var fields can be changed after construction.
 */
data class UserInfoResult(
        var accountId: String?,
        var fans: String?,
        var growth: String?,
        var integral: String?,
        var follows: String?,
        var circles: String?,
        val levelPhotoVal: String?,
        val carTitle: String?,
        val labelTitle: String?,
        var level: String?,
        var isFollow: String?,
        var nickname: String?,
        var avatar: String?,
        var realname: String?,
        var gender: Int?,
        var birth: String?,
        var province: String?,
        var city: String?,
        var sightml: String?,
        var phone: String?,
        var authType: Int?,
        val couponCount: String?,
        val isCancel: Int?,
        val isFirst: Int?,
        var memberType: Int?
) : Serializable
