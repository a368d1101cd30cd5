/*
 * Shows topic search results as a paged list and opens a topic's detail screen when one is tapped.
 * The refresh layout and refreshKey both call request, which raises isCurrentRequest and asks the
 * view model for a page. The observer in initData appends each result to the view model's mList,
 * which the adapter also displays. It clears that list first when the page is 1. A tap uploads a
 * tracking point and then navigates with the topic id.
 */
package com.fennoto.haima.ui.product.search.topic

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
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
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.databinding.FragmentSearchTopicBinding
import kotlinx.android.synthetic.main.fragment_search_topic.*
import lbj.mvvm.ext.parseState

class SearchTopicFragment : BaseFragment<SearchTopicVM, FragmentSearchTopicBinding>() {
    // Only results of a request started by this fragment are applied to the list
    private var isCurrentRequest = false
    /**
     * The adapter wraps the view model's own mList, so changes made to that list appear after
     * notifyDataSetChanged.
     */
    val adapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mList)
    }

    override fun layoutId(): Int = R.layout.fragment_search_topic


    override fun initView() {
        refresh_layout.setRefreshLoadMore(mViewModel, ::request)
        recyclerView.setLinearAdapter(requireContext(), adapter)
    }

    override fun initListener() {
        adapter.setListener(object : SimpleSuperListener() {

            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val data = (item.data as TopicResult)
                val bundle = bundleOf("params_1" to data.id)
                // The tracking record needs an Int id, while the navigation bundle passes the id
                // unchanged.
                mViewModel.uploadData(DataChild(mark_point = DataPoint.Search.CLICK_FIND_SEARCH_TO_DETAIL.id, id = data.id.toInt()))
                findNavController().navigate(R.id.action_searchFragment_to_topicDetailFragment, bundle)
            }
        })
    }

    fun request() {
        isCurrentRequest = true
        mViewModel.getTopicList()
    }

    /**
     * Resetting page to 1 makes the observer clear the previous keyword's results before adding
     * the new ones.
     */
    fun refreshKey(searchKey: String) {
        mViewModel.keyword = searchKey
        mViewModel.page = 1
        request()
    }


    override fun initData() {
        mViewModel.topicListMLD.observe(this) {
            parseState(it, {
                // LiveData replays its latest value to a new observer, and this flag keeps such a
                // replay from being appended a second time.
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.finish()
                    if (mViewModel.page == 1) mViewModel.mList.clear()
                    mViewModel.count = it.count
                    it.list.forEach { bean ->
                        mViewModel.mList.add(SuperMultiItem(17, bean))
                    }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // On failure a page above 1 is stepped back, so the next load-more asks for the
                // same page again.
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(refresh_layout, it)
            })
        }
    }
}
