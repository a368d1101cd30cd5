/*
 * Shows an online-support screen with a horizontal strip of category chips above a paged vertical
 * list of entries; each is a SuperAdapter over a list the fragment owns and fills in place.
 * initData requests the categories, and when they arrive the first one is marked selected and its
 * id starts the first list request. Tapping a chip, pulling to refresh, or loading more each sets
 * or advances mViewModel.page before calling getSupportList. The list observer then replaces the
 * entries on page 1 or appends them on later pages.
 */
package com.fennoto.haima.ui.mine.support

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.databinding.FragmentSupportBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

/**
 * * @Description 在线支持
 */
class SupportFragment : BaseFragment<SupportVM, FragmentSupportBinding>() {

    override fun layoutId() = R.layout.fragment_support
    override val refreshView: Boolean get() = false
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "在线支持"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    /**
     * Paired with onPageEnd in onPause under the same label, so analytics times each period the
     * screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("在线支持")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("在线支持")
    }

    /**
     * Lazy, so requireActivity is only called when initView first reads the adapter; by then
     * mTopList has been initialised.
     */
    private val mTopAdapter by lazy { SuperAdapter(requireActivity(), mTopList) }
    val mTopList = ArrayList<SuperMultiItem>()
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop).setLinearHorizontalAdapter(requireContext(), mTopAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    }

    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    val mList = ArrayList<SuperMultiItem>()
    /**
     * Total number of entries reported by the latest list response; load-more compares it against
     * ten entries per page.
     */
    private var mCount = 0

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with a count of 25: on page 2, 25 > 20, so page 3 is requested; on
                // page 3, 25 > 30 fails, so loading stops.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.getSupportList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getSupportList()
            }
        })

        mTopAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // Keeps exactly one chip selected, the tapped one. Page is reset to 1 so the
                // observer clears entries from the previous category.
                for (index in 0..mTopList.size - 1) {
                    (mTopList[index].data as SimpleResult).select = index == position
                }
                mTopAdapter.notifyDataSetChanged()
                val bean = item.data as SimpleResult
                mViewModel.page = 1
                mViewModel.supportId = bean.id
                mViewModel.getSupportList()
            }
        })

        requireView().findViewById<View>(R.id.tv_action_answer).setClickNoRepeat {
            if (it.checkLogin()) {
                findNavController().navigate(R.id.action_supportFragment_to_supportAnswerFragment)
            }
        }
        requireView().findViewById<View>(R.id.tv_action_list).setClickNoRepeat {
            if (it.checkLogin()) {
                findNavController().navigate(R.id.action_supportFragment_to_supportMineFragment)
            }
        }
    }

    override fun initData() {
        mViewModel.getSupportType()
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        mViewModel.supportTypeMLD.observe(this) {
            parseState(it, {
                mTopList.clear()
                // The first category is preselected to match the list loaded below. An empty
                // result leaves the strip empty and requests no list.
                for (index in 0..it.size - 1) {
                    it[index].select = index == 0
                    mTopList.add(SuperMultiItem(62, it[index]))
                }
                mTopAdapter.notifyDataSetChanged()
                if (it.isNotEmpty()) {
                    mViewModel.page = 1
                    mViewModel.supportId = it[0].id
                    mViewModel.getSupportList()
                }
            }, {
                requireView().findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        }

        mViewModel.supportListMLD.observe(this) {
            parseState(it, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = it.count
                // Page 1 means a new category or a refresh, so old entries are dropped; any other
                // page appends.
                if (mViewModel.page == 1) mList.clear()
                it.list.map {
                    mList.add(SuperMultiItem(63, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Rolls back the page advanced in onLoadMore. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again.
                if (mViewModel.page > 1) mViewModel.page--
                requireView().findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        }
    }


}
