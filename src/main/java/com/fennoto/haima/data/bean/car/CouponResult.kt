/*
 * Carries a deposit amount and a coupon price, both held as strings.
 */
package com.fennoto.haima.data.bean.car

data class CouponResult(
    val deposit: String,
    val couponPrice: String
)
