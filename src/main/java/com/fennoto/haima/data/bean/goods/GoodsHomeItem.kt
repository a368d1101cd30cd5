/*
 * Immutable group with an id, title and photo heading a read-only list of Goods.
 */
package com.fennoto.haima.data.bean.goods

data class GoodsHomeItem(
    val id: String,
    val title: String,
    val photo: String,
    val goods: List<Goods>
)
