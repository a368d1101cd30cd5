package com.fennoto.haima.data.bean

/**
 * Fields are mutable; changing one while stored in a set breaks lookups.
 */
data class IncomeItemResult(
    var id: String,//人员ID
    var effectiveAt: String, //生效日期
    var timeline: String, //时间轴
    var status: Int,
    var name: String, //用户名
    var dealTime: String, //成交时间
    var carName: String, //车系名称
    var number: String, //车牌号
    var partnerId: String, //合伙人id
    var partnerName: String, //合伙人名字
    var type: Int
)
