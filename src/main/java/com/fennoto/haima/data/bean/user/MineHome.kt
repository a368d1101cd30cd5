/*
 * Holds a user's profile summary as one immutable value; counters, growth figures and coupon count
 * are strings, while level is numeric.
 */
package com.fennoto.haima.data.bean.user

/**
 * Of all fields, only carInfo may be null.
 */
data class MineHome(
    val fans: String,
    val follows: String,
    val integral: String,
    val growth: String,
    val growthMax: String,
    val level: Int,
    val nickname: String,
    val avatar: String,
    val sightml: String,
    val carInfo: MineCar?,
    val birth: MineBirth,
    val extendInfo: ExtendInfo,
    val levelPhotoVal: String,
    val levelTitle: String,
    val couponCount:String,
    val labelTitle:String
)
