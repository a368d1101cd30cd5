/*
 * Holds the selected car id, the photo and video URL lists and one LiveData per request for a
 * car's product images and videos. Each getter passes the current carId and the inherited page to
 * CarRepository and posts the ViewState to its own LiveData for the fragments to observe.
 */
package com.fennoto.haima.ui.shop.car_image

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarProductsVM : HaiMaViewModel() {
    var carId = ""
    val carList_2 = mutableListOf<StoreInfoResult>()

    val photoList = arrayListOf<String>()
    val videoList = arrayListOf<String>()

    val carProductImageMLD = MutableLiveData<ViewState<SuperResult<CarProductInfo>>>()
    val carProductVideoMLD = MutableLiveData<ViewState<SuperResult<CarProductInfo>>>()

    fun getCarProductImage() {
        // Reads carId and page when called, so both must be set first.
        launchRequest({ CarRepository.getCarProductImage(carId, page) }, carProductImageMLD)
    }

    fun getCarProductVideo() {
        launchRequest({ CarRepository.getCarProductVideo(carId, page) }, carProductVideoMLD)
    }

    //视频播放耗时
    var mCurrentVideoDuration = 0
}
