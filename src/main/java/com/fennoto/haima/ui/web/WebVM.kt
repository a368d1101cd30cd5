/*
 * Gives a web screen its network calls for community posts, goods, coupons and car and goods
 * orders. Each method hands one repository call to launchRequest, which reports its ViewState to
 * the MutableLiveData named beside it, and the screen observes that LiveData. The three community
 * detail fetches take their id from an observable field instead of a parameter, so that field must
 * be set before the fetch is called.
 */
package com.fennoto.haima.ui.web

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.activity.ActivityDetailResult
import com.fennoto.haima.data.bean.car.CarDetailResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.GoodsDetailRoot
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.CarRepository
import com.fennoto.haima.data.repository.CommunityRepository
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class WebVM : HaiMaViewModel() {
    //分享动态标题
    var shareDynamicTitle = ""
    val dynamicDetailLiveData = MutableLiveData<ViewState<TargetInfoResult>>()
    /**
     * getDynamicDetail reads this at call time, so whatever value the field holds when the method
     * runs is the id that is sent.
     */
    val dynamicDetailId = StringObservableField()
    fun getDynamicDetail() {
        launchRequest({
            CommunityRepository.getDynamicDetail(dynamicDetailId.get())
        }, dynamicDetailLiveData)
    }

    /**
     * setCommon and setInfoCommon both report here, so an observer sees the latest result of
     * either call and cannot tell from this LiveData alone which one sent it.
     */
    val commonLiveData = MutableLiveData<ViewState<EmptyResult>>()
    fun setCommon(id:String,type:String,content:String) {
        launchRequest({
            CommunityRepository.setComment(id,type,content)
        }, commonLiveData)
    }

    /**
     * Takes the same arguments as setCommon but sends them to the info comment endpoint; its
     * result still lands in commonLiveData.
     */
    fun setInfoCommon(id:String,type:String,content:String) {
        launchRequest({
            CommunityRepository.setInfoComment(id,type,content)
        }, commonLiveData)
    }


    val activityDetailLiveData = MutableLiveData<ViewState<ActivityDetailResult>>()
    /**
     * Like dynamicDetailId, this must be set before getActivityDetail runs.
     */
    val activityDetailId = StringObservableField()
    fun getActivityDetail() {
        launchRequest({
            CommunityRepository.getActivityDetail(activityDetailId.get())
        }, activityDetailLiveData)
    }

    val infoDetailLiveData = MutableLiveData<ViewState<TargetInfoResult>>()
    /**
     * getInfoDetail reads this when it is called; its result shares the TargetInfoResult type with
     * the dynamic detail but goes to its own LiveData.
     */
    val infoDetailId = StringObservableField()
    fun getInfoDetail() {
        launchRequest({
            CommunityRepository.getInfoDetail(infoDetailId.get())
        }, infoDetailLiveData)
    }

    val goodsDetailLiveData = MutableLiveData<ViewState<GoodsDetailRoot>>()
    fun getGoodsDetail(id: String) {
        launchRequest({
            GoodsRepository.getGoodsDetail(id)
        }, goodsDetailLiveData)
    }

    val goodsCarAddLiveData = MutableLiveData<ViewState<EmptyResult>>()
    //点击加入购物车加购
    fun setGoodsCarAdd(goodsId: String, goodsSkuId: String, quantity: Int, storeId: String) {
        // Builds the cart request body as a map; goodsId, goodsSkuId and quantity are always
        // present.
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        // storeId is left out when it is empty, so a call with storeId "" sends a map with three
        // entries and one with "12" sends four.
        if(storeId.isNotEmpty()) map["storeId"] = storeId
        map["goodsSkuId"] = goodsSkuId
        map["quantity"] = quantity
        launchRequest({
            GoodsRepository.setGoodsCarAdd(map)
        }, goodsCarAddLiveData)
    }
//立即领取优惠券
    val goodsCouponReceiveMLD  = MutableLiveData<ViewState<EmptyResult>>()
    /**
     * Both arguments go straight to the repository unchanged, and the result reports to
     * goodsCouponReceiveMLD.
     */
    fun setGoodsCouponReceive(id: String, quantity: Int){
        launchRequest({
            GoodsRepository.setGoodsCouponReceive(id,quantity)
        }, goodsCouponReceiveMLD)
    }

val carOrderDetailMLD = MutableLiveData<ViewState<CarOrderResult>>()
    //点击车辆订单获取汽车订单详情
    fun getCarOrderDetail(orderId: String) {
        launchRequest({
            CarRepository.getCarOrderDetail(orderId)
        }, carOrderDetailMLD)
    }
    
    //获取商品订单详情
    val goodsOrderDetailMLD = MutableLiveData<ViewState<GoodsOrderResult>>()
    
    fun getGoodsOrderDetail(orderId: String) {
        launchRequest({
            GoodsRepository.getGoodsOrderDetail(orderId)
        }, goodsOrderDetailMLD)
    }
    
    //点击商品订单提醒取货
    val remindGoodsLiveData = MutableLiveData<ViewState<EmptyResult>>()

    /**
     * Remind, cancel and delete each report to their own LiveData, so the screen knows which order
     * action finished.
     */
    fun remindGoodsOrder(orderId: String) {
        launchRequest({
            GoodsRepository.setGoodsOrderRemind(orderId)
        }, remindGoodsLiveData)
    }

    val cancelGoodsLiveData = MutableLiveData<ViewState<EmptyResult>>()
    //点击商品订单取消订单
    fun cancelGoodsOrder(orderId: String) {
        launchRequest({
            GoodsRepository.setGoodsOrderCancel(orderId)
        }, cancelGoodsLiveData)
    }

    val deleteGoodsLiveData = MutableLiveData<ViewState<EmptyResult>>()
    //点击商品订单删除订单
    fun deleteGoodsOrder(orderId: String) {
        launchRequest({
            GoodsRepository.setGoodsOrderDelete(orderId)
        }, deleteGoodsLiveData)
    }

    /**
     * Each state carries a whole list of TitleResult.
     */
    val labelMLD = MutableLiveData<ViewState<List<TitleResult>>>()
val carDetailMLD = MutableLiveData<ViewState<CarDetailResult>>()
    //获取车辆详情
    fun getCarProductDetail(id: String) {
        launchRequest({
            CarRepository.getCarProductDetail(id)
        }, carDetailMLD)
    }

    //是否为虚拟商品 点击选择门店
    var isVirtualGoodsSelectStore = false
}
