/*
 * Pairs an integral value, kept as a string, with a list of recommended goods items.
 */
package com.fennoto.haima.data.bean.goods

data class GoodsHomeResult(
    val integral: String,
    val recommend: List<GoodsHomeItem>
)
