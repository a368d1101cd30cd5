/*
 * Shows a partner's income screen: three summary totals above a paged, filterable list of income
 * records. Requests go through the view model, whose page, type and time-range fields act as the
 * query state; the fragment changes them and then calls getIncomeMine and/or getIncomeList. Two
 * LiveData observers apply the results. The list observer replaces the rows when the page is 1 and
 * appends them otherwise. mCount, taken from the last list response, decides whether load-more
 * asks for another page.
 */
package com.fennoto.haima.ui.partner.imcome

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentPartnerIncomeBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PartnerIncomeFragment : BaseFragment<PartnerIncomeVM, FragmentPartnerIncomeBinding>() {

    /**
     * Total record count from the latest successful list response; load-more compares it with the
     * number of rows the requested pages can hold.
     */
    private var mCount = 0
    /**
     * Built lazily on first use, after mList has been set, and works on that same list, so rows
     * added to mList show up once notifyDataSetChanged runs.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()
    private val mSelectDialog: PartnerIncomeDialog by lazy {
        PartnerIncomeDialog(requireContext())
    }


    override fun layoutId(): Int = R.layout.fragment_partner_income

    override fun initTitle() {
        view!!.findViewById<TextView>(R.id.tv_title).text = "我的收益"
        view!!.findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的收益")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的收益")
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pages hold 10 items; load the next one only while more remain
                    if (mCount > mViewModel.incomePage.get()!! * 10) {
                        // Example: with a count of 25 on page 2, 25 > 20, so page 3 is requested;
                        // on page 3, 25 > 30 fails and load-more simply ends.
                        mViewModel.incomePage.set(mViewModel.incomePage.get()!! + 1)
                        // request reloads the summary totals as well as the next list page.
                        request()
                    } else {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes the list observer drop the old rows before it
                    // adds the new ones.
                    mViewModel.incomePage.set(1)
                    request()
                }
            })

        view!!.findViewById<View>(R.id.tv_select).setClickNoRepeat {
            mSelectDialog.show(view?.findViewById<View>(R.id.toolbar))
        }

        view!!.findViewById<View>(R.id.iv_info).setClickNoRepeat { v ->
            actionPage(v, 11)
        }

        mSelectDialog.setListener(object : PartnerIncomeDialog.Listener {
            override fun onTime(
                isTimeAll: Boolean, startTime: Long, endTime: Long, isTimeFix: Boolean,
                status: Int
            ) {
                // If neither flag is set, the previous start and end values stay in place; the
                // dialog's status replaces the income type either way.
                if (isTimeAll) {
                    mViewModel.incomeTimeStart.set("")
                    mViewModel.incomeTimeEnd.set("")
                } else if (isTimeFix) {
                    mViewModel.incomeTimeStart.set(startTime.toString())
                    mViewModel.incomeTimeEnd.set(endTime.toString())
                }
                mViewModel.incomeType.set(status)
                mViewModel.incomePage.set(1)
                // Only the list is reloaded here; the summary totals are left as they are.
                mViewModel.getIncomeList()
            }
        })
    }

    override fun initListener() {
        // Each type tab shows loading, sets its filter value and restarts at page 1, so the
        // observer replaces the rows instead of appending them.
        view!!.findViewById<View>(R.id.rl_type_0).setClickNoRepeat {
            showLoading()
            mViewModel.incomeType.set(0)
            mViewModel.incomePage.set(1)
            mViewModel.getIncomeList()
        }

        view!!.findViewById<View>(R.id.rl_type_1).setClickNoRepeat {
            showLoading()
            mViewModel.incomeType.set(1)
            mViewModel.incomePage.set(1)
            mViewModel.getIncomeList()
        }

        view!!.findViewById<View>(R.id.rl_type_2).setClickNoRepeat {
            showLoading()
            mViewModel.incomeType.set(2)
            mViewModel.incomePage.set(1)
            mViewModel.getIncomeList()
        }
    }

    private fun request() {
        mViewModel.getIncomeMine()
        mViewModel.getIncomeList()
    }

    override fun initData() {
        // The first request goes out before the observers below are attached; LiveData still gives
        // its latest value to an observer once that observer becomes active.
        request()

        mViewModel.incomeMineLiveData.observe(this, Observer {
            // Fills the three summary totals from the response; a failure is reported against the
            // refresh layout.
            parseState(it, { wrapEntity ->
                view!!.findViewById<TextView>(R.id.tv_money_total).text = wrapEntity.total
                view!!.findViewById<TextView>(R.id.tv_money_history).text = wrapEntity.history
                view!!.findViewById<TextView>(R.id.tv_money_feature).text = wrapEntity.feature
            }, { exception ->
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), exception)
            })
        })
        mViewModel.incomeListLiveData.observe(this, Observer {
            // On failure, a page above 1 is stepped back, so the next load-more asks for the same
            // page again; for example, a failed page 3 leaves the counter at 2.
            parseState(it, { wrapEntity ->
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = wrapEntity.count
                // Page 1 means a new query or a refresh, so the existing rows are dropped; later
                // pages are appended after them.
                if (mViewModel.incomePage.get()!! == 1) {
                    mList.clear()
                }
                wrapEntity.list.forEach { data ->
                    mList.add(SuperMultiItem(3, data))
                }
                mAdapter.notifyDataSetChanged()
            }, { exception ->
                if (mViewModel.incomePage.get()!! > 1) mViewModel.incomePage.set(mViewModel.incomePage.get()!! - 1)
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), exception)
            })
        })
    }
}
