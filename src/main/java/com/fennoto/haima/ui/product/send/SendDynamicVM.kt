/*
 * Builds and sends the request that posts a dynamic, and fetches data the posting screen needs.
 * sendDynamic and sendDynamicTest both turn a SendDynamicData into the same field map through
 * getPostMap, then call different CommunityRepository endpoints. Every request goes through
 * launchRequest, which delivers its ViewState to the matching MutableLiveData for the screen to
 * observe. firstLoad, selectId and topicList are plain state kept here for the screen to read and
 * change between calls.
 */
package com.fennoto.haima.ui.product.send

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.getCityName
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.UploadSizeResult
import com.fennoto.haima.data.bean.other.SendDynamicData
import com.fennoto.haima.data.bean.other.SendDynamicDataTest
import com.fennoto.haima.data.bean.other.getPath
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.CommunityRepository
import java.io.File
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SendDynamicVM : HaiMaViewModel() {

    /**
     * 是否第一次进入
     */
    var firstLoad = true

    /**
     * 选择话题的id
     */
    var selectId = ""

    val sendResultLiveData = MutableLiveData<ViewState<MineBirth>>()
    /**
     * 发表动态结果
     */
    val sendResultTestLiveData = MutableLiveData<ViewState<EmptyResult>>()

    /**
     * When address is empty or null, showAddress is 0 and the getCityName() result with 市 appended
     * is sent instead; for example, a city of 杭州 gives the address 杭州市. Otherwise showAddress is 1
     * and the address is sent as given.
     */
    private fun getPostMap(sendD: SendDynamicData): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("content", sendD.content)
            put("photo", sendD.photoList.getPath())
            put("video", sendD.updateVideoPath)
            put("topicId", getTopicIdString(sendD))
            // TextUtils.isEmpty is also true for null, so a null clubId is sent as an empty
            // string.
            put("clubId", if (TextUtils.isEmpty(sendD.clubId)) "" else sendD.clubId)
            if (TextUtils.isEmpty(sendD.address)) put("showAddress", 0) else put("showAddress", 1)
            if (TextUtils.isEmpty(sendD.address)) put("address", "${getCityName()}市")
            else put("address", sendD.address)
        }
    }

    fun sendDynamic(sendD: SendDynamicData) {
        launchRequest({
            CommunityRepository.setSendDynamic(
                getPostMap(sendD)
            )
        }, sendResultLiveData)
    }

    fun sendDynamicTest(sendD: SendDynamicData) {
        launchRequest({
            CommunityRepository.setSendDynamicTest(
                getPostMap(sendD)
            )
        }, sendResultTestLiveData)
    }

    val uploadLiveDataSD = MutableLiveData<ViewState<PhotoUploadResult>>()

    /**
     * type defaults to 0 and is passed on to the upload unchanged.
     */
    fun setPhotoUploadSD(path: String, type: Int = 0) {
        launchRequest({ AppRepository.setPhotoUpload(File(path), type) }, uploadLiveDataSD)
    }

    val uploadSizeResultMLD = MutableLiveData<ViewState<UploadSizeResult>>()

    fun getUploadSize() {
        launchRequest({ CommunityRepository.getUploadSize() }, uploadSizeResultMLD)
    }

    val testDataMLD = MutableLiveData<ViewState<SendDynamicDataTest>>()

    fun getTestData() {
        launchRequest({ CommunityRepository.getDynamicTest() }, testDataMLD)
    }


    val topicList = arrayListOf<SuperMultiItem>()

}
