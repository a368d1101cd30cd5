/*
 * Shows a paged feed of items in a RecyclerView under a header row of up to three banner tiles,
 * backed by RecommendVM. initView inflates the header, wires pull-to-refresh and load-more, the
 * per-item action callbacks and the complaint dialogs, and initData observes the view model's
 * LiveData and applies each result to the list. Before the follow, like, share and shield-info
 * requests, an action records the tapped item in currentResult and its adapter position in
 * currentIndex, and sets isCurrentRequest. The matching observer updates only that row while the
 * flag is set, then clears it. Paging keeps the page number in homePage and compares the total
 * from the last result against ten items per page.
 */
package com.fennoto.haima.ui.product.recommend

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentHomeRecommendBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_home_recommend.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class HomeRecommendFragment : BaseFragment<RecommendVM, FragmentHomeRecommendBinding>() {

    lateinit var ivTop1: ImageView
    lateinit var ivTop2: ImageView
    lateinit var ivTop3: ImageView
    lateinit var tvTop1: TextView
    lateinit var tvTop2: TextView
    lateinit var tvTop3: TextView
    lateinit var rlTop1: View
    lateinit var rlTop2: View
    lateinit var rlTop3: View
    lateinit var rootH: View
    /**
     * Total item count from the last feed result, compared with homePage * 10 in onLoadMore to
     * decide whether another page exists.
     */
    private var mCount = 0
    /**
     * Built on first use from the mList instance held at that moment, so rows are changed by
     * mutating mList in place and then notifying the adapter.
     */
    val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    var mList = arrayListOf<SuperMultiItem>()
    private val haveDialog: HaveDialog by lazy { HaveDialog(requireActivity()) }
    /**
     * Adapter position of the item last acted on; reading it before any action has stored a value
     * throws IllegalStateException, as Delegates.notNull does.
     */
    private var currentIndex by Delegates.notNull<Int>()
    lateinit var currentResult: TargetInfoResult
    private lateinit var header1: View
    private val feedbackDialog: FeedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    /**
     * Set just before a follow, like, share or shield-info request; each observer acts and clears
     * it only while it is true, so an update arriving when no such request is pending leaves the
     * list untouched.
     */
    var isCurrentRequest = false
    private val confirmationDialog: ConfirmationDialog by lazy {
        ConfirmationDialog(requireContext())
    }

    /**
     * Filled by the banner observer; tile n's click handler reads index n - 1 of this list.
     */
    var topBannerResult = arrayListOf<BannerResult>()
    override fun layoutId() = R.layout.fragment_home_recommend

    override fun initView() {
        val from = LayoutInflater.from(requireContext())
        // The header is inflated with no parent because the adapter, not a layout, attaches it.
        header1 = from.inflate(R.layout.header_recommend_1, null)
        ivTop1 = header1.findViewById(R.id.iv_top_1)
        ivTop2 = header1.findViewById(R.id.iv_top_2)
        ivTop3 = header1.findViewById(R.id.iv_top_3)
        tvTop1 = header1.findViewById(R.id.tv_top_1)
        tvTop2 = header1.findViewById(R.id.tv_top_2)
        tvTop3 = header1.findViewById(R.id.tv_top_3)
        rlTop1 = header1.findViewById(R.id.rl_top_1)
        rlTop2 = header1.findViewById(R.id.rl_top_2)
        rlTop3 = header1.findViewById(R.id.rl_top_3)
        rootH = header1.findViewById(R.id.rootH)
        rlTop1.setClickNoRepeat {
            it.actionBanner(topBannerResult[0])
        }
        rlTop2.setClickNoRepeat {
            it.actionBanner(topBannerResult[1])
        }

        rlTop3.setClickNoRepeat {
            it.actionBanner(topBannerResult[2])
        }
        // Clearing first keeps the header single if initView runs again on the same adapter, which
        // the fragment keeps across calls.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(header1)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                if (mCount > mViewModel.homePage.get() * 10) {
                    mViewModel.homePage.set(mViewModel.homePage.get() + 1)
                    mViewModel.getHomeSelect()
                }else{
                    refreshLayout.finishLoadMore()
                }
            }

            // Resetting to page 1 makes the feed observer clear mList before adding, so refresh
            // replaces the rows rather than appending.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                mViewModel.getBanner(4)
                mViewModel.homePage.set(1)
                mViewModel.getHomeSelect()
            }
        })
        mAdapter.setListener(object : SimpleSuperListener() {
            // Storing item and position lets followLiveData's observer update that row's isFollow
            // and redraw only it.
            override fun onFollowClick(item: TargetInfoResult, position: Int, other: Int) {
                //关注
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setFollow(item.accountId)
            }

            override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
                //点赞
                currentResult = item
                currentIndex = position
                isCurrentRequest = true
                mViewModel.setTargetInfoZan(item.id)
            }

            // Opens the complaint dialog without setting isCurrentRequest; the flag is set later,
            // when the shield-info confirmation is submitted.
            override fun onSelectClick(item: TargetInfoResult, position: Int, other: Int) {
                //投诉
                currentResult = item
                currentIndex = position
                feedbackDialog.show()
            }

            // Logs a share data point, then requests the share and, when lottery sharing is on, a
            // lottery chance; id.toInt() throws NumberFormatException for a non-numeric id.
            override fun onShare(item: TargetInfoResult, position: Int, id: String) {
                mViewModel.uploadData(DataChild(
                    mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                    id = id.toInt()
                    ))

                isCurrentRequest = true
                currentResult = item
                currentIndex = position
                mViewModel.setCircleShare(id)

                if (appVM.isLotteryShare) {
                    mViewModel.setLotteryChance(appVM.lotteryId, 2, 1, id.toInt())
                }
            }
        })

        // Every option acts on the item recorded by onSelectClick: ignoring the user shields by
        // accountId with "3", ignoring the info asks for confirmation first, and reporting sends a
        // complaint with the chosen category.
        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onIgnoreUser() {
                mViewModel.setShield(currentResult.accountId, "3")
            }

            override fun onIgnoreInfo() {
                confirmationDialog.show(1)
            }

            override fun onReport(cate: String) {
                mViewModel.setComplaint(currentResult.id, cate)
            }
        })

        // Submitting shields the item by its id with "1" and sets the flag, so the shield observer
        // removes that row.
        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                //屏蔽信息
                isCurrentRequest = true
                mViewModel.setShield(currentResult.id, "1")
            }
        })

        // The flag lives in the view model, so the first feed and banner requests run only while
        // it is still true; after it is cleared, later initView calls skip them.
        if (mViewModel.firstInPage) {
            mViewModel.firstInPage = false
            mViewModel.getHomeSelect()
            mViewModel.getBanner(4)
        }
    }

    override fun initData() {
        // Page 1 clears the list before results are appended. targetType 1, 2, 3 and 4 map to item
        // types 10, 11, 12 and 77, and items of any other type are dropped.
        mViewModel.homeSelectLiveData.observe(this) {
            parseState(it, { result ->
                refresh_layout.finish()
                if (mViewModel.homePage.get() == 1) {
                    mList.clear()
                }
                mCount = result.count
                result.list.forEach { item ->
                    when (item.targetType) {
                        1 -> {
                            mList.add(SuperMultiItem(10, item))
                        }
                        2 -> {
                            mList.add(SuperMultiItem(11, item))
                        }
                        3 -> {
                            mList.add(SuperMultiItem(12, item))
                        }
                        4 -> {
                            mList.add(SuperMultiItem(77, item))
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()

                // On the first successful load only, the same rows and count are also copied into
                // the view model's own list.
                if (mViewModel.isFirstLoadData) {
                    mViewModel.isFirstLoadData = false
                    if (mViewModel.homePage.get() == 1) {
                        mViewModel.mList.clear()
                    }
                    mViewModel.count = result.count
                    result.list.forEach { item ->
                        when (item.targetType) {
                            1 -> {
                                mViewModel.mList.add(SuperMultiItem(10, item))
                            }
                            2 -> {
                                mViewModel.mList.add(SuperMultiItem(11, item))
                            }
                            3 -> {
                                mViewModel.mList.add(SuperMultiItem(12, item))
                            }
                            4 -> {
                                mViewModel.mList.add(SuperMultiItem(77, item))
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }, { error ->
                if (mViewModel.homePage.get() > 1) {
                    mViewModel.homePage.set(mViewModel.homePage.get() - 1)
                }
                refresh_layout.handlerRequestError(error)
            })
        }

        mViewModel.followLiveData.observe(this) {
            // Shows the server message, copies the returned status into the recorded item's
            // isFollow and redraws only that position.
            parseStateMsg(it, { result, _, sMsg ->
                if (isCurrentRequest) {
                    IToast.show(sMsg)
                    currentResult.userInfo.isFollow = result.status
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, { error ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.handlerRequestError(error)
                }
            })
        }
        mViewModel.targetInfoZanMLD.observe(this) {
            parseState(it, {
                if (isCurrentRequest) {
                    // Applies the returned status to the recorded item through setZanNum before
                    // redrawing its row.
                    currentResult.setZanNum(it.status)
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                }
            }, { error ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.handlerRequestError(error)
                }
            })
        }

        mViewModel.circleShareMLD.observe(this) {
            parseState(it, { result ->
                if (isCurrentRequest) {
                    // Raises the item's share count, redraws its row and shows the share result
                    // dialog.
                    currentResult.setShareNum()
                    mAdapter.notifyItemChanged(currentIndex)
                    isCurrentRequest = false
                    haveDialog.show(result)
                }
            }, { error ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.handlerRequestError(error)
                }
            })
        }

        mViewModel.shieldLiveData.observe(this) {
            parseState(it, {
                if (isCurrentRequest) {
                    // Removes the row recorded when the complaint dialog opened. The list and the
                    // adapter must change together, or the RecyclerView gets out of step. The
                    // recorded adapter position counts the header before the list.
                    mList.removeAt(currentIndex - mAdapter.headerLayoutCount)
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, { error ->
                if (isCurrentRequest) {
                    isCurrentRequest = false
                    refresh_layout.handlerRequestError(error)
                }
            })
        }

        mViewModel.bannerLiveData.observe(this) {
            parseState(it, {
                refresh_layout.finish()
                // Keeps the list the tile click handlers read in step with the banners shown
                // below.
                topBannerResult.addAllAndClear(it)

                // An empty list hides the whole tile row. With one or two banners, the unused
                // tiles are made INVISIBLE rather than GONE, so the filled tiles keep their places
                // in the layout.
                if (it.isEmpty()) {
                    rootH.visibility = View.GONE
                } else {
                    rootH.visibility = View.VISIBLE
                    when (it.size) {
                        1 -> {
                            ivTop1.loadBindCar(it[0].photoVal)
                            tvTop1.text = it[0].title
                            rlTop1.visibility = View.VISIBLE
                            rlTop2.visibility = View.INVISIBLE
                            rlTop3.visibility = View.INVISIBLE
                        }
                        2 -> {
                            ivTop1.loadBindCar(it[0].photoVal)
                            tvTop1.text = it[0].title
                            ivTop2.loadBindCar(it[1].photoVal)
                            tvTop2.text = it[1].title
                            rlTop1.visibility = View.VISIBLE
                            rlTop2.visibility = View.VISIBLE
                            rlTop3.visibility = View.INVISIBLE
                        }
                        3 -> {
                            ivTop1.loadBindCar(it[0].photoVal)
                            tvTop1.text = it[0].title
                            ivTop2.loadBindCar(it[1].photoVal)
                            tvTop2.text = it[1].title
                            ivTop3.loadBindCar(it[2].photoVal)
                            tvTop3.text = it[2].title
                            rlTop1.visibility = View.VISIBLE
                            rlTop2.visibility = View.VISIBLE
                            rlTop3.visibility = View.VISIBLE
                        }
                    }
                }

            }, { error ->
                refresh_layout.handlerRequestError(error)
            })
        }
        // Shows the server tip only when it is non-empty; errors from this request are ignored.
        mViewModel.lotteryChangeMLD.observe(this) {
            parseState(it, { result ->
                if (!TextUtils.isEmpty(result.tips)) {
                    IToast.show(result.tips)
                }
            }, {
            })
        }
    }
}
