/*
 * Shows the shopping cart as a swipeable list where the user can select, delete, change quantity
 * and settle goods, and keeps a money-and-points total in the footer. Clicks handled in
 * initListener put the view model's id and quantity, or the shared actionGoods, in place and then
 * start a request. The results come back through four LiveData observers set up in initData, which
 * update mList, the adapter and the footer. isCurrentRequest and currentIndex carry state from a
 * click to its result. checkRule blocks selections that mix virtual flags or exchange types, and
 * setTotalPrice rebuilds the footer after every change.
 */
package com.fennoto.haima.ui.goods.car

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.other.ActionGoods
import com.fennoto.haima.databinding.FragmentGoodsCarBinding
import com.fennoto.haima.widget.SwipeItemLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class GoodsCarFragment : BaseFragment<GoodsCarVM, FragmentGoodsCarBinding>() {
    /**
     * Backing list of the adapter; every entry's data is cast to Goods throughout the class, so
     * each item added must wrap a Goods.
     */
    private val mList = arrayListOf<SuperMultiItem>()
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    /**
     * Adapter position of the last row acted on; the delete result removes exactly this position
     * from mList.
     */
    private var currentIndex = 0
    /**
     * Set when a delete, quantity check or settle request starts, and cleared before its result is
     * handled, so a LiveData value delivered again to an observer is ignored instead of removing a
     * row or navigating a second time.
     */
    private var isCurrentRequest = false
    /**
     * Mirrors the select-all box; setTotalPrice overwrites it from the real selection, so it stays
     * in step after single toggles too.
     */
    private var currentAllSelect = false

    /**
     * One instance is reused for every settle; it carries type and cartIds and is the object
     * passed to the confirm page.
     */
    private val actionGoods = ActionGoods()

    override fun layoutId(): Int {
        return R.layout.fragment_goods_car
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text= "购物车"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("购物车")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("购物车")
    }

    override fun initView() {
        // The flag lives on the view model, so the cart-click analytics event is sent once per
        // view model, not on every view creation.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Shop.CLICK_DOUSHOP_SHOPPINGCART.id
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setLinearAdapter(requireContext(),mAdapter)
        }
        // Lets rows built with SwipeItemLayout be swiped open inside this RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        // Load-more is off, so pull-to-refresh is the only way to reload; it fetches the whole
        // cart again.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { mViewModel.getGoodsCarList() }
        // Toggle selection of all goods
        requireView().findViewById<View>(R.id.tv_select_all).setClickNoRepeat {
            // Passing true checks every item, not only the selected ones, so a cart holding both
            // virtual and real goods refuses select-all and also refuses to clear all through this
            // button.
            if (checkRule(true)) {
                currentAllSelect = !currentAllSelect
                mList.forEach {
                    (it.data as Goods).select = currentAllSelect
                }
                mAdapter.notifyDataSetChanged()

                // Recomputing also resets currentAllSelect from the items, so an empty list leaves
                // the box unchecked.
                setTotalPrice()
            }

        }
        // Settle the selected goods
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            actionGoods.type = 2
            val cartIds = arrayListOf<String>()
            mList.forEach {
                val goods = it.data as Goods
                if (goods.select) {
                    cartIds.add(goods.id)
                }
            }
            // With nothing selected no request is made and isCurrentRequest stays false.
            if (cartIds.isEmpty()) {
                IToast.show("请选择要购买的商品")
                return@setClickNoRepeat
            }
            isCurrentRequest = true
            // The ids go out as a JSON array string, for example ids 12 and 15 become ["12","15"].
            actionGoods.cartIds = GsonUtils.toJson(cartIds)
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Shop.CLICK_DOUSHOP_SHOPPINGCART_SETTLEMENT.id
                )
            )
            mViewModel.setGoodsOrderConfirm(actionGoods)
        }
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun actionGoodsDetail(
                position: Int
            ) {
                // The adapter position is sent as the event id here, not the goods id.
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Shop.CLICK_DOUSHOP_SHOPPINGCART_TO_DETAIL.id,
                        id = position
                    )
                )
            }

            // other: 1 = delete, 2 = select, 3 = edit quantity
            override fun onCommonClick(
                item: SuperMultiItem,
                what: Int,
                other: Int
            ) {
                val goods = item.data as Goods
                // Stored before the request so the delete observer knows which row to remove.
                currentIndex = what
                mViewModel.id = goods.id
                mViewModel.quantity = goods.quantity
                when (other) {
                    1 -> {
                        isCurrentRequest = true
                        showLoading()
                        mViewModel.uploadData(
                            DataChild(
                                mark_point = DataPoint.Shop.CLICK_DOUSHOP_SHOPPINGCART_DEL.id,
                                id = goods.id.toInt()
                            )
                        )
                        mViewModel.setGoodsCarDelete()
                    }
                    2 -> {
                        // checkRule(false) looks only at selected goods, this one in its current
                        // state included; on a conflict its select flag is inverted and only its
                        // row is redrawn.
                        if (checkRule(false)) {
                            setTotalPrice()
                        } else {
                            goods.select = !goods.select
                            mAdapter.notifyItemChanged(currentIndex)
                        }
                    }
                    3 -> {
                        // The view model sends the id and quantity set just above; the observer
                        // only recomputes the totals once this check succeeds.
                        isCurrentRequest = true

                        showLoading()
                        mViewModel.uploadData(
                            DataChild(
                                mark_point = DataPoint.Shop.CLICK_DOUSHOP_SHOPPINGCART_EDIT.id
                            )
                        )
                        mViewModel.setGoodsCarNumCheck()
                    }
                }
            }
        })
    }

    /**
     * Sums up the selected goods in money and points and updates the select-all state.
     */
    private fun setTotalPrice() {
        var allSelect = true
        var totalPrice = 0.0
        var totalIntegral = 0
        // Goods with exchangeType 3 add money, all others add points; a nonzero multiple switches
        // to the multiple price or integral.
        mList.forEach {
            val data = it.data as Goods
            if (data.select) {
                if (data.exchangeType == 3) {
                    totalPrice += if (data.multiple == 0) {
                        // Example: quantity 2, price 9.90 and multiple 0 add 19.80 to totalPrice.
                        data.quantity * data.price.toDouble()
                    } else {
                        data.quantity * data.multiplePrice.toDouble()
                    }
                } else {
                    totalIntegral += if (data.multiple == 0) {
                        // Example: quantity 3, integral 50 and multiple 0 add 150 points.
                        data.quantity * data.integral
                    } else {
                        data.quantity * data.multipleIntegral
                    }
                }
            } else {
                allSelect = false
            }
        }
        // On an empty list the loop never clears allSelect, so it is forced to false here.
        allSelect = if (mList.isEmpty()) false else allSelect
        currentAllSelect = allSelect
        if (allSelect) {
            requireView().findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select, 0, 0, 0)
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_default, 0, 0, 0)
        }

        // With nothing selected both totals are zero, so this branch shows "0" with the coin icon.
        // Mixed totals read like "300 + ￥19.80".
        if (totalPrice == 0.0) {
            requireView().findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_price).text = "$totalIntegral"
        } else if (totalIntegral == 0) {
            requireView().findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Money-only totals show no coin icon and two decimals, for example ￥19.80.
            requireView().findViewById<TextView>(R.id.tv_price).text = "￥${"%.2f".format(totalPrice)}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_price).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_price).text = "$totalIntegral + ￥${"%.2f".format(totalPrice)}"
        }
    }

    override fun initData() {
        mViewModel.getGoodsCarList()
        /**
         * Cart list
         */
        mViewModel.goodsCarListLiveData.observe(this) { resultState ->
            parseState(this, resultState, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                // The list is replaced, not merged, so selection state comes from the server data
                // and the totals are recomputed to match.
                mList.clear()
                it.forEach { goods ->
                    mList.add(SuperMultiItem(58, goods))
                }
                mAdapter.notifyDataSetChanged()
                setTotalPrice()
            }, {
                // Uses a safe call on view so a result that arrives while no view exists does not
                // throw here.
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            })
        }
        /**
         * Delete from cart
         */
        mViewModel.goodsCarDeleteLiveData.observe(this) { resultState ->
            parseState(this, resultState, {
                if (isCurrentRequest) {
                    // Removes the row stored in currentIndex when the delete was clicked; the
                    // totals are then recomputed without it.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false

                    setTotalPrice()
                }
            }, {
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            })
        }
        /**
         * Quantity change check
         */
        mViewModel.goodsCarCheckLiveData.observe(this) { resultState ->
            parseState(this, resultState, {
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    setTotalPrice()
                }
            }, {
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            })
        }

        /**
         * Order confirmation, then open the confirm page
         */
        mViewModel.goodsOrderConfirmLiveData.observe(this) { resultState ->
            parseState(this, resultState, {
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    // actionGoods, filled in by the settle click, becomes the navigation argument
                    // of the confirm page.
                    findNavController().navigate(GoodsCarFragmentDirections.actionGoodsCarFragmentToGoodsConfirmFragment(actionGoods))
                }
            }, {
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            })
        }
    }

    /**
     * Checks that virtual and real goods, or goods with different exchange types, are not bought together.
     */
    private fun checkRule(isAll: Boolean): Boolean {
        // With isAll false only selected goods are checked, so unselected goods never block a
        // single toggle.
        val checkList = arrayListOf<Goods>()
        mList.forEach {
            val goods = it.data as Goods
            if (isAll) {
                checkList.add(goods)
            } else {
                if (goods.select) {
                    checkList.add(goods)
                }
            }
        }
        var isVirtual = false
        var isReal = false
        var isExchangeType1 = false
        var isExchangeType3 = false
        checkList.forEach {
            // Values other than 0 and 1 mark neither flag, so such goods never cause a conflict.
            when (it.isVirtual) {
                0 -> {
                    isReal = true
                }
                1 -> {
                    isVirtual = true
                }
            }
            // Only types 1 and 3 are compared; any other exchange type never conflicts.
            when (it.exchangeType) {
                1 -> {
                    isExchangeType1 = true
                }
                3 -> {
                    isExchangeType3 = true
                }
            }
        }
        // The virtual/real check runs first, so when both rules fail only its message is shown.
        if (isVirtual && isReal) {
            IToast.show("电子券请与其他商品分开购买")
            return false
        }
        if (isExchangeType1 && isExchangeType3) {
            IToast.show("存在不同兑换方式的商品，请分批购买")
            return false
        }
        return true
    }

}
