/*
 * Holds the request state for the activity list. getList fetches the page currently in page and
 * posts the loading, success or error state into activityResult, which the fragment observes.
 */
package com.fennoto.haima.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

/**
 *  des   : 我活动列表的Vm
 */
class MineActivityVM : HaiMaViewModel() {
    //活动数据
    val activityResult = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()

    /*
    获取 我的活动列表
     */
    fun getList() {
        // Reads page when the call is made, so callers must set page before they call getList.
        launchRequest({ MineRepository.getMineActivity(page) }, activityResult)
    }
}
