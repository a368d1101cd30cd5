/*
 * Shows the user's invited partners as a paged list with keyword search, pull-to-refresh and
 * load-more, and opens a share dialog to invite more. The fragment and PartnerInviteVM share the
 * page counter: the fragment sets it before each getInviteList call, and the observer uses it to
 * decide between replacing and appending rows. mCount keeps the server's total so load-more can
 * stop once every item is shown.
 */
package com.fennoto.haima.ui.partner.invite

import androidx.lifecycle.Observer
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentPartnerInviteListBinding
import com.fennoto.haima.widget.SearchView
import com.fennoto.haima.widget.dialog.ShareDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_partner_invite_list.*
import lbj.mvvm.ext.parseState

class PartnerInviteListFragment : BaseFragment<PartnerInviteVM, FragmentPartnerInviteListBinding>() {

    override fun layoutId() = R.layout.fragment_partner_invite_list

    /**
     * This is the total item count from the last successful response, not the number of rows
     * loaded.
     */
    private var mCount = 0
    /**
     * This is lazy, so it first reads mList when initView runs, after mList is already set.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private var mList = ArrayList<SuperMultiItem>()
    override fun initTitle() {
        tv_title.text = "我的合伙人"
        setBack(rl_back, requireActivity())
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        searchView.setListener(object : SearchView.Listener {
            override fun onSearch(keyword: String) {
                hideSoftKeyboard(requireActivity())
                mViewModel.keyword.set(keyword)
                // Resetting to page 1 makes the observer clear the old rows instead of appending
                // to them.
                mViewModel.page = 1
                showLoading()
                mViewModel.getInviteList()
            }
        })
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages hold 10 items; load the next page only while more remain
                if (mCount > mViewModel.page * 10) {
                    // For example, with mCount 25 a load-more on page 2 asks for page 3 because 25
                    // > 20, but a load-more on page 3 stops because 25 is not greater than 30.
                    mViewModel.page++
                    mViewModel.getInviteList()
                } else {
                    refresh_layout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                mViewModel.page = 1
                mViewModel.getInviteList()
            }
        })
    }

    override fun lazyLoadData() {
        mViewModel.getInviteList()
    }

    override fun createObserver() {
        mViewModel.inviteListLiveData.observe(this, Observer {
            parseState(it, { result ->
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
                mCount = result.count
                // Page 1 replaces the list, and any later page appends its rows to it.
                if (mViewModel.page == 1) mList.clear()
                for (i in result.list) mList.add(SuperMultiItem(1, i))
                mAdapter.notifyDataSetChanged()
            }, {
                // Stepping the page back after a failed load-more means the next attempt asks for
                // the same page again.
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(refresh_layout, it)
            })
        })
    }

    private val mShareDialog by lazy { ShareDialog(requireActivity()) }
    override fun initListener() {
        tv_submit.setClickNoRepeat {
            // The path holds a %s placeholder; the current user id is passed as xcxId.
            mShareDialog.show(
                true,
                xcxLink = "pages/partnerIndex/partnerIndex?referee=%s",
                xcxId = UserInfoHelper.getUserId()
            )
        }
    }
}
