package com.fennoto.haima.data.bean.user

/**
 * 等级和成长值
 */
data class GrowthResult(val growthLevel: GrowthLevel, val level: List<Level>)
