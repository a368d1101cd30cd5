/*
 * Holds the search keyword and club id bound from the friend screen, and loads one page of users
 * into friendListLiveData. The repository call is chosen from those two fields.
 */
package com.fennoto.haima.ui.product.friend

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class HomeFriendVM : HaiMaViewModel() {
    val keyword = StringObservableField()
    val clubId = StringObservableField()
    val friendListLiveData = MutableLiveData<ViewState<SuperResult<SimpleUserResult>>>()
    fun getFriendList() {
        launchRequest({
            when {
                // A non-empty club id wins over the keyword. For example, clubId "7" with an empty
                // keyword still lists that club's members.
                clubId.get().isNotEmpty() -> {
                    CommunityRepository.getClubPersonList(keyword.get(), clubId.get(), page)
                }

                // With no club and no keyword, the first-page friend call is used instead of a
                // keyword search.
                keyword.get().isEmpty() -> {
                    CommunityRepository.getFriendListFirst(page)
                }

                else -> {
                    CommunityRepository.getFriendList(keyword.get(), page)
                }
            }
        }, friendListLiveData)
    }
}
