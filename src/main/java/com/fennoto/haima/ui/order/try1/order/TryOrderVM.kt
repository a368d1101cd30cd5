/*
 * Holds the order list screen's state: each request function runs one ServerRepository call
 * through launchRequest and posts its ViewState into the matching LiveData for the UI to observe.
 */
package com.fennoto.haima.ui.order.try1.order

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TryOrderVM :HaiMaViewModel(){
    val labelList=ArrayList<TitleResult>()
    var orderSn=""
    var labelId=""
    val orderListMLD=MutableLiveData<ViewState<SuperResult<DriveOrderResult>>>()
    val driveOrderLabelMLD=MutableLiveData<ViewState<List<TitleResult>>>()
    val cancelOrderMLD=MutableLiveData<ViewState<EmptyResult>>()
    /**
     * page is inherited from HaiMaViewModel, so whatever value it holds at call time picks the
     * page fetched.
     */
    fun getOrderList() { launchRequest( { ServerRepository.getDriveOrderList(page) }, orderListMLD) }
    fun getDriveLabelList() { launchRequest({ServerRepository.getDriveLabelList()},driveOrderLabelMLD ) }
    /**
     * Set orderSn and labelId before calling, since both start empty and are sent as-is.
     */
    fun setCancelOrder() { launchRequest({ServerRepository.setCancelDriveOrder(orderSn,labelId)},cancelOrderMLD) }
}
