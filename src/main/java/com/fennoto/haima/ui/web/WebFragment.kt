/*
 * Shows a detail page: the url argument loads in an AgentWeb view and, by index, a native bottom
 * bar is inflated, wired and fed by matching WebVM requests. Answers arrive through LiveData
 * observed in initData; most are parsed by parseState or parseStateMsg into handler classes that
 * get this fragment and write into its public fields. The page's JavaScript calls in through
 * androidI, registered as "Native", whose listener mostly opens dialogs or navigates. initView and
 * initData read index, url and h5Id, so initArguments must run first. Mutating actions set
 * isCurrentRequest, which success handlers such as DeleteGoodsOrderSuccessHandler check and clear.
 */
package com.fennoto.haima.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.copy
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.actionGoodsEvaluateDetail
import com.fennoto.haima.app.helper.actionGoodsLogisticsDetail
import com.fennoto.haima.app.helper.actionGoodsRefundDetailActivity
import com.fennoto.haima.app.helper.actionTopicDetail
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.activity.ActivityDetailResult
import com.fennoto.haima.data.bean.car.CarDetailResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.data.bean.web.H5Param
import com.fennoto.haima.databinding.FragmentCommonWebBinding
import com.fennoto.haima.ui.goods.refund.GoodsRefundActivity
import com.fennoto.haima.ui.goods.sku.Customer
import com.fennoto.haima.ui.goods.sku.GoodsDetailResult
import com.fennoto.haima.ui.goods.sku.SkuDialog
import com.fennoto.haima.widget.JZPlayer
import com.fennoto.haima.widget.LotteryDownTimeView
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog
import com.fennoto.haima.widget.dialog.CommonDialog
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import com.fennoto.haima.widget.dialog.ReportDialog
import com.fennoto.haima.widget.dialog.ShareDialog
import com.fennoto.haima.widget.dialog.TipDialog
import com.just.agentweb.AgentWeb
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 网页详情：加载 bundle 里的页面地址（id、url、title、index、bottom），按 index 配上页面的原生部分
 * 1 动态 2 活动 3 资讯 4 商品 5 汽车 6 汽车订单 9 商品订单 20 抽奖，其余只显示网页
 */
class WebFragment : BaseFragment<WebVM, FragmentCommonWebBinding>() {

    /**
     * Null until initView builds it, so every use goes through a safe call.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Marks that this screen started a cancel, delete, receive, remind, cart or order-confirm
     * request. Success handlers such as RemindGoodsOrderSuccessHandler act only while it is true
     * and then reset it, so a result arriving while it is false is ignored.
     */
    var isCurrentRequest = false
    /**
     * The "id" argument, or "" when it is absent. It is sent to most requests and is parsed with
     * toIntOrNull for the lottery calls.
     */
    var h5Id = ""
    /**
     * The "index" argument, or 0 when it is absent. It picks the bottom bar in initView, the
     * request in initData and several branches in the listeners; a value with no branch, such as
     * 0, leaves a plain web page.
     */
    var index = 0
    private var url = ""
    private var title = ""
    /**
     * Read only for index 5; the default 3 hides neither car button.
     */
    private var bottom = 3
    /**
     * Lets onResume skip the first resume, so only later resumes, after returning from another
     * screen, refresh data.
     */
    private var isFirstResume = true

    /**
     * Lazy, so requireActivity runs only after attach; initView registers it with the page and
     * initListener sets its listener.
     */
    private val androidI by lazy { AndroidInterface(requireActivity()) }

    //商品详情
    internal val actionGoods by lazy(ActionGoodsFactory)
    /**
     * Null until the goods detail arrives. Until then hasStock reports no stock, and buyGoods and
     * the customer-service button do nothing.
     */
    var mGoodsDetailResult: GoodsDetailResult? = null
    var mCustomer: Customer? = null
    /**
     * onSkuSubmit treats index 1 as a cart add and any other index as an order confirmation.
     * initView opens it with 1, buyGoods with 2 and chooseSkuName with 3.
     */
    val mSkuDialog by lazy { SkuDialog(requireContext()).apply { setActivity(requireActivity()) } }
    /**
     * Assigned only when index is 4; reading any of these lateinit views on another screen throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rlGoodsDetailCar: View
    lateinit var tvGoodsDetailAddCar: TextView
    lateinit var tvGoodsDetailBuy: TextView
    /**
     * Nullable, so on screens other than 4 it stays null rather than uninitialised.
     */
    var tvGoodsDetailCartNum: TextView? = null

    //商品订单详情
    var mGoodsOrderDetailResult: GoodsOrderResult? = null
    /**
     * Assigned only when index is 9, and left unassigned on every other screen.
     */
    lateinit var tvGoodsSubmit1: TextView
    lateinit var tvGoodsSubmit2: TextView
    lateinit var tvGoodsSubmit3: TextView
    /**
     * Action codes that goodsOrderLeft and goodsOrderRight switch on; 0, the start value, matches
     * no branch, so the buttons do nothing.
     */
    var goodsSubmitLeft = 0
    var goodsSubmitRight = 0

    //汽车详情、汽车订单
    var carDetail: CarDetailResult? = null
    /**
     * Assigned only when index is 5; the two submit buttons may be hidden by bottom.
     */
    lateinit var ivCarInfoBg: ImageView
    lateinit var llCarInfo: View
    lateinit var tvCarSubmit1: TextView
    lateinit var tvCarSubmit2: TextView
    /**
     * Needed by the index 6 cancel and pay buttons. While it is null, payCarOrder returns and a
     * cancel sends no request.
     */
    var mCarOrderDetailResult: CarOrderResult? = null

    //动态、资讯详情
    var mTargetInfoResult: TargetInfoResult? = null
    /**
     * Set only by initDynamicBottom for index 1 or 3, so result handlers update these views
     * through safe calls.
     */
    var tvCommentNum: TextView? = null
    var tvCommentInfo: TextView? = null
    private var tvCollect: TextView? = null
    private var tvZan: TextView? = null
    /**
     * Stays null until DynamicDetailResultHandler inflates the video stub; once set, it stops a
     * second inflation.
     */
    var jzPlayer: JZPlayer? = null
    /**
     * Saved by DynamicDetailResultHandler for the full-screen listener to pass on.
     */
    var intentVideoVal: String? = null
    /**
     * These dialogs are created on first use. initListener sets a listener on each, so from then
     * on they exist for every index.
     */
    private val commonDialog by lazy { CommonDialog(requireActivity()) }
    private val feedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    private val confirmationDialog by lazy { ConfirmationDialog(requireContext()) }
    private val shareDialog by lazy { ShareDialog(requireActivity()) }

    //活动详情
    val haveDialog by lazy { HaveDialog(requireActivity()) }
    /**
     * Read by applyActivity; while it is null, the apply button does nothing.
     */
    var mActivityDetailResult: ActivityDetailResult? = null
    var tvActivitySubmit: TextView? = null
    /**
     * In onSubmit, initListener handles codes 5 (cancel), 6 (delete) and 7 (receive);
     * applyActivity's show(2, remark) has no branch there.
     */
    val mTipDialog by lazy { TipDialog(requireContext()) }

    override val refreshView: Boolean get() = false

    override fun layoutId(): Int = R.layout.fragment_common_web

    /**
     * Missing arguments fall back to "" for the strings, 0 for index and 3 for bottom.
     */
    override fun initArguments() {
        arguments?.run {
            h5Id = getString("id") ?: ""
            url = getString("url") ?: ""
            title = getString("title") ?: ""
            index = getInt("index", 0)
            bottom = getInt("bottom", 3)
        }
    }

    /**
     * The on-screen back button and the system back both go through backWeb; the callback is tied
     * to this fragment's lifecycle.
     */
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<View>(R.id.rl_back).setClickNoRepeat { backWeb() }
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backWeb()
            }
        })
    }

    override fun initView() {
        // -1 is MATCH_PARENT for both sides; an empty url is passed on as it is.
        mAgentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(requireView().findViewById<WebView>(R.id.webView), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator().createAgentWeb().ready().go(url)
        // The page's JavaScript reaches androidI under the name "Native".
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Native", androidI)
        val webBottom = requireView().findViewById<LinearLayout>(R.id.webBottom)
        // 0 means no bottom bar, as for 8 and 20, where only the page shows; index 8 still loads
        // the car product detail in initData.
        val layout = when (index) {
            1, 3 -> R.layout.include_web_bottom_dynamic
            2 -> R.layout.include_web_bottom_activity
            4 -> R.layout.include_web_bottom_goods
            5 -> R.layout.include_web_bottom_car
            6 -> R.layout.include_web_bottom_car_order
            9 -> R.layout.include_web_bottom_goods_order
            else -> 0
        }
        // The bar is inflated without attaching and then added, so the findViewById calls in the
        // apply block search only the new bar.
        if (layout != 0) webBottom.addView(LayoutInflater.from(requireContext()).inflate(layout, webBottom, false).apply {
            when (index) {
                1, 3 -> initDynamicBottom(this)
                2 -> {
                    tvActivitySubmit = findViewById(R.id.tv_activity_submit)
                    tvActivitySubmit?.setClickNoRepeat { if (checkLogin(it)) applyActivity() }
                }
                4 -> {
                    rlGoodsDetailCar = findViewById(R.id.rl_goods_detail_car)
                    tvGoodsDetailCartNum = findViewById(R.id.tv_goods_detail_cart_num)
                    tvGoodsDetailAddCar = findViewById(R.id.tv_goods_detail_add_car)
                    tvGoodsDetailBuy = findViewById(R.id.tv_goods_detail_buy)
                    rlGoodsDetailCar.setClickNoRepeat(action = GoodsCarClickListener(this))
                    // Both goods buttons need login and a stock above 0; with no detail yet,
                    // hasStock is false and nothing opens.
                    tvGoodsDetailAddCar.setClickNoRepeat { if (checkLogin(it) && hasStock()) mSkuDialog.show(1) }
                    tvGoodsDetailBuy.setClickNoRepeat { if (checkLogin(it) && hasStock()) buyGoods() }
                }
                5 -> {
                    ivCarInfoBg = findViewById(R.id.iv_car_info_bg)
                    llCarInfo = findViewById(R.id.ll_car_info)
                    tvCarSubmit1 = findViewById(R.id.tv_car_submit_1)
                    tvCarSubmit2 = findViewById(R.id.tv_car_submit_2)
                    // bottom：1 只预约试驾 2 只购买 3 两个都有，车辆详情返回后以 bookingShow/buyShow 为准
                    if (bottom == 1) tvCarSubmit2.visibility = View.GONE
                    if (bottom == 2) tvCarSubmit1.visibility = View.GONE
                    tvCarSubmit1.setClickNoRepeat { if (checkLogin(it)) actionCarTry() }
                    // Does nothing until the car info has set carDetail.
                    tvCarSubmit2.setClickNoRepeat { if (checkLogin(it)) carDetail?.let { car -> actionCarBuy(car.carId, car.title) } }
                }
                6 -> {
                    // Tip code 5 cancels the car order here, because index is 6 when onSubmit
                    // runs.
                    findViewById<View>(R.id.tv_car_order_cancel).setClickNoRepeat { mTipDialog.show(5) }
                    findViewById<View>(R.id.tv_car_order_pay).setClickNoRepeat { payCarOrder() }
                }
                9 -> {
                    tvGoodsSubmit1 = findViewById(R.id.tv_goods_submit_1)
                    tvGoodsSubmit2 = findViewById(R.id.tv_goods_submit_2)
                    tvGoodsSubmit3 = findViewById(R.id.tv_goods_submit_3)
                    // Each tap creates a new phone dialog, given the supplier phone, or null
                    // before the order detail arrives.
                    tvGoodsSubmit1.setClickNoRepeat { CallOnePhoneDialog(requireContext()).show(mGoodsOrderDetailResult?.supplierPhone) }
                    tvGoodsSubmit2.setClickNoRepeat { goodsOrderLeft(it) }
                    tvGoodsSubmit3.setClickNoRepeat { goodsOrderRight(it) }
                }
            }
        })
        val ivKf = requireView().findViewById<ImageView>(R.id.ivKf)
        // Only goods detail shows the customer-service icon. Its listener is set on every screen,
        // but it does nothing until the goods detail has loaded.
        if (index == 4) ivKf.visibility = View.VISIBLE
        ivKf.setClickNoRepeat {
            if (checkLogin(it)) mGoodsDetailResult?.goods?.run {
                requireContext().startQiYu("商品详情", mCustomer?.groupid, mCustomer?.staffid, url, title, photo, price)
            }
        }
    }

    /**
     * Binds the shared bar for dynamic (1) and info (3) pages; the branches below choose the
     * dynamic or the info request by index.
     */
    private fun initDynamicBottom(view: View) {
        tvCommentNum = view.findViewById(R.id.tv_comment_num)
        tvCommentInfo = view.findViewById(R.id.tv_comment_info)
        tvCollect = view.findViewById(R.id.tv_collect)
        tvZan = view.findViewById(R.id.tv_zan)
        // 资讯只有评论、收藏、分享
        if (index == 3) tvZan?.visibility = View.GONE
        tvCommentInfo?.setClickNoRepeat {
            // A null mTargetInfoResult (not yet loaded) still passes, since null != 0; only
            // isComment 0 blocks the comment dialog.
            if (checkLogin(it) && mTargetInfoResult?.isComment != 0) commonDialog.show(h5Id)
        }
        tvCollect?.setClickNoRepeat {
            if (checkLogin(it)) {
                // Dynamic pages collect with setCollect(4, id) and info pages with
                // setHomeCollect(3, id); both answers go to FavoriteResult.
                if (index == 1) mViewModel.setCollect(4, h5Id) else mViewModel.setHomeCollect(3, h5Id)
            }
        }
        tvZan?.setClickNoRepeat { if (checkLogin(it)) mViewModel.setTargetInfoZan(h5Id) }
        view.findViewById<View>(R.id.tv_share).setClickNoRepeat { shareTarget() }
    }

    /**
     * Sets the listeners for page callbacks and dialogs. Most dialog choices turn into a WebVM
     * request whose answer is handled by the observers in initData.
     */
    override fun initListener() {
        androidI.setListener(object : AndroidInterface.Listener {
            override fun onReplyClick(param: H5Param) {
                // Replies go to the commenter id and nickname given by the page, unlike the bar's
                // comment button, which comments on h5Id.
                if (checkLogin(requireView())) commonDialog.show(param.id, param.nickname)
            }

            override fun onReportClick(param: H5Param) {
                if (checkLogin(requireView())) feedbackDialog.show()
            }

            override fun onCallClick(param: H5Param) {
                CallOnePhoneDialog(requireContext()).show(param.number)
            }

            override fun lookGoodsEvaluate(param: H5Param) {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToGoodsEvaluateListFragment(h5Id))
            }

            // The parameter shadows the fragment's index field; a non-numeric value such as "a"
            // becomes status 0.
            override fun beans(index: String) {
                // 马豆任务：回到首页，由首页按状态打开对应页面
                appVM.actionIndexStatus.value = index.toIntOrNull() ?: 0
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToHome())
            }

            override fun beans1(param: H5Param) {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToGoodsRootFragment())
            }

            override fun beans2(param: H5Param) {
                // A missing number is sent as "0".
                if (checkLogin(requireView())) findNavController().navigate(WebFragmentDirections.actionWebFragmentToGrowthListFragment(false, param.number ?: "0"))
            }

            override fun beans3(param: H5Param) {
                // Opens this same fragment with only url and title, so the new copy has index 0
                // and shows just the page; nightMode is 1 or 0.
                val nightMode = if (isNightMode(requireContext())) 1 else 0
                findNavController().navigate(R.id.action_webFragment_self, Bundle().apply {
                    putString("url", String.format(Constant.Web.PAGE(), "16", nightMode, UserInfoHelper.getUserToken()))
                    putString("title", "马豆说明")
                })
            }

            override fun copyNumber(param: H5Param) {
                requireContext().copy(param.id)
            }

            override fun forFloorPrice(param: H5Param) {
                if (checkLogin(requireView())) findNavController().navigate(R.id.action_webFragment_to_carLoanFragment, Bundle().apply { putSerializable("H5Param", param) })
            }

            override fun buyNow(param: H5Param) {
                if (checkLogin(requireView())) actionCarBuy(param.carId, param.carName)
            }

            override fun goConfiguration(param: H5Param) {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarParamFragment(param.carId, param.carName))
            }

            override fun applyRefundHandler(param: H5Param) {
                // Without an order detail, the status is passed as an empty string.
                GoodsRefundActivity.startAction(requireContext(), param.item, mGoodsOrderDetailResult?.orderStatus ?: "")
            }

            override fun goRefundDetailHandler(param: H5Param) {
                actionGoodsRefundDetailActivity(requireContext(), param.item, mGoodsOrderDetailResult?.orderStatus ?: "")
            }

            override fun chooseSkuName(param: H5Param) {
                if (checkLogin(requireView()) && hasStock()) mSkuDialog.show(3)
            }

            override fun chooseStoreName(param: H5Param) {
                // Set before leaving, so that on return onResume copies appVM.goodsDetailStoreId
                // into actionGoods.storeId once; batchId falls back to "0".
                mViewModel.isVirtualGoodsSelectStore = true
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToCardStoreListFragment(mGoodsDetailResult?.goods?.batchId ?: "0", true))
            }

            override fun actionUserCenter(param: H5Param) {
                actionUserCenter(requireView(), param.id, 7)
            }

            override fun goCarImgAndVideo(param: H5Param) {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarProductsRootFragment(param.carId, param.carName))
            }

            override fun scrollToComment(param: H5Param) {
                // Same gate as the bar's comment button: it is blocked only when isComment is 0.
                if (checkLogin(requireView()) && mTargetInfoResult?.isComment != 0) commonDialog.show(h5Id)
            }

            override fun lotterySelectAddress(id: String) {
                if (checkLogin(requireView())) findNavController().navigate(R.id.action_webFragment_to_addressListFragment, Bundle().apply {
                    putString("winnerId", id)
                })
            }

            override fun lotteryOrder() {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToGoodsRootFragment())
            }

            override fun lotteryShare() {
                // 分享动态获得抽奖机会：回到社区
                appVM.isLotteryShare = true
                // A non-numeric h5Id gives -1. The isLotteryShare flag set above makes
                // onShareSuccess also request a lottery chance.
                appVM.lotteryId = h5Id.toIntOrNull() ?: -1 // this draw page's lottery: the share's chance is asked for it
                appVM.actionIndexStatus.value = 10
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToHome())
            }

            override fun lotteryView() {
                // 浏览动态获得抽奖机会：回到社区，浏览时倒计时
                appVM.isLotteryView = true
                appVM.actionIndexStatus.value = 10
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToHome())
            }

            override fun actionDealerCenter(param: H5Param) {
                findNavController().navigate(R.id.storeRootFragment, Bundle().apply { putString("storeId", param.id) })
            }

            override fun actionTopicCenter(param: H5Param) {
                // index 1 话题 2 车友会
                if (param.index == 1) actionTopicDetail(requireView(), param.id, "") else actionTopicDetail(requireView(), "", param.id)
            }

            override fun onReportCommentHandler(param: H5Param) {
                // Creates a new report dialog for each call; it is dismissed before the comment
                // complaint is sent with type "2".
                if (checkLogin(requireView())) ReportDialog(requireActivity()).apply {
                    show()
                    setOnReportListener(object : ReportDialog.OnReportListener {
                        override fun onSendReport(cate: String) {
                            dismiss()
                            mViewModel.setComplaint(param.id, cate, "2")
                        }
                    })
                }
            }
        })
        commonDialog.setListener(object : CommonDialog.OnCommonListener {
            override fun onCommonClick(id: String, content: String, type: String) {
                // Index 1 comments as a dynamic and any other index as info, including replies
                // opened from the page.
                if (index == 1) mViewModel.setCommon(id, type, content) else mViewModel.setInfoCommon(id, type, content)
            }

            override fun onCancelClick() {
                hideSoftKeyboard(requireActivity())
            }
        })
        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onIgnoreUser() {
                // Does nothing while the target info is not loaded.
                mTargetInfoResult?.let { mViewModel.setShield(it.accountId, "3") }
            }

            override fun onIgnoreInfo() {
                // Confirming shields h5Id through the confirmation listener below.
                confirmationDialog.show(1)
            }

            override fun onReport(cate: String) {
                mViewModel.setComplaint(h5Id, cate)
            }
        })
        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                mViewModel.setShield(h5Id, "1")
            }
        })
        shareDialog.setOnShareListener(object : ShareDialog.OnShareListener {
            override fun onShareSuccess(index: Int) {
                if (this@WebFragment.index == 1) mViewModel.setCircleShare(h5Id) else mViewModel.getInfoShare(h5Id)
                if (appVM.isLotteryShare) mViewModel.setLotteryChance(appVM.lotteryId, 2, 1, h5Id.toIntOrNull())
            }
        })
        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                when (index) {
                    5 -> {
                        isCurrentRequest = true
                        if (this@WebFragment.index == 6) mCarOrderDetailResult?.let { mViewModel.setCarOrderCancel(it.orderSn) }
                        else mViewModel.cancelGoodsOrder(h5Id)
                    }
                    6 -> {
                        isCurrentRequest = true
                        mViewModel.deleteGoodsOrder(h5Id)
                    }
                    7 -> {
                        isCurrentRequest = true
                        mViewModel.receiveGoodsOrder(h5Id)
                    }
                }
            }
        })
        mSkuDialog.setListener(object : SkuDialog.OnSkuListener {
            // Index 1 comes from the add-to-cart button. Other values reuse actionGoods as an
            // order confirmation with type 1, the goods' isVirtual (0 if unknown) and the chosen
            // store.
            override fun onSkuSubmit(goodsId: String, goodsSkuId: String, quantity: Int, index: Int) {
                isCurrentRequest = true
                if (index == 1) {
                    mViewModel.setGoodsCarAdd(goodsId, goodsSkuId, quantity, appVM.goodsDetailStoreId)
                } else {
                    actionGoods.type = 1
                    actionGoods.goodsId = goodsId
                    actionGoods.goodsSkuId = goodsSkuId
                    actionGoods.quantity = quantity
                    actionGoods.isVirtual = mGoodsDetailResult?.goods?.isVirtual ?: 0
                    actionGoods.storeId = appVM.goodsDetailStoreId
                    mViewModel.setGoodsOrderConfirm(actionGoods)
                }
            }

            override fun close(goodsSkuId: String, quantity: Int) {
            }

            override fun first(goodsSkuId: String) {
            }
        })
        // When the countdown finishes, the view hides and a chance is requested for
        // appVM.lotteryId.
        requireView().findViewById<LotteryDownTimeView>(R.id.lotteryDownTimeView).setListener {
            requireView().findViewById<View>(R.id.lotteryDownTimeView).visibility = View.GONE
            mViewModel.setLotteryChance(appVM.lotteryId, 3, 5)
        }
    }

    /**
     * Starts the request for this index, then registers every observer whatever the index. The
     * observers use the fragment as lifecycle owner, so they last until it is destroyed.
     */
    override fun initData() {
        when (index) {
            1 -> {
                mViewModel.dynamicDetailId.set(h5Id)
                mViewModel.getDynamicDetail()
            }
            2 -> {
                mViewModel.activityDetailId.set(h5Id)
                mViewModel.getActivityDetail()
            }
            3 -> {
                mViewModel.infoDetailId.set(h5Id)
                mViewModel.getInfoDetail()
            }
            4 -> {
                appVM.goodsDetailStoreId = ""
                appVM.goodsDetailStoreName = ""
                mViewModel.getGoodsDetail(h5Id)
                mViewModel.getCarNumber()
            }
            5 -> mViewModel.getCarInfo(h5Id)
            6 -> mViewModel.getCarOrderDetail(h5Id)
            8 -> mViewModel.getCarProductDetail(h5Id)
            9 -> mViewModel.getGoodsOrderDetail(h5Id)
        }
        // 浏览动态、资讯得抽奖机会
        if ((index == 1 || index == 3) && appVM.isLotteryView) {
            // Set before the request so that LotteryConfigResultHandler accepts exactly one config
            // answer.
            appVM.isRequestLottery = true
            mViewModel.getLotteryConfig(3, 5)
        }
        // Each emission builds fresh handler objects bound to this fragment.
        mViewModel.dynamicDetailLiveData.observe(this) { parseState(it, DynamicDetailResultHandler(this), DynamicDetailErrorHandler(this)) }
        mViewModel.infoDetailLiveData.observe(this) { parseState(it, InfoDetailResultHandler(this), InfoDetailErrorHandler(this)) }
        mViewModel.activityDetailLiveData.observe(this) { parseState(it, WebFragmentActivityDetail(this), WebFragmentActivityError(this)) }
        mViewModel.applyLiveData.observe(this) { parseStateMsg(it, ActivityDetailSuccessHandler(this), ActivityDetailErrorHandler(this)) }
        mViewModel.commonLiveData.observe(this) { parseState(it, WebFragmentCommentSuccess(this), WebFragmentCommentError(this)) }
        mViewModel.targetInfoZanMLD.observe(this) { parseState(it, LikeResult(this), LikeError(this)) }
        mViewModel.collectLiveData.observe(this) { parseState(it, FavoriteResult(this), FavoriteError(this)) }
        mViewModel.collectHomeLiveData.observe(this) { parseState(it, FavoriteResult(this), FavoriteError(this)) }
        mViewModel.circleShareMLD.observe(this) { parseStateMsg(it, MineBirthSuccessHandler(this), MineBirthErrorHandler(this)) }
        mViewModel.infoShareMLD.observe(this) { parseState(it, InfoShareResultHandler(this), InfoShareErrorHandler(this)) }
        // Serves both the user shield and the info shield started from the feedback dialog.
        mViewModel.shieldLiveData.observe(this) {
            parseState(it, {
                IToast.show("屏蔽成功")
                findNavController().navigateUp()
            }, { e -> handlerRequestError(view?.findViewById(R.id.tv_title), e) })
        }
        mViewModel.goodsDetailLiveData.observe(this) { parseState(it, GoodsDetailSuccessHandler(this), GoodsDetailErrorHandler(this)) }
        mViewModel.cartNumberMLD.observe(this) { parseState(it, CartNumberLoaded(this), CartNumberErrorHandler(this)) }
        mViewModel.goodsCarAddLiveData.observe(this) { parseStateMsg(it, CarNumberSuccessHandler(this), CarNumberErrorHandler(this)) }
        mViewModel.goodsOrderConfirmLiveData.observe(this) { parseState(it, GoodsConfirmSuccessHandler(this), GoodsConfirmErrorHandler(this)) }
        mViewModel.goodsCouponReceiveMLD.observe(this) { parseState(it, CouponReceiveResultHandler(this), CouponReceiveErrorHandler(this)) }
        mViewModel.goodsOrderDetailMLD.observe(this) { parseState(it, GoodsOrderDetailLoaded(this), GoodsOrderDetailError(this)) }
        mViewModel.cancelGoodsLiveData.observe(this) { parseStateMsg(it, CancelGoodsOrderSuccessHandler(this), CancelGoodsOrderErrorHandler(this)) }
        mViewModel.deleteGoodsLiveData.observe(this) { parseStateMsg(it, DeleteGoodsOrderSuccessHandler(this), DeleteGoodsOrderErrorHandler(this)) }
        mViewModel.receiveGoodsLiveData.observe(this) { parseStateMsg(it, ReceiveGoodsOrderSuccessHandler(this), ReceiveGoodsOrderErrorHandler(this)) }
        mViewModel.remindGoodsLiveData.observe(this) { parseStateMsg(it, RemindGoodsOrderSuccessHandler(this), RemindGoodsOrderErrorHandler(this)) }
        mViewModel.carDetailMLD.observe(this) { parseState(it, CarProductDetailResultHandler(this), CarProductDetailErrorHandler(this)) }
        mViewModel.carInfoMLD.observe(this) { parseState(it, CarInfoResultHandler(this), CarInfoErrorHandler(this)) }
        mViewModel.carOrderDetailMLD.observe(this) { parseState(it, CarOrderSuccessHandler(this), CarOrderErrorHandler(this)) }
        mViewModel.carOrderCancelLiveData.observe(this) { parseStateMsg(it, WebReloadSuccessHandler(this), WebReloadErrorHandler(this)) }
        mViewModel.lotteryConfigMLD.observe(this) { parseState(it, LotteryConfigResultHandler(this), LotteryConfigErrorHandler) }
        mViewModel.lotteryChangeMLD.observe(this) { parseState(it, LotteryChanceResultHandler, LotteryChanceErrorHandler) }
        // LotteryConfigResultHandler sets this to true when status is 1. Resetting it first means
        // a repeated delivery, such as to a new observer, sees false and does not restart the
        // countdown. With status 1 and a duration of 30, the view appears and start(30) runs.
        appVM.isWebLotteryDownTime.observe(this) {
            if (it) {
                appVM.isWebLotteryDownTime.value = false
                requireView().findViewById<LotteryDownTimeView>(R.id.lotteryDownTimeView).apply {
                    visibility = View.VISIBLE
                    start(appVM.lotteryDownTime)
                }
            }
        }
    }

    /**
     * Only "1" shows the collected label; any other value, including null, shows the plain one.
     */
    fun setTargetInfoCollect(it: TargetInfoResult) {
        tvCollect?.text = if (it.isCollect == "1") "已收藏" else "收藏"
    }

    fun setTargetInfoZan(it: TargetInfoResult) {
        // With isZan "1" and likes 12, the label reads "已赞 12"; the trailing space separates the
        // count.
        tvZan?.text = (if (it.isZan == "1") "已赞 " else "点赞 ") + it.likes
    }

    private fun shareTarget() {
        // Index 1 links to the dynamic page with the author's accountId; any other index uses the
        // information page.
        val link = if (index == 1) String.format(Constant.Web.DYNAMIC(), h5Id, mTargetInfoResult?.accountId, "0", 0, "", 1, "")
        else String.format(Constant.Web.INFORMATION(), h5Id, 0, "", 1)
        // This local title shadows the field. Dynamic pages use shareDynamicTitle from
        // DynamicDetailResultHandler; others use the target's title, or else the title argument.
        val title = if (index == 1) mViewModel.shareDynamicTitle else mTargetInfoResult?.title ?: title
        // No photos give an empty thumbnail.
        shareDialog.show(wxIsXCX = false, thumb = mTargetInfoResult?.photoArr?.firstOrNull() ?: "", link = link, title = title)
    }

    /**
     * Returns early until the activity detail is loaded. buttonVal "2" opens the apply form when a
     * dealer, an address or a pick number (not -1) is needed, and otherwise applies directly. "6"
     * shows the remark in a tip whose confirm has no branch, and other values do nothing.
     */
    private fun applyActivity() {
        val result = mActivityDetailResult ?: return
        when (result.buttonVal) {
            "2" -> if (result.isDealer == "1" || result.isAddress == "1" || result.pickNumber != -1) {
                findNavController().navigate(WebFragmentDirections.actionWebFragmentToActivityApplyFragment(
                    result.pickNumber, result.id, result.isDealer == "1", result.isAddress == "1"))
            } else {
                mViewModel.setActivityApply(result.id)
            }
            "6" -> mTipDialog.show(2, result.remark)
        }
    }

    /**
     * No detail or a null stock counts as 0, which means out of stock.
     */
    private fun hasStock(): Boolean = (mGoodsDetailResult?.goods?.stock ?: 0) > 0

    private fun buyGoods() {
        val goods = mGoodsDetailResult?.goods ?: return
        // isFreeVirtual 1 receives a coupon instead, and its success shows a toast and leaves the
        // screen; otherwise the SKU dialog opens with 2.
        if (goods.isFreeVirtual == 1) {
            mViewModel.setGoodsCouponReceive(goods.id, 1)
        } else {
            mSkuDialog.show(2)
        }
    }

    private fun actionCarTry() {
        // Returns early until the car info has loaded.
        val car = carDetail ?: return
        findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarTryFragment(ActionStore().apply {
            carId = car.carId
            carName = car.title
            carBg = car.coverVal
        }))
    }

    private fun actionCarBuy(carId: String, carName: String) {
        findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarSkuFragment(carId, carName))
    }

    private fun payCarOrder() {
        val order = mCarOrderDetailResult ?: return
        // Car orders are paid with source 1; in goodsOrderRight, goods orders use 2, or 3 when
        // virtual.
        findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarPayFragment(ActionPay().apply {
            orderSn = order.orderSn
            orderId = order.id
            deposit = order.payAmount
            source = 1
        }))
    }

    private fun goodsOrderLeft(view: View) {
        // Codes: 1 asks to cancel, 2 sends a reminder marked as this screen's, 3 opens logistics
        // and 5 asks to delete; other codes do nothing.
        when (goodsSubmitLeft) {
            1 -> mTipDialog.show(5)
            2 -> {
                isCurrentRequest = true
                mViewModel.remindGoodsOrder(h5Id)
            }
            3 -> actionGoodsLogisticsDetail(view, h5Id, 7)
            5 -> mTipDialog.show(6)
        }
    }

    private fun goodsOrderRight(view: View) {
        // Returns early until the order detail is loaded. Codes: 1 pays, 2 evaluates, 3 asks to
        // confirm receipt, 4 opens the evaluation and 6 opens the card list.
        val order = mGoodsOrderDetailResult ?: return
        when (goodsSubmitRight) {
            1 -> findNavController().navigate(WebFragmentDirections.actionWebFragmentToCarPayFragment2(ActionPay().apply {
                orderId = order.id
                source = if (order.isVirtual == 1) 3 else 2
            }))
            2 -> findNavController().navigate(WebFragmentDirections.actionWebFragmentToGoodsEvaluateFragment(order.id))
            3 -> mTipDialog.show(7)
            4 -> actionGoodsEvaluateDetail(view, h5Id, 7)
            6 -> findNavController().navigate(R.id.cardListFragment)
        }
    }

    fun refreshWeb() {
        // Reloads the current page; order success handlers call it after the order state changes.
        mAgentWeb?.urlLoader?.reload()
    }

    /**
     * The keyboard is hidden first, and the web history is walked back before the screen is left.
     */
    private fun backWeb() {
        hideSoftKeyboard(requireActivity())
        val webView = mAgentWeb?.webCreator?.webView
        if (webView != null && webView.canGoBack()) webView.goBack() else findNavController().navigateUp()
    }

    override fun onResume() {
        // The web view resumes before super, and in the same way it pauses and is destroyed before
        // super.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        // Skips the first resume; later resumes follow a return from another screen.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // 从其它页面返回：门店、购物车数量、订单状态可能已变
        when (index) {
            4 -> {
                // Set by chooseStoreName and consumed once here.
                if (mViewModel.isVirtualGoodsSelectStore) {
                    mViewModel.isVirtualGoodsSelectStore = false
                    actionGoods.storeId = appVM.goodsDetailStoreId
                }
                // The cart count refreshes only when the user is logged in.
                if (isLogin()) mViewModel.getCarNumber()
            }
            9 -> {
                mViewModel.getGoodsOrderDetail(h5Id)
                refreshWeb()
            }
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
