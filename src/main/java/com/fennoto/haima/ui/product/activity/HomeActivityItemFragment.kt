/*
 * Shows one tab's paged list of activities with pull-to-refresh and load-more, taking the tab
 * index from the fragment arguments into the view model. The refresh and load-more listeners
 * change the view model's activityPage before calling getActivityList. The observer then either
 * replaces or appends items, and on failure steps the page back.
 */
package com.fennoto.haima.ui.product.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentHomeActivityItemBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.getVmClazz
import lbj.mvvm.ext.parseState

class HomeActivityItemFragment :
    BaseFragment<HomeActivityVM, FragmentHomeActivityItemBinding>() {
    /**
     * Total count from the last successful response, which load-more compares against the pages
     * already loaded.
     */
    private var mCount = 0

    companion object {
        fun newInstance(index: Int): HomeActivityItemFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = HomeActivityItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so requireActivity runs only on first use; the adapter shares mList, and changes show
     * after notifyDataSetChanged.
     */
    private val mAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }
    private val mList = ArrayList<SuperMultiItem>()

    override fun initView() {
        arguments?.run {
            mViewModel.type.set(getInt("index", 0))
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .setLinearAdapter(requireContext(), mAdapter)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes ten items per page: with count 25 on page 2, 25 > 20 requests page 3; on
                // page 3, 25 > 30 fails and loading just stops.
                if (mCount > (mViewModel.activityPage.get()!!)*10){
                    mViewModel.activityPage.set(mViewModel.activityPage.get()!! + 1)
                    mViewModel.getActivityList()
                }else{
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.activityPage.set(1)
                mViewModel.getActivityList()
            }

        })
    }

    override fun initData() {
        mViewModel.getActivityList()
        mViewModel.activityResultLiveData.observe(this) {
            parseState(it, {
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                // Page 1 means a first load or refresh, so old items are dropped; later pages
                // append.
                if (mViewModel.activityPage.get()!! == 1){
                    mList.clear()
                }
                mCount = it.count
                it.list.map {
                    // Every entry is wrapped with item type 14 for the multi-type adapter.
                    mList.add(SuperMultiItem(14, it))
                }

                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the load-more increment so the same page is asked for again next time;
                // page 1 is never lowered.
                if (mViewModel.activityPage.get()!! > 1) {
                    mViewModel.activityPage.set(mViewModel.activityPage.get()!! - 1)
                }
                handlerRequestError(view?.findViewById(R.id.refresh_layout), it)
            })
        }

    }

    /**
     * 更新数据
     */
    fun refreshCityId() {
        // Requests only once the view model exists, restarting from page 1.
        if (isViewModelInitialized) {
            mViewModel.activityPage.set(1)
            mViewModel.getActivityList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): HomeActivityVM {
        return ViewModelProvider(this).get(getVmClazz(this) as Class<HomeActivityVM>)
    }

    override fun layoutId(): Int = R.layout.fragment_home_activity_item
}
