package com.fennoto.haima.data.bean.car

import java.io.Serializable

//优惠券的详情
data class CouponDetail(
    val id: String,
    val validityStart: String,
    val validityEnd: String,
    val status: String,
    val code: String,
    val source: Int,
    val sourceTitle: String,
    val orderId: String,
    val type: String,
    val qrCode: String,
    val title: String,
    val couponsType: String,//优惠券类型
    val instructions: String,
    val preferentialType: String,//优惠类型
    val preferentialFull: String,//满多少可以使用
    val preferentialLess: String,//减多少
    val preferentialDiscount: String,//折扣
    val remindTitle: String,
    val batchId: String,
    val carInfo: List<String>,
    val storeCount: String
) : Serializable
