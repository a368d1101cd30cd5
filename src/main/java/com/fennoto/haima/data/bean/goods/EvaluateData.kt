/*
 * Mutable holder of order, goods and SKU ids plus star, label, photo and content values, all
 * Strings that start empty until assigned.
 */
package com.fennoto.haima.data.bean.goods

class EvaluateData {
    var orderId: String = ""
    var orderDetailId: String = ""
    var goodsId: String = ""
    var goodsSkuId: String = ""
    var goodsStar: String = ""
    var evaluateLabel: String = ""
    var photo: String = ""
    var content: String = ""
}
