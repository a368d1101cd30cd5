/*
 * Loads one brand's detail and one page of its circle list, using the brandId currently set. Each
 * call hands a request to launchRequest with its own LiveData as the target.
 */
package com.fennoto.haima.ui.product.info.list

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class InfoListVM :
    HaiMaViewModel() {

    var topResult: TargetInfoResult? = null
    /**
     * Both requests read this value as it stands at call time, so it must be set first. An empty
     * value is passed on unchanged.
     */
    var brandId =""
    val brandListMLD = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    val brandDetailMLD = MutableLiveData<ViewState<TargetInfoResult>>()

    fun getBrandTop(){
        launchRequest({
            CommunityRepository.getBrandDetail(brandId)
        },brandDetailMLD)
    }

    fun getBrandList(){
        launchRequest({
            CommunityRepository.getBrandCircleList(brandId,page)
        },brandListMLD)
    }

}
