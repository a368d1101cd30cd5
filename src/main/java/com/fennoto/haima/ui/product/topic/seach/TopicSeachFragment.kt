/*
 * Shows a paged, searchable list of topics and lets the user toggle up to a fixed number of them,
 * recording each choice in appVM.sendD.topicList. Navigation arguments seed the view model's
 * selectId and currentSelectNum. Refresh, load-more and search change page or keyword on the view
 * model, then call request(), which shows loading and starts getTopicList. The result arrives
 * through topicListLiveData, observed in initData, which replaces the list on page 1 and appends
 * on later pages. Submit only navigates up, because the selection is already stored in topicList.
 */
package com.fennoto.haima.ui.product.topic.seach

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.other.SimpleTopicInfo
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.databinding.FragmentTopicSeachBinding
import com.fennoto.haima.widget.SearchView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_topic_seach.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class TopicSeachFragment : BaseFragment<TopicSeachVM, FragmentTopicSeachBinding>() {

    /**
     * The adapter renders mViewModel.mList directly, so every change to that list must be made in
     * place and followed by a notify call; it is created on first access.
     */
    internal val mAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    private val args by navArgs<TopicSeachFragmentArgs>()

    override fun initTitle() {
        tv_title.text = "话题列表"
        rl_back.setBack(requireActivity())
    }


    override fun initArguments() {
        // selectId is sent with every search request, and currentSelectNum makes topics chosen
        // earlier count toward maxSelectNum.
        mViewModel.selectId = args.selectedId
        mViewModel.currentSelectNum = args.currentSelectNum
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer clear mList before adding the fresh
                // results.
                mViewModel.page = 1
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 10 items per page
                if (mViewModel.page * 10 < mViewModel.count) {
                    mViewModel.page += 1
                    request()
                } else {
                    // Everything is already loaded, so the load-more indicator is closed without a
                    // request.
                    refreshLayout.finishLoadMore()
                }
            }
        })
        searchView.setListener(object : SearchView.Listener {
            override fun onSearch(keyword: String) {
                requireActivity().hideSoftKeyboard()
                mViewModel.keyword = keyword
                // A new keyword restarts at page 1 so results from the previous search are
                // dropped.
                mViewModel.page = 1
                request()
            }
        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // Every item added in initData wraps a TopicResult, which is what makes this cast
                // hold.
                val data = item.data as TopicResult
                if (data.selected == 0) {
                    // At the cap, the early return skips notifyItemChanged, so the row stays
                    // unselected.
                    if (mViewModel.currentSelectNum < mViewModel.maxSelectNum) {
                        data.selected = 1
                        mViewModel.currentSelectNum++
                        appVM.sendD.topicList.add(SimpleTopicInfo(data.id, data.title))
                    } else {
                        IToast.show("最多选择${mViewModel.maxSelectNum}个话题")
                        return
                    }
                } else {
                    data.selected = 0
                    mViewModel.currentSelectNum--
                    var mRemoveIndex = -1
                    appVM.sendD.topicList.forEachIndexed { index, simpleTopicInfo ->
                        if (data.id == simpleTopicInfo.id) {
                            mRemoveIndex = index
                        }
                    }
                    if (mRemoveIndex != -1) {
                        appVM.sendD.topicList.removeAt(mRemoveIndex)
                    }
                }
                // Only the toggled row is rebound.
                mAdapter.notifyItemChanged(position)
            }
        })
        tvSubmit.setClickNoRepeat {
            findNavController().navigateUp()
        }
    }

    private fun request() {
        showLoading()
        mViewModel.getTopicList()
    }

    override fun initData() {
        request()
        mViewModel.topicListLiveData.observe(this) { resultState ->
            parseState(resultState, { result ->
                refresh_layout.finish()
                // The stored total drives the page check in onLoadMore.
                mViewModel.count = result.count
                // Page 1 replaces the list, and later pages append to it.
                if (mViewModel.page == 1) {
                    mViewModel.mList.clear()
                }
                result.list.forEach {
                    mViewModel.mList.add(SuperMultiItem(88, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                refresh_layout.finish()
                // On failure the page is rolled back so the next load-more retries the same page;
                // page 1 is never lowered.
                if (mViewModel.page > 1) {
                    mViewModel.page -= 1
                }
                recyclerView.handlerRequestError(it)
            })
        }
    }

    override fun layoutId() = R.layout.fragment_topic_seach

}
