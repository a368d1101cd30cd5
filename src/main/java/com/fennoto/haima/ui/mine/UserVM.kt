/*
 * Fetches MineHome through MineRepository into userHomeLiveData, and keeps plain mutable fields
 * the view can read and set.
 */
package com.fennoto.haima.ui.mine

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.getScreenHeight
import com.fennoto.haima.data.bean.user.MineHome
import com.fennoto.haima.data.repository.MineRepository

import lbj.mvvm.ext.dp2px
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class UserVM : HaiMaViewModel() {

    val userHomeLiveData = MutableLiveData<ViewState<MineHome>>()

    var isHave = true
    var lotteryId = ""
    var lotteryTitle = ""
    /**
     * Set once at construction: screen height minus 140 dp converted to pixels.
     */
    var topMargin = getScreenHeight() - dp2px(140)
    var leftMargin = 0

    fun getMineHome() {
        launchRequest({ MineRepository.getMineHome() }, userHomeLiveData)
    }
}
