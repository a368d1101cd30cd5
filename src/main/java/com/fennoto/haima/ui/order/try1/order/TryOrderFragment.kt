/*
 * Shows a pull-to-refresh, paged list of drive orders and lets the user cancel, evaluate or view
 * an order. Requests go through the view model, and their results come back through three LiveData
 * streams observed in initData, which rebuild the shared mList that the adapter renders. The view
 * model's page, count, orderSn and labelId fields carry state between the click listeners and the
 * observers. Cancel reasons are fetched once at start and handed to the reason dialog, and a
 * successful cancel reloads the list from page 1.
 */
package com.fennoto.haima.ui.order.try1.order

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.databinding.FragmentTryOrderBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_try_order.*
import lbj.mvvm.ext.parseState

class TryOrderFragment : BaseFragment<TryOrderVM, FragmentTryOrderBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_try_order
    }

    /**
     * Lazy so that requireActivity runs after the fragment is attached. The adapter holds the view
     * model's mList, so the observers change that list and then notify the adapter.
     */
    private val adapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mList)
    }

    private val driveCancelReasonDialog by lazy {
        DriveCancelReasonDialog(requireActivity())
    }

    override fun initTitle() {
        tv_title.text = "试驾订单"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), adapter)
        // The page is reset before the first load so that the observer clears any items already in
        // the list.
        mViewModel.page = 1
        request()
        requestLabel()
    }

    override fun initListener() {
        refresh_layout.setOnRefreshListener {
            mViewModel.page = 1
            request()
        }
        refresh_layout.setOnLoadMoreListener {
            // Assumes ten items per page. With count 25, page 2 gives 25 > 20 and loads page 3. On
            // page 3, 25 > 30 fails, so loading just finishes.
            if (mViewModel.count > mViewModel.page * 10) {
                mViewModel.page++
                request()
            } else {
                it.finishLoadMore()
            }
        }
        driveCancelReasonDialog.setListener(object : DriveCancelReasonDialog.OnDriveCancelReasonListener {
            // orderSn was stored when the cancel button was clicked, so the view model has both
            // the order and the reason when setCancelOrder runs.
            override fun onDriveCancelReasonClick(reasonId: String) {
                showLoading()
                mViewModel.labelId = reasonId
                mViewModel.setCancelOrder()
            }

        })
        adapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result: DriveOrderResult = item.data as DriveOrderResult
                // other selects the clicked action. Value 2 cancels, 3 and 5 open evaluation with
                // the whole order, and 4 and 6 open the look screen with the order id and mode 1
                // or 2.
                when (other) {
                    2 -> {
                        mViewModel.orderSn = result.orderSn
                        driveCancelReasonDialog.show()
                    }
                    3 -> {
                        //评价
                        val action =
                            TryOrderFragmentDirections.actionTryOrderFragmentToTryEvaluationFragment(result)
                        findNavController().navigate(action)
                    }
                    4 -> {
                        val action =
                            TryOrderFragmentDirections.actionTryOrderFragmentToTryLookFragment(
                                result.id,
                                1
                            )
                        findNavController().navigate(action)
                    }
                    5 -> {
                        val action =
                            TryOrderFragmentDirections.actionTryOrderFragmentToTryEvaluationFragment(result)
                        findNavController().navigate(action)
                    }
                    6 -> {
                        val action =
                            TryOrderFragmentDirections.actionTryOrderFragmentToTryLookFragment(
                                result.id,
                                2
                            )
                        findNavController().navigate(action)
                    }
                }


            }
        })
    }

    /**
     * Shows the loader and then asks the view model for the current page. The result arrives
     * through orderListMLD.
     */
    fun request() {
        showLoading()
        mViewModel.getOrderList()
    }

    private fun requestLabel() {
        mViewModel.getDriveLabelList()
    }

    override fun initData() {
        mViewModel.orderListMLD.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                refresh_layout.finish()
                mViewModel.count = data.count
                // Page 1 replaces the list, while later pages append to it. Each order is wrapped
                // with item type 73.
                if (mViewModel.page == 1) {
                    mViewModel.mList.clear()
                }
                for (i in data.list) {
                    mViewModel.mList.add(SuperMultiItem(73, i))
                }
                adapter.notifyDataSetChanged()
            }, {
                // A failed page is rolled back so that the next load-more retries the same page
                // number.
                if (mViewModel.page > 1) {
                    mViewModel.page--
                }
                handlerRequestError(refresh_layout, it)
            })
        })
        mViewModel.driveOrderLabelMLD.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                mViewModel.labelList.addAllAndClear(data)
                // The dialog receives the view model's labelList after this update, so it shows
                // the latest cancel reasons.
                driveCancelReasonDialog.setLabel(mViewModel.labelList)
            }, {
                handlerRequestError(refresh_layout, it)
            })
        })
        mViewModel.cancelOrderMLD.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Reloads from page 1 so that the cancelled order's new state replaces the old
                // list.
                mViewModel.page = 1
                request()
            }, {
                handlerRequestError(refresh_layout, it)
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("试驾订单")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("试驾订单")
    }

}
