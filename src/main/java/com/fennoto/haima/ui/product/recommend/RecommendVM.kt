/*
 * Fetches one page of home selections into homeSelectLiveData through launchRequest, which wraps
 * the answer in a ViewState.
 */
package com.fennoto.haima.ui.product.recommend

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class RecommendVM : HaiMaViewModel(){
    val homeSelectLiveData = MutableLiveData<ViewState<SuperResult<HomeSelectResult>>>()

    fun getHomeSelect(){
        launchRequest({ CommunityRepository.getHomeSelected(homePage.get()) },homeSelectLiveData)
    }

    /**
     * Starts at 1, and getHomeSelect reads it when called, so set the wanted page before calling.
     */
    val homePage = IntObservableField(1)

    var isFirstLoadData = true

}
