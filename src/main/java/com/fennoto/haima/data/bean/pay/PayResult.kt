/*
 * Payment response holding an Int thirdToPay, an aliPay string and WxPay.
 */
package com.fennoto.haima.data.bean.pay

data class PayResult(
        val thirdToPay: Int,
        val aliPay: String,
        val wxPay: WxPay
)
