/*
 * Shows a paged list headed by one top record for the brand id passed in the navigation arguments.
 * On first entry and on pull-to-refresh, the top record is requested first. Its observer inserts
 * it at position 0 and then starts the list request. The list observer rebuilds the list on page
 * 1, appends the returned items and redraws the adapter. Both observers act only while
 * currentRequest is set, and each clears it when it handles a result.
 */
package com.fennoto.haima.ui.product.info.list

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentInfoListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState

class InfoListFragment : BaseFragment<InfoListVM, FragmentInfoListBinding>() {
    private val adapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mList)
    }
    /**
     * Set before each request and cleared by the observer that handles the result, so a value
     * delivered while no request is pending is ignored, such as LiveData replaying its last value
     * to a new observer.
     */
    var currentRequest = false
    private val args: InfoListFragmentArgs by navArgs()
    override fun initTitle() {
        with(requireView()) {
            findViewById<TextView>(R.id.tv_title).text = "示例品牌"
            findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
                Navigation.findNavController(it).navigateUp()
            }
        }
    }

    override fun initView() {
        mViewModel.brandId = args.infoId
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(
                requireContext(),
                adapter
            )
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel.page = 1
                        currentRequest = true
                        requestTop()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Pages hold 10 items. With count 25 at page 2, 25 > 20 loads page 3; at
                        // page 3, 25 > 30 fails and load-more just finishes.
                        if (mViewModel.count > mViewModel.page * 10) {
                            mViewModel.page += 1
                            currentRequest = true
                            request()
                        } else {
                            refreshLayout.finishLoadMore()
                        }
                    }

                })
            adapter.setItem10Source(36)
            // The flag lives in the view model, so a recreated view reuses the existing list
            // instead of requesting again, and the event below is uploaded only once.
            if (mViewModel.firstInPage) {
                mViewModel.firstInPage = false
                currentRequest = true
                requestTop()
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Brand.CLICK_FIND_BRAND_TO_DETAIL.id,
                        id = mViewModel.brandId.toInt()
                    )
                )
            }
            // Bumps the top record's view counter and redraws row 0, which relies on the top
            // record being the first row.
            adapter.setCallback { item, source, position ->
                mViewModel.topResult?.apply {
                    views = "${(views.toInt() + 1)}"
                }
                adapter.notifyItemChanged(0)
            }
        }
    }

    private fun requestTop() {
        showLoading()
        mViewModel.getBrandTop()
    }

    private fun request() {
        mViewModel.getBrandList()
    }

    override fun layoutId(): Int = R.layout.fragment_info_list

    override fun initData() {
        mViewModel.brandDetailMLD.observe(this) {
            parseState(it, { result ->
                if (currentRequest) {
                    currentRequest = false
                    mViewModel.topResult = result
                    mViewModel.mList.add(0, SuperMultiItem(81, mViewModel.topResult))
                    currentRequest = true
                    request()
                }
            }, {
                (view?.findViewById<View>(R.id.refresh_layout))
                    .handlerRequestError(it)
            })
        }
        mViewModel.brandListMLD.observe(this) {
            parseState(it, { result ->
                (requireView().findViewById(R.id.refresh_layout) as SmartRefreshLayout).finish()
                if (currentRequest) {
                    currentRequest = false
                    mViewModel.count = result.count
                    // Page 1 replaces the whole list, so the top row inserted by the top response
                    // must be added back after the clear.
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                        if (mViewModel.topResult != null) {
                            mViewModel.mList.add(0, SuperMultiItem(81, mViewModel.topResult))
                        }
                    }
                    result.list.forEach {
                        it.infoLineHide = true
                        mViewModel.mList.add(SuperMultiItem(82, it))
                    }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // Rolls back the page advanced by onLoadMore, so the next load-more asks for the
                // same page again.
                if (mViewModel.page > 1) mViewModel.page--
                (view?.findViewById<View>(R.id.refresh_layout))
                    .handlerRequestError(it)
            })
        }
    }
}
