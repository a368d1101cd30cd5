/*
 * Shows a paged, searchable list of users backed by HomeFriendVM, optionally scoped to a club
 * passed as a navigation argument. First load, pull-to-refresh, load-more and search all set the
 * view model's page counter and call getFriendList. The friendListLiveData observer clears mList
 * on page 1, appends each result as a SuperMultiItem of type 16 and refreshes the adapter. Tapping
 * an item's action remembers that item and its position, then calls setFollow; the followLiveData
 * observer writes the returned status into the remembered item and redraws only that row. Clicks
 * also report analytics points through uploadData.
 */
package com.fennoto.haima.ui.product.friend

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.databinding.FragmentFriendAddBinding
import com.fennoto.haima.widget.SearchView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class FriendAddFragment : BaseFragment<HomeFriendVM, FragmentFriendAddBinding>() {

    /**
     * Total count reported by the last successful list response; load-more compares it with page *
     * 10 to decide whether another page exists.
     */
    internal var mCount = 0
    /**
     * The adapter holds mList itself, so rows added to or cleared from the list appear only after
     * a notify call.
     */
    internal val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    internal val mList = ArrayList<SuperMultiItem>()
    /**
     * Set together with currentIndex in onCommonClick before setFollow is called; the
     * followLiveData observer reads both, so a follow result arriving before any click would throw
     * on the uninitialized values.
     */
    lateinit var currentResult: SimpleUserResult
    var currentIndex: Int by Delegates.notNull()
        private set

    override fun layoutId() = R.layout.fragment_friend_add

    override fun initTitle() {
        view?.findViewById<View>(R.id.rl_back)!!.setBack(requireActivity())
        view?.findViewById<View>(R.id.line)!!.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so analytics can measure time
        // spent on this page.
        MobclickAgent.onPageStart("发现用户")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("发现用户")
    }

    private val args by navArgs<FriendAddFragmentArgs>()

    override fun initArguments() {
        mViewModel.clubId.set(args.clubId)
        // TextUtils.isEmpty treats null like an empty string, so a missing club id also selects
        // the general title.
        if (TextUtils.isEmpty(args.clubId)) {
            view?.findViewById<TextView>(R.id.tv_title)!!.text = "发现用户"
        } else {
            view?.findViewById<TextView>(R.id.tv_title)!!.text = "圈子成员"
            view?.findViewById<TextView>(R.id.tv_flag)!!.visibility = View.GONE
        }
    }

    override fun initView() {
        mAdapter.setItem10Source(6)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!
            .setLinearAdapter(requireContext(), mAdapter)

        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pages hold 10 items; only request more while the total exceeds what is loaded
                    if (mCount > mViewModel.page * 10) {
                        mViewModel.page++
                        mViewModel.getFriendList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the observer clear mList, so refreshed results
                    // replace the old rows instead of being appended.
                    mViewModel.page = 1
                    mViewModel.getFriendList()
                }
            })

        view?.findViewById<SearchView>(R.id.searchView)!!.setListener(object :
            SearchView.Listener {
            override fun onSearch(keyword: String) {
                // Page and keyword are set before the request, so the search results replace the
                // current list.
                mViewModel.page = 1
                mViewModel.keyword.set(keyword)
                mViewModel.getFriendList()

                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Add.CLICK_FIND_FRIENDS_SEARCH.id,
                    )
                )
            }
        })

        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The cast assumes every row carries a SimpleUserResult; any other data type would
                // throw ClassCastException.
                val result = item.data as SimpleUserResult
                currentResult = result
                currentIndex = position
                mViewModel.setFollow(result.accountId)

                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Add.CLICK_FIND_FRIENDS_ADDFRIEND.id,
                        id = result.accountId.toInt()
                    )
                )
            }

            override fun actionUserCenter(accountId: String) {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Add.CLICK_FIND_FRIENDS_USERPAGE.id,
                        id = accountId.toInt()
                    )
                )
            }
        })
    }

    override fun lazyLoadData() {
        // The entry analytics event is sent once per view model instance, while the list is
        // fetched on every call.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.HOME.CLICK_FIND_ADD_ADDFRIEND.id,
                )
            )
        }
        mViewModel.getFriendList()
    }

    override fun createObserver() {
        mViewModel.friendListLiveData.observe(this) {
            parseState(it, {
                requireActivity().hideSoftKeyboard()
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finish()
                mCount = it.count
                // Page 1 comes from first load, refresh or search, so old rows are dropped; higher
                // pages append.
                if (mViewModel.page == 1) mList.clear()
                it.list.map {
                    mList.add(
                        SuperMultiItem(16, it)
                    )
                }
                mAdapter.notifyDataSetChanged()
            }, {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finish()
                // Undoes the increment made in onLoadMore so the next attempt asks for the same
                // page; a failed page 3 returns the counter to 2.
                if (mViewModel.page > 1) mViewModel.page--
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }

        mViewModel.followLiveData.observe(this) {
            parseStateMsg(it, { data, state, msg ->
                IToast.show(msg)
                // currentResult is the same object held in mList, so updating it and rebinding
                // just currentIndex refreshes that one row.
                currentResult.isFollow = data.status
                mAdapter.notifyItemChanged(currentIndex)
            }, {
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
    }
}
