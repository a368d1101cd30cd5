/*
 * Loads one page of the user's collections of the kind held in type. It posts the request state
 * and result to collectionListLiveData.
 */
package com.fennoto.haima.ui.mine.collection

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MineCollectionVM : HaiMaViewModel() {

    //收藏类型
    val type = IntObservableField()

    //收藏列表
    val collectionListLiveData = MutableLiveData<ViewState<SuperResult<CollectionResult>>>()

    /**
     * 列表
     */
    fun getList() {
        // type and page are read when the request is built, so both must hold the wanted values
        // before getList is called.
        launchRequest(
            request = {
                MineRepository.getMineCollection(
                    type = type.get(),
                    page = page
                )
            },
            viewState = collectionListLiveData
        )
    }
}
