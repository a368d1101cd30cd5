/*
 * Pairs one Goods with its SKU data in a single value.
 */
package com.fennoto.haima.ui.goods.sku

import com.fennoto.haima.data.bean.goods.Goods

data class GoodsDetailResult(
    val goods: Goods,
    val sku: SkuParentResult
)
