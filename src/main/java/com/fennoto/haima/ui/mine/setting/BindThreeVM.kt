/*
 * Binds or unbinds the current user's QQ or WX account through AppRepository, with platform type 1
 * for QQ and 2 for WX. Each call runs through launchRequest and posts its ViewState result to its
 * own LiveData for the view to observe.
 */
package com.fennoto.haima.ui.mine.setting

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class BindThreeVM : HaiMaViewModel() {

    var isRequest: Boolean = false

    // 第三方绑定需要 openid
    var qqOpenId: String = ""
    var wxOpenId: String = ""

    val bindQQMLD = MutableLiveData<ViewState<EmptyResult>>()
    val unbindQQMLD = MutableLiveData<ViewState<EmptyResult>>()
    val bindWXMLD = MutableLiveData<ViewState<EmptyResult>>()
    val unbindWXMLD = MutableLiveData<ViewState<EmptyResult>>()

    fun bindQQ(openId: String, avatar: String, nickname: String) {
        // The openId is stored before the request starts, so it stays set even if the request
        // later fails.
        qqOpenId = openId
        launchRequest({ AppRepository.setBindThree(1, openId, avatar, nickname) }, bindQQMLD)
    }

    fun bindWX(openId: String, avatar: String, nickname: String) {
        wxOpenId = openId
        launchRequest({ AppRepository.setBindThree(2, openId, avatar, nickname) }, bindWXMLD)
    }

    fun unbindQQ() {
        // Unbinding reads the openId from UserInfoHelper, not from qqOpenId, so it does not need a
        // bindQQ call in this ViewModel first.
        launchRequest({ AppRepository.setUnbindThree(1, UserInfoHelper.getUserBindQQOpenId()) }, unbindQQMLD)
    }

    fun unbindWX() {
        launchRequest({ AppRepository.setUnbindThree(2, UserInfoHelper.getUserBindWXOpenId()) }, unbindWXMLD)
    }
}
