/*
 * Holds the state of the partner card request: getPartnerCard hands the repository call to
 * launchRequest, which reports into cardLiveData as ViewState values for an observer to read.
 */
package com.fennoto.haima.ui.partner.share

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.PartnerCardResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerCardVM : HaiMaViewModel() {

    val cardLiveData = MutableLiveData<ViewState<PartnerCardResult>>()

    fun getPartnerCard() {
        launchRequest({
            PartnerRepository.getPartnerCard()
        }, cardLiveData)
    }

}
