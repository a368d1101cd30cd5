/*
 * Shows one status tab of goods orders as a paged, pull-to-refresh list and sends each row's
 * button taps to pay, cancel, delete, remind, confirm-receipt, evaluate or logistics actions. The
 * status given to newInstance picks which orders the view model fetches. Paging and the target
 * order id live on the view model and are set here before each request. Cancel, delete and receive
 * first go through a TipDialog whose submit code starts the request, and the LiveData observers in
 * initData then toast the server message and either reload page 1 or remove the row.
 */
package com.fennoto.haima.ui.goods.order

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionGoodsEvaluateDetail
import com.fennoto.haima.app.helper.actionGoodsLogisticsDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.databinding.FragmentGoodsOrderChildBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_goods_order_child.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class GoodsOrderChildFragment : BaseFragment<GoodsOrderVM, FragmentGoodsOrderChildBinding>() {

    /**
     * Adapter position of the last tapped row; the delete observer removes the item at this
     * position, so the list must not have shifted before the delete result arrives.
     */
    var currentIndex = 0

    /**
     * For status 0 this is reset on every list result and then counted up once per returned item,
     * so it holds the size of the latest page only, not a running total.
     */
    var num = 0

    val mList = ArrayList<SuperMultiItem>()

    val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    /**
     * Total order count reported by the latest list result; load-more compares it with the rows
     * already requested.
     */
    var mCount = 0

    /**
     * Set just before a cancel, delete, receive or remind request and cleared when its result is
     * handled, so those observers only toast for a request started here.
     */
    var isCurrentRequest = false

    private var currentResult: GoodsOrderResult? = null

    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }

    companion object {
        /**
         * The status is stored under "index", and initArguments reads it back with 0 as the
         * default when it is absent.
         */
        fun newInstance(status: Int): GoodsOrderChildFragment {
            val bundle = Bundle()
            bundle.putInt("index", status)
            return GoodsOrderChildFragment().apply {
                arguments = bundle
            }
        }
    }

    override val refreshView: Boolean get() = false

    override fun layoutId(): Int = R.layout.fragment_goods_order_child

    override fun initArguments() {
        mViewModel.status = this.arguments?.getInt("index", 0) ?: 0
    }

    override fun initView() {
        mAdapter.setItem10Source(28)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)

    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes 10 orders per page: with mCount 25 and page 2, 25 > 20 loads page 3; at
                // page 3, 25 > 30 fails and load-more just finishes.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.getList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLoad()
            }

        })
        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                when (index) {
                    // Codes match the show() calls in the row listener: 5 cancels and 6 deletes
                    // the order whose id was stored in mViewModel.orderId when the row was tapped.
                    5 -> {
                        isCurrentRequest = true
                        showLoading()
                        mViewModel.cancelOrder()
                    }
                    6 -> {
                        isCurrentRequest = true
                        showLoading()
                        mViewModel.deleteOrder()
                    }
                    // Receiving needs the tapped order's id; if no row has been tapped yet,
                    // currentResult is null and nothing happens.
                    7 -> {
                        currentResult?.let {
                            isCurrentRequest = true
                            showLoading()
                            mViewModel.receiveGoodsOrder(it.id)
                        }
                    }
                }
            }
        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The cast relies on every item holding a GoodsOrderResult, which holds for all
                // items that initData adds.
                val result = item.data as GoodsOrderResult
                // The row's position, id and result are stored before the branch so the dialog
                // callbacks and result observers act on this row.
                currentIndex = position
                mViewModel.orderId = result.id
                currentResult = result
                when (other) {
                    2 -> {
                        val actionPay = ActionPay()
                        actionPay.orderId = result.id
                        actionPay.source = 2
                        // Payment source is 2 for ordinary orders and 3 when isVirtual is 1.
                        if (result.isVirtual == 1) {
                            actionPay.source = 3
                        }
                        val action =
                            GoodsOrderRootFragmentDirections.actionGoodsOrderRootFragmentToCarPayFragment(
                                actionPay
                            )
                        findNavController().navigate(action)
                    }
                    1 -> {
                        //取消订单
                        mTipDialog.show(5)
                    }
                    3 -> {
                        isCurrentRequest = true
                        showLoading()
                        mViewModel.remindOrder()
                    }
                    4 -> {
                        val action =
                            GoodsOrderRootFragmentDirections.actionGoodsOrderRootFragmentToGoodsEvaluateFragment(
                                result.id
                            )
                        findNavController().navigate(action)
                    }
                    5 -> {
                        val item = recyclerView
                        item.actionGoodsLogisticsDetail(result.id, 28)
                    }
                    6 -> {
                        val item = recyclerView
                        item.actionGoodsEvaluateDetail(result.id, 28)
                    }
                    7 -> {
                        //删除订单
                        mTipDialog.show(6)
                    }
                    8 -> {
                        mTipDialog.show(7)
                    }
                }
            }
        })
    }

    override fun initData() {
        mViewModel.orderListLiveData.observe(this, Observer {
            parseState(it, {
                // Success path: stop the refresh or load-more animation, then merge the page into
                // mList.
                refresh_layout.finish()
                mCount = it.count
                if (mViewModel.status == 0) {
                    num = 0
                }
                // Page 1 replaces the list, as on refresh or after an action; later pages are
                // appended.
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                it.list.map {
                    if (mViewModel.status == 0) {
                        num++
                    }
                    mList.add(SuperMultiItem(60, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Rolls back the page increment made by load-more so the next attempt requests the
                // same page again.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.receiveGoodsLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // Receiving changes the order's state, so the list is reloaded from page 1
                    // rather than edited in place.
                    refreshLoad()
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.remindLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.cancelLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    refreshLoad()
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.deleteLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // A delete removes the row locally instead of reloading; mCount is not
                    // lowered, so the load-more check still uses the older total.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
    }

    fun refreshLoad() {
        // Skips the reload while the view model is not yet initialized; otherwise it resets paging
        // to page 1 and refetches.
        if (isViewModelInitialized) {
            mViewModel.page = 1
            mViewModel.getList()
        }
    }
}
