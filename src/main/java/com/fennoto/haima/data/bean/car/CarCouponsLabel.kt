package com.fennoto.haima.data.bean.car

import java.io.Serializable

/**
 * Desc：汽车卡卷标签实体类
 */
data class CarCouponsLabel(
    val id: String,
    val validityStart: String,
    val validityEnd: String,
    val title: String,
    val status: String,
    val instructions: String,
    val couponsType: String,
    val type: String,
    val preferentialType: Int,
    val preferentialFull: String,
    val preferentialLess: String,
    val preferentialDiscount: String,
    val remindTitle: String,
    var can: Boolean)  : Serializable
