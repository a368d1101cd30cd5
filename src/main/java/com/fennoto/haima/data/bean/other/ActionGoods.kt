/*
 * Mutable, serializable set of parameters for submitting a goods order. Each field starts at a
 * default of an empty string or a fixed number, so any field the caller never sets is sent with
 * that default.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionGoods : Serializable {
    /**
     * The default of 1 means an instance that is never changed is an immediate-purchase
     * submission.
     */
    var type: Int = 1   //  提交商品类型1.：立即购买 2：商城订单 4:开通套餐
    var addressId: String = ""
    var isVirtual: Int = 0
    var goodsId: String = ""
    var goodsSkuId: String = ""          //	(立即购买带这个参数)
    var quantity: Int = 0//	选购数量
    var storeId: String = ""
    var cartIds: String = ""// 购物车id，多个用逗号分开
    var goods: String = ""//	type=3时此参数必填，格式如：[{"goodsId":1886424106,"memberCartId":1,"quantity":2},{"goodsId":1886424106,"memberCartId":26,"quantity":1}]
    var onlyCash: Int = 0
    var invoice: Int = 0//是否需要发票(1是0否)
    /**
     * The default of 1 selects the company header, so invoiceHeader and dutyParagraph apply unless
     * this is set to 2.
     */
    var headerType: Int = 1//1单位/公司 2个人
    var invoiceHeader: String = "" //headerType为1时，必填票头
    var dutyParagraph: String = ""//headerType为1时，需要传这个参数
    var buyerRemark: String = ""

}
