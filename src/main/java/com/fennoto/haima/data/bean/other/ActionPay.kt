/*
 * Mutable, serializable set of payment parameters for one order.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionPay : Serializable {
    var orderSn: String = ""
    var deposit: String = ""
    var orderId: String = ""
    var source: Int = 0// 支付来源
}
