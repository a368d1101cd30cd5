/*
 * Shows a paged list of cash-out records with a used-balance total, loaded through CashVM.
 * initData asks for the first page and observes balanceListLiveData, where each success appends
 * rows to mList and each failure rolls the page back. Pull-to-refresh resets the view model's page
 * to 1, and load-more advances it.
 */
package com.fennoto.haima.ui.partner.money

import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCashListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_cash_list.*
import lbj.mvvm.ext.parseState

class CashListFragment : BaseFragment<CashVM, FragmentCashListBinding>() {

    /**
     * Total record count from the last successful response. With count 25 and page 2, 25 > 20, so
     * page 3 is requested.
     */
    var mCount = 0

    /**
     * The adapter shares this list, so changing it and calling notifyDataSetChanged updates the
     * rows.
     */
    val mList = arrayListOf<SuperMultiItem>()

    override fun layoutId(): Int {
        return R.layout.fragment_cash_list
    }

    override fun initTitle() {
        tv_title.text = "提现记录"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 10 items per page; only load more while the total exceeds what is loaded
                if (mCount > (mViewModel.page * 10)) {
                    mViewModel.page++
                    mViewModel.getBalanceList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getBalanceList()
            }

        })
    }

    override fun initData() {
        mViewModel.getBalanceList()
        mViewModel.balanceListLiveData.observe(this) { viewState ->
            parseState(viewState, {
                refresh_layout.finish()
                mCount = it.count
                tv_money.text = it.usedBalance
                // Page 1 means a first load or a refresh, so old rows are dropped. Later pages are
                // appended to them.
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                it.list.map { mList.add(SuperMultiItem(42, it)) }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the onLoadMore increment so the next load-more retries the same page.
                // Page 1 is never decremented.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        }
    }

    /**
     * Created lazily on first use in initView, once requireActivity can return the host activity.
     */
    val mAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

}
