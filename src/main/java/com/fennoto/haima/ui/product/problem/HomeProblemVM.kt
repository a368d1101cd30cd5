package com.fennoto.haima.ui.product.problem

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.GoodsRepository
import kotlinx.coroutines.Job
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class HomeProblemVM : HaiMaViewModel() {

    val mTopList = ArrayList<SuperMultiItem>()

    var isFirst = true

    val supportTypeMLD = MutableLiveData<ViewState<List<SimpleResult>>>()

    fun getSupportType() {
        launchRequest({ GoodsRepository.getSupportType() }, supportTypeMLD)
    }

    var supportId = ""
    /**
     * supportId and page are read when the request runs, so set both before calling. An empty
     * supportId is passed through unchanged. A list request still running is cancelled, so only
     * the last category's or page's answer reaches supportListMLD.
     */
    fun getSupportList() {
        listJob?.cancel()
        listJob = launchRequest({ GoodsRepository.getSupportList("", supportId, page) }, supportListMLD)
    }

    val supportListMLD = MutableLiveData<ViewState<SuperResult<SimpleResult>>>()
    private var listJob: Job? = null

    val mineListMLD = MutableLiveData<ViewState<SuperResult<SimpleResult>>>()
    fun getMineList() {
        launchRequest({ GoodsRepository.getAnswerList(page) }, mineListMLD)
    }

    val sendMLD = MutableLiveData<ViewState<EmptyResult>>()
    /**
     * The three arguments go to setAnswer in this order. Success or failure is posted to sendMLD.
     */
    fun sendAnswer(t1: String, t2: String, t3: String) {
        launchRequest({ GoodsRepository.setAnswer(t1, t2, t3) }, sendMLD)
    }

}
