package com.fennoto.haima.data.bean.user

/**
 * 成长值等级
 */
data class GrowthLevel(val title: String, val level: Int, val needGrowth: String,
                       val start: String, val end: String, val rate: String,
                       val multiple: String, val nextDate: String, val growth: String)
