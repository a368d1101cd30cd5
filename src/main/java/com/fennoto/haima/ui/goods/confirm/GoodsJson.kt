package com.fennoto.haima.ui.goods.confirm

/**
 * @Description: 商品json对象。
 */
data class GoodsJson(
        val goodsId: String,
        val goodsSkuId: String,
        val quantity: Int
)
