/*
 * Shows the current user's activities as a paged list with pull-to-refresh and load-more, and
 * reports page view time to analytics. initView sets up the adapter and the refresh listener, and
 * initData starts the first load and observes the view model's result. The page number in the view
 * model is shared state: refresh sets it to 1, load-more raises it, and a failed request lowers it
 * again. A successful result on page 1 replaces the list, and later pages are appended to it.
 */
package com.fennoto.haima.ui.mine.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentMineActivityBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

/**
 *  des   : 我活动的列表
 */
class MineActivityFragment : BaseFragment<MineActivityVM, FragmentMineActivityBinding>() {


    /**
     * 初始化标题
     */
    override fun initTitle() {
        //标题
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的活动"
        //返回点击
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    /**
     * Analytics page timing starts here and must be paired with onPageEnd in onPause under the
     * same page name.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的活动")
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的活动")
    }

    override fun layoutId() = R.layout.fragment_mine_activity

    /**
     * Lazy, so the adapter is built on first use in initView, after mList below has been
     * initialized; the observer fills mList and then notifies this adapter.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    private val mList = arrayListOf<SuperMultiItem>()

    override fun initView() {
        mAdapter.setItem10Source(9)
        //recyclerView 初始化
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        val smar = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        smar.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Assumes 10 items per page; e.g. count 25 on page 2 gives 25 > 20, so page 3 is
                // requested, while on page 3 25 > 30 is false and load-more just ends.
                if (mCount > (mViewModel.page * 10)) {
                    mViewModel.page++
                    mViewModel.getList()
                } else
                    refreshLayout.finishLoadMore()
            }

            // Resetting to page 1 makes the observer clear mList before it adds the new items.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getList()
            }
        })
    }

    /**
     * Total item count from the last successful response; while it is 0, load-more stops without
     * making a request.
     */
    private var mCount = 0
    override fun initData() {
        mViewModel.getList()
        mViewModel.activityResult.observe(this) {
            parseState(it, {
                // Stops whichever refresh or load-more animation is running before the data is
                // applied.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                this.mCount = it.count
                if (mViewModel.page == 1) mList.clear()
                // Each entry is wrapped as item type 14 for the multi-type adapter.
                it.list.map { target ->
                    mList.add(SuperMultiItem(14, target))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the increment made in onLoadMore so a retry asks for the same page; page
                // 1 is never lowered.
                if (mViewModel.page > 1) mViewModel.page--
                requireView().findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        }
    }
}
