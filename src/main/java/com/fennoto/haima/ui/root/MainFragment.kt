/*
 * Hosts the app's four main tabs in a ViewPager paired with a bottom navigation bar, keeping the
 * page, the checked menu item and the tab icons in step. initView wires the pager and the menu so
 * that either one moves the other, each going through initMenu. It then replays a pending banner
 * jump stored in Hawk, and applies the tab index and follow-up target left in the shared appVM
 * before clearing them. Red-dot badges for the car and user tabs come from appVM LiveData, and the
 * user badge is fed by a view model request. A back-press callback ends the process on a second
 * press within two seconds.
 */
package com.fennoto.haima.ui.root

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.actionLotteryDraw
import com.fennoto.haima.app.helper.AppManager
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentMainBinding
import com.fennoto.haima.ui.mine.UserFragment
import com.fennoto.haima.ui.product.ProductFragment
import com.fennoto.haima.ui.service.ServerFragment
import com.fennoto.haima.ui.shop.CarShopFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.fragment_main.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class MainFragment : BaseFragment<MainVM, FragmentMainBinding>() {

    //退出计时
    private var currentTime = 0L
    /**
     * List order fixes page positions: 0 product, 1 server, 2 car shop, 3 user. initMenu, the menu
     * listener and the analytics mapping all assume this order and exactly four entries.
     */
    private val fragments = arrayListOf<Fragment>()
    private val productFragment by lazy { ProductFragment() }
    private val serverFragment by lazy { ServerFragment() }
    private val shopFragment by lazy { CarShopFragment() }
    private val userFragment by lazy { UserFragment() }

    /**
     * Adding them here reads every lazy delegate at once, so all four child fragments are created
     * together with this fragment rather than on first use.
     */
    init {
        fragments.add(productFragment)
        fragments.add(serverFragment)
        fragments.add(shopFragment)
        fragments.add(userFragment)
    }

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView() {
        //--------------------------------------------------------------
        //缓存当前Fragment
        AppManager.addFragment(this)

        // With the offscreen limit equal to the page count (4), every page stays within the
        // retained range, so switching tabs does not tear down their views.
        vp2_main.init(childFragmentManager, fragments).offscreenPageLimit = fragments.size
        vp2_main.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs for swipes and also for setCurrentItem calls that change the page, so a tab tap
            // records a view event too.
            override fun onPageSelected(position: Int) {
                //统计页面访问
                mViewModel.uploadData(
                    DataChild(
                        DataPoint.Type.VIEW.type, when (position) {
                            // Position maps to an analytics id, e.g. swiping to 2 reports
                            // VIEW_CAR; any position above 2 falls through to the user page id.
                            0 -> DataPoint.HOME.VIEW_FIND.id
                            1 -> DataPoint.Help.VIEW_SERVE.id
                            2 -> DataPoint.Car.VIEW_CAR.id
                            else -> DataPoint.User.VIEW_PERSONCENTER.id
                        }
                    )
                )

                initMenu(position)
                vp2_main.setCurrentItem(position, false)
            }
        })

        //--------------------------------------------------------------
        //广告跳转
        val jump = Hawk.get("advert_jump", false)
        // The flag is cleared before the banner action runs, so one stored jump is replayed only
        // once, even if this view is created again.
        if (jump) {
            Hawk.put("advert_jump", false)
            Hawk.get<BannerResult?>("advert_image")?.let { it1 -> vp2_main.actionBanner(it1) }
        }

        //--------------------------------------------------------------
        //底部文字页面
        main_bottom.apply {
            enableAnimation(false)
            enableShiftingMode(false)
            enableItemShiftingMode(false)
            setTextSize(10.5f)
            // Each branch moves the pager without animation and redraws the icons. Returning true
            // lets the view mark the tapped item selected, including for ids not listed here.
            setOnNavigationItemSelectedListener { menu ->
                when (menu.itemId) {
                    R.id.menu_product -> {
                        vp2_main.setCurrentItem(0, false)
                        initMenu(0)
                    }
                    R.id.menu_server -> {
                        vp2_main.setCurrentItem(1, false)
                        initMenu(1)
                    }
                    R.id.menu_shop -> {
                        vp2_main.setCurrentItem(2, false)
                        initMenu(2)
                    }
                    R.id.menu_user -> {
                        vp2_main.setCurrentItem(3, false)
                        initMenu(3)
                    }
                }
                true
            }
        }
        //--------------------------------------------------------------
        //处理跳转
        actionPage()
        //--------------------------------------------------------------

        // 代替返回按键拦截
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val time = System.currentTimeMillis()
                    // Example: a press at t=1000 ms stores the time and shows the toast, and a
                    // press at 2500 ms exits. A press at 3500 ms would instead restart the window.
                    // Because currentTime starts at 0, the first press never exits.
                    if (time - currentTime < 2000) {
                        System.exit(0)
                    }
                    currentTime = time
                    IToast.show("再按一次退出")
                }
            })

        bottomRed()
    }

    /**
     * 底部红点
     */
    private fun bottomRed() {
        // A newCoupons value of 1 turns the user badge on and any other value turns it off.
        // Request errors go to handlerRequestError without a context argument.
        mViewModel.getRedNotify()
        mViewModel.redNotifyMLD.observe(viewLifecycleOwner) { it ->
            parseState(it, {
                appVM.mainBottomUserRedMLD.value = it.newCoupons == 1
            }, {
                handlerRequestError(null, it)
            })
        }

        appVM.mainBottomCarRedMLD.observe(viewLifecycleOwner) {
            iv_car_red.visibility = if (it) View.VISIBLE else View.GONE
        }
        appVM.mainBottomUserRedMLD.observe(viewLifecycleOwner) {
            iv_user_red.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * 处理跳转
     */
    private fun actionPage() {
        // With no stored index the main tab opens on page 0, and status 0 matches no branch in
        // actionOtherPage, so nothing extra is opened.
        val index = appVM.actionIndex.value ?: 0

        initMenu(index)
        vp2_main.setCurrentItem(index, false)

        val status = appVM.actionIndexStatus.value ?: 0
        actionOtherPage(status)
        //重置状态
        appVM.actionIndex.value = 0
        appVM.actionIndexStatus.value = 0
    }

    /**
     * index must be 0 to 3, since getItem is called with it directly. All four icons are reset to
     * their default drawables before the chosen one is swapped to its selected drawable.
     * isCarHomePage is true only for the car shop tab.
     */
    private fun initMenu(index: Int) {
        appVM.isCarHomePage.value = index == 2
        main_bottom.menu.apply {
            getItem(index).isChecked = true
            getItem(0).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_mall_default)
            getItem(1).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_server_default)
            getItem(2).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_home_default)
            getItem(3).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_user_default)
            when (index) {
                0 -> {
                    getItem(0).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_mall_select)
                }
                1 -> {
                    getItem(1).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_server_select)
                }
                2 -> {
                    getItem(2).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_home_select)
                }
                3 -> {
                    getItem(3).icon = ContextCompat.getDrawable(requireContext(), R.drawable.res_bottom_user_select)
                }
            }

        }
    }

    //跳转到其它页面
    private fun actionOtherPage(status: Int) {
        // Statuses 1 and 8 open the same order list, and 3 and 11 open the same car page. Any
        // other value, such as 4 or 6, does nothing.
        when (status) {
            1 -> findNavController().navigate(R.id.action_home_to_carOrderListFragment)

            11 -> findNavController().navigate(R.id.action_home_to_mineCarFragment)

            9 -> findNavController().navigate(R.id.action_home_to_userInfoFragment)

            8 -> findNavController().navigate(R.id.action_home_to_carOrderListFragment)

            //商城（商品）订单列表
            2 -> findNavController().navigate(R.id.action_home_to_goodsOrderRootFragment)

            // The product page receives home_current_index = 1 in its arguments.
            10 -> findNavController().navigate(R.id.action_home_to_productFragment,
                Bundle().apply { putInt("home_current_index", 1) })

            //车管家
            3 -> findNavController().navigate(R.id.action_home_to_mineCarFragment)

            //认证页面
            7 -> findNavController().navigate(R.id.action_home_to_authInfoFragment)
            // The lottery id is passed as a string, together with this fragment's nav controller,
            // to the shared helper.
            12 -> requireContext()
                .actionLotteryDraw(findNavController(), appVM.lotteryId.toString(), appVM.lotteryTitle)

            5 -> findNavController().navigate(R.id.action_home_to_goodsRootFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the AppManager.addFragment call in initView.
        AppManager.finishFragment()
    }
}
