/*
 * Holds the bound form state for partner invitations and turns it into repository calls.
 * getInviteList queries invites by the current keyword and page. setSendInvite sends the name,
 * gender, phone, province, city, deal and car ids and remark. Each request's outcome is delivered
 * as a ViewState into its own LiveData, which the view observes.
 */
package com.fennoto.haima.ui.partner.invite

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.InviteItemResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.PartnerRepository

import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerInviteVM: HaiMaViewModel(){

    val keyword = StringObservableField()
    val inviteListLiveData  = MutableLiveData<ViewState<SuperResult<InviteItemResult>>>()

    fun getInviteList() {
        launchRequest({ PartnerRepository.getInviteList(keyword.get(),page) },inviteListLiveData)
    }

    
    val name = StringObservableField()
    /**
     * Gender starts at 1 until the form sets another value.
     */
    val gender = IntObservableField(1)
    val phone = StringObservableField()

    val provinceId = StringObservableField()
    val cityId = StringObservableField()
    val dealId = StringObservableField()
    val carId = StringObservableField()

    val remark = StringObservableField()


    val inviteResultLiveData = MutableLiveData<ViewState<EmptyResult>>()
    fun setSendInvite() {
        
       // Every field is read at call time, so the request carries whatever the bound form holds at
       // the moment of sending.
       launchRequest({ PartnerRepository.setSendInvite(name.get(),gender.get(),phone.get(),
                                 provinceId.get(),cityId.get(),dealId.get(),carId.get(),remark.get()) },inviteResultLiveData)
    }

    
    
    
}
