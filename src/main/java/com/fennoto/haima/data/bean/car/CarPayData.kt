/*
 * Carries payment details, and every field is nullable, so missing values stay null.
 */
package com.fennoto.haima.data.bean.car

data class CarPayData(
        val orderSn: String?,
        val timeline: String?,
        val lotteryId: Int?,
        val lotteryTitle: String?
)
