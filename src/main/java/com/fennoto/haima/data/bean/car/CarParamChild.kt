/*
 * A plain class, not a data class, so equality compares references rather than field values.
 */
package com.fennoto.haima.data.bean.car

class CarParamChild(
    val value: String,
    val confId: String,
    val paramTitle: String,
)
