/*
 * Wraps the shop, cart, order, after-sale, evaluation and help or Q&A requests behind suspend
 * functions that each forward their arguments unchanged to NetworkApi.api and return its result.
 * Nothing is stored or cached on this side, so these calls need no particular order here.
 * Exceptions from the network layer are not caught but surface in the calling coroutine. Paged
 * lists such as orders, evaluations, help items and answers default limit to 10, so only the page
 * number has to be supplied.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi

import retrofit2.http.Field

/**
 * A single shared instance whose members can only be called from a coroutine. Map-based calls hand
 * the caller's HashMap straight to the API without adding or checking entries, so its keys must
 * already be the ones the endpoint expects. setGoodsBuy is the only one that allows null values;
 * getGoodsList, setGoodsCarAdd and setGoodsOrderConfirm require non-null ones. getGoodsOrderList
 * filters by an Int status alongside the page, and getGoodsEvaluateList filters by goods and label
 * ids: ("g1", "l2", 1) asks for page 1 with a limit of 10.
 */
object GoodsRepository {

    /**
     * 优惠券领取
     */
    suspend fun setGoodsCouponReceive(id: String, quantity: Int) =
        NetworkApi.api.setGoodsCouponReceive(id, quantity)

    /**
     * 商品评价
     */
    suspend fun setGoodsEvaluate(score1: String, score2: String, evaluateData: String) =
        NetworkApi.api.setGoodsEvaluate(score1, score2, evaluateData)

    /**
     * 获取商品评价列表
     */
    suspend fun getGoodsEvaluateList(
        goodsId: String, evaluateLabelId: String, page: Int,
        limit: Int = 10
    ) =
        NetworkApi.api.getGoodsEvaluateList(goodsId, evaluateLabelId, page, limit)

    /**
     * 获取商品订单详情
     */
    suspend fun getGoodsOrderDetail( orderId: String) =
        NetworkApi.api.getGoodsOrderDetail(orderId)

    /**
     * 获取商城首页
     */
    suspend fun getGoodsHome() = NetworkApi.api.getGoodsHome()

    /**
     * 获取商品列表
     */
    suspend fun getGoodsList(map: HashMap<String, Any>) =
        NetworkApi.api.getGoodsList(map)

    /**
     * 商品售后详情
     */
    suspend fun getRefundLook(orderId: String, orderDetailId: String) =
        NetworkApi.api.getRefundLook(orderId, orderDetailId)

    /**
     * 获取分类
     */
    suspend fun getGoodsCategory() = NetworkApi.api.getGoodsCategory()

    /**
     * 获取商品详情
     */
    suspend fun getGoodsDetail(id: String) = NetworkApi.api.getGoodsDetail(id)

    /**
     * 商品收货
     */
    suspend fun setReceiveGoods(id: String) = NetworkApi.api.setReceiveGoods(id)

    /**
     * 商品加入购物车
     */
    suspend fun setGoodsCarAdd(map: HashMap<String, Any>) =
        NetworkApi.api.setGoodsCarAdd(map)

    /**
     * 商品购物车列表
     */
    suspend fun getGoodsCarList() = NetworkApi.api.getGoodsCarList()

    /**
     * 从购物车中删除商品
     */
    suspend fun setGoodsCarDelete(id: String) = NetworkApi.api.setGoodsCarDelete(id)

    /**
     * 更新购物车商品
     */
    suspend fun setGoodsCarNumCheck(id: String, quantity: Int) =
        NetworkApi.api.setGoodsCarNumCheck(id, quantity)

    /**
     * 商品确认订单
     */
    suspend fun setGoodsOrderConfirm(map: HashMap<String, Any>) =
        NetworkApi.api.setGoodsOrderConfirm(map)

    /**
     * 商品下单
     */
    suspend fun setGoodsBuy(map: HashMap<String, Any?>) =
        NetworkApi.api.setGoodsBuy(map)

    /**
     * 商品确认支付方式
     */
    suspend fun setGoodsPayType(id: String) = NetworkApi.api.setGoodsPayType(id)

    /**
     * 获取商品订单列表
     */
    suspend fun getGoodsOrderList(status: Int, page: Int, limit: Int = 10) =
        NetworkApi.api.getGoodsOrderList(status, page, limit)

    /**
     * 商品取消订单
     */
    suspend fun setGoodsOrderCancel(id: String) = NetworkApi.api.setGoodsOrderCancel(id)

    /**
     * 获取商品评论标签
     */
    suspend fun getGoodsEvaluateLabel() = NetworkApi.api.getGoodsEvaluateLabel()

    /**
     * 删除商品订单
     */
    suspend fun setGoodsOrderDelete(id: String) = NetworkApi.api.setGoodsOrderDelete(id)

    /**
     * 商品催促收货
     */
    suspend fun setGoodsOrderRemind(id: String) = NetworkApi.api.setGoodsOrderRemind(id)

    /**
     * 获取求助类型
     */
    suspend fun getSupportType() = NetworkApi.api.getSupportType()

    /**
     * 获取求助列表
     */
    suspend fun getSupportList(keyword: String, categoryId: String, page: Int, limit: Int = 10) =
        NetworkApi.api.getSupportList(keyword, categoryId, page, limit)

    /**
     * 获取求助详情
     */
    suspend fun getSupportDetail(id: String) = NetworkApi.api.getSupportDetail(id)

    /**
     * 答疑列表
     */
    suspend fun getAnswerList(page: Int, limit: Int = 10) = NetworkApi.api.getAnswerList(page, limit)

    /**
     * 提问
     */
    suspend fun setAnswer(@Field("description") description: String,
                          @Field("content") content:String,
                          @Field("photo") photo: String) = NetworkApi.api.setAnswer(description,content,photo)

}
