/*
 * Shows the user's own posts as a paged list with pull-to-refresh and load-more, and lets the user
 * like, share or delete each entry. A click handler stores the tapped item and its adapter
 * position in shared fields, sets isCurrentRequest and calls the view model. The LiveData
 * observers registered in initData then apply the result to that stored item and clear the flag.
 * Deletion waits for a confirmation dialog, whose callback sends the request. The current page
 * lives in mViewModel.page, which decides whether results replace or extend the list.
 */
package com.fennoto.haima.ui.mine.dynamic

import android.text.TextUtils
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
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentMineDynamicBinding
import com.fennoto.haima.widget.dialog.HaveDialog
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class MineDynamicFragment : BaseFragment<MineDynamicVM, FragmentMineDynamicBinding>() {

    private val mTipDialog: TipDialog by lazy {
        TipDialog(requireContext())
    }

    /**
     * Assigned by every click handler before any request that reads it, so the observers only
     * touch it after a click.
     */
    private lateinit var currentResult: TargetInfoResult
    /**
     * Throws if read before its first assignment; reads happen only while isCurrentRequest is
     * true, which the handlers set after assigning this.
     */
    private var currentIndex: Int by Delegates.notNull()
    /**
     * A single flag shared by like, share and delete: the first matching success clears it, so at
     * most one pending action is applied to the list.
     */
    private var isCurrentRequest = false
    /**
     * Total item count from the latest successful list response, compared against the loaded pages
     * in onLoadMore.
     */
    private var mCount = 0

    /**
     * Holds the same mList instance, so the fragment edits mList and then calls a notify method
     * instead of handing the adapter new data.
     */
    private val mAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

    private val mList = arrayListOf<SuperMultiItem>()

    private val haveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_dynamic
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的动态"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的动态")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的动态")
    }

    override fun initView() {
        mAdapter.setItem10Source(2)
        mAdapter.setItem10HideMore()
        mAdapter.setItem10ShowDelete()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes the list observer clear mList before adding, so a
                    // refresh replaces rather than duplicates.
                    mViewModel.page = 1
                    mViewModel.getDynamicList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pages hold 10 items; load the next one only while more items remain
                    if (mCount > mViewModel.page * 10) {
                        // With mCount 25: at page 2, 25 > 20 so page 3 is requested; at page 3, 25
                        // > 30 fails and only the footer is closed.
                        mViewModel.page++
                        mViewModel.getDynamicList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setTargetInfoZan(item.id)
            }

            override fun onDeleteClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                currentIndex = position
                // Only remembers the target here; the delete request starts from the dialog
                // callback set below.
                mTipDialog.show(12)
            }

            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                // The analytics point is sent before the share request and does not wait for it.
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                        id = id.toInt()
                    )
                )
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setCircleShare(id)
                // When lottery sharing is active, a lottery chance is also requested; its tips are
                // shown by the lotteryChangeMLD observer.
                if (appVM.isLotteryShare()) {
                    mViewModel.setLotteryChance(appVM.lotteryId, 2, 1, id.toInt())
                }
            }
        })
        mTipDialog.setCallback {
            // The id reaches the request through the view model's dynamicId field, so it must be
            // set before deleteDynamic runs.
            mViewModel.dynamicId.set(currentResult.id)
            showLoading()
            isCurrentRequest = true
            mViewModel.deleteDynamic()
        }
    }

    override fun initData() {
        mViewModel.getDynamicList()
        mViewModel.dynamicResult.observe(this, Observer { viewState ->
            parseState(viewState, {
                // Ends whichever refresh or load-more animation triggered this response.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = it.count
                // Page 1 replaces the list contents; later pages append to the end.
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                it.list.map {
                    mList.add(SuperMultiItem(10, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Steps the page back so the next load-more asks for the failed page again; page 1
                // is never decremented.
                if (mViewModel.page > 1) mViewModel.page--
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
        mViewModel.targetInfoZanMLD.observe(this, Observer { viewState ->
            parseState(viewState, {
                if (isCurrentRequest) {
                    // Updates the stored item in place from the returned status and redraws only
                    // its row.
                    currentResult.setZanNum(it.status)
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
        mViewModel.circleShareMLD.observe(this, Observer { viewState ->
            parseState(viewState, {
                if (isCurrentRequest) {
                    currentResult.setShareNum()
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                    // The share response is also shown in a dialog once the count is updated.
                    haveDialog.show(it)
                }
            }, {
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
        mViewModel.deleteLiveData.observe(this, Observer { viewState ->
            parseStateMsg(viewState, { _, code, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // Removes by the stored position and notifies a removal, so the other rows
                    // shift without a full rebind.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
        mViewModel.lotteryChangeMLD.observe(this, Observer { viewState ->
            parseState(viewState, {
                // Failures of the lottery request are ignored; only non-empty tips are shown.
                if (!TextUtils.isEmpty(it.tips)) {
                    IToast.show(it.tips)
                }
            }, {
            })
        })
    }
}
