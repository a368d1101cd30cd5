/*
 * Carries a partner's home screen data, with all totals and counts held as strings rather than
 * numbers.
 */
package com.fennoto.haima.data.bean

/**
 * totalDeal is the only val, so every other property can be reassigned after construction.
 */
data class PartnerHomeResult(
    var type: Int,
    var photoArr: MutableList<String>,

    var banner: List<BannerResult>,
    //个人总收益
    var totalProfit: String,
    //提现的总金额
    var totalCash: String,
    //特色项目收益
    var totalFeatureProfit: String,
    //客户线索收益
    var totalClues: String,
    //下级合伙人数量
    var totalPartner: String,
    var tips: List<String>,

    val totalDeal: String

)
