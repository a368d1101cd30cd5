/*
 * Wraps a payment outcome: a status, lottery fields and optional nested payment details.
 */
package com.fennoto.haima.data.bean.car

data class CarPayResult(val status: Int,
                        val lotteryId: Int?,
                        val lotteryTitle: String?,
                        val data: CarPayData?)
