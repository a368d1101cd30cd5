/*
 * Shows one status tab of service orders as a pull-to-refresh, load-more list whose rows can open
 * detail screens, cancel an order or delete it. The "index" argument sets the view model's status
 * before anything loads, and initData requests the first page and observes the list, cancel and
 * delete results. Each list result either replaces or extends mList, depending on the current
 * page. A row click stores currentIndex and currentResult, which the delete dialog and the delete
 * observer read later, so a click must come before a delete.
 */
package com.fennoto.haima.ui.service.order

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionServerEvaluateDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.other.ActionKeep
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.databinding.FragmentServerOrderChildBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class ServerOrderChildFragment : BaseFragment<ServerOrderVM, FragmentServerOrderChildBinding>() {

    companion object {
        fun newInstance(index: Int): ServerOrderChildFragment {
            return ServerOrderChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
        }
    }

    /**
     * The adapter is built from mList, the same list that the observers later clear, append to and
     * remove from before notifying the adapter.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()

    private val mTipDialog by lazy { TipDialog(requireContext()) }

    /**
     * Total order count from the last successful list response; load-more compares it against the
     * rows already fetched.
     */
    private var mCount = 0
    private var currentIndex = 0
    private var currentResult: ServiceOrderResult? = null
    /**
     * Set only when this fragment starts a cancel or delete; the result observers toast and update
     * the list only while it is true.
     */
    private var isCurrentRequest = false
    override fun layoutId(): Int = R.layout.fragment_server_order_child

    override fun initView() {
        arguments?.let {
            mViewModel.status = it.getInt("index")
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes pages of 10 rows. With mCount 25 at page 2, 25 > 20, so page 3 is
                // requested; at page 3, 25 > 30 fails and the footer just finishes.
                if (mCount > mViewModel.page * 10) {
                    ++mViewModel.page
                    mViewModel.getList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getList()
            }
        })


        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as ServiceOrderResult
                // Saved so the delete confirmation and the delete observer know which order and
                // row were clicked.
                currentIndex = position
                currentResult = result
                when (other) {

                    1 -> {
                        val action = ActionKeep()
                        action.orderId = result.id
                        val directions =
                            ServerOrderRootFragmentDirections.actionServerOrderRootFragmentToKeepInfoFragment(action)
                        findNavController().navigate(directions)
                    }

                    // The evaluation screen gets 2 when orderType is "1" and 1 for any other
                    // value, plus the station name, address and order id.
                    2 -> {
                        val directions =
                            ServerOrderRootFragmentDirections.actionServerOrderRootFragmentToServerEvaluateFragment(
                                result.stationName,
                                result.stationAddress,
                                if ("1" == result.orderType) 2 else 1,
                                result.id
                            )
                        findNavController().navigate(directions)
                    }

                    3 -> {
                        //评论详情
                        requireView().findViewById<View>(R.id.recyclerView)
                            .actionServerEvaluateDetail(result.id, 29)
                    }

                    // Only opens the confirmation; the delete request is sent from the dialog's
                    // onSubmit.
                    4 -> {
                        mTipDialog.show(3)
                    }

                    // Cancel is sent at once for the clicked order's orderSn, with no confirmation
                    // step.
                    100 -> {
                        isCurrentRequest = true
                        mViewModel.orderSn = result.orderSn
                        showLoading()
                        mViewModel.setOrderCancel()
                    }

                }
            }
        })

        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                // If no row has been clicked yet, currentResult is null and submit does nothing;
                // the dialog's index is not used.
                currentResult?.let {
                    isCurrentRequest = true
                    mViewModel.orderSn = it.orderSn
                    showLoading()
                    mViewModel.setOrderDelete()
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getList()
        mViewModel.orderListLiveData.observe(this) {
            parseState(it, onSuccess = {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = it.count
                if (mViewModel.page == 1) {
                    // Page 1 replaces the list and later pages append to it; on error the page is
                    // stepped back so the next load-more asks for the same page again.
                    mList.clear()
                }
                it.list.asSequence().map { SuperMultiItem(48, it) }.forEach { mList.add(it) }
                mAdapter.notifyDataSetChanged()
            }, onError = {
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
            })
        }
        mViewModel.orderCancelListData.observe(this) { parseStateMsg(it, onSuccess = { _, _, msg ->
            if (isCurrentRequest){
                IToast.show(msg)
                // After a cancel, the list reloads from page 1 so that the changed order is
                // fetched again.
                mViewModel.page = 1
                mViewModel.getList()
            }
        }, onError = {
            handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
        }) }
        // 删除订单
        mViewModel.orderDeleteLiveData.observe(this) {
            parseStateMsg(it,  { _, _, msg ->
                if (isCurrentRequest){
                    IToast.show(msg)
                    // Removes the row by the position saved at click time, so that position must
                    // still match the deleted order in mList.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                }
            }, onError = {
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
            })
        }
    }
}
