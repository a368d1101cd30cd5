/*
 * Holds the form fields for one shipping address and sends them through MineRepository to load,
 * add, update or delete an address, or to attach an address to a lottery winner. Callers set the
 * public fields first, then call a method. Each request publishes its ViewState to its own
 * LiveData through launchRequest. The id field also works as a marker: "-1" means a new address
 * with nothing to load.
 */
package com.fennoto.haima.ui.mine.address

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState
import java.util.HashMap

class AddressVM: HaiMaViewModel() {
    var argsWinnerId = ""
    /**
     * "-1" marks a new address: getAddressInfo returns without a request for it, and setAddressAdd
     * never sends id.
     */
    var id="-1"
    var provinceCode=""
    var cityCode=""
    var areaCode=""
    var address=""
    var receive=""
    var phone=""
    var default =0

    val addressInfoLiveData= MutableLiveData<ViewState<ShopAddressResult>>()
    val lotteryAddressMLD= MutableLiveData<ViewState<EmptyResult>>()
    val addressAddLiveData= MutableLiveData<ViewState<SimpleResult>>()
    val addressUpdateLiveData= MutableLiveData<ViewState<EmptyResult>>()
    val addressDeleteLiveData= MutableLiveData<ViewState<EmptyResult>>()

    //收货地址信息
    fun getAddressInfo(){
        if (id=="-1")return
        launchRequest(request = {MineRepository.getAddressInfo(id)}, viewState = addressInfoLiveData)
    }
    fun setLotteryAddress(winnerId : String,addressId :String){
        launchRequest(request = { MineRepository.setLotteryAddress(winnerId,addressId) }, viewState = lotteryAddressMLD)
    }

    //收货地址添加
    fun setAddressAdd(){
        // Uses the same keys as setAddressUpdate except id, and reads the fields at call time, so
        // they must be set before calling.
        val params=HashMap<String,Any>()
        params["provinceCode"] = provinceCode
        params["cityCode"] = cityCode
        params["areaCode"] = areaCode
        params["address"] = address
        params["receive"] = receive
        params["phone"] = phone
        params["default"] = default
        launchRequest(request = {MineRepository.setAddressAdd(params)}, viewState = addressAddLiveData)
    }
    //收货地址更新
    fun setAddressUpdate(){
        val params=HashMap<String,Any>()
        params["id"] = id
        params["provinceCode"] = provinceCode
        params["cityCode"] = cityCode
        params["areaCode"] = areaCode
        params["address"] = address
        params["receive"] =receive
        params["phone"] = phone
        params["default"] = default
        launchRequest(request = {MineRepository.setAddressUpdate(params)}, viewState = addressUpdateLiveData)
    }
    //收货地址删除
    fun setAddressDelete(){
        // Sends only the id, and none of the other form fields are read.
        launchRequest(request = {MineRepository.setAddressDelete(id)}, viewState = addressDeleteLiveData)
    }
}
