package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode use every constructor property, including
 * mutable ones such as select, quantity and status; changing one after adding an instance to a
 * HashSet or HashMap key breaks lookup. Java serialization also needs the PhotoUploadResult and
 * TitleResult elements to be Serializable. Only imageList has a default, so every other field must
 * be supplied. Prices and amounts are strings and must be parsed before arithmetic.
 */
data class Goods2(
        //售后订单表ID
        var id: String,
        val audit: Int,
        val goodsId: String,
        //订单状态 1申请售后中，2已通过(正在退货)，3未通过 ，4等待买家发货，5买家已发货(等待商家收货) ,6已收货（等待商家发货），7已发货(完成\已拒绝)。
        var status: String,
        //订单号
        var orderId: String,
        val goodsPhoto: String,
        //商品价格
        val price: String,
        val payIntegral: String,//支付积分数量
        val payAmount: String,//支付金额(余额)
        val title: String,
        val goodsName: String,
        // exchange_type 0（支持余额），1（储值积分）， 2（现金积分），5（限积分）
        val exchangeType: Int,
        //积分数量
        val integral: Int,
        //商品个数
        var quantity: Int,
        // 是否虚拟物品 0=否，1=是
        var isVirtual: Int,
        //是否老带新,0->否、1->是
        val multiple: Int,
        //老带新积分数量
        val multipleIntegral: Int,
        //老带新所需的金额
        val multiplePrice: String,
        //商品属性数据"17,19,23,24"
        val goodsAttrIds: String,
        val goodsSkuId: String,//		默认使用商品规则ID（仅用于购物车不使用商品规则ID的情况，直接选择第三或者第四级属性）
        val goodsAttrsStr: String,//规格的属性字符串 例如"文件夹,A4纸,,"
        val goodsSkuAttr: String,//商品的属性规则(如果商品只有一级属性就等于后台编辑的属性，如果有2或3或4级属性就是用"\\"连接的1级+2级+3级+4级)
        var select: Boolean,
        val setStore: Int,
        val discount: Int,
        val discountPrice: String,
        val discountInteger: Int,
        val stock: Int,
        /*
        返回商品
1待审核
2审核通过
3审核未通过
4退货待物流揽件(待审核或审核通过后）
5客户已退货物流在途
6商城已收货
7商城已发货
* */
        val refundStatus: Int,
        val refundAgain: Int,
        val refundQuantity: Int,
        //0->不允许申请退换货、1->退货商品、2->允许申请退换货
        val refundEnabled: Int,
        //"0 下架商品 1 上架商品"
        val refundLookEnabled: Int,
        //1单规格 2 多规格
        val skuType: Int,
        // 销量
        val sales: String,
        //是否展开微信的显示  0,不展开  1,展开
        var refreshStatus: Int,
        //退货商品照片看详情
        var imageList: ArrayList<PhotoUploadResult> = arrayListOf(),
        //当前图片数量
        var currentImgNum: Int,
        //        1未拆封 2未使用 3未试用
        var labelList: List<TitleResult>,
        //1好评2中评3差评
        var evaluate: String,
        //商品评分
        var scoreGoods: String,
        //商家服务评分
        var scoreServer: String,
        //配送服务评分
        var scoreLogistics: String

) : Serializable
