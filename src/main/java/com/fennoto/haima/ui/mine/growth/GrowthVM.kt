/*
 * Fetches a growth summary and a paged list, posting each result as ViewState into LiveData for
 * observers. The list call reads type and source when it runs, so set both first.
 */
package com.fennoto.haima.ui.mine.growth

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.GrowthInfo
import com.fennoto.haima.data.bean.user.GrowthResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GrowthVM : HaiMaViewModel() {

    /**
     * Sent unchanged as the first argument to whichever list request getGrowthList picks.
     */
    var type: Int = 0

    val growthMLD = MutableLiveData<ViewState<GrowthResult>>()
    /**
     * Both list sources post here, so observers cannot tell which endpoint answered.
     */
    val growthListMLD = MutableLiveData<ViewState<SuperResult<GrowthInfo>>>()

    var source: Boolean = true //true是成长值数据 false是我的积分

    fun getGrowth() {
        launchRequest({ MineRepository.getGrowthInfo() }, growthMLD)
    }

    fun getGrowthList() {
        // Each call re-reads source, so flipping it switches the next fetch to the other endpoint.
        if (source)
            launchRequest({ MineRepository.getGrowthList(type, page) }, growthListMLD)
        else
            launchRequest({ MineRepository.getIntegralList(type, page) }, growthListMLD)
    }
}
