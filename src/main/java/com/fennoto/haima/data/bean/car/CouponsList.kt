/*
 * Pairs a list of CarCouponsLabel entries with a single CountArr value.
 */
package com.fennoto.haima.data.bean.car

data class CouponsList(
    val list: List<CarCouponsLabel>,
    val countArr: CountArr
)
