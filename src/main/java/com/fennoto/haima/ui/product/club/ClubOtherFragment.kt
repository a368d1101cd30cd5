/*
 * Shows a paged list of club results for one type passed in the arguments. It refreshes and pages
 * through SmartRefreshLayout, and it reloads when refreshChild delivers a keyword. Every load goes
 * through the view model's getClubOtherList. The result comes back through clubOtherListData,
 * where finishRefresh either replaces mList or extends it, and the adapter reads that same list.
 * The current page is kept in pageTotal, so each caller sets it before requesting. Tapping a row
 * either hands the club back to the previous screen or opens its topic detail.
 */
package com.fennoto.haima.ui.product.club

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.databinding.FragmentClubOtherBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState

/**
 *  描述 车友圈列表，按类型加载，可按关键字刷新
 **/
class ClubOtherFragment : BaseFragment<ClubVM, FragmentClubOtherBinding>() {
    /**
     * Read from the "is_follow" argument and copied into the view model in initView.
     */
    private var isFollow = false
    /**
     * When true, tapping a row returns the club to the previous screen instead of opening its
     * detail.
     */
    private var isBack = false

    companion object {
        /**
         * initView reads the arguments back under these same keys, so the keys in both places must
         * stay identical.
         */
        fun newInstance(id: String, isFollow: Boolean, isBack: Boolean) =
            ClubOtherFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putBoolean("is_follow", isFollow)
                    putBoolean("is_back", isBack)
                }
            }
    }

    override fun layoutId() = R.layout.fragment_club_other

    override fun initView() {
        arguments?.let {
            isFollow = it.getBoolean("is_follow")
            mViewModel.isFollow.set(isFollow)
            isBack = it.getBoolean("is_back")
            // If "id" is missing, the type falls back to an empty string.
            mViewModel.type = it.getString("id", "")
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes finishRefresh clear the list instead of appending to
                // it.
                mViewModel.pageTotal.set(1)
                mViewModel.getClubOtherList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This assumes ten items per page. With a count of 25 on page 2, 25 > 20, so page
                // 3 is requested. On page 3, 25 > 30 fails, so loading just stops.
                if (mCount > mViewModel.pageTotal.get() * 10) {
                    mViewModel.pageTotal.set(mViewModel.pageTotal.get() + 1)
                    mViewModel.getClubOtherList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val bean = item.data as ClubResult
                if (isBack) {
                    // Stores the choice in the shared appVM so the previous screen can read it
                    // after navigating up.
                    appVM.sendD.clubId = bean.id
                    appVM.sendD.clubName = bean.title
                    findNavController().navigateUp()
                } else {
                    val bundle = Bundle()
                    bundle.putString("params_1", "")
                    bundle.putString("params_2", bean.id)
                    // This fragment can sit under either the search screen or the club root, and
                    // each host needs its own navigation action.
                    if (parentFragment is ClubSearchFragment) {
                        findNavController().navigate(R.id.action_clubSearchFragment_to_topicDetailFragment, bundle)
                    } else {
                        findNavController().navigate(R.id.action_clubRootFragment_to_topicDetailFragment, bundle)
                    }
                }
            }
        })
    }
    private var mCount = 0
    private val mList = ArrayList<SuperMultiItem>()
    /**
     * Lazy because requireActivity needs the fragment to be attached. The adapter wraps mList
     * itself, so list changes appear after notifyDataSetChanged.
     */
    private val mAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

    override fun initData() {
        mViewModel.getClubOtherList()
        mViewModel.clubOtherListData.observe(this, Observer { resultState ->
            parseState(resultState, { finishRefresh(it) }, {
                // On failure the page number steps back, so the next load-more retries the page
                // that failed.
                if (mViewModel.pageTotal.get() > 1) mViewModel.pageTotal.set(mViewModel.pageTotal.get() - 1)
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
    }

    private fun finishRefresh(it: SuperResult<ClubResult>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
        // Total item count from the result, which onLoadMore uses to decide whether more pages
        // exist.
        mCount = it.count
        if (mViewModel.pageTotal.get() == 1) {
            mList.clear()
        }
        // Every bean is wrapped with the same leading value, so all rows share it.
        it.list.forEach { bean ->
            mList.add(SuperMultiItem(20, bean))
        }
        mAdapter.notifyDataSetChanged()
    }

    fun refreshChild(keyword: String) {
        // Calls that arrive before the view model is initialized are dropped, keyword included.
        if (isViewModelInitialized) {
            mViewModel.pageTotal.set(1)
            mViewModel.keyword.value = keyword
            showLoading()
            mViewModel.getClubOtherList()
        }
    }
}
