/*
 * Builds a service home screen with a top image carousel, up to four navigation tiles, a goods
 * grid, a bottom carousel and a draggable floating lottery icon. initData asks the view model for
 * banner list 13 and, when needed, for the home data. The observers store the home response in
 * result and call loadResult, which fills every section from it. Tile clicks first log a view mark
 * point and then go through serverTab1 to serverTab4, which read the stored result. The lottery
 * icon's margins are kept in the view model, so touchLottery can put the icon back where it was
 * each time the view is set up.
 */
package com.fennoto.haima.ui.service

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.adapter.vp.ImageHolderCreator
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.actionLotteryDraw
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.screenHeight
import com.fennoto.haima.app.helper.screenWidth
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.server.ServerHomeResult
import com.fennoto.haima.databinding.FragmentServerBinding
import com.fennoto.haima.widget.ImageAdapter
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.to.aboomy.banner.IndicatorView
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import kotlin.math.abs

import lbj.mvvm.ext.parseState

class ServerFragment : BaseFragment<ServerVM, FragmentServerBinding>() {
    /**
     * Null until initView finds it in the layout; loadResult then feeds it bannerTopList.
     */
    private var banner: Banner<BannerResult, ImageAdapter>? = null

    // drag state of the floating lottery icon
    private var downTime: Long = 0
    /**
     * Raw screen coordinates of the last accepted touch point; each move event that lands in
     * bounds replaces them, so the next delta is measured from there.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Last successful home response; it stays null until the first load, and the tile handlers
     * then do nothing.
     */
    internal var result: ServerHomeResult? = null
    /**
     * Movement summed from every move event since ACTION_DOWN; ACTION_UP uses it to tell a tap
     * from a drag.
     */
    private var scopeX = 0f
    private var scopeY = 0f
    /**
     * The same list instance is handed to mImageAdapter, so loadResult refills it in place rather
     * than replacing it.
     */
    private val bannerTopList = ArrayList<BannerResult>()
    private val bannerFootList = ArrayList<BannerResult>()
    private var resultNavigation = arrayListOf<BannerResult>()
    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }
    /**
     * Lazy, so mList, declared below, is already set when the adapter is built; later changes to
     * mList show after notifyDataSetChanged.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = ArrayList<SuperMultiItem>()
    private val mImageAdapter by lazy { ImageAdapter(bannerTopList) }
    /**
     * Used as the floating icon's width in pixels, both to bound drags and to pick the edge it
     * snaps to.
     */
    private val IMAGE_WIDTH = 84.dp2px()


    override fun layoutId(): Int = R.layout.fragment_server

    override fun initView() {
        banner = requireView().findViewById(R.id.banner)
        banner?.apply {
            setAdapter(mImageAdapter)
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorSelectedColorRes(R.color.white)
            setIndicatorNormalColorRes(R.color.black_999)
            setIndicatorMargins(IndicatorConfig.Margins(20.dp2px()))
            setIndicatorGravity(2)
            setIndicatorSpace(10.dp2px())
            isAutoLoop(true)
        }
        // The goods grid shows mAdapter, whose items loadResult rebuilds from the home response.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).setGridAdapter(requireContext(), mAdapter)
        // The callback argument (the banner id) is sent as id with the banner-click mark point.
        mImageAdapter.setCallback { mViewModel.uploadData(DataChild(mark_point = DataPoint.Help.CLICK_SERVE_BANNER.id, id = it)) }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking pairs this start with the end in onPause under the same page name.
        MobclickAgent.onPageStart("服务root")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("服务root")
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.iv_server_keep).setClickNoRepeat {
            // The mark point is uploaded before serverTab1 runs, so it is logged even when the
            // login check fails.
            mViewModel.uploadData(DataChild(DataPoint.Type.VIEW.type, DataPoint.Help.VIEW_SERVE_MAINTAIN.id))
            serverTab1(it)
        }
        requireView().findViewById<View>(R.id.iv_server_repair).setClickNoRepeat {
            mViewModel.uploadData(DataChild(DataPoint.Type.VIEW.type, DataPoint.Help.VIEW_SERVE_REPAIR.id))
            serverTab2(it)
        }
        requireView().findViewById<View>(R.id.iv_server_rescue).setClickNoRepeat {
            mViewModel.uploadData(DataChild(DataPoint.Type.VIEW.type, DataPoint.Help.VIEW_SERVE_RESCUE.id))
            serverTab3(it)
        }
        requireView().findViewById<View>(R.id.iv_server_price).setClickNoRepeat {
            mViewModel.uploadData(DataChild(DataPoint.Type.VIEW.type, DataPoint.Help.VIEW_SERVE_TIMESHEET.id))
            serverTab4(it)
        }
        requireView().findViewById<View>(R.id.tv_server_mall).setClickNoRepeat {
            // Navigates to the mall only when checkLogin returns true.
            if (it.checkLogin())
                findNavController().navigate(R.id.action_home_to_goodsRootFragment)
        }
        // Load-more is off; pull-to-refresh reloads only the home data, not the lottery banner.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            mViewModel.getServerHome()
        }
        // The tip dialog is the one the tab handlers show to non-car-owners; confirming it opens
        // the car page, and the index is ignored.
        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                findNavController().navigate(R.id.action_home_to_mineCarFragment)
            }
        })
        requireView().findViewById<View>(R.id.ivLottery).setClickNoRepeat(action = ::clickLottery)
        // Runs after the listeners are set, reading the view model margins saved by earlier drags.
        touchLottery()
    }

    override fun initData() {
        // The lottery banner is requested on every call; the home data is fetched only on first
        // entry or when appVM.isServiceRefresh is set.
        mViewModel.getBanner(13)

        if (mViewModel.firstInPage || appVM.isServiceRefresh) {
            // The flag is cleared before the fetch, so a single request for a reload causes only
            // one reload.
            appVM.isServiceRefresh = false
            mViewModel.getServerHome()
        }
        // LiveData replays its last value to a new observer, so a recreated view is refilled even
        // when no fetch was made.
        mViewModel.serverHomeLiveData.observe(viewLifecycleOwner) {
            parseState(it, { result ->
                this@ServerFragment.result = result
                // The refresh animation is stopped before the views are filled.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                loadResult()
            }, { m ->
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(m)
            })
        }

        mViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                if (list.isNotEmpty()) {
                    val bannerResult = list[0]
                    requireView().findViewById<ImageView>(R.id.ivLottery).visibility = View.VISIBLE
                    mViewModel.lotteryId = bannerResult.linkParam.id
                    mViewModel.lotteryTitle = bannerResult.title
                    requireView().findViewById<ImageView>(R.id.ivLottery)
                        .loadEmpty(bannerResult.photoVal)
                }
            }, { m ->
                view?.findViewById<View>(R.id.ivLottery).handlerRequestError(m)
            })
        }

    }

    /**
     * Does nothing while result is null; it can be called again, and each call rebuilds every
     * section from the current result.
     */
    internal fun loadResult() {
        result?.let {
            bannerTopList.addAllAndClear(it.bannerTop)
            resultNavigation.addAllAndClear(it.navigate)
            banner?.setDatas(bannerTopList)
            // All four tiles are made visible first, because an earlier call may have hidden some;
            // the branch below hides the unused ones.
            requireView().findViewById<LinearLayout>(R.id.root_server).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_server_keep).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_server_repair).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_server_rescue).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_server_price).visibility = View.VISIBLE
            // The count picks how many tiles get images: with 2, keep and repair load images while
            // rescue and price turn INVISIBLE and keep their space; with 0 the whole row is GONE;
            // with more than 4 only the first four are used.
            when (it.navigate.size) {
                1 -> {
                    requireView().findViewById<ImageView>(R.id.iv_server_keep).loadEmpty(it.navigate[0].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_repair).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_server_rescue).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_server_price).visibility = View.INVISIBLE
                }
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.root_server).visibility = View.GONE
                }
                2 -> {
                    requireView().findViewById<ImageView>(R.id.iv_server_keep).loadEmpty(it.navigate[0].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_repair).loadEmpty(it.navigate[1].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_rescue).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_server_price).visibility = View.INVISIBLE
                }
                3 -> {
                    requireView().findViewById<ImageView>(R.id.iv_server_keep).loadEmpty(it.navigate[0].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_repair).loadEmpty(it.navigate[1].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_rescue).loadEmpty(it.navigate[2].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_price).visibility = View.INVISIBLE
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.iv_server_keep).loadEmpty(it.navigate[0].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_repair).loadEmpty(it.navigate[1].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_rescue).loadEmpty(it.navigate[2].photoVal)
                    requireView().findViewById<ImageView>(R.id.iv_server_price).loadEmpty(it.navigate[3].photoVal)
                }
            }

            // With no goods the section is hidden but mList keeps its old items.
            if (it.goods.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.root_goods).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.root_goods).visibility = View.VISIBLE
                mList.clear()
                // Each goods bean becomes an item of view type 53.
                it.goods.map { bean ->
                    mList.add(SuperMultiItem(53, bean))
                }
                if (mList.isEmpty()) {
                    mList.add(SuperMultiItem(100, ""))
                }
                mAdapter.notifyDataSetChanged()
            }
            bannerFootList.addAllAndClear(it.bannerFoot)
            // A new indicator is made on each load, and both its colours are 0, which is
            // transparent.
            val indicatorView = IndicatorView(requireContext())
            indicatorView.apply {
                setIndicatorColor(0)
                setIndicatorSelectorColor(0)
            }
            requireView().findViewById<com.to.aboomy.banner.Banner>(R.id.bannerBottom)
                .setIndicator(indicatorView)
                .setHolderCreator(ImageHolderCreator())
                .setPageMargin(10.dp2px(), 10.dp2px())
                .setPages(bannerFootList)
        }
    }

    /**
     * Needs login; a missing result or a nonzero isCarOwner opens navigate[0], and isCarOwner == 0
     * shows the tip dialog. The index stays in range because loadResult hides tiles past the list
     * size.
     */
    private fun serverTab1(it: View) {
        if (it.checkLogin()) {
            if (result == null || result!!.isCarOwner != 0) {
                result?.navigate?.get(0)?.let { bannerResult ->
                    it.actionBanner(bannerResult)
                }
            } else mTipDialog.show(4)
        }
    }

    private fun serverTab2(it: View) {
        if (it.checkLogin()) {
            if (result == null || result!!.isCarOwner != 0) {
                result?.navigate?.get(1)?.let { bannerResult ->
                    it.actionBanner(bannerResult)
                }
            } else mTipDialog.show(4)
        }
    }

    /**
     * Same rules as the first two tabs, but it passes label = 100 to actionBanner.
     */
    private fun serverTab3(it: View) {
        if (it.checkLogin())
            if (result == null || result!!.isCarOwner != 0) {
                result?.navigate?.get(2)?.let { bannerResult ->
                    it.actionBanner(bannerResult, label = 100)
                }
            } else mTipDialog.show(4)
    }

    /**
     * Unlike the other tabs, this one has no login or car-owner check; it does nothing while
     * result is null.
     */
    private fun serverTab4(it: View) {
        result?.let{itResult->
            itResult.navigate.get(3)?.let { bannerResult ->
                it.actionBanner(bannerResult)
            }
        }
    }

    /**
     * Sends the id and title stored by the banner observer, which are unset until that banner has
     * loaded.
     */
    private fun clickLottery(it: View) {
        if (it.checkLogin())
            actionLotteryDraw(it, mViewModel.lotteryId, mViewModel.lotteryTitle)
    }

    /**
     * Puts the icon back at the saved margins, then makes it draggable. Once released it snaps to
     * the nearer side edge.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun touchLottery() {
        val lp = requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = mViewModel.topMargin
        lp.leftMargin = mViewModel.leftMargin
        requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams = lp
        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()

        val view = requireView().findViewById<ImageView>(R.id.ivLottery)
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scopeX = 0f
                    scopeY = 0f
                    downX = event.rawX
                    downY = event.rawY
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.rawX
                    val offsetY = event.rawY
                    scopeX += abs(offsetX - downX)
                    scopeY += abs(offsetY - downY)
                    // The new position is the view's current edge plus the finger's delta: left
                    // 100, downX 300 and rawX 320 give l = 120.
                    val l = (offsetX - downX + requireView().findViewById<ImageView>(R.id.ivLottery).left).toInt()
                    val t = (offsetY - downY + requireView().findViewById<ImageView>(R.id.ivLottery).top).toInt()
                    val lp2 = requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams as RelativeLayout.LayoutParams
                    // A move is applied only when the icon stays strictly inside the screen,
                    // leaving 160dp at the bottom. Otherwise it is dropped and downX/downY stay
                    // the same.
                    if (l > 0 && l < screenWidth - IMAGE_WIDTH && t > 0 && t < screenHeight - 160.dp2px()) {
                        lp2.leftMargin = l
                        lp2.topMargin = t
                        // The top is saved on every applied move, but the left is saved only when
                        // ACTION_UP snaps the icon.
                        mViewModel.topMargin = t
                        view.layoutParams = lp2
                        downX = offsetX
                        downY = offsetY
                        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A press shorter than 200 ms that moved less than 100 px on each axis counts
                    // as a tap. Because this listener consumes every event, taps reach
                    // clickLottery through here.
                    if ((((System.currentTimeMillis() - downTime < 200) && scopeX < 100) && scopeY < 100)) {
                        clickLottery(requireView().findViewById(R.id.ivLottery))
                        //点击
                    } else {
                        //移动
                        val lp2 = requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams as RelativeLayout.LayoutParams
                        // Snaps to whichever side the icon's centre is nearer. With screenWidth
                        // 1080 and IMAGE_WIDTH 252 the threshold is 414, so a left margin of 500
                        // snaps to 828.
                        if (lp2.leftMargin < screenWidth / 2 - IMAGE_WIDTH / 2) {
                            lp2.leftMargin = 0
                            mViewModel.leftMargin = 0
                        } else {
                            lp2.leftMargin = screenWidth - IMAGE_WIDTH
                            mViewModel.leftMargin = screenWidth - IMAGE_WIDTH
                        }
                        requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams = lp2
                        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()
                    }
                }
            }
            // Returning true consumes every touch on the icon, so its own click handling never
            // gets these events.
            true
        }
    }


}
