/*
 * Holds the state of a car purchase screen and sends its requests: the car's options, the purchase
 * order, the coupons that can be chosen, and the price after a coupon. Each request passes a
 * repository call and its own MutableLiveData of ViewState to launchRequest, and observers read
 * the outcome there. The calls read carId, the observable form fields, deposit and couponsId, so
 * callers must fill these before calling.
 */
package com.fennoto.haima.ui.shop.buy

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.car.CarOptionResult
import com.fennoto.haima.data.bean.car.CouponResult
import com.fennoto.haima.data.bean.car.OrderResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarSkuVM : HaiMaViewModel() {
    val carOptionMLD = MutableLiveData<ViewState<CarOptionResult>>()
    var carId: String = ""
    var carName: String = ""

    var result: CarOptionResult? = null

    fun getCarOption() {
        // carId is read inside the request block, so an unset carId goes to the repository as an
        // empty string.
        launchRequest({ CarRepository.getCarOption(carId) }, carOptionMLD)
    }


    //买车
    val buyResult = MutableLiveData<ViewState<OrderResult>>()

    val carModelId = StringObservableField()//车型ID
    val optionIds = StringObservableField()//选配选项id

    val storeId = StringObservableField()//门店id
    val name = StringObservableField()//姓名
    val carNumber_2 = StringObservableField()//车牌号
    val phone = StringObservableField()//手机号
    val gender = IntObservableField(1)//性别
    val provinceId = StringObservableField()//省份
    var cityId = StringObservableField()//城市

    var couponsId = ""//优惠券

    fun setBuyCar() {
        launchRequest({
            // The order is built from carId, all the observable form fields and couponsId;
            // couponsId stays empty unless a coupon was picked before this call.
            CarRepository.setBuyCar(
                carId,
                carModelId.get(),
                optionIds.get(),
                provinceId.get(),
                cityId.get(),
                storeId.get(),
                name.get(),
                carNumber_2.get(),
                phone.get(),
                gender.get(),
                couponsId
            )
        }, buyResult)
    }

    //优惠券的相关界面
    val couponsChooseMLD = MutableLiveData<ViewState<CarCouponsChoose>>()
    var deposit = ""//定金
    /**
     * The request needs storeId and deposit set first, because both are sent along with carId.
     */
    fun getCarCouponsChoose() {//可选优惠券
        launchRequest({ CarRepository.getCarCouponsChoose(carId, storeId.get(), deposit) }, couponsChooseMLD)
    }

    //选择过的优惠券
    var depositEnd: String = "-1"//尾款
    val couponsResultMLD = MutableLiveData<ViewState<CouponResult>>()
    fun getCouponsResult() {//使用优惠券后的结果
        // This sends the same carId, store and deposit as getCarCouponsChoose plus couponsId, so
        // it belongs after a coupon is picked.
        launchRequest({ CarRepository.getCouponResult(carId, storeId.get(), deposit, couponsId) }, couponsResultMLD)
    }
}
