/*
 * Profile tab screen. It loads a banner, the profile summary and the user info through UserVM
 * LiveData, then draws either the logged-in view or the logged-out defaults. Most clicks pass a
 * login check, send a tracking mark point and navigate. A floating lottery icon can be dragged:
 * UserVM keeps its margins, so the position survives when the view is rebuilt. The icon's target
 * comes from the first banner, and tapping it opens the lottery flow.
 */
package com.fennoto.haima.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.actionBeans
import com.fennoto.haima.app.helper.actionLotteryDraw
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getKefu
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.screenHeight
import com.fennoto.haima.app.helper.screenWidth
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.user.MineHome
import com.fennoto.haima.databinding.FragmentUserBinding
import com.fennoto.haima.ui.root.MainFragmentDirections
import com.fennoto.haima.widget.dialog.HaveDialog
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_user.*
import lbj.mvvm.ext.parseState
import kotlin.math.abs

class UserFragment : BaseFragment<UserVM, FragmentUserBinding>() {

    /**
     * Latest profile summary from a successful userHomeLiveData result. It stays null until the
     * first load, so rl_bind_car clicks do nothing before then.
     */
    var result : MineHome? = null

    override fun layoutId(): Int = R.layout.fragment_user

    override fun initView() {
        // Only pull-to-refresh is used; load-more is switched off.
        refresh_layout.setEnableLoadMore(false)
    }

    override fun initListener() {
        civ_user.setClickNoRepeat {
            if (it.checkLogin())
            {
                it.actionUserCenter(UserInfoHelper.getUserId())
            }
        }
        tv_user_name.setClickNoRepeat {
            // Only the login check runs here, with no navigation afterwards.
            it.checkLogin()
        }
        iv_user_edit.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO.id))
                findNavController().navigate(R.id.action_home_to_userInfoFragment)
            }
        }
        rl_sign.setClickNoRepeat {
            if (it.checkLogin()){
                // Sends the same mark point and opens the same screen as the ll_user_score handler
                // below.
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_DOU.id))
                it.actionBeans()
            }
        }
        ll_user_point.setClickNoRepeat {

        }
        tv_action_online.setClickNoRepeat {
            if (it.checkLogin())
            {
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_ONLINESERVICE.id))
                // getKefu returns a pair; its first and second values are passed straight to
                // startQiYu along with the fixed source label.
                with(getKefu("5"))
                {
                    requireContext().startQiYu(
                            "我的",
                            this.first, this.second
                    )
                }
            }

        }
        ll_user_score.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_DOU.id))
                it.actionBeans()
            }
        }
        ll_user_fans.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_FANS.id))
                // The fans and follow entries share one destination; the argument picks the view
                // (1 here, 0 for follow).
                findNavController().navigate(
                        MainFragmentDirections.actionHomeToMineFRootFragment(
                                1
                        )
                )
            }
        }
        ll_user_follow.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_CARE.id))
                findNavController().navigate(
                        MainFragmentDirections.actionHomeToMineFRootFragment(
                                0
                        )
                )
            }
        }
        ll_user_card.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_COUPON.id))
                findNavController().navigate(R.id.action_home_to_cardListFragment)
            }
        }

        action_dynamic.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_SHOWNOW.id))
                findNavController().navigate(R.id.action_home_to_mineDynamicFragment)
            }
        }
        action_common.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_COMMENT.id))
                findNavController().navigate(R.id.action_home_to_mineCommentRootFragment)
            }
        }
        action_love.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_COLLECT.id))
                findNavController().navigate(R.id.action_home_to_mineCollectionRootFragment)
            }
        }
        action_activity.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_ACTIVITY.id))
                findNavController().navigate(R.id.action_home_to_mineActivityFragment)
            }
        }
        action_order_car.setClickNoRepeat {
            if (it.checkLogin()){
                findNavController().navigate(R.id.action_home_to_carOrderListFragment)
            }
        }
        action_order_service.setClickNoRepeat {
            if (it.checkLogin()){
                findNavController().navigate(R.id.action_home_to_serverOrderRootFragment)
            }
        }
        action_order_score.setClickNoRepeat {
            if (it.checkLogin()) {
                findNavController().navigate(R.id.action_home_to_goodsOrderRootFragment)
            }
        }
        action_order_try.setClickNoRepeat {
            if (it.checkLogin()) {
                findNavController().navigate(R.id.action_home_to_tryOrderFragment)
            }
        }
        action_real.setClickNoRepeat {
            if (it.checkLogin()) {
                // Finds the controller from the clicked view, not from the fragment as the other
                // handlers do.
                Navigation.findNavController(it).navigate(R.id.action_home_to_authInfoFragment)
            }
        }

        // The support and setting entries below open without a login check.
        action_online.setClickNoRepeat {
            findNavController().navigate(R.id.action_home_to_supportMineFragment)
        }
        action_setting.setClickNoRepeat {
            findNavController().navigate(R.id.action_home_to_settingFragment)
        }
        action_bind_car.setClickNoRepeat {
            if (it.checkLogin()){
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_CAR.id))
                findNavController().navigate(R.id.action_home_to_mineCarFragment)
            }
        }
        refresh_layout.setOnRefreshListener {
            // A logged-out refresh is ended at once, because no request will finish it. A
            // logged-in refresh is ended by the userHomeLiveData observer.
            if (isLogin()) mViewModel.getMineHome() else refresh_layout.finishRefresh()
        }
        rl_bind_car.setClickNoRepeat {
            // Uses the cached result rather than the current views, so it acts only once a loaded
            // profile has a non-empty carId.
            if (!TextUtils.isEmpty(result?.carInfo?.carId))
            {
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_CAR.id))
                findNavController().navigate(R.id.action_home_to_mineCarFragment)
            }

        }
        tv_user_grow.setClickNoRepeat {
            if (it.checkLogin()) findNavController().navigate(R.id.action_home_to_growthFragment)
        }
        ivLottery.setClickNoRepeat {
            clickLottery(it)
        }

        // Runs after the click handler is attached. It restores the saved icon position and
        // installs the drag listener that takes over its touches.
        touchLottery()
    }

    override fun initData() {
        // The banner is requested whether or not the user is logged in; the profile and user info
        // need a login.
        mViewModel.getBanner(15)
        if (isLogin()) {
            mViewModel.getMineHome()
            mViewModel.getUserInfo()
        }

        appVM.mainBottomUserRedMLD.observe(viewLifecycleOwner) {
            red_card.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.userHomeLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                if (mViewModel.isHave){
                    mViewModel.isHave = false
                    haveDialog.show(it.birth,1)
                }
                // The result is cached, and its extended info and totals are persisted, before the
                // view is drawn. Other code can then read growth and integral from Hawk without
                // this fragment.
                result = it
                UserInfoHelper.saveUserThreeBindInfo(it.extendInfo)
                Hawk.put("totalGrowth",it.growth)
                Hawk.put("totalIntegral",it.integral)
                refresh_layout.finishRefresh()
                // Login is checked again at delivery time, so a logout between request and
                // response draws the logged-out defaults.
                if (isLogin())
                {
                    setLoginInfo(it)
                }
                else
                {
                    setNoLoginInfo()
                }

            }, {
                refresh_layout.handlerRequestError(it)
            })
        })
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                requireActivity().hideSoftKeyboard()
                UserInfoHelper.saveUserInfo(it)

            }, {
                tv_title.handlerRequestError(it)
            })
        })
        mViewModel.bannerLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { banners ->
                if (banners.isNotEmpty()) {
                    // Only the first banner is used. Its link id and title are stored on the view
                    // model for clickLottery, and an empty list leaves the icon as the layout
                    // defines it.
                    val result = banners[0]
                    ivLottery.visibility = View.VISIBLE
                    mViewModel.lotteryId = result.linkParam.id
                    mViewModel.lotteryTitle = result.title
                    ivLottery.loadEmpty(result.photoVal)
                }
            }, {
                tv_title.handlerRequestError(it)
            })
        }
    }

    /**
     * Built on first use with requireActivity, so the first show must happen while the fragment is
     * attached.
     */
    private val haveDialog by lazy {
        HaveDialog(requireActivity())
    }

    /**
     * Draws the logged-in header, car card, counters, growth line and level badge from one
     * MineHome.
     */
    internal fun setLoginInfo(it: MineHome)
    {
        tv_user_grow.visibility = View.VISIBLE
        civ_user.loadUser(it.avatar)
        tv_user_name.text = it.nickname
        // With a non-empty carId the bind-car prompt is hidden and the car card is shown;
        // otherwise the reverse. The plate line is hidden when the plate is empty.
        if (it.carInfo!=null && !TextUtils.isEmpty(it.carInfo.carId))
        {
            action_bind_car.visibility = View.GONE
            rl_bind_car_info.visibility = View.VISIBLE
            iv_bind_car_bg.visibility = View.VISIBLE
            iv_bind_car_bg.loadBindCar(it.carInfo.carPhoto)
            tv_bind_car_name.text = it.carInfo.carTitle
            tv_bind_car_plate.text = it.carInfo.carPlate
            if (TextUtils.isEmpty(it.carInfo.carPlate)) tv_bind_car_plate.visibility = View.GONE
            else tv_bind_car_plate.visibility = View.VISIBLE
            tv_bind_car_time.text = it.carInfo.carTime + " 我们关注了彼此"

        }
        else
        {
            action_bind_car.visibility = View.VISIBLE
            rl_bind_car_info.visibility = View.GONE
            iv_bind_car_bg.visibility = View.GONE

        }
        tv_user_point.text = it.growth
        tv_user_score.text = it.integral
        tv_user_fans.text = it.fans
        tv_user_follow.text = it.follows
        tv_user_card.text = it.couponCount
        // Level 5 shows growth without a maximum. For other levels with growth "120", growthMax
        // "500" and an empty labelTitle, the text becomes "成长值  120 / 500". A non-empty labelTitle
        // is added in front, followed by a bar separator.
        if (it.level!=5)
        {
            if (TextUtils.isEmpty(it.labelTitle)) tv_user_grow.text = "成长值  ${it.growth} / ${it.growthMax}"
            else tv_user_grow.text = "${it.labelTitle}      |     成长值  ${it.growth} / ${it.growthMax}"
        }
        else
        {
            if (TextUtils.isEmpty(it.labelTitle)) tv_user_grow.text = "成长值  ${it.growth}"
            else tv_user_grow.text = "${it.labelTitle}      |     成长值  ${it.growth}"
        }

        iv_user_level.visibility = View.VISIBLE
        iv_user_level.loadEmpty(it.levelPhotoVal)
    }

    /**
     * Resets the header to logged-out defaults: a null avatar, a fixed name, the bind-car prompt
     * and every counter at "0".
     */
    internal fun setNoLoginInfo()
    {
        civ_user.loadUser(null)
        tv_user_name.text = "未登录"
        action_bind_car.visibility = View.VISIBLE
        rl_bind_car_info.visibility = View.GONE
        iv_bind_car_bg.visibility = View.GONE
        tv_user_point.text = "0"
        tv_user_score.text = "0"
        tv_user_fans.text = "0"
        tv_user_follow.text = "0"
        tv_user_card.text = "0"
        // INVISIBLE keeps the growth line's space in the layout, while GONE on the level badge
        // removes its space.
        tv_user_grow.visibility = View.INVISIBLE
        iv_user_level.visibility = View.GONE;
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause; both use the same page name so the analytics session
        // opens and closes together.
        MobclickAgent.onPageStart("用户root")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("用户root")
    }

    /**
     * Raw screen position of the last accepted touch point. It moves forward only when a drag step
     * is applied.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Per-gesture sums of the horizontal and vertical distance from the last accepted point. They
     * decide between a tap and a drag on release.
     */
    private var scopeX = 0f
    private var scopeY = 0f
    private var downTime:Long = 0
    /**
     * Icon width in pixels, used both as the right-edge bound and for the snap midpoint.
     */
    private val IMAGE_WIDTH: Int = 84.dp2px()

    @SuppressLint("ClickableViewAccessibility")
    private fun touchLottery() {
        val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams
        // Restores the margins saved in the view model before any touch, so the icon reappears
        // where it was last left.
        layoutParams.topMargin = mViewModel.topMargin
        layoutParams.leftMargin = mViewModel.leftMargin
        ivLottery.layoutParams = layoutParams
        rlScroll.invalidate()
        // Drag the lottery icon; a short tap with little movement counts as a click, otherwise it snaps to the nearest edge
        ivLottery!!.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scopeX = 0f
                    scopeY = 0f
                    downX = event.rawX
                    downY = event.rawY
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX
                    val newY = event.rawY
                    scopeX += abs(newX - downX)
                    scopeY += abs(newY - downY)
                    // The new position is the view's current left/top plus the finger delta from
                    // the last accepted point.
                    val newLeft = ((newX - downX) + ivLottery.left).toInt()
                    val newTop = ((newY - downY) + ivLottery.top).toInt()
                    val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams
                    // A step is applied only if the icon stays strictly inside the screen width
                    // minus IMAGE_WIDTH and the screen height minus 160dp. A rejected step leaves
                    // downX/downY unchanged, so the next delta is larger.
                    if ((newLeft > 0 && newLeft < screenWidth - IMAGE_WIDTH) && (newTop > 0 && newTop < screenHeight - 160.dp2px())
                    ) {
                        layoutParams.leftMargin = newLeft
                        layoutParams.topMargin = newTop
                        // Only the top margin is saved while dragging; the left margin is saved
                        // when the icon snaps on release.
                        mViewModel.topMargin = layoutParams.topMargin
                        ivLottery.layoutParams = layoutParams
                        downX = event.rawX
                        downY = event.rawY
                        rlScroll.invalidate()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val duration = System.currentTimeMillis() - downTime
                    // Under 200 ms, with under 100 px of summed movement on each axis, the gesture
                    // counts as a tap.
                    if (duration < 200 && scopeX < 100 && scopeY < 100) {
                        clickLottery(ivLottery)
                    } else {
                        val layoutParams = ivLottery.layoutParams as RelativeLayout.LayoutParams
                        // Snaps to the nearer side edge. For example, with screenWidth 1080 and
                        // IMAGE_WIDTH 252 the threshold is 414: a margin of 400 snaps to 0, and
                        // 500 snaps to 828.
                        if (layoutParams.leftMargin < screenWidth / 2 - IMAGE_WIDTH / 2) {
                            layoutParams.leftMargin = 0
                            mViewModel.leftMargin = 0
                        } else {
                            layoutParams.leftMargin = screenWidth - IMAGE_WIDTH
                            mViewModel.leftMargin = screenWidth - IMAGE_WIDTH
                        }
                        ivLottery.layoutParams = layoutParams
                        rlScroll.invalidate()
                    }
                }
            }
            true
        }
    }

    /**
     * Shared by the click handler and the tap path of the drag listener. It uses the lottery id
     * and title from the first banner.
     */
    private fun clickLottery(it: View) {
        if (it.checkLogin()) {
            actionLotteryDraw(it, mViewModel.lotteryId, mViewModel.lotteryTitle)
        }
    }
}
