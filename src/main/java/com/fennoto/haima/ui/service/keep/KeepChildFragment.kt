/*
 * Shows a selectable list of ServerKeepResult entries for one tab. newInstance stores a tab index,
 * and initArguments copies it into the view model's type. That type decides how clicks select rows
 * and is stamped on each loaded entry. A host calls refreshData with a car id to load data, and
 * the observer in initData then rebuilds mList and redraws the adapter.
 */
package com.fennoto.haima.ui.service.keep

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.databinding.FragmentKeepChildBinding
import lbj.mvvm.ext.parseState

class KeepChildFragment
    : BaseFragment<KeepVM, FragmentKeepChildBinding>() {

    companion object {
        fun newInstance(index: Int): KeepChildFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = KeepChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mList = arrayListOf<SuperMultiItem>()
    // Lazy because requireActivity throws before the fragment is attached. The adapter shares
    // mList, so list edits appear only after a notify call.
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    override fun layoutId() = R.layout.fragment_keep_child

    override fun initArguments() {
        val bundle = arguments ?: return
        // A missing index falls back to type 1, the single-choice mode used in initListener.
        mViewModel.type.set(bundle.getInt("index", 1))
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // With type 1, tapping a row flips it and clears every other row, so tapping the
                // already selected row leaves nothing selected. Other types toggle only the tapped
                // row, which allows several rows to be selected.
                if (mViewModel.type.get() == 1) {
                    mList.forEach {
                        // Every item must hold a ServerKeepResult; any other data type makes this
                        // cast throw ClassCastException.
                        val keepResult = it.data as ServerKeepResult
                        if (it == item) {
                            keepResult.isSelect = !keepResult.isSelect
                        } else {
                            keepResult.isSelect = false
                        }
                    }
                } else {
                    val result = item.data as ServerKeepResult
                    result.isSelect = !result.isSelect
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {
        mViewModel.keepListLiveData.observe(this) {
            parseState(it, { result ->
                mList.clear()
                result.forEach { keep ->
                    keep.type = mViewModel.type.get()
                    mList.add(SuperMultiItem(47, keep))
                }
                mAdapter.notifyDataSetChanged()
            }, { error ->
                handlerRequestError(view?.findViewById(R.id.recyclerView), error)
            })
        }
    }

    // Sets carId before calling getKeepList, which takes no arguments; the result arrives through
    // the observer registered in initData.
    fun refreshData(carId: String) {
        mViewModel.carId.set(carId)
        mViewModel.getKeepList()
    }

}
