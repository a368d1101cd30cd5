/*
 * Shows one paged list of store content inside a StoreRootFragment, taking its list index from the
 * fragment arguments and the store id from the parent. Loads go through the view model, and
 * whichever of three list LiveData answers fills mList: page 1 replaces the list, later pages
 * append, each item tagged with a view type. Item actions record the tapped item and row in shared
 * fields before calling the view model. Their result observers read those fields back to update or
 * remove that row, so the fields must be set before each request.
 */
package com.fennoto.haima.ui.shop.store

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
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
import com.fennoto.haima.data.bean.Label
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentStoreChildBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import kotlinx.android.synthetic.main.fragment_store_child.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class StoreChildFragment : BaseFragment<StoreVM, FragmentStoreChildBinding>() {

    companion object {
        /**
         * The index is stored under "index" and read back into the view model in initArguments.
         */
        fun newInstance(index: Int) = StoreChildFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    /**
     * Backed by mList itself, so the observers change mList directly and then notify the adapter.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    /**
     * Total item count reported by the last list response; load-more compares it against the pages
     * already fetched.
     */
    private var mCount = 0
    private val mList = arrayListOf<SuperMultiItem>()
    private lateinit var currentResult: TargetInfoResult
    /**
     * Reading this before any item action has set it throws IllegalStateException, because of the
     * notNull delegate.
     */
    private var currentIndex: Int by Delegates.notNull()
    /**
     * Set just before a like, follow or share request and cleared by the matching observer, which
     * applies a result only while the flag is set.
     */
    private var isCurrentRequest = false
    /**
     * Row of the chosen label in the evaluate header, where 0 is the prepended "全部" entry.
     */
    private var labelPosition = 0

    private val feedbackDialog: FeedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    private val confirmationDialog: ConfirmationDialog by lazy { ConfirmationDialog(requireContext()) }
    val haveDialog: HaveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun initArguments() {
        arguments?.apply {
            mViewModel.index = getInt("index")
        }
        // Requires the parent fragment to be a StoreRootFragment; any other parent makes this cast
        // throw ClassCastException.
        mViewModel.storeId.set((parentFragment as StoreRootFragment).args.storeId)
    }

    override fun initView() {
        mAdapter.apply {

            setItem10Source(21)
        }
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // Pages hold 10 items; load the next one while more remain
                if (mCount > (mViewModel.page) * 10) {
                    // With mCount 25, page 2 passes because 25 > 20, so page 3 is fetched; at page
                    // 3, 25 > 30 fails and loading just stops.
                    mViewModel.page++
                    mViewModel.getList()
                } else {
                    it.finishLoadMore()
                }
            }
        }
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // Only other == 1 is handled, and it treats the item data as a Label: the list
                // restarts at page 1 filtered by that label id, and the row is kept so the
                // reloaded header marks it selected.
                if (other == 1) {
                    labelPosition = position
                    mViewModel.page = 1
                    mViewModel.labelId.set((item.data as Label).id)
                    mViewModel.getList()
                }
            }

            override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                isCurrentRequest = true
                currentIndex = position
                mViewModel.setTargetInfoZan(item.id)
            }

            // Opens the feedback dialog; its callbacks and the shield observer act on the item and
            // row stored here.
            override fun onSelectClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                currentIndex = position
                feedbackDialog.show()
            }

            override fun onFollowClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setFollow(item.accountId)
            }

            // id must be a numeric string, since toInt throws NumberFormatException otherwise,
            // before any request is made.
            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                        id = id.toInt()
                    )
                )
                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setCircleShare(id)
                if (appVM.isLotteryShare()) {
                    mViewModel.setLotteryChance(appVM.getLotteryId(), 2, 1, id.toInt())
                }
            }
        })

        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onIgnoreUser() {
                mViewModel.setShield(currentResult.accountId, "3")
            }

            override fun onIgnoreInfo() {
                // Hiding an item first asks for confirmation; the actual request is sent from
                // onSubmit below.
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

    override fun initData() {
        mViewModel.getList()

        mViewModel.dynamicLiveData.observe(this, Observer {
            // Dynamic entries use view type 10. The activity and evaluate lists use 14 and 70.
            parseState(it, {
                refresh_layout.finish()
                mCount = it.count
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                mList.addAll(it.list.map {
                    SuperMultiItem(10, it)
                })
                mAdapter.notifyDataSetChanged()
            }, {
                // Rolls back the page advanced by load-more, so the next load-more asks for the
                // same page again.
                if (mViewModel.page > 1) mViewModel.page--
                recyclerView.handlerRequestError(it)
            })
        })


        mViewModel.activityLiveData.observe(this, Observer {
            parseState(it, {
                refresh_layout.finish()
                mCount = it.count
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                mList.addAll(it.list.map {
                    SuperMultiItem(14, it)
                })
                mAdapter.notifyDataSetChanged()
            }, {
                if (mViewModel.page > 1) mViewModel.page--
                recyclerView.handlerRequestError(it)
            })
        })

        mViewModel.evaluateLiveData.observe(this, Observer {
            parseState(it, {
                refresh_layout.finish()
                mCount = it.count
                if (mViewModel.page == 1) {
                    mList.clear()
                    // The "全部" entry is prepended only when the response brings labels, and only
                    // on page 1, so the header row appears once at the top.
                    val label = Label()
                    label.id = "0"
                    label.title = "全部"
                    label.isSelect = 0 == labelPosition
                    val data = it.labels
                    if (data.isNotEmpty()) {
                        data.add(0, label)
                        // After the prepend, indices shift by one: labelPosition 2 selects the
                        // second server label.
                        data.indices.forEach {
                            data[it].isSelect = it == labelPosition
                        }
                        mList.add(SuperMultiItem(39, data))
                    }
                }
                mList.addAll(it.list.map { SuperMultiItem(70, it) })
                mAdapter.notifyDataSetChanged()
            }, {
                if (mViewModel.page > 1) mViewModel.page--
                recyclerView.handlerRequestError(it)
            })
        })
        mViewModel.followLiveData.observe(this, Observer {
            parseStateMsg(it, { res, _, msg ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    IToast.show(msg)
                    // The server-reported status becomes the item's follow flag, and only that row
                    // is redrawn.
                    currentResult.userInfo.isFollow = res.status
                    mAdapter.notifyItemChanged(currentIndex)
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })

        mViewModel.targetInfoZanMLD.observe(this, Observer {
            parseState(it, {
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    // setZanNum gets the new status from the response and updates the stored item
                    // before its row is redrawn.
                    currentResult.setZanNum(it.status)
                    mAdapter.notifyItemChanged(currentIndex)
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.circleShareMLD.observe(this, Observer {
            parseState(it, {
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    // setShareNum updates the shared item, then the dialog shows the share
                    // response.
                    currentResult.setShareNum()
                    mAdapter.notifyItemChanged(currentIndex)
                    haveDialog.show(it)
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })

        mViewModel.shieldLiveData
            .observe(this, Observer { it ->
                parseState(it, {
                    // This observer has no isCurrentRequest check, so each successful shield
                    // result removes whatever row currentIndex points at.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                }, {
                    refresh_layout.handlerRequestError(it)
                })
            })

        mViewModel.lotteryChangeMLD.observe(this, Observer {
            parseState(it, {
                // Shows the response tips only when they are non-empty; failures are ignored.
                if (!TextUtils.isEmpty(it.tips)) IToast.show(it.tips)
            }, {})
        })
    }

    /**
     * Public entry point for reloading from page 1; the page-1 branches in the observers then
     * clear the old rows.
     */
    fun onRefresh() {
        mViewModel.page = 1
        mViewModel.getList()
    }

    override fun layoutId(): Int = R.layout.fragment_store_child
}
