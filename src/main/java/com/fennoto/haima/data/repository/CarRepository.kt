/*
 * Gives the car, coupon, store, order and payment screens one place to call the matching endpoints
 * of NetworkApi.api. Every method is a suspend function that forwards its arguments and returns
 * the endpoint's ApiResponse unchanged, so callers must run it inside a coroutine and check the
 * response themselves. The object keeps no state of its own, so the methods can be called in any
 * order. The only work done here is turning deposit strings into Float, picking a product type
 * code, supplying default page sizes and building the purchase form map in setBuyCar.
 */
package com.fennoto.haima.data.repository

import android.text.TextUtils
import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperLabelResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.car.CarDetailResult
import com.fennoto.haima.data.bean.car.CarOptionResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.car.CarParamResult
import com.fennoto.haima.data.bean.car.CarPayResult
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.car.CarProductResult
import com.fennoto.haima.data.bean.car.CouponDetail
import com.fennoto.haima.data.bean.car.CouponResult
import com.fennoto.haima.data.bean.car.CouponsList
import com.fennoto.haima.data.bean.car.MallResult
import com.fennoto.haima.data.bean.car.OrderResult
import com.fennoto.haima.data.bean.car.RefundResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.car.TryResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.StoreEvaluateResult
import com.fennoto.haima.data.bean.user.MineBirth

/**
 * A Kotlin object with no fields, so its methods share nothing but NetworkApi.api.
 */
object CarRepository {

    suspend fun setIntegralPayResult(orderSn: String): ApiResponse<CarPayResult> {
        return NetworkApi.api.setIntegralPayResult(orderSn)
    }

    suspend fun getCarPayResult(orderSn: String): ApiResponse<CarPayResult> {
        return NetworkApi.api.getCarPayResult(orderSn)
    }

    /**
     * Coordinates go out as Float here, while getCarMallInfo and getStoreInfo take them as String
     * and pass them on as they are.
     */
    suspend fun getCouponStoreList(
        batchId: String,
        cityCode: String,
        lat: Float,
        lng: Float
    ): ApiResponse<SuperResult<StoreInfoResult>> {
        return NetworkApi.api.getCouponStoreList(batchId, cityCode, lat, lng)
    }

    suspend fun getCouponDetail(couponId: String): ApiResponse<CouponDetail> {
        return NetworkApi.api.getCouponDetail(couponId)
    }

    suspend fun getCarCouponsList(type: Int): ApiResponse<CouponsList> {
        return NetworkApi.api.getCarCouponsList(type)
    }

    suspend fun getCouponResult(
        carId: String,
        storeId: String,
        carDeposit: String,
        couponId: String
    ): ApiResponse<CouponResult> {
        // carDeposit is parsed with toFloat() before any request is made, so "5000.00" becomes
        // 5000.0f. An empty or non-numeric string throws NumberFormatException in the caller's
        // coroutine, and no request is sent.
        return NetworkApi.api.getCouponResult(carId, storeId, carDeposit.toFloat(), couponId)
    }

    suspend fun getCarCouponsChoose(
        carId: String,
        storeId: String,
        carDeposit: String
    ): ApiResponse<CarCouponsChoose> {
        // The deposit is converted the same way as in getCouponResult, with the same
        // NumberFormatException on text that is not a number.
        return NetworkApi.api.getCarCouponsChoose(carId, storeId, carDeposit.toFloat())
    }

    suspend fun getCarProductImage(
        carId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CarProductInfo>> {
        // This calls the same endpoint as getCarProductVideo. Only the second argument differs, 1
        // here and 2 there, and the page size is 10 unless the caller passes another.
        return NetworkApi.api.getCarProduct(carId, 1, page, limit)
    }

    suspend fun getCarProductVideo(
        carId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CarProductInfo>> {
        return NetworkApi.api.getCarProduct(carId, 2, page, limit)
    }

    suspend fun getCarRefundDetail(orderId: String): ApiResponse<RefundResult> {
        return NetworkApi.api.getCarRefundDetail(orderId)
    }

    suspend fun setMallEvaluate(
        orderId: String,
        score: String,
        productScore: String,
        labelIds: String,
        photo: String,
        content: String
    ): ApiResponse<MineBirth> {
        return NetworkApi.api.setMallEvaluate(orderId, score, productScore, labelIds, photo, content)
    }

    suspend fun setCarOrderCancel(orderSn: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setCarOrderCancel(orderSn)
    }

    suspend fun getCarOrderDetail(orderId: String): ApiResponse<CarOrderResult> {
        return NetworkApi.api.getCarOrderDetail(orderId)
    }

    suspend fun setCarOrderRefund(
        orderSn: String,
        remark: String
    ): ApiResponse<EmptyResult> {
        return NetworkApi.api.setCarOrderRefund(orderSn, remark)
    }

    suspend fun setCarOrderDelete(orderSn: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setCarOrderDelete(orderSn)
    }

    suspend fun getCarOrderList(
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CarOrderResult>> {
        // page and limit go through unchanged, with limit defaulting to 10 like the other paged
        // lists in this object.
        return NetworkApi.api.getCarOrderList(page,limit)
    }


    suspend fun getCarProductList(
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CarProductResult>> {
        return NetworkApi.api.getCarProductList(page,limit)
    }


    suspend fun getCarProductDetail(
      id:String
    ): ApiResponse<CarDetailResult> {
        // getCarProductDetail and getCarInfo both return CarDetailResult, but each reads it from
        // its own endpoint.
        return NetworkApi.api.getCarProductDetail(id)
    }

    suspend fun getCarInfo(
        id:String
    ):ApiResponse<CarDetailResult>{
        return NetworkApi.api.getCarInfo(id)
    }

    suspend fun getCarMallInfo(
        lat: String,
        lng: String
    ): ApiResponse<MallResult> {
        return NetworkApi.api.getCarMallInfo(lat, lng)
    }


    suspend fun getStoreInfo(
        storeId: String,
        storeType: String,
        lat: String,
        lng: String
    ): ApiResponse<StoreInfoResult> {
        return NetworkApi.api.getStoreInfo(storeId, storeType, lat, lng)
    }
    suspend fun getStoreDynamicList(
        storeId: String,
        storeType: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<TargetInfoResult>> {
        return NetworkApi.api.getStoreDynamicList(storeId, storeType, page, limit)
    }

    suspend fun getStoreActivityList(
        storeId: String,
        storeType: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<TargetInfoResult>> {
        return NetworkApi.api.getStoreActivityList(storeId, storeType, page, limit)
    }
    suspend fun getStoreEvaluateList(
        storeId: String,
        labelId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperLabelResult<StoreEvaluateResult>> {
        // labelId is passed through as given. This list comes back wrapped in SuperLabelResult
        // instead of the SuperResult used by the other paged calls.
        return NetworkApi.api.getStoreEvaluateList(storeId, labelId, page, limit)
    }
    //获取车辆可选配置
    suspend fun getCarOption(carId: String): ApiResponse<CarOptionResult> {
        return NetworkApi.api.getCarOption(carId)
    }

    //购车
    suspend fun setBuyCar(
        carId: String,
        carModelId: String,
        optionIds: String,
        provinceId: String,
        cityId: String,
        storeId: String,
        name: String,
        cardNumber: String,
        phone: String,
        gender: Int,
        couponId: String
    ): ApiResponse<OrderResult> {
        // The form is sent as one HashMap rather than separate arguments, so that an optional key
        // can be left out entirely.
        val map = HashMap<String, Any>()
        map["carId"] = carId
        map["carModelId"] = carModelId
        // TextUtils.isEmpty is true for null or "". With an empty optionIds the key is absent from
        // the request instead of being sent as an empty string, while every other field here is
        // always put in.
        if (!TextUtils.isEmpty(optionIds)) {
            map["optionIds"] = optionIds
        }
        // provinceId and cityId are sent under the keys provinceCode and cityCode. Renaming the
        // parameters does not change what the server receives.
        map["provinceCode"] = provinceId
        map["cityCode"] = cityId
        map["storeId"] = storeId
        map["name"] = name
        map["cardNumber"] = cardNumber
        map["phone"] = phone
        // gender is stored as a boxed Int, which the HashMap<String, Any> value type allows next
        // to the String fields.
        map["gender"] = gender
        // Unlike optionIds, couponId is put in unconditionally.
        map["couponId"] = couponId

        return NetworkApi.api.setBuyCar(map)
    }

    suspend fun setTryCar(
        name: String,
        phone: String,
        provinceId: String,
        cityId: String,
        carId: String,
        storeId: String,
        driveType: Int
    ): ApiResponse<TryResult> {
        // Arguments are forwarded by position, so their order here must match the order of
        // setTryCar's parameters in NetworkApi.
        return NetworkApi.api.setTryCar(name, phone, provinceId, cityId, carId, storeId, driveType)
    }


    suspend fun getCarParam(carModelId: String): ApiResponse<MutableList<CarParamResult>> {
        return NetworkApi.api.getCarParam(carModelId)
    }

    suspend fun getCarModelList(carId: String): ApiResponse<MutableList<StoreInfoResult>> {
        return NetworkApi.api.getCarModelList(carId)
    }

    /**
     * The caller's map is forwarded as is. Unlike setBuyCar, no keys are added, renamed or dropped
     * here, so the caller decides exactly what is sent.
     */
    suspend fun setCarLoan(map: HashMap<String, Any>): ApiResponse<EmptyResult> {
        return NetworkApi.api.setCarLoan(map)
    }
}
