/*
 * Backs the screen that lists the user's own dynamics. getDynamicList fetches the page named by
 * the inherited page value into dynamicResult. deleteDynamic removes the entry whose ID is held in
 * dynamicId and reports the outcome through deleteLiveData.
 */
package com.fennoto.haima.ui.mine.dynamic

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.MineRepository

import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MineDynamicVM : HaiMaViewModel() {

    //动列表
    val dynamicResult: MutableLiveData<ViewState<SuperResult<TargetInfoResult>>> = MutableLiveData()

    fun getDynamicList() {
        launchRequest({ MineRepository.getMineDynamicList(page) }, dynamicResult)
    }

    //动态ID
    val dynamicId = StringObservableField()
    //删除动态
    val deleteLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    //删除我的动态
    fun deleteDynamic() {
        // dynamicId is read at call time, so it must be set before this runs.
        launchRequest({ MineRepository.deleteMineDynamic(dynamicId.get()) }, deleteLiveData)
    }

}
