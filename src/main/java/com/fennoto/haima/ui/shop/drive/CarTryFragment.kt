/*
 * Runs the test-drive booking screen. It collects car, city, store, drive type, name and phone,
 * then submits them through the view model. Starting values come from the navigation argument's
 * store or from the location helper's province and city. Province, city and car lists load through
 * the view model's LiveData and feed two option pickers. A successful submit hides the keyboard
 * and shows the drive dialog, and dismissing that dialog leaves the screen. A Baidu location
 * client runs between view setup and destroy, and a back event is logged once, either by the title
 * button or in onStop.
 */
package com.fennoto.haima.ui.shop.drive

import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.checkGpsIsOpen
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.HaimaLocationListener
import com.fennoto.haima.app.helper.cityId
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.provinceId
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentCarTryBinding
import com.fennoto.haima.ui.root.StoreSelectActivity
import com.fennoto.haima.widget.dialog.Tip2Dialog
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_car_try.*

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 车型试驾
 */
class CarTryFragment : BaseFragment<TryVM, FragmentCarTryBinding>() {

    /**
     * Two-column province/city picker. Its data is only set when the city list arrives, and it is
     * lateinit, so it must not be used before initView.
     */
    lateinit var addressOption: OptionsPickerView<AddressResult>
    lateinit var carOption: OptionsPickerView<StoreInfoResult>
    /**
     * Index of the province whose cities are currently loaded. It starts at 0 because the first
     * city request is for province 0. It is used to refetch cities only when the province column
     * changes, and to restore the selection after they arrive.
     */
    var lastIndex = 0

    /**
     * Set once a valid form is sent. It makes the dialog's dismiss navigate up and stops onStop
     * from logging a back event.
     */
    private var isSubmit = false

    /**
     * Set when the title back button has already logged the back event.
     */
    private var isBackLogged = false

    /**
     * Filled by the LiveData observers with addAllAndClear. Picker callbacks index straight into
     * these lists, so they must match what was last passed to the pickers.
     */
    val provinceList = ArrayList<AddressResult>()
    val cityList = ArrayList<AddressResult>()
    val carList = ArrayList<StoreInfoResult>()

    /**
     * Created on first use, which happens in initListener when its dismiss listener is attached.
     */
    internal val driveDialog: DriveTryDialog by lazy {
        DriveTryDialog(requireContext())
    }

    override fun layoutId(): Int {
        return R.layout.fragment_car_try
    }

    override val refreshView: Boolean get() = false

    override fun initTitle() {
        tv_title.text = "预约试驾"
        // The flag is set before logging so that onStop does not log the same back event again.
        rl_back.setBack(requireActivity()) {
            isBackLogged = true
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Car.CLICK_CAR_TESTDRIVE_BACK.id))
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so each visible period is reported as one page view.
        MobclickAgent.onPageStart("预约试驾")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("预约试驾")
    }

    private val args by navArgs<CarTryFragmentArgs>()
    override fun initArguments() {
        // With an empty carId the car-list observer falls back to the first car.
        if (args.actionStore.carId.isNotEmpty()) {
            mViewModel.carId = args.actionStore.carId
        }

        // A passed store fixes the store block and uses that store's province and city. Otherwise
        // the global province, city and city name are used, and no store is chosen yet.
        if (args.actionStore.storeId.isNotEmpty()) {
            ll_address.visibility = View.VISIBLE
            mViewModel.storeId = args.actionStore.storeId
            tv_name.text = args.actionStore.storeName
            tv_address.text = args.actionStore.storeAddress
            mViewModel.provinceId = args.actionStore.provinceId
            mViewModel.cityId = args.actionStore.cityId
            tv_select_city.text = args.actionStore.cityName
        } else {
            mViewModel.provinceId = provinceId
            mViewModel.cityId = cityId
            tv_select_city.text = cityName
        }
    }

    override fun initView() {
        // The confirm callback reads cityList with the second index. cityList only holds the
        // cities of the last loaded province, which matches the province column shown. A trailing
        // "市" is stripped from the label. The store is cleared because it belonged to the previous
        // city, so submit will ask for a new one.
        addressOption = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            mViewModel.provinceId = provinceList[options1].id
            mViewModel.cityId = cityList[option2].id
            tv_select_city.text = cityList[option2].fullName.replace("市", "")
            // 选择城市后清空经销商
            mViewModel.storeId = ""
            mViewModel.storeName = ""
            mViewModel.storeAddress = ""
            ll_address.visibility = View.GONE
            tv_name.text = "请选择试驾门店"
        }
            .setOptionsSelectChangeListener { options1, option2, options3 ->
                if (lastIndex != options1) {
                    lastIndex = options1
                    showLoading()
                    //重新请求二级
                    mViewModel.getCityList(provinceList[options1].id)
                }
            }
            .setColor(requireContext())
            .build<AddressResult>()

        // Picking a car updates the selection and the header. The id is logged with toInt, so car
        // ids must be numeric strings.
        carOption = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->

            val data = carList[options1]
            mViewModel.carId = data.id
            tv_select_car.text = data.title

            tv_top_name.text = data.title
            tv_top_type.text = data.intro
            iv_top_bg.loadEmpty(data.coverVal)

            mViewModel.uploadData(DataChild(mark_point = DataPoint.Car.CLICK_CAR_TESTDRIVE_SUBMIT.id,id = mViewModel.carId.toInt()))
        }.setColor(requireContext()).build<StoreInfoResult>()

        // Name and phone are prefilled from the stored user. Submit reads both fields again, so
        // any edits replace these values.
        mViewModel.phone = UserInfoHelper.getUserPhone()
        et_phone.setText(UserInfoHelper.getUserPhone())
        et_name.setText(UserInfoHelper.getUserName())
    }

    override fun initListener() {
        // Drive type is 1 or 2. Tapping the option that is already selected does nothing;
        // otherwise the two check icons are swapped.
        tv_try_method1.setClickNoRepeat {
            if (mViewModel.driveType != 1) {
                mViewModel.driveType = 1
                tv_try_method1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select,
                    0,
                    0,
                    0
                )
                tv_try_method2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select_default,
                    0,
                    0,
                    0
                )
            }
        }

        tv_try_method2.setClickNoRepeat {
            if (mViewModel.driveType != 2) {
                mViewModel.driveType = 2
                tv_try_method1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select_default,
                    0,
                    0,
                    0
                )
                tv_try_method2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select,
                    0,
                    0,
                    0
                )
            }
        }

        requestLocationP()
        initLocation()

        // If GPS is off, tip dialog 6 is shown, and its button opens the location settings with
        // request 999. onActivityResult restarts location when that screen returns.
        if (!requireContext().checkGpsIsOpen()) {
            tip2Dialog.show(6)
            tip2Dialog.setListener(object : Tip2Dialog.OnClickListener {
                override fun onClick(index: Int) {
                    if (index == 6) {
                        var intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 999)
                    }
                }

            })
        }

        tv_select_car.setClickNoRepeat {
            carOption.show()
        }

        tv_select_city.setClickNoRepeat {
            addressOption.show()
        }

        // The store screen needs a city. It receives mode 2 and the city id, and its result comes
        // back under request code 1.
        tv_select_store.setClickNoRepeat {
            if (mViewModel.cityId.isEmpty()) {
                IToast.show("请选择城市")
            } else {
                val intent = Intent()
                intent.putExtra("params_2", 2)
                intent.putExtra("params_3", mViewModel.cityId)
                intent.setClass(requireActivity(), StoreSelectActivity::class.java)
                startActivityForResult(intent, 1)
            }
        }

        tv_submit.setClickNoRepeat {
            val name = et_name.getResultText()
            val phone = et_phone.getResultText()
            // The checks run in order and the first one that fails shows its toast. Phone is only
            // checked for emptiness.
            when {
                mViewModel.carId.isEmpty() -> IToast.show("请选择车型")
                name.isEmpty() -> IToast.show("请输入用户名")
                phone.isEmpty() -> IToast.show("请输入正确手机号")
                mViewModel.cityId.isEmpty() -> IToast.show("请选择试驾城市")
                mViewModel.storeId.isEmpty() -> IToast.show("请选择试驾门店")
                else -> {
                    mViewModel.name = name
                    mViewModel.phone = phone
                    // Set before the request so that the success dialog's dismiss navigates up.
                    isSubmit = true
                    showLoading()
                    mViewModel.setTryCar()
                    mViewModel.uploadData(DataChild(mark_point = DataPoint.Car.CLICK_CAR_TESTDRIVE_SUBMIT.id,id = mViewModel.carId.toInt()))
                }
            }
        }

        // Dismissing the dialog leaves the screen only after a submit.
        driveDialog.setOnDismissListener {
            if (isSubmit) {
                findNavController().navigateUp()
            }
        }
    }

    override fun initData() {
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
        }

        // Both lists are requested together. The province result then triggers the city request.
        mViewModel.getProvinceList()
        mViewModel.getCarList()
        mViewModel.carTryLiveData.observe(this) {
            parseState(it, {
                requireActivity().hideSoftKeyboard()
                // The dialog is shown with the store info returned by the booking call.
                driveDialog.show(it.storeInfo)
            }, {
                tv_title.handlerRequestError(it)
            })
        }

        mViewModel.provinceListLiveData.observe(this) {
            parseState(it, {
                provinceList.addAllAndClear(it)
                if (it.isNotEmpty()) {
                    // Cities for the first province are loaded. With an empty province list no
                    // city request is made and the address picker never gets data.
                    mViewModel.getCityList(it[0].id)
                }
            }, {
                tv_title.handlerRequestError(it)
            })
        }

        mViewModel.cityListLiveData.observe(this) {
            parseState(it, {
                cityList.addAllAndClear(it)
                // The columns are set without linking, so the second column always holds the one
                // loaded province's cities. The selection becomes province lastIndex and its first
                // city.
                addressOption.setNPicker(provinceList, cityList, null)
                addressOption.setSelectOptions(lastIndex, 0)
            }, {
                tv_title.handlerRequestError(it)
            })
        }

        mViewModel.carListLiveData.observe(this) { result ->
            parseState(result, {
                carList.addAllAndClear(it)
                carOption.setPicker(carList)
                if (carList.isNotEmpty()) {
                    // A car id from the arguments is matched by id. If no car matches, the id is
                    // kept and the header stays as it was.
                    if (mViewModel.carId.isNotEmpty()) {
                        carList.firstOrNull { it.id == mViewModel.carId }?.let {
                            mViewModel.carId = it.id
                            mViewModel.carName = it.title

                            mViewModel.topName = it.title
                            mViewModel.topIntro = it.intro
                            mViewModel.topBg = it.coverVal

                            tv_select_car.text = it.title

                            tv_top_name.text = it.title
                            tv_top_type.text = it.intro
                            iv_top_bg.loadEmpty(it.coverVal)
                        }
                    } else {
                        // With no preset id, the first car becomes the selection, and its values
                        // are copied into the view model and the header.
                        carList[0].let {
                            mViewModel.carId = it.id
                            mViewModel.carName = it.title

                            mViewModel.topName = it.title
                            mViewModel.topIntro = it.intro
                            mViewModel.topBg = it.coverVal

                            tv_select_car.text = it.title

                            tv_top_name.text = it.title
                            tv_top_type.text = it.intro
                            iv_top_bg.loadEmpty(it.coverVal)
                        }
                    }
                }

            }, {
                tv_title.handlerRequestError(it)
            })
        }
    }

    private val tip2Dialog: Tip2Dialog by lazy {
        Tip2Dialog(requireContext())
    }

    /**
     * Created lazily on the first initLocation call.
     */
    private val mLocationClient: LocationClient by lazy {
        LocationClient(requireContext())
    }

    private val locationListener: HaimaLocationListener by lazy {
        HaimaLocationListener()
    }

    /**
     * Asks for address details and the newer reverse-geocoding result, then starts locating. It
     * runs from initListener and again after returning from the location settings.
     */
    private fun initLocation() {
        mLocationClient.registerLocationListener(locationListener)
        val locationClientOption = LocationClientOption()
        locationClientOption.setIsNeedAddress(true)//设置需要返回地址信息
        locationClientOption.setNeedNewVersionRgc(true)
        //设置mLocationClientOption
        mLocationClient.locOption = locationClientOption
        mLocationClient.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than 999 with non-null data is treated as a store pick: params_1
        // is the id, params_2 the name and params_3 the address.
        if (requestCode == 999) {
            initLocation()
        } else {
            if (data != null) {
                ll_address.visibility = View.VISIBLE
                mViewModel.storeId = data.getStringExtra("params_1") ?: ""
                tv_name.text = data.getStringExtra("params_2")
                tv_address.text = data.getStringExtra("params_3")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Logs a back event only when the fragment is leaving for good, for example through system
        // back. It is skipped if the form was submitted or the title button already logged the
        // event.
        if(!isSubmit && !isBackLogged && (isRemoving || activity?.isFinishing == true)){
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Car.CLICK_CAR_TESTDRIVE_BACK.id))
        }
    }

    override fun onDestroy() {
        // The listener is unregistered and the client stopped before super.onDestroy.
        mLocationClient.unRegisterLocationListener(locationListener)
        mLocationClient.stop()
        super.onDestroy()
    }
}
