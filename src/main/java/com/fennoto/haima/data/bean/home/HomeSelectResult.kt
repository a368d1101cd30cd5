package com.fennoto.haima.data.bean.home

/**首页精选 */
data class HomeSelectResult(
        //主键
        val id:String,
        //目标Id
        val targetId:String,
        //目标类型
        val targetType:Int,
        //目标信息
        val targetInfo:TargetInfoResult
)
