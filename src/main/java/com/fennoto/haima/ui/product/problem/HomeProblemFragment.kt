/*
 * Shows a horizontal row of types from getSupportType above a vertical, pageable list from
 * getSupportList, both backed by lists owned by HomeProblemVM. On first entry the types are
 * fetched; when they arrive the first is selected and page 1 of its list is requested. Tapping a
 * type, pulling to refresh or loading more each set page, and sometimes supportId, on the view
 * model before calling getSupportList. The list observer then replaces or appends items and stores
 * count. Two flags tie each response to a request this fragment made.
 */
package com.fennoto.haima.ui.product.problem

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getKefu
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentHomeProblemBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class HomeProblemFragment : BaseFragment<HomeProblemVM, FragmentHomeProblemBinding>() {

    /**
     * Each flag is set just before its request and cleared when the response or error arrives. The
     * observers act only while the matching flag is set, so a value the LiveData hands over again
     * on re-observing is ignored.
     */
    var requestTop = false
    var requestList = false

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("在线支持")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("在线支持")
    }

    override fun layoutId()= R.layout.fragment_home_problem

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop).setLinearHorizontalAdapter(requireContext(), mTopAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        mAdapter.setItem10Source(0)
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Asks for the next page only while the total count exceeds what the loaded pages
            // hold. With count 25, pages 2 and 3 are fetched; on page 3, 25 > 30 fails and
            // load-more just finishes.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pages hold 10 items each
                if (mViewModel.count > mViewModel.page * 10) {
                    mViewModel.page++
                    requestList = true
                    mViewModel.getSupportList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the list observer clear mList before adding, so a refresh replaces
                // the whole list rather than appending.
                mViewModel.page = 1
                requestList = true
                mViewModel.getSupportList()
            }
        })
        requireView().findViewById<View>(R.id.iv_action).setClickNoRepeat {
            // Opens the chat only when checkLogin(it) returns true; otherwise nothing else happens
            // here.
            if (checkLogin(it)) {
                val kefu = getKefu("5")
                requireContext().startQiYu("问答", kefu.first, kefu.second)
            }
        }
        mTopAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(
                item: SuperMultiItem,
                position: Int,
                other: Int
            ) {
                // Only the tapped type stays selected. Its list then restarts at page 1 with the
                // new supportId, and the click is reported through uploadData.
                mViewModel.mTopList.forEachIndexed { pos, superMultiItem ->
                    (superMultiItem.data as SimpleResult).apply {
                        select = pos == position
                    }
                }
                mTopAdapter.notifyDataSetChanged()
                (item.data as SimpleResult).let {
                    mViewModel.page = 1
                    mViewModel.supportId = it.id
                    requestList = true
                    mViewModel.getSupportList()
                    mViewModel.uploadData(
                        DataChild(
                            mark_point = DataPoint.HOME.CLICK_FIND_QA_TYPE.id,
                            id = it.id.toInt()
                        )
                    )
                }
            }

        })
    }

    override fun initData() {
        // firstInPage lives in the view model, so the types are fetched once per view model even
        // if the view is rebuilt. The observers below are still registered on every call.
        if (mViewModel.firstInPage) {
            requestTop = true
            mViewModel.getSupportType()
            mViewModel.firstInPage = false
        }
        mViewModel.supportTypeMLD.observe(this, Observer {
            parseState(it, { data ->
                if (requestTop) {
                    requestTop = false
                    mViewModel.mTopList.clear()
                    // The first type starts selected and its list is loaded at once. An empty type
                    // list clears the row and leaves the question list as it was.
                    data.forEachIndexed { index, result ->
                        result.select = index == 0
                        mViewModel.mTopList.add(SuperMultiItem(86, result))
                    }
                    mTopAdapter.notifyDataSetChanged()
                    if (data.isNotEmpty()) {
                        requestList = true
                        mViewModel.page = 1
                        mViewModel.supportId = data[0].id
                        mViewModel.getSupportList()
                    }
                }
            }, {
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            }
            )
        })
        mViewModel.supportListMLD.observe(this, Observer {
            parseState(it, { data: SuperResult<SimpleResult> ->
                if (requestList) {
                    // Stored so onLoadMore can compare it with page * 10.
                    mViewModel.count = data.count
                    requestList = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                    // Page 1 replaces the items, later pages append to them.
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                    }
                    data.list.forEach {
                        mViewModel.mList.add(SuperMultiItem(83, it))
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }, {
                // Paging state is rolled back only for a request this fragment started, but the
                // error handler runs for any error.
                if (requestList) {
                    requestList = false
                    // A failed later page is fetched again on the next load-more.
                    if (mViewModel.page > 1) {
                        mViewModel.page--
                    }
                }
                handlerRequestError(view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout), it)
            }
            )
        })
    }

    /**
     * Each adapter wraps a list held by the view model. Code changes that list in place and then
     * calls notifyDataSetChanged to redraw.
     */
    private val mTopAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mTopList) }
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }
}
