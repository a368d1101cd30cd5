/*
 * Mutable, serializable form for booking car maintenance or repair. Which fields are needed
 * depends on orderType: stationId is only needed for type 3, and the arrival date and time are
 * needed for types 1 and 3.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionKeep : Serializable {

    /**
     * Starts at 0, which is none of the order types listed below, so callers set it before use.
     */
    var orderType = 0

    //订单类型（1是上门保养，2是到店维修，3是到店保养）

    var packageId: String = ""

    //保养套餐id
    var repairId: String = ""
    var content: String = ""//问题描述(文字描述)
    var photo: String = ""//问题描述(图片)。多个用逗号分开
    var stationId: String = ""//服务站id(类型orderType为3时必传)
    var arriveDate: String = ""//预约到达日期(类型orderType为1，3时必传)
    var arriveTime: String = ""//预约到达时间段(类型orderType为1，3时必传)
    /**
     * Kept as a string, not a number, like every other field here except orderType.
     */
    var miles: String = ""//里程表公里数
    var name: String = ""//收车联系人
    var phone: String = ""//收车人电话
    var remark: String = ""//买方备注
    var memberCarId: String = ""//爱车编号ID
    var carPlate: String = ""
    var carPhoto: String = ""//车辆照片(多个用逗号分开)
    var orderId: String = ""
    var video: String = ""//视频

    /**
     * Prints video first, then most other fields; orderType and miles are printed without quotes,
     * and the other values are printed in single quotes.
     */
    override fun toString(): String {
        return "ActionKeep(video=$video,orderType=$orderType, packageId='$packageId', repairId='$repairId', content='$content', photo='$photo', stationId='$stationId', arriveDate='$arriveDate', arriveTime='$arriveTime', miles=$miles, name='$name', phone='$phone', remark='$remark', memberCarId='$memberCarId', carPlate='$carPlate', carPhoto='$carPhoto')"
    }


}
