/*
 * Shows a paged feed of items under two header rows and handles the actions on each item. initView
 * binds the list to the view model's mList, builds the headers, starts the first loads and
 * attaches listeners, and createObserver turns each LiveData result into list and header changes.
 * A click on an item saves it in currentResult and currentIndex and sets isCurrentRequest before
 * the request goes out. The matching observer then uses those saved values and clears the flag.
 * The page number lives in dynamicPage and the total in mCount, and both decide load-more. Lottery
 * state passes through appVM between the config request, its observer and the countdown view.
 */
package com.fennoto.haima.ui.product.dynamic

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.actionTopicDetail
import com.fennoto.haima.app.helper.actionTopicList
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentHomeDynamicBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_home_dynamic.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class HomeDynamicFragment :
    BaseFragment<DynamicVM, FragmentHomeDynamicBinding>() {

    /**
     * Backed by the view model's mList, so the loaded items stay with the view model and not with
     * this view. Adapter positions include both header views.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }
    /**
     * Feeds the horizontal list inside the first header. It is lazy, so it only reads mHeaderList
     * on first use, after that field is set.
     */
    private val mHeaderAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mHeaderList) }

    private val mHeaderList = arrayListOf<SuperMultiItem>()

    /**
     * Total item count from the last feed response, compared against the page size to decide
     * whether more pages exist.
     */
    private var mCount: Int = 0

    private lateinit var header1:View
    private lateinit var header2:View
    private lateinit var mHeaderRecycler: RecyclerView
    private lateinit var tvHot: View
    private lateinit var tvChild1: TextView
    private lateinit var tvChild2: TextView
    private lateinit var tvChild3: TextView
    private lateinit var tvChild4: TextView
    /**
     * Adapter position of the last item acted on. Reading it before any click throws
     * IllegalStateException.
     */
    private var currentIndex by Delegates.notNull<Int>()
    private lateinit var currentResult: TargetInfoResult

    /**
     * Set just before a follow, like, share or shield request and cleared by the observer that
     * handles it, so results from other senders of the same LiveData are ignored.
     */
    private var isCurrentRequest = false
    private val feedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    private val confirmationDialog by lazy { ConfirmationDialog(requireContext()) }

    override fun initView() {


        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        initHeader()

        mViewModel.getRecommendTopicList_2()

        // The flag lives in the view model, so page 1 of clubs and the feed is requested only once
        // per view model, not on every view creation. Topics are requested every time.
        if (mViewModel.firstInPage) {
            mViewModel.firstInPage = false
            mViewModel.dynamicPage.set(1)
            mViewModel.getRecommendClubList()
            mViewModel.getDynamicList()
        }
        // Marks that a lottery config request came from here; the lotteryConfigMLD observer only
        // acts while this is true.
        if (appVM.isLotteryView) {
            appVM.isRequestLottery = true
            mViewModel.getLotteryConfig(3, 5)
        }
        refresh_layout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // 10 items per page
                    if (mCount > mViewModel.dynamicPage.get() * 10) {
                        // Example: with mCount 25 on page 2, 25 > 20, so page 3 is requested. On
                        // page 3, 25 > 30 fails and loading just stops.
                        mViewModel.dynamicPage.set(mViewModel.dynamicPage.get() + 1)
                        mViewModel.getDynamicList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                // A pull-to-refresh resets to page 1; the feed observer then clears mList and
                // scrolls to the top.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.dynamicPage.set(1)
                    mViewModel.getRecommendTopicList_2()
                    mViewModel.getRecommendClubList()
                    mViewModel.getDynamicList()
                }

            })

        }
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onFollowClick(item: TargetInfoResult, position: Int, other: Int) {
                // The followLiveData observer reads this to update currentResult's user rather
                // than result22.
                this@HomeDynamicFragment.other = -1
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setFollow(item.accountId)
            }

            override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setTargetInfoZan(item.id)
            }

            override fun onSelectClick(item: TargetInfoResult, position: Int, other: Int) {
                currentResult = item
                currentIndex = position
                feedbackDialog.show()
            }

            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                // Records the share click before the share request itself.
                mViewModel.uploadData(DataChild(mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id, id = id.toInt()))

                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setCircleShare(id)
                // A share also earns a lottery chance only while appVM says a share lottery is
                // active.
                if (appVM.isLotteryShare) {
                    mViewModel.setLotteryChance(appVM.lotteryId, 2, 1, id.toInt())
                }
            }

            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                when (other) {
                    // Removes the clicked row from the list and the adapter.
                    66 -> {
                        mViewModel.mList.removeAt(position - 1)
                        mAdapter.notifyItemRemoved(position)

                    }
                    // Follow from the friend row: the user is kept in result22 because the result
                    // updates that object, not currentResult.
                    22 -> {
                        this@HomeDynamicFragment.isCurrentRequest = true
                        this@HomeDynamicFragment.other = 22
                        this@HomeDynamicFragment.result22 = item.data as SimpleUserResult
                        mViewModel.setFollow(result22!!.accountId)
                    }

                }
            }
        })
        // Ignoring a user shields it by account id at once, while ignoring an item first asks for
        // confirmation. A report does not set isCurrentRequest, so no observer here changes the
        // list for it.
        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onIgnoreUser() {
                isCurrentRequest = true
                mViewModel.setShield(currentResult.accountId, "3")
            }

            override fun onIgnoreInfo() {
                confirmationDialog.show(1)
            }

            override fun onReport(cate: String) {
                mViewModel.setComplaint(currentResult.id, cate)
            }
        })
        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                isCurrentRequest = true
                // Shields the item by its own id. The shieldLiveData observer then removes the row
                // at currentIndex.
                mViewModel.setShield(currentResult.id, "1")
            }
        })

        // When a countdown is due on the list page, it starts and isDownTime is reset. Writing the
        // value back fires this observer again, but with isDownTime false it does nothing, so the
        // countdown starts only once.
        appVM.isCircleLotteryDownTime.observe(this) {
            if (it.isDownTime && it.isListPage) {
                lotteryView.visibility = View.VISIBLE
                lotteryView.start(appVM.lotteryDownTime)
                appVM.isCircleLotteryDownTime.value = appVM.isCircleLotteryDownTime.value?.apply {
                    isDownTime = false
                }
            }
        }
        // When the countdown view calls back, a lottery chance is requested for the stored
        // lotteryId.
        lotteryView.setListener {
            mViewModel.setLotteryChance(appVM.lotteryId, 3, 5)

        }
    }



    private fun initHeader() {
        // Clears earlier headers so that building the view again does not stack duplicate header
        // rows.
        mAdapter.removeAllHeaderView()

        // The first header holds the horizontal club list, fed from mHeaderList.
        header1 = LayoutInflater.from(requireContext()).inflate(R.layout.header_dynamic_1, null)
        mHeaderRecycler = header1.findViewById(R.id.recyclerView)
        mHeaderRecycler.setLinearHorizontalAdapter(requireContext(), mHeaderAdapter)
        mAdapter.addHeaderView(header1)

        // The second header holds the hot-topics entry and up to four topic labels.
        header2 = LayoutInflater.from(requireContext()).inflate(R.layout.header_dynamic_2, null)
        mAdapter.addHeaderView(header2)
        tvHot = header2.findViewById(R.id.tv_hot)
        tvChild1 = header2.findViewById(R.id.tv_child_1)
        tvChild2 = header2.findViewById(R.id.tv_child_2)
        tvChild3 = header2.findViewById(R.id.tv_child_3)
        tvChild4 = header2.findViewById(R.id.tv_child_4)
        // Opening the topic list is allowed only when checkLogin passes.
        tvHot.setClickNoRepeat {
            if (checkLogin(it)) {
                actionTopicList(it)
            }
        }
        tvChild1.setClickNoRepeat {
            // Each label opens the topic at its own index. The topic observer makes label N
            // visible only when the list has at least N entries.
            actionTopicDetail(it, mViewModel.recommendTopicList[0].id, "")
        }
        tvChild2.setClickNoRepeat {
            actionTopicDetail(it, mViewModel.recommendTopicList[1].id, "")
        }
        tvChild3.setClickNoRepeat {
            actionTopicDetail(it, mViewModel.recommendTopicList[2].id, "")
        }
        tvChild4.setClickNoRepeat {
            actionTopicDetail(it, mViewModel.recommendTopicList[3].id, "")
        }
    }


    /**
     * On being shown again, the page reloads from page 1 only if appVM.isDynamicRefresh is set,
     * and the flag is reset so this happens once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            if (appVM.isDynamicRefresh) {
                appVM.isDynamicRefresh = false
                mViewModel.dynamicPage.set(1)
                mViewModel.getRecommendTopicList_2()
                mViewModel.getRecommendClubList()
                mViewModel.getDynamicList()
            }
        }

    }

    override fun layoutId(): Int = R.layout.fragment_home_dynamic

    override fun createObserver() {
        // Success on page 1 replaces the list and asks for the friend row. Later pages append
        // items of type 10 to the end.
        mViewModel.dynamicResultLiveData.observe(this) { state ->
            parseState(this, state, {
                refresh_layout.finish()
                // Clearing happens here and not at refresh time, so the old items stay on screen
                // until new data arrives.
                if (mViewModel.dynamicPage.get() == 1) {
                    recyclerView.smoothScrollToPosition(0)
                    mViewModel.mList.clear()
                    mViewModel.getFriendList()
                }
                mCount = it.count

                it.list.forEach { item ->
                    mViewModel.mList.add(SuperMultiItem(10, item))
                }
                mAdapter.notifyDataSetChanged()

            }, {
                // Steps back after a failed page so the next load-more asks for the same page
                // again. Example: page 3 fails, so the page returns to 2, and the next attempt
                // requests 3 again. Page 1 is never lowered.
                if (mViewModel.dynamicPage.get() > 1) mViewModel.dynamicPage.set(mViewModel.dynamicPage.get() - 1)
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.followLiveData.observe(this) { state ->
            parseStateMsg(this, state, { data, code, msg ->
                if (isCurrentRequest) {
                    refresh_layout.finish()
                    IToast.show(msg)
                    // For an item follow, only that row is redrawn. For a friend-row follow,
                    // result22 sits inside the friend row's data, so the whole list is redrawn.
                    if (other == -1) {
                        currentResult.userInfo.isFollow = data.status
                        mAdapter.notifyItemChanged(currentIndex)
                    } else {
                        result22?.isFollow = data.status
                        mAdapter.notifyDataSetChanged()
                    }
                    isCurrentRequest = false
                }

            }, {

                refresh_layout.handlerRequestError(it)

            })
        }
        mViewModel.targetInfoZanMLD.observe(this) { state ->
            parseStateMsg(this, state, { data, code, msg ->
                if (isCurrentRequest) {
                    // Applies the returned like status to the saved item's count.
                    currentResult.setZanNum(data.status)
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.circleShareMLD.observe(this) { state ->
            parseState(this, state, {
                if (isCurrentRequest) {
                    // Raises the saved item's share count and shows the dialog with the response.
                    currentResult.setShareNum()
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                    haveDialog.show(it)
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.shieldLiveData.observe(this) { state ->
            parseState(this, state, {
                if (isCurrentRequest) {
                    refresh_layout.finish()
                    // Removes the shielded item by the position saved when the item was clicked,
                    // which counts the header before the list.
                    mViewModel.mList.removeAt(currentIndex - mAdapter.headerLayoutCount)
                    // The adapter position counts headers, while mList does not, so the removal
                    // above subtracts the header count first.
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.recommendClubLiveData.observe(this) { state ->
            parseState(this, state, {
                refresh_layout.finish()
                // The header list always starts with a type-13 entry with null data, followed by
                // one type-13 entry for each club.
                mHeaderList.clear()
                mHeaderList.add(SuperMultiItem(13, null))
                it.list.map {
                    mHeaderList.add(SuperMultiItem(13, it))
                }
                mHeaderAdapter.notifyDataSetChanged()
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.recommendTopicLiveData.observe(this) { state ->
            parseState(this, state, {
                refresh_layout.finish()
                mViewModel.recommendTopicList.addAllAndClear(it.list)
                print("mViewModel.recommendTopicList.size == ${mViewModel.recommendTopicList.size}")
                // Labels are filled in order by list size. Example: size 3 shows labels 1 to 3,
                // and label 4 is INVISIBLE, which keeps its space. Size 1 makes label 2 INVISIBLE
                // and labels 3 and 4 GONE, which take no space. Sizes of 4 or more show only the
                // first four topics.
                when (mViewModel.recommendTopicList.size) {
                    0 -> {
                        tvChild1.visibility = View.GONE
                        tvChild2.visibility = View.GONE
                        tvChild3.visibility = View.GONE
                        tvChild4.visibility = View.GONE
                    }
                    1 -> {
                        tvChild1.text = "# ${mViewModel.recommendTopicList[0].title}"
                        tvChild1.visibility = View.VISIBLE
                        tvChild2.visibility = View.INVISIBLE
                        tvChild3.visibility = View.GONE
                        tvChild4.visibility = View.GONE
                    }
                    2 -> {
                        tvChild1.text = "# ${mViewModel.recommendTopicList[0].title}"
                        tvChild2.text = "# ${mViewModel.recommendTopicList[1].title}"
                        tvChild1.visibility = View.VISIBLE
                        tvChild2.visibility = View.VISIBLE
                        tvChild3.visibility = View.GONE
                        tvChild4.visibility = View.GONE
                    }
                    3 -> {
                        tvChild1.text = "# ${mViewModel.recommendTopicList[0].title}"
                        tvChild2.text = "# ${mViewModel.recommendTopicList[1].title}"
                        tvChild3.text = "# ${mViewModel.recommendTopicList[2].title}"
                        tvChild1.visibility = View.VISIBLE
                        tvChild2.visibility = View.VISIBLE
                        tvChild3.visibility = View.VISIBLE
                        tvChild4.visibility = View.INVISIBLE
                    }
                    else -> {
                        tvChild1.text = "# ${mViewModel.recommendTopicList[0].title}"
                        tvChild2.text = "# ${mViewModel.recommendTopicList[1].title}"
                        tvChild3.text = "# ${mViewModel.recommendTopicList[2].title}"
                        tvChild4.text = "# ${mViewModel.recommendTopicList[3].title}"
                        tvChild1.visibility = View.VISIBLE
                        tvChild2.visibility = View.VISIBLE
                        tvChild3.visibility = View.VISIBLE
                        tvChild4.visibility = View.VISIBLE
                    }
                }

            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        // The friend row is skipped while the feed is empty. With more than two items it goes in
        // at index 2, the third row; otherwise it goes at the end. Example: 10 items give index 2,
        // and 1 item gives index 1.
        mViewModel.friendListLiveData.observe(this) { state ->
            parseState(this, state, {
                refresh_layout.finish()
                if (mViewModel.mList.size == 0) return@parseState
                if (mViewModel.mList.size > 2) {
                    mViewModel.mList.add(2, SuperMultiItem(21, it))
                } else {
                    mViewModel.mList.add(SuperMultiItem(21, it))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        // Shows the returned tip only when it is not empty. Failures are ignored.
        mViewModel.lotteryChangeMLD.observe(this){ state ->
            parseState(this, state, { data ->
                if (!TextUtils.isEmpty(data.tips)){
                        IToast.show(data.tips)
                }
            }, {
            })
        }
        // Stores the lottery id and duration in appVM. It then sets isDownTime from status 1,
        // which wakes the observer in initView that starts the countdown. If that LiveData has no
        // value, apply is skipped and nothing changes.
        mViewModel.lotteryConfigMLD.observe(this) { state ->
            parseState(this, state, { data ->
                if (appVM.isRequestLottery) {
                    appVM.isRequestLottery = false
                    appVM.lotteryId = data.lotteryId
                    appVM.lotteryDownTime = data.duration
                    appVM.isCircleLotteryDownTime.value = appVM.isCircleLotteryDownTime.value?.apply {
                        isDownTime = data.status == 1
                    }
                }

            }, {
            })
        }

    }

    /**
     * The friend-row user whose follow is pending; set only by a type-22 click.
     */
    private var result22: SimpleUserResult? = null
    // -1: follow from a dynamic item, 22: follow from the hot friend list
    private var other = -1
    /**
     * Shown after a successful share with the share response.
     */
    private val haveDialog by lazy { HaveDialog(requireActivity()) }
}
