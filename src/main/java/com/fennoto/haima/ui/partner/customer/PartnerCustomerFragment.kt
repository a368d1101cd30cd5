/*
 * Shows a paged, filterable list of partner customers. The search box, the filter dialog and
 * pull-to-refresh/load-more all write their values into the view model's observable fields and
 * then call getCustomerList. The observer on customerListLiveData replaces the rows when page is 1
 * and appends them otherwise. It also stores the total count, which decides whether load-more
 * fetches another page. On a failed request the page counter is stepped back, so the next
 * load-more asks for the same page again.
 */
package com.fennoto.haima.ui.partner.customer

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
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
import com.fennoto.haima.databinding.FragmentPartnerCustomerBinding
import com.fennoto.haima.widget.SearchView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PartnerCustomerFragment : BaseFragment<PartnerCustomerVM, FragmentPartnerCustomerBinding>() {

    /**
     * Total count from the last successful response; onLoadMore compares it with pages already
     * fetched, assuming 10 rows per page.
     */
    private var mCount = 0
    /**
     * Lazy, so the adapter is built on first use in initView, after mList exists; the observer
     * mutates mList in place and then calls notifyDataSetChanged.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private var mList = ArrayList<SuperMultiItem>()
    private val customerDialog: PartnerCustomerDialog by lazy { PartnerCustomerDialog(requireContext()) }
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的客户"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的客户")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的客户")
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        requireView().findViewById<View>(R.id.tv_select).setClickNoRepeat {
            customerDialog.show(requireView().findViewById(R.id.toolbar))
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: count 25 on page 2 gives 25 > 20, so page 3 is requested; on page
                    // 3, 25 > 30 is false, so loading just finishes with no request.
                    if (mCount > mViewModel.page.get() * 10) {
                        mViewModel.page.set(mViewModel.page.get() + 1)
                        mViewModel.getCustomerList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.page.set(1)
                    mViewModel.getCustomerList()
                }
            }
        )

        customerDialog.setListener(object : PartnerCustomerDialog.Listener {
            // isTimeAll clears both bounds; otherwise the bounds change only when isTimeFix is
            // true, so the previous range is kept. Status and source are always applied, and
            // paging restarts at 1.
            override fun onTime(isTimeAll:Boolean,startTime: Long, endTime: Long, isTimeFix: Boolean, status: Int, source: Int) {
                if(isTimeAll){
                    mViewModel.timeStart.set("")
                    mViewModel.timeEnd.set("")
                }else{
                    if (isTimeFix) {
                        mViewModel.timeStart.set(startTime.toString())
                        mViewModel.timeEnd.set(endTime.toString())
                    }
                }
                mViewModel.source.set(source)
                mViewModel.status.set(status)
                mViewModel.page.set(1)
                showLoading()
                mViewModel.getCustomerList()
            }
        })

        requireView().findViewById<SearchView>(R.id.searchView).setListener(
            object : SearchView.Listener {
                override fun onSearch(keyword: String) {
                    requireActivity().hideSoftKeyboard()
                    mViewModel.keyword.set(keyword)
                    mViewModel.page.set(1)
                    showLoading()
                    mViewModel.getCustomerList()
                }
            }
        )
    }

    /**
     * The first load uses whatever the fields hold, with page at the view model's default of 1.
     */
    override fun lazyLoadData() {
        mViewModel.getCustomerList()
    }

    override fun createObserver() {
        mViewModel.customerListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                // Page 1 means a fresh query (first load, refresh, search or filter), so old rows
                // are dropped; later pages append.
                if (mViewModel.page.get() == 1) {
                    mList.clear()
                }
                mCount = it.count
                it.list.forEach { item ->
                    mList.add(SuperMultiItem(2, item))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the increment made in onLoadMore, so a retry requests the same page; page
                // 1 is never decremented.
                if (mViewModel.page.get() > 1) {
                    mViewModel.page.set(mViewModel.page.get() - 1)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
    }

    override fun layoutId() = R.layout.fragment_partner_customer
}
