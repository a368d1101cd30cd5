/*
 * Describes one entry of a customer list with mutable fields, keeping effectiveAt, timeline and
 * dealTime as strings rather than numeric timestamps.
 */
package com.fennoto.haima.data.bean

/**
 * status and type are bare Int codes, and because all fields are var and non-null, each needs a
 * value at construction.
 */
data class CustomerItemResult(var id: String,//Id
                              var effectiveAt: String,//有效日期
                              var timeline: String,//时间
                              var name: String,//姓名
                              var status: Int,//报备状态
                              var remark: String,// 客户备注
                              var dealTime: String,// 成交日期
                              var carName: String,// 成交车型
                              var partnerId: String,// 渠道id
                              var partnerName: String,
                              var type: Int)
