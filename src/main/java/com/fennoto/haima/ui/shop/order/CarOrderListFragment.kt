/*
 * Shows a paged list of car orders and sends each order's action button to payment, refund,
 * evaluation or deletion. The view model loads pages, and the list observer either replaces or
 * appends rows depending on the current page. Refresh resets the page to 1. Tapping a row stores
 * that order and its position in selectResult and selectIndex. The refund dialog and tip dialog
 * callbacks later read these to send their requests. isCurrentRequest is set before a refund or
 * delete request and cleared on each successful result.
 */
package com.fennoto.haima.ui.shop.order

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionCarOrderEvaluateDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.databinding.FragmentCarOrderListBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 车辆订单页面
 */
class CarOrderListFragment : BaseFragment<CarOrderVM, FragmentCarOrderListBinding>() {
    /**
     * Lazy so requireActivity runs only after the fragment is attached; the adapter shares mList,
     * so every change to mList is followed by a notify call.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()
    private lateinit var selectResult: CarOrderResult
    /**
     * Delegates.notNull throws if read before the first row tap; it is always set together with
     * selectResult.
     */
    private var selectIndex by Delegates.notNull<Int>()
    private val mCarOrderRefundDialog: CarOrderRefundDialog by lazy { CarOrderRefundDialog(requireActivity()) }
    private val tipDialog: TipDialog by lazy { TipDialog(requireContext()) }
    /**
     * The success branches of the delete and refund observers show a toast and change the list
     * only while this is true.
     */
    private var isCurrentRequest: Boolean = false
    /**
     * Total order count from the latest list response, compared with loaded pages to decide
     * whether more exist.
     */
    private var mCount = 0

    override fun initTitle() {
        with(requireView()) {
            findViewById<TextView>(R.id.tv_title).text = "车辆订单"
            findViewById<View>(R.id.rl_back).setBack()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("汽车订单列表")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("汽车订单列表")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_car_order_list
    }


    override fun initView() {
        dismissLoading()
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        }
    }

    override fun initListener() {
        with(requireView()) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
                // Reset before fetching so the list observer clears mList when this page-1 result
                // arrives.
                mViewModel.page = 1
                mViewModel.getCarOrderList()
            }
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
                // Pages hold 10 orders: with count 25 on page 2, 25 > 20 loads page 3; on page 3,
                // 25 > 30 fails and load-more just finishes.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.getCarOrderList()
                } else {
                    it.finishLoadMore()
                }
            }
        }
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The cast matches initData, which adds every row as a CarOrderResult.
                val data = item.data as CarOrderResult
                selectResult = data
                selectIndex = position
                // buttonStatus selects the action; values outside 1 to 6 do nothing.
                when (data.buttonStatus) {
                    //立即付款
                    1 -> {
                        // Builds the payment argument from the tapped order's number and pay
                        // amount.
                        val action = ActionPay()
                        action.source = 1
                        action.orderSn = selectResult.orderSn
                        action.deposit = selectResult.payAmount
                        findNavController().navigate(
                            CarOrderListFragmentDirections.actionCarOrderListFragmentToCarPayFragment(
                                action
                            )
                        )
                    }
                    //申请退款
                    2 -> {
                        mCarOrderRefundDialog.show()
                    }
                    //退款中
                    3 -> {
                        findNavController().navigate(
                            CarOrderListFragmentDirections.actionCarOrderListFragmentToCarRefundDetailFragment(
                                data.id
                            )
                        )
                    }
                    //订单评价
                    4 -> {
                        findNavController().navigate(
                            CarOrderListFragmentDirections.actionCarOrderListFragmentToCarEvaluateFragment(
                                data.configVal.photo, data.configVal.title, data.other,data.id
                            )
                        )
                    }
                    //查看评价
                    5 -> {
                        actionCarOrderEvaluateDetail(requireView().findViewById(R.id.tv_title), data.id, 27)
                    }
                    //删除订单
                    6 -> {
                        tipDialog.show(
                            3
                        )
                    }
                }
            }
        })

        mCarOrderRefundDialog.setListener(object : CarOrderRefundDialog.OnInputListener {
            override fun onInput(msg: String) {
                // Dismisses the input dialog before showing loading; the refund uses the order
                // stored at the last tap.
                mCarOrderRefundDialog.dismiss()
                isCurrentRequest = true
                showLoading()
                mViewModel.setOrderRefund(selectResult.orderSn, msg)
            }
        })

        tipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                isCurrentRequest = true
                showLoading()
                // The index passed to onSubmit is not used; the order to delete comes from the
                // last tap.
                mViewModel.setOrderDelete(selectResult.orderSn)
            }
        })
    }

    override fun initData() {
        // The request starts before observing; the LiveData hands the result to the observer once
        // it is registered.
        mViewModel.getCarOrderList()
        mViewModel.carOrderListLiveData.observe(this, Observer {
            parseState(it, {
                // Stops whichever refresh or load-more animation is running.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = it.count
                // Page 1 replaces the list; later pages append to it.
                if (mViewModel.page == 1) mList.clear()
                it.list.map { carOrder ->
                    mList.add(SuperMultiItem(44, carOrder))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the load-more increment so a retry asks for the same page; page 1 is left
                // as is.
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(requireView().findViewById(R.id.refresh_layout), it)
            })
        })

        mViewModel.orderDeleteLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // Removes the row at the position stored when it was tapped.
                    mList.removeAt(selectIndex)
                    mAdapter.notifyItemRemoved(selectIndex)
                }
                // Cleared on every successful result, whether or not the flag was set.
                isCurrentRequest = false
            }, {
                handlerRequestError(requireView().findViewById(R.id.refresh_layout), it)
            })
        })

        mViewModel.orderRefundLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // Reloads from the first page, which clears mList and refills it, instead of
                    // updating the single row.
                    mViewModel.page = 1
                    mViewModel.getCarOrderList()
                }
                isCurrentRequest = false
            }, {
                handlerRequestError(requireView().findViewById(R.id.refresh_layout), it)
            })
        })
    }

}
