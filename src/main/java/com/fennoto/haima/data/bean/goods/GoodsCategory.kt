/*
 * Recursive node whose child list nests the same type; select is its only mutable field.
 */
package com.fennoto.haima.data.bean.goods

data class GoodsCategory(
    val id: String,
    val title: String,
    val child: List<GoodsCategory>,
    var select: Boolean
)
