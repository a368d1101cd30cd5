/*
 * One attribute option; select is a var, so it can change after creation.
 */
package com.fennoto.haima.ui.goods.sku

data class SkuChild(
    val id: Int,
    val title: String,
    var select:Int
)
