package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.other.ServiceConfigInfo
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.data.bean.user.TodaySignInfo
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.network.BaseResponse

/**
 * Every method forwards to one repository call unchanged. The getStoreList overloads differ only
 * in argument order. With type second, the call goes to AppRepository.getStoreList; with type
 * last, to getStoreServiceList. Each overload passes lat ahead of lng to the repository.
 */
class HaiMaViewModel : HaiMaBaseViewModel() {

    /** 服务订单详情. */
    suspend fun getServerOrderDetail(orderId: String): BaseResponse<ServerOrderDetailResult?> =
        ServerRepository.getServerDetail(orderId)

    /** 按城市和位置取商品门店列表. */
    suspend fun getStoreList(cityId: String, lng: String, lat: String): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getGoodsStore(cityId, lat, lng)

    suspend fun getShipList(): BaseResponse<List<TitleResult>?> =
        AppRepository.getShipList()

    /** 按城市、类型和位置取门店列表. */
    suspend fun getStoreList(cityId: String, type: Int, lng: String, lat: String): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getStoreList(cityId, type, lat, lng)

    /** 按城市、位置和服务类型取服务门店列表. */
    suspend fun getStoreList(cityId: String, lng: String, lat: String, type: Int): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getStoreServiceList(cityId, lat, lng, type)

    /**
     * type is passed through as given; AppRepository.getSmsCode decides what each value means.
     */
    suspend fun getSmsCode(
        phone: String,
        type: Int
    ): BaseResponse<EmptyResult?> = AppRepository.getSmsCode(phone, type)

    /** 客服配置. */
    suspend fun getServiceConfig(): BaseResponse<ServiceConfigInfo?> =
        AppRepository.getCustomerServiceConfig()

    suspend fun getServicePhone(): BaseResponse<String?> =
        AppRepository.getServicePhone()

    /**
     * categoryId goes to AppRepository.getPage as is.
     */
    suspend fun getSharePage(categoryId: Int): BaseResponse<PageResult?> =
        AppRepository.getPage(categoryId)

    suspend fun getTodaySignStatus(): BaseResponse<TodaySignInfo?> =
        AppRepository.getTodaySignStatus()
}
