/*
 * Holds a test-drive booking form as mutable fields and submits it, and also loads a keep list for
 * the chosen car. Each request goes through launchRequest and posts its ViewState into a LiveData
 * that the screen observes. Callers fill in name, phone, provinceId, cityId, carId, storeId and
 * driveType before calling setTryCar, and set carId before calling getKeepList.
 */
package com.fennoto.haima.ui.shop.drive

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.car.TryResult
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.repository.CarRepository
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TryVM : HaiMaViewModel() {
    var currentCar:BindCarResult?=null
    var name = "" //名称
    var phone = "" //手机
    var cityName = "" //城市名称
    var storeName = ""//4s店名称
    var storeAddress = "" //4s店地址
    var carName = "" //车辆名称
    var storeId = "" // 4s店id
    var topName = "" //头部名称
    var topIntro = "" //头部介绍
    var topBg = "" //头部背景

    var provinceId = ""//申请者所在城市
    var cityId = ""
    var carId = ""

    /**
     * Starts at 1 and is sent unchanged as the booking type in setTryCar.
     */
    var driveType = 1//预约类型
    var carList_2 = ArrayList<BindCarResult>()

    //开启循环求车的时候，第几次
    var calculateCount = 0
    /**
     * Starts at -1, which is below any valid list index.
     */
    var lastSelectIndex = -1

    val carTryLiveData = MutableLiveData<ViewState<TryResult>>()
    fun setTryCar() {
        launchRequest({
            CarRepository.setTryCar(name, phone, provinceId, cityId, carId, storeId, driveType)
        }, carTryLiveData)
    }

    val keepListLiveData = MutableLiveData<ViewState<List<ServerKeepResult>>>()
    fun getKeepList() {
        // An empty carId skips the request entirely, so keepListLiveData keeps whatever state it
        // last held.
        if (TextUtils.isEmpty(carId)) return
        launchRequest({ ServerRepository.getServerKeepList(carId) }, keepListLiveData)
    }
}
