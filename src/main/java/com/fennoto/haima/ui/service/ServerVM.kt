/*
 * Holds the service home screen's request state in serverHomeLiveData, along with lottery id and
 * title fields and two margin values.
 */
package com.fennoto.haima.ui.service

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.screenHeight
import com.fennoto.haima.data.bean.server.ServerHomeResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.dp2px
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ServerVM : HaiMaViewModel() {

    val serverHomeLiveData = MutableLiveData<ViewState<ServerHomeResult>>()

    /**
     * Passes the repository call and serverHomeLiveData to launchRequest, and observers read the
     * outcome as a ViewState.
     */
    fun getServerHome() {
        launchRequest({ ServerRepository.getServerHome() }, serverHomeLiveData)
    }

    var lotteryId = ""

    var lotteryTitle = ""

    var leftMargin = 0
    /**
     * Starts 140 dp above the bottom of the screen; for example, on a 2000 px screen at 3x
     * density, 2000 - 420 = 1580.
     */
    var topMargin = screenHeight - dp2px(140)
}
