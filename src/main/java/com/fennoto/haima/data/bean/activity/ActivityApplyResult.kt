/*
 * Immutable record of one activity sign-up, joining the applicant, the recipient and delivery
 * address, the family entries and the details of the activity itself.
 */
package com.fennoto.haima.data.bean.activity

import com.fennoto.haima.data.bean.home.TargetInfoResult

/**
 * Each region level is held twice, as a code and a display name, so the two must be kept in step;
 * every property is read-only and non-null, so a change goes through copy() into a new instance.
 */
data class ActivityApplyResult(val id: String,
                               val activityId: String,     // 活动的id
                               val accountId: String,
                               val name: String,   // 我的姓名
                               val phone: String,   // 我的手机号
                               val qrCode: String,   // 我的二维码
                               val receive: String,   // 收货人
                               val receivePhone: String,   // 收货人手机号
                               val provinceCode: String,   // 省Code
                               val provinceName: String,   // 省
                               val cityCode: String,       // 市Code
                               val cityName: String,       // 市
                               val areaCode: String,       // 县区域Code
                               val areaName: String,       // 县区域
                               val address: String,        // 详细地址
                               val signInf: String,        // 报名信息
                               val familyInfo: List<FamilyResult>,        // 家属信息
                               val activityDealerName: String,        // 经销商
                               val activityInfo: TargetInfoResult        // 活动详情
)
