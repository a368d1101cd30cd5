/*
 * Holds the state of the server maintain screen: the car and maintain-type lists, the photo upload
 * list with a counter and a cap of 5, and the video paths. A single ActionKeep collects the order
 * draft, and setKeepCar fills it from the chosen car.
 */
package com.fennoto.haima.ui.service.maintain

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.other.ActionKeep
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ServerMaintainVM : HaiMaViewModel() {
    val carList_2: ArrayList<BindCarResult> = ArrayList()
    val maintainList: ArrayList<TitleResult> = ArrayList()

    /**
     * Created on first access with orderType 1 and then kept, so each setKeepCar call overwrites
     * fields on this one instance.
     */
    val actionKeep: ActionKeep by lazy { ActionKeep().apply {
        orderType = 1
    } }

    var videoUpdatePath = ""
    var videoPlayPath = ""
    fun clearVideoInfo(){
        videoUpdatePath = ""
        videoPlayPath = ""
    }
    fun setKeepCar(it: BindCarResult){
        actionKeep.apply {
            memberCarId = it.id
            carPhoto = it.carPhoto
            // A null plate is stored as an empty string.
            carPlate = it.carPlate?:""
        }
    }

    var currentImageNum = 0
    val maxImageNum = 5
    val uploadPhoto = ArrayList<PhotoUploadResult>()

    /**
     * Loads the maintain types asynchronously and posts the result to maintainListLiveData as a
     * ViewState.
     */
    fun getMaintainList_2() {
        launchRequest({ ServerRepository.getMaintainType() }, maintainListLiveData)
    }

    val maintainListLiveData = MutableLiveData<ViewState<List<TitleResult>>>()
}
