/*
 * Car detail record holding ids, cover, title and integer booking/buy show values.
 */
package com.fennoto.haima.data.bean.car

data class CarDetailResult(
    val id: String,
    val carId: String,
    val coverVal: String,
    val title: String,
    val bookingShow: Int,
    val buyShow: Int
)
