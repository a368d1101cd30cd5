/*
 * Carries one order's amounts, status text, detail lines and goods, plus an Operate set of flags;
 * payIntegral and isVirtual are Ints while payAmount is a string.
 */
package com.fennoto.haima.data.bean.goods

data class GoodsOrderResult(
        val id: String,
        val payAmount: String,
        val isVirtual: Int,
        val status: String,
        val payIntegral: Int,
        val detail: List<Goods2>,
        val goods: Goods3,
        val operate: Operate,
        val supplierPhone: String,
        val orderStatus: String
)
