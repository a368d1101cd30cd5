/*
 * Groups coupon labels into available and unavailable lists, and implements Serializable.
 */
package com.fennoto.haima.data.bean.car

import java.io.Serializable

data class CarCouponsChoose(
    val available: List<CarCouponsLabel>,
    val unAvailable: List<CarCouponsLabel>
):Serializable
