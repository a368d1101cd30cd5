/*
 * Builds the home screen: a pager of five child pages with a tab indicator, top-bar buttons for a
 * popup menu, messages and search, and a floating lottery image that can be dragged. initView
 * fills the pager and reports page views, initListener wires the buttons and the drag handling,
 * and initData fires the view-model requests and observes their results. State shared with other
 * screens lives in appVM: the pending page index, the sign prompt flag, the questionnaire status
 * and the hot search keyword. The view model keeps the lottery id, title and image margins, which
 * touchLottery reads back the next time it runs.
 */
package com.fennoto.haima.ui.product

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.getHomeTitleList
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionLotteryDraw
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getScreenHeight
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.saveComplaintCategory
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentProductBinding
import com.fennoto.haima.ui.product.activity.HomeActivityFragment
import com.fennoto.haima.ui.product.dynamic.HomeDynamicFragment
import com.fennoto.haima.ui.product.info.HomeInfoFragment
import com.fennoto.haima.ui.product.problem.HomeProblemFragment
import com.fennoto.haima.ui.product.recommend.HomeRecommendFragment
import com.fennoto.haima.ui.root.MainVM
import com.fennoto.haima.widget.dialog.HomePopDialog
import com.fennoto.haima.widget.dialog.SignDialog
import com.umeng.analytics.MobclickAgent
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_product.*
import kotlinx.android.synthetic.main.fragment_product.llSearch as ll_search
import kotlinx.android.synthetic.main.fragment_product.rlLeft as rl_left
import kotlinx.android.synthetic.main.fragment_product.rlRight as rl_right
import kotlinx.android.synthetic.main.fragment_product.tvNum as tv_num
import kotlinx.android.synthetic.main.fragment_product.tvSearchInputText as tv_search_input_text
import kotlinx.android.synthetic.main.fragment_product.vp2Pager as vp2_pager
import lbj.mvvm.ext.parseState

class ProductFragment : BaseFragment<MainVM, FragmentProductBinding>(){

    /**
     * Page order fixes the indices used below: onPageSelected maps positions 0 to 4 onto tracking
     * ids, and index 2 is the page that the dynamic-list flag opens.
     */
    private val fragmentList = arrayListOf<Fragment>(HomeRecommendFragment(),HomeInfoFragment(),HomeDynamicFragment(),HomeActivityFragment(),HomeProblemFragment())
    /**
     * Created on the first right-button click and then reused, so its window position is set only
     * once.
     */
    private var dialog: HomePopDialog? = null

    /**
     * Time of the last ACTION_DOWN on the lottery image, used to tell a tap from a drag.
     */
    private var downTime = 0L

    /**
     * Raw screen coordinates of the last accepted touch point, set on DOWN and on each MOVE that
     * passes the bounds check. A rejected move therefore keeps measuring from the older point.
     */
    private var downX = 0F

    private var downY = 0F

    /**
     * Total absolute movement in pixels since ACTION_DOWN, checked against the 100 px tap limit on
     * release.
     */
    private var scopeX = 0F

    private var scopeY = 0F

    /**
     * Pixel width taken for the lottery image when bounding drags and snapping it to an edge.
     */
    private val IMAGE_WIDTH = dp2px(84)

    override fun initTitle() {
        tv_title.text = "星河出行"
        rl_back.visibility = View.GONE
        line.visibility = View.GONE
    }

    override fun layoutId(): Int = R.layout.fragment_product

    /**
     * Paired with the page end in onPause, so analytics count this page only while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("产品root")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("产品root")
    }

    override fun initView() {
        // The pager is filled before any index is selected below.
        vp2_pager.init(childFragmentManager, fragmentList)
        indicator.bindViewPager(vp2_pager,getHomeTitleList())

        if(appVM.actionShowDynamicList){
            //需要展示论坛界面
            // Posted, so it comes after the stored index below and after the pager's restored state.
            vp2_pager.post { vp2_pager.setCurrentItem(2,true) }
            // Cleared at once, so the jump to page 2 happens only for the request that set the
            // flag.
            appVM.actionShowDynamicList = false
        }

        //设置当前item
        vp2_pager.setCurrentItem(appVM.actionMainIndex,true)
        // Reset so that later creations of this view open at page 0, unless another screen sets
        // the index again.
        appVM.actionMainIndex = 0

        //埋点
        vp2_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int){

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ){}

            // Reports one view event per selected page, and any position past 3 gets the QA id.
            override fun onPageSelected(position: Int){
                val desTid = when(position){
                    0 -> DataPoint.HOME.VIEW_FIND_RECOMMEND.id
                    1 -> DataPoint.HOME.VIEW_FIND_BRAND.id
                    2 -> DataPoint.HOME.VIEW_FIND_CIRCLE.id
                    3 -> DataPoint.HOME.VIEW_FIND_ACTIVITY.id
                    else -> DataPoint.HOME.VIEW_FIND_QA.id
                }
                mViewModel.uploadData(DataChild(DataPoint.Type.VIEW.type,desTid))

                // Reads the object, flags it and writes the same object back so that observers of
                // isCircleLotteryDownTime are notified. If the value is null, null is written
                // back.
                if(position == 2){
                    val circleListDownTime = appVM.isCircleLotteryDownTime.value
                    circleListDownTime?.isListPage = true
                    appVM.isCircleLotteryDownTime.value = circleListDownTime
                }
            }

        })
    }

    override fun initListener() {
        rl_right.setClickNoRepeat {
            if(tv_title.checkLogin()){
                // Top gravity with an offset of 10 dp in x and 76 dp from the top places the popup
                // under the top bar.
                if (dialog == null) {
                    this.dialog = HomePopDialog(requireActivity())
                    val window: Window? = dialog?.window
                    val wlp: WindowManager.LayoutParams? = window?.attributes
                    wlp?.x = dp2px(10) //新位置X坐标
                    wlp?.y = dp2px(76) //新位置Y坐标
                    window?.attributes = wlp
                    window?.setGravity(Gravity.TOP)
                }
                // The status comes from the value the questionnaire observer stored in appVM.
                // Until that request returns, appVM keeps its previous value.
                dialog?.setView(tv_title)
                dialog?.show()
                //设置状态
                dialog?.setQuestionStatus(appVM.questionStatus)
            }
        }

        rl_left.setClickNoRepeat {
            if (it.checkLogin()) {
                mViewModel.uploadData(DataChild(mark_point = DataPoint.Add.CLICK_FIND_MESSAGE.id))
                findNavController().navigate(R.id.action_home_to_userNewsTitleFragment)
            }
        }

        // Search opens without a login check, unlike the two top-bar buttons.
        ll_search.setClickNoRepeat {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Add.CLICK_FIND_SEARCH.id))
            findNavController().navigate(R.id.action_home_to_searchFragment)
        }

        //抽奖
        ivLottery.setClickNoRepeat {
            clickLottery(it)
        }

        // Its touch listener detects taps itself and routes them to clickLottery.
        touchLottery()
    }

    /**
     * Banner and message count are requested on every call. The other requests run only the first
     * time the view model sees this page.
     */
    override fun initData() {
        //是否拥有抽奖
        mViewModel.getBanner(12)

        // Cleared before the requests, so they run once per view-model instance.
        if (mViewModel.firstInPage) {
            mViewModel.firstInPage = false
            //获取是否有正在进行的调查问卷
            mViewModel.getQuestionStatus()
            //获取热搜关键词
            mViewModel.getSearchKeyList()
            //获取投诉分类
            mViewModel.getComplaintCategory()
            //获取今日签到状态
            if(isLogin()){
                mViewModel.getTodaySignStatus()
            }
        }

        //获取消息数目
        if(isLogin()){
            mViewModel.getNewsNum()
        }

        mViewModel.todaySignMLD.observe(viewLifecycleOwner) {
            // The sign prompt needs both today's flag not equal to 1 and appVM.isSignRequest set.
            // Clearing isSignRequest first stops repeat deliveries of this result from opening a
            // second dialog.
            parseState(it,{ todaySignStatus ->
                if(todaySignStatus.todaySign != 1){
                    if(appVM.isSignRequest){
                        appVM.isSignRequest = false
                        //主线程延迟加载弹窗
                        thread {
                            Thread.sleep(1000L)
                            //子线程中不能直接show弹窗
                            activity?.runOnUiThread {
                                // The fragment may have been detached during the delay, and
                                // requireContext would then throw.
                                if (!isAdded) return@runOnUiThread
                                SignDialog(requireContext()).apply {
                                    this.show()
                                }.callback {
                                    // The web URL is a format template filled with 1 or 0 for
                                    // night mode and with the user token. It is passed to the web
                                    // fragment with a title and index.
                                    val url = String.format(Constant.Web.BEANS(),
                                        if (requireContext().isNightMode()) 1 else 0,
                                        UserInfoHelper.getUserToken())
                                    val bundle = Bundle()
                                    bundle.putString("url", url)
                                    bundle.putInt("index",102)
                                    bundle.putString("title", "马豆攻略")
                                    findNavController().navigate(R.id.action_home_to_webFragment, bundle)
                                }
                            }
                        }
                    }
                }
            },{ appException ->
                handlerRequestError(vp2_pager, appException)
            })
        }

        //获取问卷调查
        mViewModel.questionStatusMLD.observe(viewLifecycleOwner) {
            parseState(it, { simpleResult ->
                appVM.questionStatus = simpleResult.status
            }, { message ->
                handlerRequestError(vp2_pager, message)
            })
        }

        //热搜
        mViewModel.searchKeyListMLD.observe(viewLifecycleOwner) {
            // Only the first keyword is used, and an empty list leaves the current hint unchanged.
            parseState(it, { list ->
                if(list.isNotEmpty()){
                    appVM.hotSearchKey.value = list[0].title
                }
            }, { appException ->
                handlerRequestError(vp2_pager, appException)
            })
        }

        // Any screen that sets appVM.hotSearchKey also updates this hint text.
        appVM.hotSearchKey.observe(viewLifecycleOwner){
            tv_search_input_text.text = it
        }

        //获取消息数目
        mViewModel.newsNumLiveData.observe(viewLifecycleOwner){
            // A count of zero or less hides the badge.
            parseState(it, { result ->
                if(result.count > 0){
                    tv_num.text = result.count.toString()
                    tv_num.visibility = View.VISIBLE
                }else{
                    tv_num.visibility = View.GONE
                }
            }, { appException ->
                handlerRequestError(vp2_pager, appException)
            })
        }

        //获取投诉分类
        mViewModel.complaintCategoryMLD.observe(viewLifecycleOwner){
            parseState(it, { data ->
                data.saveComplaintCategory()
            }, { appException ->
                handlerRequestError(vp2_pager, appException)
            })
        }

        //首页banner
        mViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            // Only the first banner item is used: it shows the image and stores the id and title
            // for clickLottery. An empty list leaves the image visibility as it was.
            parseState(it, { list ->
                if (list.isNotEmpty()) {
                    val result = list[0]

                    ivLottery.visibility = View.VISIBLE

                    mViewModel.lotteryId = result.linkParam.id
                    mViewModel.lotteryTitle = result.title
                    ivLottery.loadEmpty(result.photoVal)
                }
            }, { appException ->
                handlerRequestError(ivLottery, appException)
            })
        }
    }

    /**
     * If no banner has loaded yet, the draw uses whatever id and title the view model currently
     * holds.
     */
    private fun clickLottery(view: View){
        if(view.checkLogin()){
            actionLotteryDraw(view, mViewModel.lotteryId,mViewModel.lotteryTitle)
        }
    }

    //触摸抽奖
    private fun touchLottery() {
        // Puts the image back at the margins saved from earlier drags before touch handling
        // starts.
        val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = mViewModel.topMargin
        layoutParams.leftMargin = mViewModel.leftMargin
        //设置margin后该view的位置发生移动
        ivLottery.layoutParams = layoutParams
        //viewgroup重绘
        rlScroll.invalidate()
        ivLottery.setOnTouchListener { _, event ->
            when(event.action){
                // A new gesture starts with zero movement, and its start point and time are
                // recorded.
                MotionEvent.ACTION_DOWN -> {
                    scopeX = 0F
                    scopeY = 0F
                    downX = event.rawX
                    downY = event.rawY
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX
                    val moveY = event.rawY

                    // Distance is measured from the last accepted point and summed, so a slow drag
                    // still adds up past the tap limit.
                    scopeX += abs(moveX - downX)
                    scopeY += abs(moveY - downY)

                    // New margin is the current position plus the finger delta. For example, left
                    // 100 with a 50 px move gives 150.
                    val newLeftMargin = (moveX - downX + ivLottery.left).toInt()
                    val newTopMargin = (moveY - downY + ivLottery.top).toInt()

                    val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams

                    // A move is accepted only strictly inside 0 to the screen width minus
                    // IMAGE_WIDTH, and 0 to the screen height minus 160 dp. A move reaching 0 or a
                    // limit is dropped and the image stays put.
                    if(0 < newLeftMargin  && newLeftMargin < getScreenWidth() - IMAGE_WIDTH && 0 < newTopMargin  && newTopMargin < getScreenHeight() - dp2px(160)){
                        layoutParams.leftMargin = newLeftMargin
                        layoutParams.topMargin = newTopMargin
                        // Only the top margin is saved during the drag. The left margin is saved
                        // when the image snaps on release.
                        mViewModel.topMargin = newTopMargin
                        ivLottery.layoutParams = layoutParams

                        downX = moveX
                        downY = moveY
                        rlScroll.invalidate()
                    }
                }
                // A tap needs under 200 ms and under 100 px total movement on each axis. A tap
                // opens the lottery and skips snapping.
                MotionEvent.ACTION_UP -> {
                    //单击
                    if(System.currentTimeMillis() - downTime < 200L && scopeX < 100F && scopeY < 100F){
                        clickLottery(ivLottery)
                    }else{
                        //吸附到左右两侧
                        val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams
                        // Snaps to the nearer side by comparing the left margin with half the
                        // screen minus half the image. Width 1080 and IMAGE_WIDTH 252 give 414, so
                        // a margin of 300 goes to 0 and 500 goes to 828.
                        if(layoutParams.leftMargin < getScreenWidth() / 2 - IMAGE_WIDTH / 2){
                            layoutParams.leftMargin = 0
                            mViewModel.leftMargin = 0
                        }else{
                            layoutParams.leftMargin = getScreenWidth() - IMAGE_WIDTH
                            mViewModel.leftMargin = getScreenWidth() - IMAGE_WIDTH
                        }
                        ivLottery.layoutParams = layoutParams
                        rlScroll.invalidate()
                    }
                }
            }
            // Returning true consumes the event, so MOVE and UP keep arriving at this listener.
            return@setOnTouchListener true
        }
    }
}
