/*
 * Shows one tab of car coupons as a list: index 0 shows the available coupons and any other index
 * the unavailable ones, both taken from the CarCouponsChoose that getInstance stores in the
 * arguments. initArguments picks the list, initView turns it into adapter items, and a click
 * reaches the host's listener only on the available tab.
 */
package com.fennoto.haima.ui.shop.buy

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import com.fennoto.haima.databinding.FragmentSkuDialogBinding
import lbj.mvvm.ext.util.IToast

class SkuDialogFragment : BaseFragment<CarSkuVM, FragmentSkuDialogBinding>() {
    override fun layoutId() = R.layout.fragment_sku_dialog
    private var listener: OnCouponsListener? = null
    /**
     * The adapter keeps a reference to mList, so the items added in initView appear once
     * notifyDataSetChanged is called.
     */
    private val adapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()
    private var index = -1
    private var couponsList: List<CarCouponsLabel>? = null

    override fun initArguments() {
        arguments?.let {
            index = it.getInt("index")
            // This cast expects the "choose" entry that getInstance puts in the arguments.
            val choose: CarCouponsChoose = it.getSerializable("choose") as CarCouponsChoose
            couponsList = if (index == 0) {
                choose.available
            } else {
                choose.unAvailable
            }
        }
    }

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLinearAdapter(requireContext(), adapter, R.layout.include_empty_card)
        couponsList?.let {
            for (coupons in it) {
                if (index == 0) {
                    // Only the available tab sets can to true; unavailable labels keep whatever
                    // value they arrived with.
                    coupons.can = true
                }
                // Each coupon becomes one item of view type 13004, in the same order as the chosen
                // list.
                mList.add(SuperMultiItem(13004, coupons))
            }
            // The adapter is refreshed once, after all items are added; if couponsList is null,
            // the list stays empty.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        adapter.setListener(object :SimpleSuperListener(){
            override fun onCommonClick(current: SuperMultiItem, pos: Int, type: Int) {
              if (index!=0){//不可用则直接return
                  IToast.show("优惠券不可用")
                  return
              }
                // If setListener was never called, a click on an available coupon does nothing.
                listener?.onCouponsClick(current.data as CarCouponsLabel)
            }
        })
    }


    /**
     * The listener lives only in this field, not in the arguments, so a fragment the system
     * recreates has none until it is set again.
     */
    fun setListener(listener: OnCouponsListener) {
        this.listener = listener
    }

    interface OnCouponsListener {
        fun onCouponsClick(coupons: CarCouponsLabel)
    }

    companion object {
        fun getInstance(index: Int, choose: CarCouponsChoose) = SkuDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putSerializable("choose", choose)
            }
        }
    }
}
