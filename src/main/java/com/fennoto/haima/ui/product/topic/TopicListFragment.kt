/*
 * Shows one paged list of topics, chosen by an index passed in at creation. Index 0 reads and
 * writes the view model's pageTotal and sortTotal fields, and any other index uses pageFollow and
 * sortFollow. The sort buttons, pull-to-refresh, load-more and search each set page (plus sort or
 * keyword) on the view model and then call getTopicList. The topicListLiveData observer clears the
 * rows when the page is 1, appends the results, and steps the page back on failure. Tapping a row
 * either returns the topic to the previous screen or opens its detail, depending on the parent
 * TopicRootFragment.
 */
package com.fennoto.haima.ui.product.topic

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.other.SimpleTopicInfo
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.databinding.FragmentTopicListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_topic_list.*
import lbj.mvvm.ext.parseState

class TopicListFragment : BaseFragment<TopicVM, FragmentTopicListBinding>() {

    /**
     * Selects which set of view model page and sort fields this fragment drives. It stays 0 when
     * no arguments are present.
     */
    private var index = 0
    /**
     * Total count from the latest successful response. onLoadMore compares it with page times 10
     * to decide whether another page exists.
     */
    private var mCount = 0

    /**
     * Backing list shared with mAdapter. It is changed in place, so each change must be followed
     * by notifyDataSetChanged.
     */
    private val mList = arrayListOf<SuperMultiItem>()
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    companion object {
        /**
         * The index is stored under the key "index", which initView reads back.
         */
        fun newInstance(index: Int): TopicListFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = TopicListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            index = it.getInt("index")
            // Mirrors the index into the view model so its state matches this fragment's list.
            mViewModel.index.set(index)
        }
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        tv_hot.setClickNoRepeat {
            tv_hot.setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_333))
            tv_hot.typeface = Typeface.DEFAULT_BOLD
            tv_new.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_888))
            tv_new.typeface = Typeface.DEFAULT
            // Hot uses sort value 2. The page is reset to 1 so the observer replaces the old rows
            // instead of appending to them.
            if (index == 0) {
                mViewModel.sortTotal.set(2)
                mViewModel.pageTotal.set(1)
            } else {
                mViewModel.sortFollow.set(2)
                mViewModel.pageFollow.set(1)
            }
            mViewModel.getTopicList()
        }
        tv_new.setClickNoRepeat {
            tv_new.setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_333))
            tv_new.typeface = Typeface.DEFAULT_BOLD
            tv_hot.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_888))
            tv_hot.typeface = Typeface.DEFAULT
            // New uses sort value 1, with the same page reset as the hot button.
            if (index == 0) {
                mViewModel.sortTotal.set(1)
                mViewModel.pageTotal.set(1)
            } else {
                mViewModel.sortFollow.set(1)
                mViewModel.pageFollow.set(1)
            }
            mViewModel.getTopicList()
        }
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pages hold 10 items; load the next one only while more remain
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (index == 0) {
                    // For example, with mCount 25 on page 2, 25 > 20 so page 3 is requested. On
                    // page 3, 25 > 30 is false, so loading simply stops.
                    if (mCount > mViewModel.pageTotal.get()!! * 10) {
                        mViewModel.pageTotal.set(mViewModel.pageTotal.get()!! + 1)
                        mViewModel.getTopicList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                } else {
                    if (mCount > mViewModel.pageFollow.get()!! * 10) {
                        mViewModel.pageFollow.set(mViewModel.pageFollow.get()!! + 1)
                        mViewModel.getTopicList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (index == 0) {
                    // Resetting to page 1 makes the observer clear the list before adding the
                    // fresh rows.
                    mViewModel.pageTotal.set(1)
                } else {
                    mViewModel.pageFollow.set(1)
                }
                mViewModel.getTopicList()
            }
        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as TopicResult
                val bundle = Bundle()
                // Assumes this fragment sits inside a TopicRootFragment. When isBack is set, the
                // chosen topic's id and title replace slot 0 of appVM.sendD.topicList and the
                // screen pops back.
                if ((parentFragment as TopicRootFragment).isBack) {
                    appVM.sendD.topicList.set(0, SimpleTopicInfo(result.id, result.title))
                    findNavController().navigateUp()
                } else {
                    // Otherwise the topic id travels to the detail screen under the key
                    // "params_1".
                    bundle.putString("params_1", result.id)
                    findNavController().navigate(R.id.action_topicRootFragment_to_topicDetailFragment, bundle)
                }
            }
        })
    }

    override fun lazyLoadData() {
        // The first load uses whatever page, sort and keyword the view model currently holds.
        mViewModel.getTopicList()
    }

    override fun createObserver() {
        mViewModel.topicListLiveData.observe(this) {
            parseState(it, { data ->
                refresh_layout.finish()
                mCount = data.count
                if (index == 0) {
                    // Only page 1 clears the rows, so later pages append to what is already shown.
                    if (mViewModel.pageTotal.get()!! == 1) {
                        mList.clear()
                    }
                } else {
                    if (mViewModel.pageFollow.get()!! == 1) {
                        mList.clear()
                    }
                }
                // Each result is wrapped with item type 17 for SuperAdapter.
                data.list.map { item ->
                    mList.add(SuperMultiItem(17, item))
                }
                mAdapter.notifyDataSetChanged()
            }, { error ->
                val page = if (index == 0) mViewModel.pageTotal else mViewModel.pageFollow
                // Undoes the increment from onLoadMore so a retry asks for the same page again.
                // For example, a failed page 3 goes back to 2, and page 1 stays at 1.
                if (page.get()!! > 1) page.set(page.get()!! - 1)
                handlerRequestError(refresh_layout, error)
            })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_topic_list

    fun refreshSearch(keyword: String) {
        // The page is reset after the keyword is set, so the search results replace the current
        // rows.
        mViewModel.keyword.set(keyword)
        if (index == 0) {
            mViewModel.pageTotal.set(1)
        } else {
            mViewModel.pageFollow.set(1)
        }
        mViewModel.getTopicList()
    }

    fun setSearchStatus(isSearch: Boolean) {
        if (isSearch) {
            tv_hot.visibility = View.GONE
            tv_new.visibility = View.GONE
        } else {
            tv_hot.visibility = View.VISIBLE
            tv_new.visibility = View.VISIBLE
            // Leaving search clears the keyword but does not reload the list by itself.
            mViewModel.keyword.set("")
        }
    }

}
