/*
 * Shows friend search results in a refreshable, pageable list and lets the user follow entries.
 * Refresh and load-more both call request, which flags a list request and asks the view model for
 * the current keyword and page. The list observer replaces the rows on page 1 and appends them on
 * later pages. Tapping an item stores the item and its position and sends a follow request. The
 * follow observer then updates that item's follow status and redraws only its row.
 */
package com.fennoto.haima.ui.product.search.friend

import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setRefreshLoadMore
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.databinding.FragmentSearchFriendBinding
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_search_friend.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class SearchFriendFragment : BaseFragment<SearchFriendVM, FragmentSearchFriendBinding>() {

    val adapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    /**
     * Set by list requests; list responses are applied only while it is true, and the
     * first applied response clears it.
     */
    private var isCurrentRequest = false
    /**
     * Set by follow requests; follow responses are applied only while it is true.
     */
    private var isFollowRequest = false
    /**
     * Position of the tapped row; reading it before any tap throws, because the notNull delegate
     * has no value yet.
     */
    private var currentIndex by Delegates.notNull<Int>()
    lateinit var currentResult: SimpleUserResult

    override fun layoutId(): Int = R.layout.fragment_search_friend

    override fun initView() {
        adapter.setItem10Source(37)

        refresh_layout.setRefreshLoadMore(mViewModel, ::request)
        recyclerView.setLinearAdapter(requireContext(), adapter)
    }

    override fun initListener() {
        adapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as SimpleUserResult
                currentResult = result
                currentIndex = position
                // Set before the call so the follow observer accepts the response.
                isFollowRequest = true
                mViewModel.setFollow(result.accountId)
            }

            override fun actionUserCenter(accountId: String) {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Search.CLICK_FIND_SEARCH_TO_DETAIL.id,
                        id = accountId.toInt()
                    )
                )
            }
        })
    }

    fun request() {
        isCurrentRequest = true
        mViewModel.getQuestionList()
    }

    /**
     * Takes a new search term; resetting page to 1 makes the response replace the list instead of
     * appending to it.
     */
    fun refreshKey(searchKey: String) {
        mViewModel.keyword = searchKey
        mViewModel.page = 1
        request()
    }

    override fun initData() {
        mViewModel.friendListMLD.observe(this) {
            parseState(it, {
                // Ignores responses not started by request, such as the last state LiveData
                // delivers again when the observer re-attaches.
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.finish()

                    // Page 1 means a new search or a refresh, so earlier rows are dropped; later
                    // pages keep them and append.
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                    }
                    mViewModel.count = it.count
                    it.list.map { SuperMultiItem(16, it) }.forEach { mViewModel.mList.add(it) }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // On failure, a later page steps page back by one; page 1 is left unchanged.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        }

        mViewModel.followLiveData.observe(this, {
            parseStateMsg(it, { result, code, msg ->
                if (isFollowRequest) {
                    IToast.show(msg)
                    // currentResult is the same object held by the tapped list item, so setting it
                    // here updates the row that is redrawn next.
                    currentResult.isFollow = result.status
                    adapter.notifyItemChanged(currentIndex)
                    isFollowRequest = false
                }
            }, {
                tv_title.handlerRequestError(it)
            })
        })
    }
}
