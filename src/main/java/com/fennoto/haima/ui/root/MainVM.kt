/*
 * Root-screen ViewModel that requests a news count into observable state and saves a fetched kefu
 * list on success, while holding lottery fields and margins that callers read and update.
 */
package com.fennoto.haima.ui.root

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.getScreenHeight
import com.fennoto.haima.app.helper.saveKefu
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.dp2px
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MainVM : HaiMaViewModel() {

    val newsNumLiveData = MutableLiveData<ViewState<SimpleResult>>()

    var lotteryId = ""
    var lotteryTitle = ""

    /**
     * Starts 140 dp above the screen bottom: a 2000 px screen at density 3 gives 2000 - 420 =
     * 1580.
     */
    var topMargin = getScreenHeight() - dp2px(140).toInt()
    var leftMargin = 0

    fun getNewsNum() {
        launchRequest({
            MineRepository.getNewNum()
        }, newsNumLiveData)
    }

    /**
     * No result is exposed; only a successful response reaches saveKefu, and no failure callback
     * is passed.
     */
    fun getKefuList() {
        launchRequestVM({
            AppRepository.getKefuList()
        }, succeed = {
            saveKefu(it)
        })
    }

}
