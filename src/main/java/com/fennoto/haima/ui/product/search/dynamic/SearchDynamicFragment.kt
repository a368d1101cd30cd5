/*
 * Shows paged search results for dynamic posts from SearchDynamicVM, drawn by SuperAdapter as item
 * type 10. Taps on share, follow, like or the more menu first store the tapped item and its
 * position, then start a view-model request. The matching LiveData observer updates that same item
 * and redraws its row. The observers apply a response only while isCurrentRequest or isListRequest
 * is true, and clear the flag once it is handled. The more menu opens FeedbackDialog, which then
 * shields, reports or asks for confirmation, and each of these acts on the stored currentResult.
 */
package com.fennoto.haima.ui.product.search.dynamic

import android.text.TextUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setRefreshLoadMore
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentSearchDynamicBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import kotlinx.android.synthetic.main.fragment_search_dynamic.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * @desc 搜动态
 */
class SearchDynamicFragment :
    BaseFragment<SearchDynamicVM, FragmentSearchDynamicBinding>() {

    /**
     * The adapter holds mViewModel.mList itself, so every change to that list in the observers
     * below must be followed by a notify call.
     */
    val adapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    /**反馈弹框*/
    private val feedbackDialog by lazy { FeedbackDialog(requireActivity()) }

    private val confirmationDialog by lazy { ConfirmationDialog(requireContext()) }

    private val haveDialog by lazy { HaveDialog(requireActivity()) }

    /**当前对象*/
    private lateinit var currentResult: TargetInfoResult

    /**当前下标*/
    internal var currentIndex by Delegates.notNull<Int>()


    /**请求是否是当前界面*/
    private var isCurrentRequest = false

    /**列表请求是否是当前界面*/
    private var isListRequest = false

    override fun layoutId(): Int = R.layout.fragment_search_dynamic

    override fun initView() {
        adapter.setItem10Source(37)
        // Pull-to-refresh and load-more both go through request(), which sets isListRequest so
        // that the list observer accepts the reply.
        refresh_layout.setRefreshLoadMore(mViewModel) { request() }
        //设置布局管理器
        recyclerView.setLinearAdapter(requireContext(), adapter)
    }

    override fun initListener() {
        adapter.setListener(object : SimpleSuperListener() {
            // This handler only records an analytics point. id.toInt() throws if the id is not
            // numeric, and the same holds in onShare.
            override fun actionDynamicDetail(id: String) {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Search.CLICK_FIND_SEARCH_TO_DETAIL.id,
                        id = id.toInt()
                    )
                )
            }

            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                        id = id.toInt()
                    )
                )
                // The row is stored before the share call, so that the circleShareMLD observer
                // updates this item and redraws this position.
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setCircleShare(id)
                // The lottery request is sent alongside the share request. Its reply goes to
                // lotteryChangeMLD, which shows a toast only when tips is non-empty.
                if (appVM.isLotteryShare()) {//增加抽奖机会
                    mViewModel.setLotteryChance(appVM.getLotteryId(), 2, 1, id.toInt())
                }
            }

            // Clicks on other item kinds are ignored here.
            override fun onCommonClick(item: SuperMultiItem, position: Int, type: Int) {}

            /**关注*/
            override fun onFollowClick(item: TargetInfoResult, position: Int, type: Int) {
                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setFollow(currentResult.accountId)
            }

            /**点赞/取消点赞*/
            override fun onZanClick(item: TargetInfoResult, position: Int, type: Int) {
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setTargetInfoZan(currentResult.id)
            }

            /**更多*/
            override fun onSelectClick(item: TargetInfoResult, position: Int, type: Int) {
                // No flag is set here, because the dialog actions below set isCurrentRequest
                // themselves when they send a request.
                currentResult = item
                currentIndex = position
                feedbackDialog.show()
            }
        })
        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            /**屏蔽他人信息*/
            override fun onIgnoreInfo() {
                // The dialog asks the user to confirm before the post is shielded. The actual call
                // happens in confirmationDialog's onSubmit.
                confirmationDialog.show(1)
            }

            /**屏蔽他人*/
            override fun onIgnoreUser() {
                isCurrentRequest = true
                // The user is shielded by account id with type "3". The confirmed path shields by
                // post id with type "1". No observer here handles either reply.
                mViewModel.setShield(currentResult.accountId, "3")
            }

            /**举报*/
            override fun onReport(cate: String) {
                // A report sets no flag and has no observer on this screen.
                mViewModel.setComplaint(currentResult.id, cate)
            }
        })
        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                isCurrentRequest = true
                mViewModel.setShield(currentResult.id, "1")
            }
        })
    }

    fun request() {
        isListRequest = true
        mViewModel.getDynamicList()
    }

    /**
     * A new keyword resets page to 1, so the list observer clears the old results before adding
     * the new ones.
     */
    fun refreshKey(searchKey: String) {
        mViewModel.keyword = searchKey
        mViewModel.page = 1
        request()
    }

    override fun initData() {
        mViewModel.lotteryChangeMLD.observe(this) {
            parseState(it, { data ->
                if (!TextUtils.isEmpty(data.tips)) {
                    IToast.show(data.tips)
                }
            }, {})
        }
        mViewModel.dynamicListMLD.observe(this) {
            parseState(it, { list ->
                if (isListRequest) {
                    isListRequest = false
                    refresh_layout.finish()
                    // Page 1 replaces the list, and any later page is appended. For example, on
                    // page 2, ten new items are added after the existing ones.
                    if (mViewModel.page == 1) {
                        mViewModel.mList.clear()
                    }
                    mViewModel.count = list.count
                    list.list.map {
                        // Each result is wrapped as item type 10, the type that setItem10Source
                        // configured in initView.
                        mViewModel.mList.add(SuperMultiItem(10, it))
                    }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // On failure, page is lowered only when it is above 1. For example, a failed page
                // 3 leaves page at 2, and a failed page 1 stays at 1.
                if (mViewModel.page > 1) mViewModel.page--
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.followLiveData.observe(this) {
            parseStateMsg(it, { simpleResult, pageCount, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // The returned status is written into the stored item's userInfo, and only
                    // that row is redrawn.
                    currentResult.userInfo.isFollow = simpleResult.status
                    adapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.targetInfoZanMLD.observe(this) {
            parseStateMsg(it, { simpleResult, pageCount, msg ->
                if (isCurrentRequest) {
                    // setZanNum applies the returned like status to the stored item's like count.
                    currentResult.setZanNum(simpleResult.status)
                    adapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
        mViewModel.circleShareMLD.observe(this) {
            parseState(it, { shareGet ->
                if (isCurrentRequest) {
                    currentResult.setShareNum()
                    adapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                    // The dialog showing the share result opens only after the share count of the
                    // stored item has been bumped and its row redrawn.
                    haveDialog.show(shareGet)
                }
            }, {
                refresh_layout.handlerRequestError(it)
            })
        }
    }
}
