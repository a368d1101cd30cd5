/*
 * Holds the logout request for its screen: getLogout passes the repository call and logoutMLD to
 * launchRequest, and the screen observes logoutMLD for the resulting ViewState.
 */
package com.fennoto.haima.ui.mine.setting

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class LogoutVM : HaiMaViewModel() {
    val logoutMLD = MutableLiveData<ViewState<EmptyResult>>()
    fun getLogout() {
        launchRequest({ MineRepository.getLogout() }, logoutMLD)
    }
}
