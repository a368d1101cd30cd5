/*
 * Bundles a cart count held as a string with a SuperResult of Goods entries.
 */
package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.data.bean.SuperResult

data class GoodsList(
    val cartNumber: String,
    val data: SuperResult<Goods>
)
