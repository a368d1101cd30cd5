/*
 * Shows paged question search results in a list, fetching pages through SearchQuestionVM and
 * appending them when questionListMLD reports success. Pull-to-refresh, load-more and refreshKey
 * all end in request(), which sets a flag so only answers to this fragment's own requests are
 * applied. The view model owns the list, page and count. Tapping a problem detail uploads a
 * tracking point with the question id.
 */
package com.fennoto.haima.ui.product.search.question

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
import com.fennoto.haima.databinding.FragmentSearchQuestionBinding
import kotlinx.android.synthetic.main.fragment_search_question.*
import lbj.mvvm.ext.parseState

class SearchQuestionFragment : BaseFragment<SearchQuestionVM, FragmentSearchQuestionBinding>() {

    /**
     * Set before each request and cleared on the first success, so a LiveData value delivered
     * again without a new request changes nothing.
     */
    private var isCurrentRequest = false

    val adapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    override fun layoutId(): Int {
        return R.layout.fragment_search_question
    }

    override fun initView() {
        adapter.setItem10Source(37)
        refresh_layout.setRefreshLoadMore(mViewModel, this::request)
        recyclerView.setLinearAdapter(requireContext(), adapter)
    }

    fun request() {
        isCurrentRequest = true
        mViewModel.getQuestionList()
    }

    fun refreshKey(searchKey: String) {
        mViewModel.keyword = searchKey
        // Page 1 makes the success handler clear the old results before adding the new ones.
        mViewModel.page = 1
        request()
    }

    override fun initListener() {
        adapter.setListener(object : SimpleSuperListener() {
            override fun actionProblemDetail(id: String) {
                // The id must be a numeric string, since toInt() throws otherwise.
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Search.CLICK_FIND_SEARCH_TO_DETAIL.id,
                        id = id.toInt()
                    )
                )
            }
        })
    }

    override fun initData() {

        mViewModel.questionListMLD.observe(this) {
            parseState(it, {
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.finish()
                    // On page 1 the list is replaced; on later pages the new items are appended.
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                    }
                    mViewModel.count = it.count
                    it.list.forEach {
                        mViewModel.mList.add(SuperMultiItem(83, it))
                    }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // After a failed later-page load the page steps back one, so the next attempt asks
                // for the same page; it never goes below 1.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        }
    }
}
