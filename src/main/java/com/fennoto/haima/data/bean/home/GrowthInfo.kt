/*
 * Holds one growth record; only growth and isGrowth can change after construction.
 */
package com.fennoto.haima.data.bean.home

/**
 * Not a data class, so equality compares references rather than field values.
 */
class GrowthInfo(
        //经验值
        var growth:Int,
        //理由
        val reason:String,
        //经验值类型
        val type:Int,
        //时间线
        val timeline:String,
        val integral:Int,
        //是否上报过
        var isGrowth:Boolean
)
