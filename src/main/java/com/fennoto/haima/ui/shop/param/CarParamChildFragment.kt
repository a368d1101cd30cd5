/*
 * Shows the parameter table for one car model. getInstance puts the model id into the arguments,
 * initArguments copies it into the view model, and initData starts both loads and observes their
 * results. Loaded groups are copied into the view model's paramList, which the adapter also reads,
 * and then the list is refreshed.
 */
package com.fennoto.haima.ui.shop.param

import android.os.Bundle
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.databinding.FragmentCarParamChildBinding
import kotlinx.android.synthetic.main.fragment_car_param_child.*
import lbj.mvvm.ext.parseState

class CarParamChildFragment : BaseFragment<CarParamVM, FragmentCarParamChildBinding>() {

    companion object {
        fun getInstance(carModelId: String): CarParamChildFragment {
            val fragment = CarParamChildFragment()
            val b = Bundle()
            b.putString("id", carModelId)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * The adapter is created lazily, on first use in initView, when requireContext and mViewModel
     * can be read. It shares paramList by reference.
     */
    internal val mAdapter by lazy { CarParamAdapter(requireContext(), mViewModel.paramList) }

    override fun layoutId(): Int {
        return R.layout.fragment_car_param_child
    }

    override fun initArguments() {
        arguments?.let {
            // A stored null id becomes an empty string.
            mViewModel.carModelId = it.getString("id") ?: ""
        }
    }

    override fun initView() {
        expandListView.setAdapter(mAdapter)
    }

    override fun initData() {
        showLoading()
        mViewModel.getCarParam()
        mViewModel.getSharePage(22)

        mViewModel.carParamMLD.observe(this) { s ->
            parseState(s, {
                // paramList is refilled in place, not swapped, because the adapter holds this same
                // list. Then it is told to redraw.
                mViewModel.paramList.addAllAndClear(it)
                mAdapter.notifyDataSetChanged()

                // The first group opens each time parameter data arrives.
                expandListView.expandGroup(0)
            },
                {
                }
            )
        }
        mViewModel.sharePageLiveData.observe(this) { s ->
            parseState(s, {
                // The share page content fills the description text.
                tv_desc.text = it.content
            },
                {
                }
            )
        }
    }

}
