/*
 * Shows the user's own support questions as a paged list with pull-to-refresh and load-more.
 * initData sets the view model's page to 1, requests the first page and observes mineListMLD. Each
 * successful response stores the total count and fills mList, which the adapter displays. Refresh
 * resets page to 1, and load-more raises it only while rows remain.
 */
package com.fennoto.haima.ui.mine.support

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentSupportMineBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState

class SupportMineFragment : BaseFragment<SupportVM, FragmentSupportMineBinding>() {

    /**
     * Total row count from the last successful response; onLoadMore compares it with the rows
     * already covered by loaded pages.
     */
    private var mCount = 0
    private val mList = ArrayList<SuperMultiItem>()
    /**
     * Created lazily so requireActivity runs only after the fragment is attached; rows are changed
     * in mList, then shown with notifyDataSetChanged.
     */
    private val mAdapter by lazy {
        SuperAdapter(
            requireActivity(),
            mList
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_support_mine
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "问题记录"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes 10 rows a page: with count 25, page 2 covers 20, so page 3 is requested;
                // at page 3, 30 is not below 25 and loading just ends.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.getMineList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getMineList()
            }
        })

    }

    override fun initData() {
        mViewModel.page = 1
        mViewModel.getMineList()
        mViewModel.mineListMLD.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                finish(requireView().findViewById(R.id.refresh_layout))
                mCount = it.count
                // Page 1 means a first load or a refresh, so old rows are dropped; later pages
                // append.
                if (mViewModel.page == 1) mList.clear()
                val list = it.list
                list.forEach {
                    mList.add(SuperMultiItem(64, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // A failed load-more steps page back so the next try asks for the same page again.
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(requireView().findViewById(R.id.refresh_layout), it)
            })
        })
    }

}
