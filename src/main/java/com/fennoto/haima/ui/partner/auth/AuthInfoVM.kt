/*
 * Holds the form state for a screen that edits a personal identity and bank account record. The
 * first setAuthInfo copies a fetched AuthInfoResult into plain string fields, and the no-argument
 * setAuthInfo sends those fields back through PartnerRepository. getAuthInfo posts the fetched
 * record to authInfoLiveData, and a submit posts its outcome to authInfoUploadLiveData, both as
 * ViewState values through launchRequest. The fields are public vars, so callers can change them
 * between loading and submitting.
 */
package com.fennoto.haima.ui.partner.auth

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.user.AuthInfoResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class AuthInfoVM : HaiMaViewModel() {

    var realName = ""

    var userCard = ""

    var image1 = ""

    var image2 = ""

    var image3 = ""

    var provinceId = ""

    var cityId = ""

    var areaId = ""

    var bankNoField = ""

    var bankIdField = ""

    var bankFullNameField = ""

    val authInfoLiveData: MutableLiveData<ViewState<AuthInfoResult>> = MutableLiveData()

    val authInfoUploadLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()


    /**
     * A null result leaves every field as it was. A null property becomes "", so the fields never
     * hold null.
     */
    fun setAuthInfo(result: AuthInfoResult?) {
        result?.let {
            realName = it.name ?: ""
            userCard = it.cardNumber ?: ""
            image1 = it.cardFront ?: ""
            image2 = it.cardBack ?: ""
            image3 = it.handPhoto ?: ""
            provinceId = it.bankProvinceCode ?: ""
            cityId = it.bankCityCode ?: ""
            areaId = it.bankAreaCode ?: ""
            bankNoField = it.bankNo ?: ""
            bankIdField = it.bankId ?: ""
            bankFullNameField = it.bankFullName ?: ""
        }
    }

    /**
     * 信息提交
     */
    fun setAuthInfo(){
        launchRequest({
            // The arguments run in a different order from the fields: bank number, id and full
            // name come before the province, city and area codes. Keep this order in step with the
            // repository's parameter list.
            PartnerRepository.setAuthInfo(realName,userCard,image1,image2,image3,bankNoField,bankIdField,bankFullNameField,provinceId,cityId,areaId)
        },authInfoUploadLiveData)
    }

    /**
     * 获取信息
     */
    fun getAuthInfo(){
        launchRequest({
            PartnerRepository.getAuthInfo()
        },authInfoLiveData)
    }


}
