/*
 * Exposes the partner home request as a LiveData of ViewState; each getPartnerHome call runs the
 * repository request through launchRequest and posts the outcome there.
 */
package com.fennoto.haima.ui.partner

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.PartnerHomeResult
import com.fennoto.haima.data.repository.PartnerRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerVM : HaiMaViewModel() {

    val partnerHomeLiveData = MutableLiveData<ViewState<PartnerHomeResult>>()
    fun getPartnerHome() {
        launchRequest({
            PartnerRepository.getPartnerHome()
        }, partnerHomeLiveData)
    }
}
