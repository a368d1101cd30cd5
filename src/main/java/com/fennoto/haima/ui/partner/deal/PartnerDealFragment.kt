/*
 * Shows a paged list of deals along with total and monthly figures, using PartnerDealVM for the
 * requests and rendering what its LiveData reports. Pull-to-refresh, load-more and the filter
 * dialog each set the view model's page or filter fields first and then call getDealList. The list
 * observer replaces mList when page is 1 and appends to it otherwise. mCount, the total from the
 * last list response, decides whether load-more asks for another page, and a failed list load
 * steps page back so the same page is retried.
 */
package com.fennoto.haima.ui.partner.deal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentPartnerDealBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PartnerDealFragment : BaseFragment<PartnerDealVM, FragmentPartnerDealBinding>() {

    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    var mList = arrayListOf<SuperMultiItem>()

    private val dealDialog by lazy { PartnerDealDialog(requireContext()) }
    /**
     * Total item count from the latest successful list response; it starts at 0, so load-more only
     * stops the spinner until a first list arrives.
     */
    var mCount = 0

    override fun layoutId() = R.layout.fragment_partner_deal

    override fun bindViewModel() {
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的成交"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so each visible stretch is
        // tracked as one page view.
        MobclickAgent.onPageStart("我的成交")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的成交")
    }


    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setLinearAdapter(requireContext(), mAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Assumes 10 items per page: another page exists only while the total exceeds
                    // page * 10. For example, with 25 deals on page 2, 25 > 20 requests page 3,
                    // and on page 3, 25 > 30 fails and loading just stops.
                    if (mCount > mViewModel.page.get() * 10) {
                        mViewModel.page.set(mViewModel.page.get() + 1)
                        mViewModel.getDealList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Restarting at page 1 makes the list observer clear mList before adding the
                    // new items.
                    mViewModel.page.set(1)
                    mViewModel.getDealList()
                }

            }
        )
        requireView().findViewById<View>(R.id.tv_select).setClickNoRepeat {
            dealDialog.show(view?.findViewById<View>(R.id.toolbar_deal))
        }
        dealDialog.setListener(object : PartnerDealDialog.Listener {
            override fun onTime(isTimeAll: Boolean, startTime: Long, endTime: Long, isTimeFix: Boolean, status: Int) {
                // The all-time choice clears both bounds, and a fixed range stores startTime and
                // endTime as decimal strings; if neither flag is set, the previous range stays and
                // only status and page change.
                if (isTimeAll) {
                    mViewModel.timeStart.set("")
                    mViewModel.timeEnd.set("")
                } else if (isTimeFix) {
                    mViewModel.timeStart.set(startTime.toString())
                    mViewModel.timeEnd.set(endTime.toString())
                }
                mViewModel.type.set(status.toString())
                // Any filter change restarts paging, so the observer replaces the list instead of
                // appending.
                mViewModel.page.set(1)
                mViewModel.getDealList()
            }

        })
    }


    override fun lazyLoadData() {
        // Both requests run with the view model's current filters; page is still at its initial 1
        // here.
        mViewModel.getDealInfo()
        mViewModel.getDealList()
    }

    override fun createObserver() {
        mViewModel.dealInfoLiveData.observe(this) {
            parseState(it, { data ->
                mViewModel.totalNUm.set(data.total)
                mViewModel.monthNum.set(data.month)
            }, { error ->
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), error)
            })
        }
        mViewModel.dealListLiveData.observe(this) {
            parseState(it, { data ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = data.count
                // Page 1 means a fresh list, so old items are dropped; later pages are appended.
                if (mViewModel.page.get() == 1) {
                    mList.clear()
                }
                // Every deal is wrapped with the fixed item type 4 before it goes to the adapter.
                data.list.map { mList.add(SuperMultiItem(4, it)) }
                mAdapter.notifyDataSetChanged()

            }, { error ->
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finish()
                // Undoes the increment made in onLoadMore so the failed page is requested again
                // next time; page never goes below 1 here.
                if (mViewModel.page.get() > 1) {
                    mViewModel.page.set(mViewModel.page.get() - 1)
                }
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), error)
            })
        }
    }
}
