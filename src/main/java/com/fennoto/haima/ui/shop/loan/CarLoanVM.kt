/*
 * Gathers loan inputs in observable string fields. setCarLoan copies them into a map and sends
 * that map to CarRepository.setCarLoan through launchRequest, and the request state is posted to
 * carLoanLiveData.
 */
package com.fennoto.haima.ui.shop.loan

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarLoanVM : HaiMaViewModel() {
    val carLoanLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    val carId = StringObservableField()
    val carModelId = StringObservableField()
    val financeId = StringObservableField()
    val carPrice = StringObservableField()
    val payRate = StringObservableField()
    val payMonth = StringObservableField()
    val provinceCode = StringObservableField()
    val cityCode = StringObservableField()
    val storeId = StringObservableField()
    val name = StringObservableField()
    val phone = StringObservableField()
    /**
     * Only gender is given an explicit starting value, "1"; the other fields use the no-argument
     * constructor's initial value.
     */
    val gender = StringObservableField("1")

    fun setCarLoan(){
        // Every field is copied into the map before launching, so edits made after this call don't
        // change the request; each key equals its field's name.
        val map = hashMapOf<String, Any>()
        map["carId"] = carId.get()
        map["carModelId"] = carModelId.get()
        map["financeId"] = financeId.get()
        map["carPrice"] = carPrice.get()
        map["payRate"] = payRate.get()
        map["payMonth"] = payMonth.get()
        map["provinceCode"] = provinceCode.get()
        map["cityCode"] = cityCode.get()
        map["storeId"] = storeId.get()
        map["name"] = name.get()
        map["phone"] = phone.get()
        map["gender"] = gender.get()

        launchRequest({
            CarRepository.setCarLoan(map)
        },carLoanLiveData)
    }
}
