/*
 * Groups SkuChild options under one id and title; the option list is mutable.
 */
package com.fennoto.haima.ui.goods.sku

data class SkuAttr(
    val id: Int,
    val title: String,
    val child: MutableList<SkuChild>
)
