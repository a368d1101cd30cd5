/*
 * Runs the car mall home screen: a banner with a title strip, a store map with one marker,
 * finance, advert and lottery cards, a guide list, a car panel that slides with scrolling, and a
 * draggable floating lottery button. initData requests banner data each time. Only on the first
 * entry does it also start location and request the mall data. The LiveData observers then call
 * loadMallInfo, which fills the views and stores resultInfo in the view model, where the click
 * handlers read it later. Scroll offsets become CarInfoHide values that drive animCarInfo, and
 * lifecycle callbacks forward to the MapView, the banner and the location client.
 */
package com.fennoto.haima.ui.shop

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.app.AppSp
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.distanceSwitch
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadNotHolder
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.actionCarFinancialDetail
import com.fennoto.haima.app.helper.actionLotteryDraw
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getKefu
import com.fennoto.haima.app.helper.screenHeight
import com.fennoto.haima.app.helper.screenWidth
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.saveLatitude
import com.fennoto.haima.app.helper.saveLocation
import com.fennoto.haima.app.helper.saveLongitude
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.car.MallResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.data.bean.other.LocationResult
import com.fennoto.haima.databinding.FragmentCarShopBinding
import com.fennoto.haima.ui.root.MainFragmentDirections
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog
import com.fennoto.haima.widget.dialog.MapDialog
import com.fennoto.haima.widget.viewpager.ScaleTransitionPagerTitleView
import com.gongwen.marqueen.SimpleMF
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.collections.ArrayList
import kotlin.math.abs
import lbj.mvvm.ext.parseState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import pub.devrel.easypermissions.EasyPermissions

/**
 * State that must outlive the view (resultInfo, lottery button margins, firstInPage,
 * currentCarInfoParam, list data) lives in ShopVM, so a recreated view restores the button
 * position and skips the first-entry requests.
 */
class CarShopFragment : BaseFragment<ShopVM, FragmentCarShopBinding>() {

    /**
     * Set in initView. Every use goes through ?., so moveMap does nothing to the map before the
     * view exists.
     */
    private var mBaiduMap: BaiduMap? = null

    /**
     * Looked up in initView and configured in initListener, so initView has to run before
     * initListener. onStart and onStop start and stop its auto loop.
     */
    private var banner: Banner<BannerResult, CarBannerAdapter>? = null

    /**
     * scopeX and scopeY sum the absolute offsets of each move since ACTION_DOWN, and ACTION_UP
     * uses them to tell a tap from a drag.
     */
    private var scopeX = 0F //横向累计移动距离
    private var scopeY = 0F //纵向累计移动距离
    /**
     * Raw screen coordinates of the last accepted drag position. They move forward only when a
     * move stays inside the bounds, so a rejected move is measured again from the old anchor.
     */
    private var downX = 0F
    private var downY = 0F
    private var downTime = 0L //  移动开始前的时间
    /**
     * Bound to mViewModel.mList itself. loadMallInfo clears and refills that same list and then
     * calls notifyDataSetChanged, so the list instance must never be replaced.
     */
    private val mAdapter: SuperAdapter by lazy {
        SuperAdapter(
            requireActivity(),
            mViewModel.mList
        )
    }

    /**
     * The dialogs are created lazily on the first click, when a context is sure to be attached.
     */
    private val navigationDialog: MapDialog by lazy { MapDialog(requireContext()) }

    private val callDialog: CallOnePhoneDialog by lazy { CallOnePhoneDialog(requireContext()) }

    /**
     * Filled from MallResult.tips by loadMallInfo. addAllAndClear replaces the earlier tips on
     * each refresh.
     */
    private var tipSize = 0
    private val tipList = ArrayList<BannerResult>()

    /**
     * Zoom level passed to MapStatus.Builder in moveMap.
     */
    private val mMapZoom = 14
    /**
     * Caches the map and banner references and attaches mAdapter to the article list with a linear
     * layout.
     */
    override fun initView() {
        mBaiduMap = requireView().findViewById<MapView>(R.id.mapView).map
        requireView().findViewById<RecyclerView>(R.id.rvArticle).run {
            setLinearAdapter(requireContext(), mAdapter)
        }
        banner = requireView().findViewById<Banner<BannerResult, CarBannerAdapter>>(R.id.banner)
    }


    override fun initListener() {

        // Maps scrollY to a CarInfoHide band. With screenHeight 2000 and dp2px(15) = 45: 0..1955
        // gives HIDE, 1956..2045 gives CONSTANT and anything above gives VISIBLE. The value 1955
        // matches both ranges, but the first branch takes it.
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val result = if (scrollY >= 0 && scrollY <= screenHeight - dp2px(15)) {
                    CarInfoHide.HIDE
                } else if (screenHeight - dp2px(15) <= scrollY && scrollY <= screenHeight + dp2px(
                        15
                    )
                ) {
                    CarInfoHide.CONSTANT
                } else {
                    CarInfoHide.VISIBLE
                }
                // Posted on every scroll event. The isCarInfoHide observer in initData ignores
                // repeats, so the panel animates only when the band changes.
                mViewModel.isCarInfoHide.value = result
            }

        // The mall data is a single page, so pull-up loading is switched off. Pull-down calls
        // getCarMall again, and the carMallLiveData observer finishes the refresh on success.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener {
                mViewModel.getCarMall()
            }
        // Only onPageSelected does work. It forwards the banner page to the MagicIndicator so the
        // highlighted title follows the auto-looping banner.
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        requireView().findViewById<View>(R.id.rl_call_phone).setClickNoRepeat {
            // The number comes from Hawk under the key "service_phone" and may be null if it was
            // never stored.
            callDialog.show(Hawk.get<String>("service_phone"))
        }

        requireView().findViewById<View>(R.id.tv_map_try).setClickNoRepeat {
            // Navigates only when both resultInfo and its store have loaded. Store fields are
            // copied into ActionStore as the test-drive destination argument.
            mViewModel.resultInfo?.let {
                it.store?.let { s ->
                    val store = ActionStore().apply {
                        storeId = s.id
                        storeName = s.title
                        storeAddress = s.address
                        provinceId = s.provinceCode
                        cityId = s.cityCode
                        cityName = s.cityName
                    }
                    val direction = MainFragmentDirections.actionHomeToCarTryFragment(store)
                    findNavController().navigate(direction)
                }
            }
        }

        //全景地图
        requireView().findViewById<View>(R.id.rl_map_all).setClickNoRepeat {
            findNavController().navigate(R.id.action_home_to_mapFragment)
        }

        //点击进入门店详情
        requireView().findViewById<View>(R.id.rl_map_action_detail).setClickNoRepeat { view ->
            mViewModel.resultInfo?.let {
                // If the store is missing, an empty id is passed to the store screen.
                val id = it.store?.id ?: ""
                val direction = MainFragmentDirections.actionHomeToStoreRootFragment(id)
                view.findNavController().navigate(direction)
            }
        }

        requireView().findViewById<View>(R.id.tv_map_distance).setClickNoRepeat {
            // Latitude and longitude may be null here when no mall data has loaded yet.
            navigationDialog.show(
                mViewModel.resultInfo?.store?.lat,
                mViewModel.resultInfo?.store?.lng
            )
        }

        requireView().findViewById<View>(R.id.root_financial).setClickNoRepeat {
            // The detail screen opens only for a non-empty finance id, so a missing finance does
            // nothing.
            var id = mViewModel.resultInfo?.fiance?.id ?: ""
            if (id.isNotEmpty()) {
                actionCarFinancialDetail(it, id)
            }

        }
        banner?.apply {
            // The adapter shares bannerTitleList with loadMallInfo, which refills it in place and
            // then calls setDatas.
            setAdapter(CarBannerAdapter(mViewModel.bannerTitleList))
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorSelectedColorRes(R.color.black)
            setIndicatorNormalColorRes(R.color.black_999)
            setIndicatorMargins(IndicatorConfig.Margins(dp2px(20)))
            setIndicatorSpace(dp2px(10))
            this.isAutoLoop(true)
        }

        requireView().findViewById<View>(R.id.iv_kf).setClickNoRepeat {
            // When logged in, it records the data point, then passes both parts of the pair from
            // getKefu("3") to startQiYu with the page title.
            if (it.checkLogin()) {
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_ONLINESERVICE.id))
                val key = "3"
                val pair = getKefu(key)
                requireContext().startQiYu(
                    "汽车详情",
                    pair.first,
                    pair.second
                )
            }
        }

        // The touch listener set up in touchLottery returns true for every event, so taps on the
        // button reach clickLottery through its ACTION_UP branch.
        requireView().findViewById<View>(R.id.ivLottery).setClickNoRepeat {
            clickLottery(it)
        }
        // Restores the saved button margins and installs the drag handling.
        touchLottery()
    }


    override fun initData() {

        // Asks for the location permission each time isCarHomePage turns true.
        appVM.isCarHomePage.observe(viewLifecycleOwner) {
            if (it) applyPermission()
        }
        // Banner data is requested on every view creation, but the first item of the result only
        // drives the floating lottery button.
        mViewModel.getBanner(14)
        // firstInPage lives in the view model, so location and mall loading start once per view
        // model. Returning to the page shows the data that is already there.
        if (mViewModel.firstInPage) {
            mViewModel.firstInPage = false
            initLocation()
            mViewModel.getCarMall()
        }
        mViewModel.bannerLiveData.observe(viewLifecycleOwner, {
            // Only the first banner item is used. An empty list leaves the button's visibility as
            // it is.
            parseState(it, {
                if (it.isNotEmpty()) {
                    val dataResult = it[0]
                    requireView().findViewById<ImageView>(R.id.ivLottery).visibility = View.VISIBLE
                    // Kept for clickLottery, which reads them when the floating button is tapped.
                    mViewModel.lotteryId = dataResult.linkParam.id
                    mViewModel.lotteryTitle = dataResult.title
                    requireView().findViewById<ImageView>(R.id.ivLottery)
                        .loadEmpty(dataResult.photoVal)
                }
            }, { errorMsg ->
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), errorMsg)
            })
        })

        //数据加载
        mViewModel.carMallLiveData.observe(viewLifecycleOwner, {
            parseState(it, {
                // The refresh indicator is stopped before the views are filled.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                loadMallInfo(it)
            }, { errorMsg ->
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), errorMsg)
            })
        })

        // Repeated states return at once. CONSTANT is never stored, so the band between the
        // thresholds keeps whichever animation ran last. For example, HIDE then CONSTANT does
        // nothing, and a following VISIBLE runs animCarInfo(false).
        mViewModel.isCarInfoHide.observe(viewLifecycleOwner, {
            if (mViewModel.currentCarInfoParam == it) return@observe
            if (it != CarInfoHide.CONSTANT) {
                mViewModel.currentCarInfoParam = it
                when (it) {
                    CarInfoHide.VISIBLE -> animCarInfo(false)
                    CarInfoHide.HIDE -> animCarInfo(true)
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Fills every section from one MallResult. A section whose field is null keeps its current
     * views, while an empty list or empty title hides it.
     */
    fun loadMallInfo(it: MallResult) {
        it.tips?.let { tips ->
            if (tips.isNotEmpty()) {
                // tipList and tipSize are updated only for a non-empty tips list. The SimpleMF
                // built below gets the tip titles as its data.
                tipList.addAllAndClear(tips)
                tipSize = tips.size
                val mf: SimpleMF<String> =
                    SimpleMF<String>(requireContext())
                mf.data = ArrayList<String>().also { dataList ->
                    tipList.map { item -> dataList.add(item.title) }
                }
            }

        }

        // Stored first, so the click handlers in initListener see the latest store, finance and
        // car data.
        mViewModel.resultInfo = it

        //更新轮播
        it.banner?.let { banner ->
            if (banner.isNotEmpty()) {
                // The list is refilled in place because the banner adapter holds this same
                // instance.
                mViewModel.bannerTitleList.clear()
                mViewModel.bannerTitleList.addAll(banner)
                // A new navigator is built on every refresh, and its count follows
                // bannerTitleList.
                val commonNavigator = CommonNavigator(context)
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mViewModel.bannerTitleList.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val pagerTitleView = ScaleTransitionPagerTitleView(requireContext())
                        pagerTitleView.text = mViewModel.bannerTitleList[index].title
                        pagerTitleView.selectedColor = Color.WHITE
                        pagerTitleView.typeface = Typeface.DEFAULT
                        pagerTitleView.normalColor =
                            ContextCompat.getColor(requireContext(), R.color.white_alpha)
                        pagerTitleView.textSize = 18F
                        return pagerTitleView
                    }

                    // No indicator is drawn. Selection is shown only by the scale and color change
                    // of the title views.
                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return null
                    }

                }
                requireView().findViewById<MagicIndicator>(R.id.indicator)
                    .setNavigator(commonNavigator)
                // Pushes the refilled list into the banner after the title strip has been rebuilt.
                this.banner?.setDatas(mViewModel.bannerTitleList)
            }
        }
        //更新广告图
        val advert = it.advertisement
        // The advert shows only when its id is non-empty. The click listener is set either way but
        // acts only when the user is logged in and the advert is non-null.
        if (!advert?.id.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_advert).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_advert).loadBanner(advert?.photoVal)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_advert).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_advert).setOnClickListener {
            if (it.checkLogin() && advert != null) {
                actionBanner(it, advert)
            }
        }

        //更新理财
        val finance = it.fiance
        if (finance != null) {
            // An empty title hides the whole finance card, and an empty content hides just the
            // content line. The first photo, if any, becomes the background.
            if (finance.title.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.root_financial).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.root_financial).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_money_title).text = finance.title
                requireView().findViewById<TextView>(R.id.tv_money_content).text = finance.content
                if (finance.content.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_money_content).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_money_content).visibility = View.VISIBLE
                }
                val photoArr = finance.photoArr
                if (!photoArr.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_money_bg)
                        .loadBanner(photoArr[0])
                }
            }
        }


        //更新抽奖
        requireView().findViewById<ImageView>(R.id.ivBannerLottery).visibility = View.GONE
        // The lottery banner is hidden before this check, so it shows only when the current data
        // has a non-empty lottery list. Only the first entry is used.
        val lottery = it.lottery
        if (!lottery.isNullOrEmpty()) {
            val result = lottery[0]
            requireView().findViewById<ImageView>(R.id.ivBannerLottery).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBannerLottery)
                .loadNotHolder(result.photoVal)
            requireView().findViewById<ImageView>(R.id.ivBannerLottery).setClickNoRepeat { view ->
                if (view.checkLogin()) {
                    actionLotteryDraw(view, result.linkParam.id, result.title)
                }
            }
        }


        //门店信息
        val store = it.store
        if (store != null) {
            requireView().findViewById<TextView>(R.id.tv_map_title).text = store.title
            requireView().findViewById<TextView>(R.id.tv_map_address).text = store.address
            // distanceSwitch formats the raw distance value for display.
            requireView().findViewById<TextView>(R.id.tv_map_distance).text =
                store.distance.distanceSwitch()
            // moveMap needs parseable numbers, so a missing coordinate centres the map at ("0",
            // "0") rather than failing.
            if (!TextUtils.isEmpty(store.lat) && !TextUtils.isEmpty(store.lng)) {
                moveMap(store.lat, store.lng)
            } else {
                moveMap("0", "0")
            }
        }

        //guide
        val guide = it.guide
        if (guide != null) {
            // An empty guide hides the buy-car section. Otherwise each item gets index = -1 and is
            // wrapped as a SuperMultiItem of type 77 in the shared list.
            if (guide.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_car_root_buy_car).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_car_root_buy_car).visibility = View.VISIBLE
                mViewModel.mList.clear()
                guide.map { item ->
                    item.apply {
                        index = -1
                    }
                    mViewModel.mList.add(SuperMultiItem(77, item))
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        //购车试驾
        val car = it.carInfo
        if (car != null) {
            // The whole panel hides when both flags are 0. Each button shows only for a flag of
            // exactly 1, so other values also hide it.
            if (car.bookingShow == 0 && car.buyShow == 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_car_info_car).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_car_info_car).visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.iv_car_info_car_bg)
                .loadBindCar(car.coverVal)
            requireView().findViewById<TextView>(R.id.tv_car_info_car_btn1).run {
                visibility = if (car.bookingShow == 1) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_car_info_car_btn2).run {
                visibility = if (car.buyShow == 1) View.VISIBLE else View.GONE
            }
            requireView().findViewById<View>(R.id.tv_car_info_car_btn1).setClickNoRepeat {
                if (it.checkLogin()) {
                    // Unlike the store try-drive entry, this passes only car fields in
                    // ActionStore.
                    val store = ActionStore().apply {
                        carId = car.carId
                        carIntro = car.title
                        carBg = car.coverVal
                    }
                    val direction = MainFragmentDirections.actionHomeToCarTryFragment(store)
                    it.findNavController().navigate(direction)
                }
            }
            requireView().findViewById<View>(R.id.tv_car_info_car_btn2).setClickNoRepeat {
                if (it.checkLogin()) {
                    val action = MainFragmentDirections.actionHomeToCarSkuFragment(car.carId, car.title)
                    it.findNavController().navigate(action)
                }
            }
            // A refresh while the page is in the VISIBLE band applies that band's translation
            // again, because the observer skips states that have not changed.
            if (mViewModel.currentCarInfoParam == CarInfoHide.VISIBLE) {
                animCarInfo(false)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_car_info_car).visibility = View.GONE
        }
    }


    /**
     * Animates translationY between 0 and the panel's measured height over 300 ms. With a height
     * of 240, isHide true runs 240 to 0 and false runs 0 to 240. If the panel is not laid out yet,
     * the height is 0 and it does not move.
     */
    private fun animCarInfo(isHide: Boolean) {
        val height = requireView().findViewById<LinearLayout>(R.id.ll_car_info_car).height.toFloat()
        val start = if (isHide) height else 0F
        val end = if (isHide) 0F else height
        val translation = ObjectAnimator.ofFloat(
            requireView().findViewById<LinearLayout>(R.id.ll_car_info_car), "translationY", start, end
        )
        translation.duration = 300L
        translation.start()
    }

    private fun moveMap(lat: String?, lng: String?) {
        // 定义Maker坐标点
        val point = LatLng(lat!!.toDouble(), lng!!.toDouble())
        // 构建MapStatusUpdate描述地图将要发生的变化,设置新的中心点
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(point)
                .zoom(mMapZoom.toFloat())
                .build()
        )
        // 构建Marker图标
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_blue)
        // 构建MarkerOption，用于在地图上添加Marker
        val option: OverlayOptions = MarkerOptions()
            .position(point)
            .icon(bitmap)
        // 在地图上添加Marker，并显示
        mBaiduMap?.clear()
        mBaiduMap?.addOverlay(option);
        //地图状态更新
        mBaiduMap?.animateMapStatus(mapStatusUpdate)
        // The descriptor is recycled once the marker option has been added.
        bitmap.recycle()
    }

    override fun onStart() {
        super.onStart()
        // The banner's auto loop runs only between onStart and onStop.
        banner?.start()
    }

    override fun onResume() {
        super.onResume()
        // Analytics page start and end are paired with onResume and onPause under the same page
        // name, and the MapView gets the matching lifecycle calls.
        MobclickAgent.onPageStart("汽车商城root")
        view?.findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("汽车商城root")
        view?.findViewById<MapView>(R.id.mapView)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        banner?.stop()
    }

    override fun onDestroyView() {
        // Runs before super while the view can still be found.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        // The listener is unregistered and the client stopped. If this instance never ran
        // initLocation, the lazy delegate creates the client only to stop it.
        mLocationClient.unRegisterLocationListener(locationListener)
        mLocationClient.stop()
    }

    /**
     * The listener is a nested class, not an inner one, so it holds no reference to the fragment
     * and writes only to app-wide state.
     */
    private val locationListener: MyLocationListener by lazy {
        MyLocationListener()
    }
    private val mLocationClient by lazy {
        LocationClient(requireContext())
    }

    /**
     * Runs only on the first entry. It asks for an address and the newer reverse geocoding result,
     * then starts the client, which calls locationListener with each fix.
     */
    private fun initLocation() {
        mLocationClient.registerLocationListener(locationListener)
        val option = LocationClientOption()
        option.setIsNeedAddress(true)
        option.setNeedNewVersionRgc(true)
        mLocationClient.locOption = option
        mLocationClient.start()
    }

    /**
     * Turns a BDLocation into a LocationResult and saves it. A null location still saves a
     * LocationResult with default values.
     */
    class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            val result = LocationResult()
            location?.let {
                result.address = it.addrStr ?: ""
                result.country = it.country ?: ""
                result.city = it.city ?: ""
                it.adCode?.let { adCode ->
                    result.provinceId = "${adCode.toInt()/10000*10000}"
                    result.cityId = "${adCode.toInt()/100*100}"
                }
                result.province = it.province ?: ""
                result.latitude = it.latitude.toString()
                result.longitude = it.longitude.toString()
                result.areaId = it.adCode ?: ""
                result.areaName = it.district ?: ""
            }

            // Flips the flag on each fix, starting from null to true, so observers see a change
            // even when the location is the same.
            App.refreshLocation.value = App.refreshLocation.value != true
            // The city, coordinates and full result are all stored for other screens to read.
            AppSp.saveHomeActivityCity(AddressResult(result.cityId, result.city))
            saveLatitude(result.latitude)
            saveLongitude(result.longitude)
            saveLocation(result)

        }
    }

    /**
     * 限制view 尺寸
     */
    private val IMAGE_WIDTH = dp2px(84)
    /**
     * Restores the margins last saved in the view model, then treats the button as a drag handle
     * that snaps to the nearer screen edge. Left margins run from 0 to screenWidth - IMAGE_WIDTH.
     */
    private fun touchLottery() {
        val params =
            requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams as RelativeLayout.LayoutParams
        params.topMargin = mViewModel.topMargin
        params.leftMargin = mViewModel.leftMargin
        requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams = params
        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()
        val lottery = requireView().findViewById<ImageView>(R.id.ivLottery)
        lottery.setOnTouchListener { view, event ->
            var imageParams: RelativeLayout.LayoutParams
            //点击移动控件
            when (event.action) {
                // Resets the accumulated movement and records where and when the gesture started,
                // for the tap test on ACTION_UP.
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
                    // The absolute offset from the current anchor is added on each move. Because
                    // the anchor advances only on accepted moves, rejected moves keep adding their
                    // whole offset.
                    scopeX += abs(moveX - downX)
                    scopeY += abs(moveY - downY)
                    val distanceX = moveX - downX
                    val toX = (distanceX + view.left).toInt()
                    val distanceY = moveY - downY
                    val toY = (distanceY + view.top).toInt()
                    imageParams = view.layoutParams as RelativeLayout.LayoutParams

                    // A move is applied only if the new top-left corner stays strictly inside the
                    // bounds. With screenWidth 1080 and IMAGE_WIDTH 252, toX must fall between 1
                    // and 827. toY must be above 0 and below screenHeight - dp2px(160).
                    if (toX > 0 && toX < screenWidth - IMAGE_WIDTH && toY > 0 && toY < screenHeight - dp2px(
                            160
                        )
                    ) {
                        imageParams.leftMargin = toX
                        imageParams.topMargin = toY
                        // Only the top margin is saved while dragging. The left margin is saved
                        // after the snap on ACTION_UP.
                        mViewModel.topMargin = toY
                        requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams =
                            imageParams
                        downX = moveX
                        downY = moveY
                        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A gesture counts as a tap when it lasts under 200 ms and each axis moved
                    // less than 100 px in total.
                    if (System.currentTimeMillis() - downTime < 200 && scopeX < 100 && scopeY < 100) {
                        clickLottery(view)
                    } else {
                        imageParams =
                            requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams as RelativeLayout.LayoutParams

                        // Snaps to the nearer edge. With screenWidth 1080 and IMAGE_WIDTH 252 the
                        // split is 540 - 126 = 414, so a leftMargin of 400 snaps to 0 and 500
                        // snaps to 828.
                        if (imageParams.leftMargin < screenWidth / 2 - IMAGE_WIDTH / 2) {
                            imageParams.leftMargin = 0
                            mViewModel.leftMargin = 0
                        } else {
                            imageParams.leftMargin = screenWidth - IMAGE_WIDTH
                            mViewModel.leftMargin = screenWidth - IMAGE_WIDTH
                        }
                        requireView().findViewById<ImageView>(R.id.ivLottery).layoutParams =
                            imageParams
                        requireView().findViewById<RelativeLayout>(R.id.rlScroll).invalidate()
                    }
                }
            }
            // Returns true to consume every event, so the view's own click handling does not run.
            true
        }
    }

    /**
     * Uses the id and title saved by the bannerLiveData observer. Before the banner data loads
     * they hold whatever the view model started with.
     */
    private fun clickLottery(view: View) {
        if (view.checkLogin()) {
            actionLotteryDraw(view, mViewModel.lotteryId, mViewModel.lotteryTitle)
        }
    }


    /**
     * Requests fine location only when it is not yet granted. Request code 0 goes to
     * EasyPermissions through onRequestPermissionsResult.
     */
    private fun applyPermission() {
        //定位权限
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        
        if (!EasyPermissions.hasPermissions(requireContext(), *perms)) {
            EasyPermissions.requestPermissions(this, "申请权限", 0, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can match it with the request made in
        // applyPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Tells the base fragment which layout to inflate, and every findViewById above looks up ids
     * in that layout.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_car_shop
    }
}
