/*
 * Shows a paged info list with pull-to-refresh and load-more, driven by HomeInfoVM. Refresh resets
 * the page to 1 and load-more moves to the next page, and both then call getBrandList. The
 * observer in initData rebuilds mViewModel.mList from each successful result and redraws the
 * adapter. The currentRequestList flag is only set when a request starts, so a value the LiveData
 * replays without a new request is ignored. Paging assumes ten items per page.
 */
package com.fennoto.haima.ui.product.info

import android.view.View
import androidx.lifecycle.Observer
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.databinding.FragmentHomeInfoBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_home_info.*
import lbj.mvvm.ext.parseState

class HomeInfoFragment : BaseFragment<HomeInfoVM, FragmentHomeInfoBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_home_info
    }

    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }
    override fun initView() {
        // firstInPage lives in the view model, so the first load runs once per view model and not
        // again each time the view is recreated.
        if (mViewModel.firstInPage) {
            request()
            mViewModel.firstInPage = false
        }
        recyclerView.setLinearAdapter(requireContext(), mAdapter)

        // The banner is cleared after it is used, so it fires only once.
        appVM.advertBanner?.let {
            refresh_layout.jumpBanner(it)
            appVM.advertBanner = null
        }
    }
    /**
     * Overwrites the banner's link action and param id before handing it to actionBanner, so the
     * banner's own link data is not what decides the target.
     */
    private fun View.jumpBanner(it: BannerResult) {
        it.linkAction = 12
        it.linkParam.id = "10"
        this.actionBanner(it)

    }

    var currentRequestList = false
    private fun request() {
        currentRequestList = true
        mViewModel.getBrandList()
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // More pages exist while count exceeds the items loaded at ten per page. For
                // example, count 25 on page 2 allows page 3, but count 20 does not.
                if (mViewModel.count > mViewModel.page * 10) {
                    mViewModel.page++
                    currentRequestList = true
                    mViewModel.getBrandList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                currentRequestList = true
                mViewModel.getBrandList()
            }

        })
    }


    override fun initData() {
        mViewModel.infoListLiveData.observe(this, Observer {
            parseState(it, { result ->
                refresh_layout.finish()
                if (currentRequestList) {
                    currentRequestList = false
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                    }
                    mViewModel.count = result.count
                    if (mViewModel.page == 1) {
                        // The whole first-page list goes into a single type-79 item.
                        mViewModel.mList.add(SuperMultiItem(79, result.list))
                    }
                    // On the first page the leading three entries are shown in the banner item
                    for (i in 0..result.list.size - 1) {
                        if (mViewModel.page == 1) {
                            // On page 1, indices 0 to 2 are skipped. A first page of five items
                            // yields rows only for indices 3 and 4.
                            if(i>2){
                                mViewModel.mList.add(SuperMultiItem(80, result.list[i]))
                            }
                        } else {
                            mViewModel.mList.add(SuperMultiItem(80, result.list[i]))
                        }
                    }
                    // A type-96 footer is appended once the loaded pages cover the count. For
                    // example, count 18 on page 2 gives 18 <= 20.
                    if (mViewModel.count <= mViewModel.page * 10) {
                        mViewModel.mList.add(SuperMultiItem(96, 0))
                    }
                    mAdapter.notifyDataSetChanged()

                }
            }, {
                // A failed load-more rolls the page back, so the next attempt asks for the same
                // page again.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        })
    }
}
