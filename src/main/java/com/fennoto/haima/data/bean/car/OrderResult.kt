/*
 * Holds one order's identifiers, payment amounts and status as read-only properties; amounts and
 * times are strings, while payType, master and status are integers.
 */
package com.fennoto.haima.data.bean.car

data class OrderResult(val id: String,
                       val orderSn: String,
                       val payIntegral: String,
                       val payAmount: String,
                       val payType: Int,
                       val timeline: String,
                       val master: Int,
                       val expireTime: String,
                       val status: Int)
