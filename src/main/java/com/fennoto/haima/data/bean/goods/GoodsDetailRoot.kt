/*
 * Immutable wrapper pairing a GoodsDetailResult and a Customer with cartNumber, which is kept as a
 * String.
 */
package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.ui.goods.sku.Customer
import com.fennoto.haima.ui.goods.sku.GoodsDetailResult

data class GoodsDetailRoot(
    val cartNumber: String,
    val data: GoodsDetailResult,
    val customer: Customer
)
