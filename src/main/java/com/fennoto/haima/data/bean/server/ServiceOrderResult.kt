package com.fennoto.haima.data.bean.server

import com.fennoto.haima.data.bean.SimpleResult

/**
 * The car frame, title and photo may be null; the other fields may not. As a data class, two
 * orders with equal fields compare equal.
 */
data class ServiceOrderResult(
    val id: String,//订单id
    val orderSn: String,//订单编号
    val carframe: String?,//车架号
    val carTitle: String?,//车类型
    val carPhoto: String?,//车图片
    val status: Int,//订单状态
    val evaluationStatus: String,//评论状态
    val carPlate: String,//车牌号
    val stationId: String,//服务站id
    val stationName: String,//服务站名字
    val stationAddress: String,//服务站地址
    val orderType: String,//订单类型
    val arriveDate: String,//到店日期
    val arriveTime: String,//到店时间
    val buttonStatus: Int,//按钮状态
    val maintenanceArr: List<SimpleResult>
)
