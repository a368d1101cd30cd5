package com.fennoto.haima.ui.mine.support

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.GoodsRepository
import kotlinx.coroutines.Job
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SupportVM : HaiMaViewModel() {

    val supportTypeMLD = MutableLiveData<ViewState<List<SimpleResult>>>()
    val supportListMLD = MutableLiveData<ViewState<SuperResult<SimpleResult>>>()
    private var listJob: Job? = null
    val mineListMLD = MutableLiveData<ViewState<SuperResult<SimpleResult>>>()
    val sendMLD = MutableLiveData<ViewState<EmptyResult>>()

    /**
     * 问题问答-问题类别
     */
    fun getSupportType() {
        launchRequest({ GoodsRepository.getSupportType() }, supportTypeMLD)
    }

    /**
     * Read each time getSupportList runs, so set it before calling.
     */
    var supportId = ""

    /**
     * 问题问答-列表
     */
    fun getSupportList() {
        // page comes from HaiMaViewModel and is read when the request runs, so callers set it
        // first. A list request still running is cancelled: only the last one's answer is shown.
        listJob?.cancel()
        listJob = launchRequest({ GoodsRepository.getSupportList("", supportId, page) }, supportListMLD)
    }

    /**
     * 问题问答-我的提问列表
     */
    fun getMineList() {
        // Same shared page counter the fragment bumps on load-more and resets on refresh.
        launchRequest({ GoodsRepository.getAnswerList(page) }, mineListMLD)
    }

    /**
     * 问题问答-提交回答
     */
    fun sendAnswer(t1: String, t2: String, t3: String) {
        launchRequest({ GoodsRepository.setAnswer(t1, t2, t3) }, sendMLD)
    }

}
