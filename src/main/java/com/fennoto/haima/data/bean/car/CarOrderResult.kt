/*
 * Car order record in which only other can be reassigned.
 */
package com.fennoto.haima.data.bean.car

data class CarOrderResult(
    val id: String,
    val orderSn: String,
    val carTitle: String,
    val status: Int,
    val refundStatus: Int,
    val buttonStatus: Int,
    val configVal: ConfigVal,
    var other: String,
) {
    /**
     * These are declared in the body, so data-class equals, hashCode, copy and toString ignore
     * them.
     */
    val price: String = ""
    val payAmount: String = ""
}
