/*
 * Runs a paged question search for the current keyword and publishes the ViewState result on
 * questionListMLD, which SearchQuestionFragment observes to fill its list.
 */
package com.fennoto.haima.ui.product.search.question

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.GoodsRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SearchQuestionVM : HaiMaViewModel() {

    var keyword: String = ""

    val questionListMLD = MutableLiveData<ViewState<SuperResult<SimpleResult>>>()

    fun getQuestionList() {
        launchRequest({
            // Keyword and page are read when the request runs, so refreshKey sets them before
            // requesting.
            GoodsRepository.getSupportList(keyword, "0", page)
        }, questionListMLD
        )
    }
}
