/*
 * Immutable result grouping an address, a goods list and invoice data with totals, where the
 * amounts and postage are Strings while quantity, integral values and paymentType are Ints.
 */
package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.data.bean.addr.ShopAddressResult

data class GoodsConfirmResult(
        val address: ShopAddressResult,
        val goods: List<Goods>,
        val totalQuantity: Int,
        val totalPostage: String,
        val totalAmount: String,
        val totalIntegral: Int,
        val goodsAmount: String,
        val payAmount: String,
        val payIntegral: Int,
        val isInvoice: Boolean,
        val userInvoice: UserInvoice,
        val paymentType: Int,
        val userIntegral: Int
)
