/*
 * Loads a paged user list for the follow and fans screens. Callers set index and userId, then call
 * getList, which picks one of four repository requests and posts its result state into
 * resultLiveData for the view to observe.
 */
package com.fennoto.haima.ui.mine.follow

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MineFollowVM : HaiMaViewModel() {
    /**
     * Every branch posts into this one LiveData, so observers can tell follow results from fans
     * results only by reading index.
     */
    val resultLiveData = MutableLiveData<ViewState<SuperResult<SimpleUserResult>>>()

    val index = IntObservableField()

    val userId = StringObservableField()

    // index 0 loads follows, otherwise fans; an empty userId means the current user's own list
    fun getList() {
        // Any index other than 0 falls through to the fans branch.
        when (index.get()) {
            0 -> {
                when (userId.get().isEmpty()) {
                    // getList passes page as it stands and never advances it itself.
                    true -> launchRequest(
                        { MineRepository.getMineFollowList(page) },
                        resultLiveData
                    )
                    else -> launchRequest(
                        { MineRepository.getFollowList(userId.get(), page) },
                        resultLiveData
                    )
                }
            }
            else -> {
                when (userId.get().isEmpty()) {
                    true -> launchRequest(
                        { MineRepository.getMineFansList(page) },
                        resultLiveData
                    )
                    else -> launchRequest(
                        { MineRepository.getFansList(userId.get(), page) },
                        resultLiveData
                    )
                }
            }
        }
    }
}
