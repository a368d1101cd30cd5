/*
 * Shows one paged list of users, chosen by its index argument, for the user id in the parent
 * fragment's arguments, and lets a row's follow state be toggled. Refresh and load-more set the
 * view model's page and call getList. resultLiveData then replaces the list on page 1 or appends
 * to it. A row click records the item and position, sets isCurrentRequest and calls setFollow.
 * followLiveData then updates that item in place.
 */
package com.fennoto.haima.ui.mine.follow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.databinding.FragmentMineFChildBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast
import kotlin.properties.Delegates

class MineFChildFragment : BaseFragment<MineFollowVM, FragmentMineFChildBinding>() {

    companion object {
        fun newInstance(index: Int) = MineFChildFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    /**
     * Total count from the last list result; load-more compares it with page * 10.
     */
    private var mCount = 0
    private val mList by lazy { arrayListOf<SuperMultiItem>() }
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private var isCurrentRequest = false
    /**
     * Delegates.notNull throws if this is read before it is set. It is read only while
     * isCurrentRequest is true, which is set after this value is assigned.
     */
    private var currentIndex by Delegates.notNull<Int>()
    private lateinit var currentResult: SimpleUserResult

    override fun layoutId(): Int = R.layout.fragment_mine_f_child

    override fun initArguments() {
        arguments?.let {
            mViewModel.index.set(it.getInt("index", 0))
        }
        // The id comes from the hosting fragment, so both sibling pages query the same user. A
        // missing "id" gives an empty string.
        requireParentFragment().arguments?.let {
            mViewModel.userId.set(it.getString("id", ""))
        }
    }

    override fun initView() {
        mAdapter.setItem10Source(8)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads the next page only while items remain. With a count of 25, page 2 goes on
                // to page 3 because 25 > 20. On page 3, 25 > 30 fails and load-more just stops.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.getList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getList()
            }
        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as SimpleUserResult
                currentResult = result
                currentIndex = position
                // Marks the next follow result as caused by a click here, so the observer ignores
                // results this fragment did not ask for.
                isCurrentRequest = true
                mViewModel.setFollow(result.accountId)
            }
        })
    }

    override fun initData() {
        mViewModel.getList()
        mViewModel.resultLiveData.observe(this, Observer {
            parseState(it, { result: SuperResult<SimpleUserResult> ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = result.count
                // Page 1 means a first load or a refresh, so old rows are dropped instead of kept.
                if (mViewModel.page == 1) mList.clear()
                result.list.map {
                    mList.add(SuperMultiItem(16, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoes the increment from load-more. If page 3 fails, the page goes back to 2
                // and the next load-more asks for 3 again.
                if (mViewModel.page > 1) mViewModel.page--
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
        mViewModel.followLiveData.observe(this, Observer {
            parseStateMsg(it, { result, _, message ->
                if (isCurrentRequest) {
                    // Cleared first so a re-delivered value, such as the one LiveData replays to a
                    // new observer, is not applied twice.
                    isCurrentRequest = false
                    IToast.show(message)
                    // This is the same object held in mList, so notifying only its position
                    // redraws it.
                    currentResult.isFollow = result.status
                    mAdapter.notifyItemChanged(currentIndex)
                }
            }, {
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        })
    }
}
