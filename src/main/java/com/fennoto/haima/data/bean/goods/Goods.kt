/*
 * Holds one goods record as a flat data class that implements Java Serializable, so a whole
 * instance can be written out and read back with Java serialization; most fields are read-only,
 * while selection, quantity, images, labels and review fields can be changed in place.
 */
package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import java.io.Serializable

/**
 * The generated equals and hashCode cover every constructor property, including the var fields, so
 * changing select or quantity on an instance used as a hash key breaks lookup; serialization
 * succeeds only if the list elements are serializable too.
 */
data class Goods(
        val id: String,
        val goodsId: String,
        val status: Int,
        val orderId: String,
        val photo: String,
        val goodsPhoto: String,
        val subTitle: String,
        val price: String,
        val payIntegral: String,
        val payAmount: String,
        val title: String,
        val goodsName: String,
        val exchangeType: Int,
        val integral: Int,
        var quantity: Int,
        var isVirtual: Int,
        val multiple: Int,
        val multipleIntegral: Int,
        val multiplePrice: String,
        val goodsAttrIds: String,
        val goodsSkuId: String,
        val goodsAttrsStr: String,
        val goodsSkuAttr: String,
        var select: Boolean,
        val setStore: Int,
        val discount: Int,
        val discountPrice: String,
        val discountInteger: Int,
        val stock: Int,
        val refundStatus: Int,
        val refundAgain: Int,
        val refundQuantity: Int,
        val refundEnabled: Int,
        val refundLookEnabled: Int,
        val skuType: Int,
        val sales: String,
        val batchId: String,
        val isFreeVirtual: Int,
        var refreshStatus: Int,
        var imageList: ArrayList<PhotoUploadResult> = arrayListOf(),
        var currentImgNum: Int,
        var labelList: List<TitleResult>,
        var evaluate: String,
        var scoreGoods: String,
        var scoreServer: String,
        var scoreLogistics: String
) : Serializable
