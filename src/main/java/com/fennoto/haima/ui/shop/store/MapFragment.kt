/*
 * Shows the stores of one city as a list next to a Baidu map that marks each store and centres on
 * them. The source value read from the arguments sets the title, which analytics events are sent,
 * the list item view type and the type passed to getStoreList. On start the view model loads the
 * stores for the saved city and the province list. The province result triggers a city fetch, and
 * the city result fills the two-wheel address picker; confirming the picker reloads the stores for
 * the chosen city. Tapping a list item opens navigation, a call dialog or another screen,
 * depending on the click type the adapter reports.
 */
package com.fennoto.haima.ui.shop.store

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.getCityId
import com.fennoto.haima.app.helper.getCityName
import com.fennoto.haima.app.helper.getLatitude
import com.fennoto.haima.app.helper.getLongitude
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.databinding.FragmentMapBinding
import com.fennoto.haima.widget.dialog.CallMoreDialog
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog
import com.fennoto.haima.widget.dialog.MapDialog
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

/**
 * 优选网点
 */
class MapFragment : BaseFragment<StoreVM, FragmentMapBinding>() {

    //地址选择器
    lateinit var addressOption: OptionsPickerView<AddressResult>

    //记录上次选择的省份位置
    var lastIndex = 0
    /**
     * Lazy, so it is built on first use, once the fragment has an activity. It shares mList, so
     * the store observer edits mList in place and then calls notifyDataSetChanged.
     */
    val mAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

    //数据
    private val mList = ArrayList<SuperMultiItem>()
    //省份集合
    private val provinceList = ArrayList<AddressResult>()
    //城市集合
    private val cityList = ArrayList<AddressResult>()
    /**
     * Id of the city whose stores are shown. It is first set from the saved city and then replaced
     * by the picker's city on confirm.
     */
    private var cityId = ""
    // 地图
    private var mBaiduMap: BaiduMap? = null
    /**
     * One bubble view, inflated once in initView and reused for every marker tap; only its title
     * text changes.
     */
    private var mapViewDialog: View? = null
    private var mapDialogTitle: TextView? = null

    //100 一键救援 200 预约保养 300 预约维修
    var source = 0

    /**
     * Each dialog is created on its first show and then reused.
     */
    private val navigationDialog: MapDialog by lazy { MapDialog(requireContext()) }
    private val callDialog: CallOnePhoneDialog by lazy { CallOnePhoneDialog(requireContext()) }
    private val callMoreDialog: CallMoreDialog by lazy { CallMoreDialog(requireContext()) }

    override fun initTitle() {
        requireView().findViewById<View>(R.id.rl_back).setBack()
    }

    /**
     * onPageStart and onPageEnd are paired under the same page name, so the analytics page time
     * spans resume to pause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("地图")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("地图")
    }

    /**
     * Destroys the map view before the base class tears down the view. Clearing mBaiduMap makes
     * any later call through mBaiduMap?. do nothing.
     */
    override fun onDestroyView() {
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        mBaiduMap = null
        super.onDestroyView()
    }

    /**
     * The default title stays when arguments are absent or params_1 is any value other than 100,
     * 200 or 300. source stays 0 when the key is missing.
     */
    override fun initArguments() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "优选网点"
        arguments?.run {
            source = getInt("params_1", 0)
            when (source) {
                100 -> {
                    requireView().findViewById<TextView>(R.id.tv_title).text = "一键救援"
                }
                200 -> {
                    requireView().findViewById<TextView>(R.id.tv_title).text = "预约保养"
                }
                300 -> {
                    requireView().findViewById<TextView>(R.id.tv_title).text = "预约维修"
                }
            }
        }
    }

    override fun initView() {
        // Reset because the picker's province wheel starts at index 0 each time the province and
        // city data are loaded again.
        lastIndex = 0
        //自定义气泡
        mapViewDialog = LayoutInflater.from(requireContext()).inflate(R.layout.res_map_info_window, null)
        mapDialogTitle = mapViewDialog?.findViewById(R.id.tv_dialog_title)

        requestLocationP()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)

        mBaiduMap = requireView().findViewById<MapView>(R.id.mapView).map
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
        // With no list, moveMap centres on the saved device coordinates and drops a marker there
        // until stores arrive.
        moveMap()
        cityId = getCityId()
        // Removes the 市 character from the saved city name, so the label shows the short name.
        requireView().findViewById<TextView>(R.id.tv_select_city).text = getCityName().replace("市", "")
        // The flag lives in the view model, so the page-view event is sent once per view model
        // rather than on every view recreation. Entries with source 100, 200 or 300 send nothing.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            when (source) {
                100 -> {}
                200 -> {}
                300 -> {}
                else -> mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST.id))
            }
        }
    }

    override fun initListener() {
        // addressOption is assigned further down in this method. The click reads it only when
        // tapped, after this method has built it.
        requireView().findViewById<View>(R.id.rl_select_city).setClickNoRepeat {
            addressOption.show()
        }
        //客服
        requireView().findViewById<View>(R.id.iv_call_phone).setClickNoRepeat {
            if (source == 100) {
                mViewModel.uploadData(DataChild(mark_point = DataPoint.Help.CLICK_SERVE_RESCUE_CALL.id))
            }
            callDialog.show(Hawk.get<String>("service_phone"))
        }
        // Confirm callback. options2 indexes cityList, which feeds the second wheel. The province
        // and third indexes are ignored because cityId alone selects the stores.
        addressOption = OptionsPickerBuilder(requireContext()) { _, options2, _, _ ->
            cityId = cityList[options2].id
            requireView().findViewById<TextView>(R.id.tv_select_city).text = cityList[options2].fullName.replace("市", "")

            showLoading()

            when (source) {
                100 -> {

                }
                200 -> {

                }
                300 -> {

                }
                else -> mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST_CITY_SUBMIT.id, input = "1", inputvalue = cityList[options2].fullName.replace("市", "")))
            }

            // Only the default entry (source 0) requests type 0. Every other source, including
            // unknown values, requests type 1.
            when (source) {
                0 -> {
                    mViewModel.getStoreList(cityId, type = 0, source = source)
                }
                else -> {
                    mViewModel.getStoreList(cityId, type = 1, source = source)
                }
            }

        }
            .setOptionsSelectChangeListener { options1: Int, _, _ ->
                if (lastIndex != options1) {
                    // The listener fires on any wheel change. The lastIndex check skips the
                    // refetch when the province index did not change, for example when only the
                    // city wheel moved.
                    showLoading()
                    mViewModel.getCityList(provinceList[options1].id)
                    // Recorded so the city observer can put the province wheel back at this index
                    // after the picker data are replaced.
                    lastIndex = options1
                }
            }
            .build()

        // The shared bubble shows the tapped marker's title, offset by 80 above its position.
        // Returning true marks the tap as handled.
        mBaiduMap?.setOnMarkerClickListener { marker: Marker ->
            mapDialogTitle?.text = marker.title

            //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            val mInfoWindow = InfoWindow(mapViewDialog, marker.position, -80)
            //显示InfoWindow
            mBaiduMap?.showInfoWindow(mInfoWindow)
            true
        }
        mAdapter.setListener(object : SimpleSuperListener() {
            // type is the click kind the adapter reports: 1 opens navigation, 2 opens the CarTry
            // screen with the store prefilled, 3 opens the store page, and 100, 200 and 300 open
            // the call dialog.
            override fun onCommonClick(item: SuperMultiItem, position: Int, type: Int) {
                // The store observer adds only StoreInfoResult items to mList, so this cast holds
                // for every row it adds.
                val result = item.data as StoreInfoResult
                when (type) {
                    1 -> {
                        when {
                            source == 100 -> {
                            }
                            source == 200 -> {
                            }
                            source == 300 -> {
                            }
                            else -> {
                                mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST_NAVIGATE.id))
                            }
                        }
                        navigationDialog.show(result.lat, result.lng)
                    }
                    2 -> {
                        val actionStore = ActionStore()
                        actionStore.storeId = result.id
                        actionStore.storeName = result.title
                        actionStore.storeAddress = result.address
                        actionStore.provinceId = result.provinceCode
                        actionStore.cityId = result.cityCode
                        actionStore.cityName = result.cityName
                        val action = MapFragmentDirections.actionMapFragmentToCarTryFragment(actionStore)
                        findNavController().navigate(action)
                    }
                    3 -> {
                        val action = MapFragmentDirections.actionMapFragmentToStoreRootFragment(result.id)
                        findNavController().navigate(action)
                    }
                    100 -> {
                        // The rescue entry and the default entry log different events. Entries 200
                        // and 300 log nothing in this branch.
                        when (source) {
                            100 -> {
                                mViewModel.uploadData(DataChild(mark_point = DataPoint.Help.CLICK_SERVE_RESCUE_CALL.id))
                            }
                            0 -> {
                                mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST_TEL.id))

                            }
                        }
                        // Passes the store's raw telphone string, which the dialog splits into
                        // numbers.
                        callMoreDialog.showSplitAnd400(result.telphone)
                    }
                    200 -> {
                        mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST_TEL.id))
                        callMoreDialog.showSplitAnd400(result.telphone)
                    }
                    300 -> {
                        mViewModel.uploadData(DataChild(mark_point = DataPoint.Center.CLICK_CAR_SHOPLIST_TEL.id))
                        callMoreDialog.showSplitAnd400(result.telphone)
                    }
                }
            }
        })
    }

    override fun initData() {
        // Runs the first store fetch with the saved city, then registers the three observers.
        cityId = getCityId()
        when (source) {
            0 -> {
                mViewModel.getStoreList(cityId, type = 0, source = source)
            }
            else -> {
                mViewModel.getStoreList(cityId, type = 1, source = source)
            }
        }
        // The province result leads to a city request, and the city result fills the picker. This
        // chain must finish before the picker has any data to show.
        mViewModel.getProvinceList()
        mViewModel.storeListLiveData.observe(this) {
            parseState(it, { list ->
                mList.clear()
                if (list.isNotEmpty()) {
                    // Recentres the map on the mean position of the stores that have coordinates.
                    moveMap(list)
                }
                // uploadMapMarker gets the whole list once per store. Each call clears the map,
                // including the centre marker moveMap just added, and re-adds every store marker.
                // The final state therefore equals the result of a single call.
                list.forEach { store ->
                    //添加地图Marker 并移动到中心点
                    uploadMapMarker(list)
                    store.source = source
                    // View type 29 is used for the rescue entry and 28 for every other entry. Each
                    // store also records the source for its item view.
                    if (source == 100) {
                        mList.add(SuperMultiItem(29, store))
                    } else {
                        mList.add(SuperMultiItem(28, store))
                    }
                }
                mAdapter.notifyDataSetChanged()
                // Scrolls back to the top so the new list starts in view.
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 0)
            }, {
                // Errors are shown through handlerRequestError on the title view. view? skips this
                // when the view is already gone.
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
        mViewModel.provinceListLiveData.observe(this) {
            parseState(it, { list ->
                provinceList.addAllAndClear(list)
                if (list.isNotEmpty()) {
                    // Loads the cities of the first province, which matches the picker's default
                    // province index 0.
                    mViewModel.getCityList(list[0].id)
                }
            }, {
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        }

        mViewModel.cityListLiveData.observe(this) {
            parseState(it, { list ->
                cityList.addAllAndClear(list)
                // The third wheel is null, so the picker shows provinces and cities only.
                addressOption.setNPicker(provinceList, cityList, null)
                // Keeps the province the user scrolled to and resets the city wheel to its first
                // entry.
                addressOption.setSelectOptions(lastIndex, 0)
            }, {
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        }
    }

    /**
     * Rebuilds all store markers and skips stores with an empty lat or lng. One icon descriptor is
     * shared by every marker. Each marker's title feeds the bubble shown on tap.
     */
    private fun uploadMapMarker(list: List<StoreInfoResult>) {
        mBaiduMap?.clear() //先清空再重新添加
        //构建Marker图标
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_blue)
        val options = ArrayList<OverlayOptions>()
        for (store in list) {
            if (TextUtils.isEmpty(store.lat) || TextUtils.isEmpty(store.lng)) {
                continue
            }
            //定义Maker坐标点
            val latLng = LatLng(store.lat?.toDouble() ?: 0.0, store.lng?.toDouble() ?: 0.0)
            //构建MarkerOption，用于在地图上添加Marker
            options.add(
                MarkerOptions()
                    .position(latLng)
                    .title(store.title)
                    .icon(bitmap)
            )
        }
        //在地图上批量添加
        mBaiduMap?.addOverlays(options)
    }

    /**
     * Centres the map at zoom 12 on the stores, or on the saved location, and adds a marker at
     * that centre. Existing overlays are not cleared first.
     */
    private fun moveMap(list: List<StoreInfoResult>? = null) {
        val latLng = if (!list.isNullOrEmpty()) {
            //移动地图
            var validSize = 0
            var totalLat = 0.0
            var totalLng = 0.0
            // validSize counts the stores whose lat or lng is missing, empty or exactly 0.0. Only
            // the other stores are added to the totals.
            list.forEach { item ->
                val itemLat = item.lat
                val lat = if (!TextUtils.isEmpty(itemLat) && itemLat != null) {
                    itemLat.toDouble()
                } else 0.0
                val itemLng = item.lng
                val lng = if (!TextUtils.isEmpty(itemLng) && itemLng != null) {
                    itemLng.toDouble()
                } else 0.0
                if (lat != 0.0 && lng != 0.0) {
                    totalLat += lat
                    totalLng += lng
                } else {
                    validSize++
                }
            }
            // If no store has both coordinates, the map falls back to the saved location;
            // otherwise it averages the usable ones. Example: stores at (30, 120) and (32, 122)
            // plus one without lat give validSize 1, a divisor of 2 and a centre of (31, 121).
            if (list.size == validSize) {
                LatLng(getLatitude().toDouble(), getLongitude().toDouble())
            } else {
                LatLng(totalLat / (list.size - validSize), totalLng / (list.size - validSize))
            }
        } else {
            LatLng(getLatitude().toDouble(), getLongitude().toDouble())
        }
        //设置地图中心点及缩放比例
        val mMapStatus = MapStatus.Builder().target(latLng).zoom(12.0f).build()
        //定义地图状态
        val mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus)
        //在地图上添加当前位置Marker
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_blue)
        val option = MarkerOptions().position(latLng).icon(bitmap)
        mBaiduMap?.addOverlay(option)
        //改变地图状态
        mBaiduMap?.animateMapStatus(mMapStatusUpdate)
    }

    /**
     * Layout inflated by the base class for this fragment.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_map
    }
}
