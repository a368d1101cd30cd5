/*
 * Loads one page of brand info into infoListLiveData through launchRequest. It passes an empty
 * string as the first argument, along with the page number inherited from the base view model.
 */
package com.fennoto.haima.ui.product.info

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class HomeInfoVM : HaiMaViewModel() {
    var bannerFootList = arrayListOf<TargetInfoResult>()
    val infoListLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    fun getBrandList() {
        launchRequest({CommunityRepository.getBrandList("",page)}, infoListLiveData)
    }

    var first: Boolean = true
    var showBottom: Boolean = false
}
