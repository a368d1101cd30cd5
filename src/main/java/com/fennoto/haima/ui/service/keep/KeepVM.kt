/*
 * Holds the maintenance screen's state. The car id or station id is set first, and then each fetch
 * gives launchRequest its repository call and the LiveData that holds the resulting ViewState.
 */
package com.fennoto.haima.ui.service.keep

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

/**
 * 保养界面ViewModel
 */
class KeepVM : HaiMaViewModel() {
    val keepListLiveData = MutableLiveData<ViewState<List<ServerKeepResult>>>()
    val carId = StringObservableField()
    val type = IntObservableField(1)
    /**
     * This must be set before getStationTime is called; it is not checked like carId, so an empty
     * id is still sent.
     */
    var stationId = ""
    val stationTimeLiveData = MutableLiveData<ViewState<List<String>>>()

    /**
     * 获取保养列表
     */
    fun getKeepList() {
        // TextUtils.isEmpty also covers null, so no request starts and keepListLiveData keeps its
        // last state.
        if (TextUtils.isEmpty(carId.get())) return
        launchRequest({
            ServerRepository.getServerKeepList(carId.get())
        }, keepListLiveData)
    }

    /**
     * 获取维修站可用时间
     */
    fun getStationTime() {
        launchRequest({
            ServerRepository.getStationTime(stationId)
        }, stationTimeLiveData)
    }
}
