/*
 * Shows a paged list of topic entries and lets the user follow, like, share, hide or report each
 * one. `newInstance` packs the id, index and topic flag into arguments, and `initArguments` copies
 * them into the view model before `lazyLoadData` asks for the first page. Each click handler
 * stores the clicked item and its position in `currentResult` and `currentIndex`, then calls the
 * view model. The matching observer later changes that stored item and refreshes only its row.
 * Follow, like and share also set `isCurrentRequest`, so their results are applied once and only
 * after a click in this fragment.
 */
package com.fennoto.haima.ui.product.topic

import android.os.Bundle
import android.text.TextUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentTopicDetailChildBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_topic_detail_child.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class TopicDetailChildFragment :
    BaseFragment<TopicVM, FragmentTopicDetailChildBinding>() {
    /**
     * Lazy because `requireActivity` needs the fragment attached. The adapter is given the same
     * `mList` instance, so changing `mList` and then calling a notify method updates the rows.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()
    /**
     * Total entry count from the latest list response. `onLoadMore` compares it with the number of
     * entries already requested, at ten per page.
     */
    private var mCount: Int = 0
    /**
     * Holds the item of the last follow, like, share or select click. It must be set before any
     * observer that reads it fires.
     */
    lateinit var currentResult: TargetInfoResult
    /**
     * Follow, like and share clicks set this to true, and the observers that apply those results
     * reset it to false. A result that arrives without a pending click is ignored.
     */
    var isCurrentRequest = false
    /**
     * A `notNull` delegate, so reading it before any click throws `IllegalStateException`.
     */
    var currentIndex by Delegates.notNull<Int>()
        private set
    private val feedbackDialog: FeedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    private val confirmationDialog: ConfirmationDialog by lazy { ConfirmationDialog(requireContext()) }
    val haveDialog by lazy { HaveDialog(requireActivity()) }
    override fun initArguments() {
        arguments?.let {
            // The argument keys must match those written in `newInstance`.
            mViewModel.sortChild.set(it.getInt("index"))
            mViewModel.topicId.set(it.getString("id"))
            mViewModel.isTopic.set(it.getBoolean("params_1"))
        }
    }

    companion object {
        fun newInstance(id: String, index: Int, isTopic: Boolean): TopicDetailChildFragment {
            val fragment = TopicDetailChildFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putInt("index", index)
            args.putBoolean("params_1", isTopic)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_topic_detail_child
    }

    override fun initView() {
        mAdapter.setItem10Source(1)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with a count of 25 on page 2, 25 > 20, so page 3 is requested. On
                // page 3, 25 > 30 is false, so loading just finishes.
                if (mCount > mViewModel.pageChild.get() * 10) {
                    mViewModel.pageChild.set(mViewModel.pageChild.get() + 1)
                    mViewModel.getDynamicList()
                } else refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the list observer clear `mList` instead of appending.
                mViewModel.pageChild.set(1)
                mViewModel.getDynamicList()
            }

        })
        mAdapter.listener = object : SimpleSuperListener() {
            override fun onFollowClick(item: TargetInfoResult, position: Int, type: Int) {
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setFollow(item.accountId)
            }

            override fun onZanClick(item: TargetInfoResult, position: Int, type: Int) {
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setTargetInfoZan(item.id)
            }

            // Does not set `isCurrentRequest`. The hide paths read `currentIndex` directly when
            // their result arrives.
            override fun onSelectClick(item: TargetInfoResult, position: Int, type: Int) {
                currentResult = item
                currentIndex = position
                feedbackDialog.show()
            }

            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                // `id.toInt()` throws `NumberFormatException` if the id is not numeric.
                mViewModel.uploadData(DataChild(
                    mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                    id = id.toInt()
                ))
                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setCircleShare(id)
                // A lottery chance is requested only when `appVM` reports a lottery share is
                // active.
                if (appVM.isLotteryShare()) {
                    mViewModel.setLotteryChance(
                        appVM.lotteryId, cate = 2,
                        type = 1, expandId = id.toInt()
                    )
                }
            }
        }
        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onIgnoreUser() {
                // Hides by the author's account id, while the confirmation path below hides by the
                // entry id.
                mViewModel.setShield(currentResult.accountId, "3")
            }

            override fun onIgnoreInfo() {
                // Hiding the entry asks for confirmation first; the request is sent from
                // `onSubmit`.
                confirmationDialog.show(1)
            }

            override fun onReport(cate: String) {
                mViewModel.setComplaint(currentResult.id, cate)
            }

        })
        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                mViewModel.setShield(currentResult.id, "1")
            }
        })
    }

    override fun lazyLoadData() {
        showLoading()
        mViewModel.getDynamicList()
    }

    override fun createObserver() {
        mViewModel.dynamicLiveData.observe(this) {
            parseState(it, { t ->
                refresh_layout.finish()
                mCount = t.count
                // Page 1 replaces the list; later pages are appended.
                if (mViewModel.pageChild.get() == 1) mList.clear()
                val list = t.list
                list.map {
                    mList.add(SuperMultiItem(10, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // On failure the page number is moved back, so the next load-more retries the same
                // page.
                if (mViewModel.pageChild.get() > 1) mViewModel.pageChild.set(mViewModel.pageChild.get() - 1)
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.followLiveData.observe(this) {
            parseStateMsg(it, { t, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // The follow state from the response is written into the shared item object,
                    // then only its row is redrawn.
                    currentResult.userInfo.isFollow = t.status
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.targetInfoZanMLD.observe(this) {
            parseState(it, { t ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    // `setZanNum` receives the returned status and changes the stored item before
                    // its row is redrawn.
                    currentResult.setZanNum(t.status)
                    mAdapter.notifyItemChanged(currentIndex)
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.circleShareMLD.observe(this) {
            parseState(it, { t ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    currentResult.setShareNum()
                    mAdapter.notifyItemChanged(currentIndex)
                    // The share result is passed to `haveDialog` after the share count is updated.
                    haveDialog.show(t)
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.shieldLiveData.observe(this) {
            parseState(it, {
                // Both hide paths remove the row recorded by the last `onSelectClick`. This works
                // only while `currentIndex` still points at that item in `mList`.
                mList.removeAt(currentIndex)
                mAdapter.notifyItemRemoved(currentIndex)
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.lotteryChangeMLD.observe(this)
        {
            // Only a non-empty tip is shown, and lottery errors are ignored.
            parseState(it, { t->
                if (!TextUtils.isEmpty(t.tips)){
                    IToast.show(t.tips)
                }
            }, {  })
        }
    }

}
