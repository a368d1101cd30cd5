/*
 * Holds the filter status and the selected orderSn for a server-order screen, and runs three
 * repository requests. Each request posts its ViewState result into its own LiveData for the
 * screen to observe. Set status before getList, and set orderSn before a cancel or delete.
 */
package com.fennoto.haima.ui.service.order

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ServerOrderVM : HaiMaViewModel() {
    var status: Int = 0
    val orderListLiveData: MutableLiveData<ViewState<SuperResult<ServiceOrderResult>>> = MutableLiveData()
    val orderCancelListData:  MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()
    var orderSn: String = ""
    val orderDeleteLiveData:  MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()
    fun getList(){
        // page is not declared here and comes from HaiMaViewModel, so the caller must advance it
        // there between pages.
        launchRequest({ ServerRepository.getServiceOrderList(status, page) }, orderListLiveData)
    }
    fun setOrderCancel(){
        // orderSn is read when the request runs, so it must be assigned first.
        launchRequest({ ServerRepository.setServerOrderCancel(orderSn) }, orderCancelListData)
    }
    fun setOrderDelete(){
        launchRequest({ ServerRepository.setServiceOrderDelete(orderSn) }, orderDeleteLiveData)
    }
}
