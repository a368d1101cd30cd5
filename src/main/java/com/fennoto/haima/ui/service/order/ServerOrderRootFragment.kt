/*
 * Shows a paged, pull-to-refresh list of service orders and lets the user open, evaluate, cancel
 * or delete each one. The view model holds the page number, the total count, the row list and the
 * order serial number that the cancel and delete requests read. A row click records the tapped
 * position and order, then navigates, opens the confirm dialog or sends a cancel. Three LiveData
 * observers fill the list, reload it after a cancel, or drop the tapped row after a delete. A row
 * must be clicked before the dialog or the delete result can use the stored position and order.
 */
package com.fennoto.haima.ui.service.order

import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionServerEvaluateDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.other.ActionKeep
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.databinding.FragmentServerOrderRootBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_server_order_root.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class ServerOrderRootFragment : BaseFragment<ServerOrderVM, FragmentServerOrderRootBinding>(){

    /**
     * The adapter wraps the view model's mList itself, so the observers edit that list and then
     * notify the adapter.
     */
    internal val mAdapter: SuperAdapter by lazy {
        SuperAdapter(
            requireActivity(),
            mViewModel.mList,
        )
    }

    /**
     * Set on each row click; the delete observer removes the row at this index from mList.
     */
    internal var currentIndex = 0

    private var currentResult: ServiceOrderResult? = null


    /**
     * Starts false and is set only when a cancel or delete is sent; until then the cancel and
     * delete observers skip their success handling.
     */
    internal var isCurrentRequest = false

    /**
     * Built lazily by its first use, which is the listener set in initListener.
     */
    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }

    override fun initTitle() {
        tv_title.text = "维保订单"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages hold 10 items; load more only while the server reports further entries
                if(mViewModel.count > mViewModel.page * 10) {
                    // With count 25 at page 2, 25 > 20, so page 3 is fetched; at page 3, 25 > 30
                    // fails and loading stops.
                    mViewModel.page += 1
                    mViewModel.getList()
                } else refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the list observer clear mList before adding the new
                // rows.
                mViewModel.page = 1
                mViewModel.getList()
            }

        })


        mAdapter.setListener(object : SimpleSuperListener(){
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The cast holds because initData wraps every ServiceOrderResult in a
                // SuperMultiItem.
                val result = item.data as ServiceOrderResult
                currentIndex = position
                currentResult = result
                // The row's buttons: 1 opens the order, 2 evaluates it, 3 shows its evaluation,
                // 4 asks before deleting and 100 cancels at once.
                when (other) {
                    1 -> findNavController().navigate(
                        ServerOrderRootFragmentDirections.actionServerOrderRootFragmentToKeepInfoFragment(ActionKeep().apply { orderId = result.id })
                    )
                    2 -> findNavController().navigate(
                        ServerOrderRootFragmentDirections.actionServerOrderRootFragmentToServerEvaluateFragment(
                            result.stationName, result.stationAddress, if ("1" == result.orderType) 2 else 1, result.id
                        )
                    )
                    3 -> recyclerView.actionServerEvaluateDetail(result.id, 29)
                    // The dialog only asks for confirmation; the delete itself is sent from
                    // onSubmit, using the order stored by this click.
                    4 -> mTipDialog.show(3)
                    100 -> {
                        isCurrentRequest = true
                        mViewModel.orderSn = result.orderSn
                        showLoading()
                        mViewModel.setOrderCancel()
                    }
                }
            }
        })
        mTipDialog.setListener(object : TipDialog.OnConfirmationListener{
            override fun onSubmit(index: Int) {
                // If no row has been clicked yet, currentResult is null and confirming does
                // nothing.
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
        // The first page is requested here; its response is delivered to the observer registered
        // on the next line.
        mViewModel.getList()
        mViewModel.orderListLiveData.observe(this) {
            it.parseState({ data ->
                refresh_layout.finish()
                mViewModel.count = data.count
                // Only page 1 clears the list, so later pages append to the rows already shown.
                if(mViewModel.page == 1) mViewModel.mList.clear()
                data.list.forEach { result ->
                    mViewModel.mList.add(
                        SuperMultiItem(
                            48,
                            result
                        )
                    )
                }
                mAdapter.notifyDataSetChanged()
            },{ error ->
                handlerRequestError(refresh_layout,error)
            })
        }

        mViewModel.orderCancelListData.observe(this) {
            it.parseStateMsg({ _,_,msg ->
                if(isCurrentRequest){

                    IToast.show(msg)
                    // After a cancel, the list is reloaded from page 1 rather than the row being
                    // edited in place.
                    mViewModel.page = 1
                    mViewModel.getList()
                }
            },{ error ->
                handlerRequestError(refresh_layout,error)
            })
        }

        mViewModel.orderDeleteLiveData.observe(this) {
            it.parseStateMsg({ _,_,msg ->
                if( isCurrentRequest) {
                    IToast.show(msg)
                    // The row is removed locally without a refetch, at the position stored by the
                    // last click.
                    mViewModel.mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                }
            },{ error ->
                handlerRequestError(refresh_layout,error)
            })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_server_order_root

}
