/*
 * Shows one coupon tab. The index passed to getInstance is stored in the arguments bundle, read
 * back in initArguments and copied to the view model's type before loading. initData requests
 * coupons, and on each successful result it replaces mList with one wrapped item per entry and
 * redraws the whole adapter; on failure it stops the refresh animation and shows the error. A
 * pull-to-refresh here does not reload by itself but hands its layout and index to the listener
 * set by the parent, which then calls onRefresh.
 */
package com.fennoto.haima.ui.mine.card.list

import android.os.Bundle
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCardListItemBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_card_list_item.*
import lbj.mvvm.ext.parseState

class CardListItemFragment : BaseFragment<CardListVM, FragmentCardListItemBinding>() {
    companion object {
        fun getInstance(index: Int): CardListItemFragment {
            val fragment = CardListItemFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listener: OnRefreshListener? = null

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    internal val adapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }
    /**
     * Stays 1, the first tab, when no arguments bundle is present.
     */
    private var index = 1
    override fun initArguments() {
        arguments?.apply {
            index = getInt("index")
            mViewModel.type = index
        }
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), adapter)
        refresh_layout.setOnRefreshListener {
            listener?.onRefreshClick(refresh_layout, index)
        }

    }

    override fun initData() {
        mViewModel.getCouponsList()
        mViewModel.couponsListMLD.observe(this) {
            parseState(it, { res ->
                refresh_layout.finish()
                // Cleared before refilling so that repeated results do not duplicate rows.
                mViewModel.mList.clear()
                res.list.forEach { item ->
                    mViewModel.mList.add(
                        SuperMultiItem(
                            13001,
                            item
                        )
                    )
                }
                adapter.notifyDataSetChanged()
            }, { msg ->
                refresh_layout.finish()
                handlerRequestError(recyclerView, msg)
            })
        }
    }

    fun onRefresh() {
        mViewModel.getCouponsList()
    }

    fun setListener(listener: OnRefreshListener) {
        this.listener = listener
    }


    override fun layoutId() = R.layout.fragment_card_list_item

    interface OnRefreshListener {
        fun onRefreshClick(it: SmartRefreshLayout, index: Int);
    }

}
