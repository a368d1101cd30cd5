/*
 * Shows one tab of records as a paged list with pull-to-refresh and load-more. The tab index
 * arrives through the "index" argument set by newInstance, and the growth flag comes from the
 * parent GrowthListFragment. Refresh resets the view model page to 1 and load-more advances it.
 * The observer in initData then replaces mList on page 1 or appends to it on later pages, and
 * redraws the adapter.
 */
package com.fennoto.haima.ui.mine.growth

import android.os.Bundle
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentGrowthListChildBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_growth_list_child.*
import lbj.mvvm.ext.parseState

class GrowthListChildFragment : BaseFragment<GrowthVM, FragmentGrowthListChildBinding>() {
    /**
     * The adapter shares this list, so it is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private val mList = arrayListOf<SuperMultiItem>()
    /**
     * Holds the total record count from the last response, which onLoadMore uses to decide whether
     * another page exists.
     */
    private var mCount = 0
    private val adapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

    override fun layoutId() = R.layout.fragment_growth_list_child

    override fun initArguments() {
        arguments?.let {
            mViewModel.type = it.getInt("index", 0)
            // The cast throws ClassCastException if this fragment is not hosted inside a
            // GrowthListFragment.
            mViewModel.source = (parentFragment as GrowthListFragment).args.isGrowth
        }
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), adapter)
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getGrowthList()
            }

            // Pages hold 10 items; load more only while items remain
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With 25 records, on page 2 the check 25 > 20 passes and page 3 is fetched; on
                // page 3 the check 25 > 30 fails and loading stops.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page += 1
                    mViewModel.getGrowthList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getGrowthList()
        mViewModel.growthListMLD.observe(this) { result ->
            parseState(result, { mData ->
                refresh_layout.finish()
                mCount = mData.count
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                mData.list.map {
                    it.isGrowth = (parentFragment as GrowthListFragment).args.isGrowth
                    mList.add(SuperMultiItem(69, it))
                }
                adapter.notifyDataSetChanged()
            }, {
                // Undoes the page increment made in onLoadMore, so the next load-more requests the
                // failed page again.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        }
    }

    companion object {
        fun newInstance(index: Int): GrowthListChildFragment =
            GrowthListChildFragment().apply {
                Bundle().apply { putInt("index", index) }.also {
                    arguments = it
                }
            }
    }
}
