/*
 * Loads the work-type choices and submits a partner registration. Both go through
 * PartnerRepository, and each posts its result to its own LiveData for the screen to observe.
 */
package com.fennoto.haima.ui.partner.register

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerRegisterVM: HaiMaViewModel(){

    // 工种
    val workListLiveData: MutableLiveData<ViewState<List<TitleResult>>> = MutableLiveData()

    // 注册事业合伙人
    val registerLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    // 获取工种
    fun getWorkList() {
        launchRequest({ PartnerRepository.getWorkList() }, workListLiveData)
    }

    // 注册事业合伙人
    fun setRegisterPartner(realName: String, phone: String, cityId: String, areaId: String,
                           workId: String, recommendCode: String = "", dealerId: String = "") {
        // Passes every field on unchanged and does no checks here. An omitted recommendCode or
        // dealerId is sent as an empty string, not left out.
        launchRequest({ PartnerRepository.setRegisterPartner(realName, phone, cityId, areaId, workId,
            recommendCode, dealerId) }, registerLiveData)
    }
}
