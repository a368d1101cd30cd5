/*
 * Immutable car summary with title, id, cover and integer booking/buy show values.
 */
package com.fennoto.haima.data.bean.car

data class CarInfo(
        val title: String,
        val carId: String,
        val bookingShow: Int,
        val buyShow: Int,
        val coverVal: String // 封面图
)
