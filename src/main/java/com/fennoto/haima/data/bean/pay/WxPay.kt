/*
 * Gson reads the JSON key package into packageVal, because package is a Kotlin keyword; other
 * fields keep their JSON names.
 */
package com.fennoto.haima.data.bean.pay

import com.google.gson.annotations.SerializedName

data class WxPay(
        val appid: String,
        val timestamp: String,
        val noncestr: String,
        @SerializedName("package")
        val packageVal: String,
        val sign: String,
        val partnerid: String,
        val prepayid: String
)
