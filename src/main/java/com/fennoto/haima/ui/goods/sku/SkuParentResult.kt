/*
 * Bundles a list of Goods with the SkuAttr groups alongside them.
 */
package com.fennoto.haima.ui.goods.sku

import com.fennoto.haima.data.bean.goods.Goods

data class SkuParentResult(
    val skuData: List<Goods>,
    val skuAttr: List<SkuAttr>
)
