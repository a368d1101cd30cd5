/*
 * Collects a car loan application, copying the H5Param argument fields into CarLoanVM and
 * pre-filling name, phone and city from the stored user and city helpers. The view model requests
 * provinces, cities and stores, and LiveData observers feed the results into provinceList,
 * cityList and storeList and into two pickers. Picking a province loads its cities, and confirming
 * a city clears the store and reloads the store list. Submit validates the fields in turn and then
 * calls setCarLoan. The observers use the lateinit pickers, which are built in initListener, so
 * both must exist before any list result arrives.
 */
package com.fennoto.haima.ui.shop.loan

import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.isNoPhone
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.cityId
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.provinceId
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.web.H5Param
import com.fennoto.haima.databinding.FragmentCarLoanBinding
import com.umeng.analytics.MobclickAgent
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.fragment_car_loan.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 车贷申请页面
 */
class CarLoanFragment : BaseFragment<CarLoanVM, FragmentCarLoanBinding>() {

    /**
     * provinceList is only appended to, while cityList holds just the cities of the province at
     * lastIndex.
     */
    val provinceList = arrayListOf<AddressResult>()
    val cityList = arrayListOf<AddressResult>()

    /**
     * lastIndex is the province whose cities are loaded, starting at 0 to match the first city
     * request for provinceList[0].
     */
    lateinit var addressOption: OptionsPickerView<AddressResult>
    var lastIndex = 0

    val storeList = arrayListOf<StoreInfoResult>()
    lateinit var storeOption: OptionsPickerView<StoreInfoResult>
    /**
     * While true, the next store list result only refills the picker without showing it, because
     * that load was started by code rather than by a tap on the store field.
     */
    private var isAutomaticStore = true

    override fun layoutId() = R.layout.fragment_car_loan

    override fun initTitle() {
        tv_title.text = "信息填写"
        setBack(rl_back, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("金融留资")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("金融留资")
    }

    override fun initView() {
        arguments?.apply {
            // When arguments exist, they must hold an H5Param under this key, or the cast throws.
            val param = getSerializable("H5Param") as H5Param
            mViewModel.apply {
                carId.set(param.carId)
                carModelId.set(param.carModelId)
                financeId.set(param.financeId)
                carPrice.set(param.buyPrice)
                payRate.set(param.payRate)
                payMonth.set(param.payMonth)
            }
            tv_money_all.text = "¥${param.buyPrice}"
            tv_money_month.text = "¥${param.monthPay}"
            tv_car_name.text = param.carName
            iv_car_bg.loadEmpty(param.carImg)
        }
        // Province, city and city label start from the helper values, so the store list can load
        // before the user picks anything.
        mViewModel.provinceCode.set(provinceId)
        mViewModel.cityCode.set(cityId)
        tv_select_city.text = cityName
        et_name.setText(UserInfoHelper.getUserName())
        et_phone.setText(UserInfoHelper.getUserPhone())
    }

    override fun initListener() {
        tv_submit.setClickNoRepeat {
            val name = et_name.getResultText()
            val phone = et_phone.getResultText()
            // Checks run in this order, and the first failure shows its toast and stops the
            // submit.
            when {
                name.isEmpty() -> IToast.show("请输入真实姓名")
                isNoPhone(phone) -> IToast.show("请输入正确手机号")
                // An empty storeId means no store is chosen, and a city change resets it to empty.
                mViewModel.storeId.get().isEmpty() -> IToast.show("请选择经销商")
                else -> {
                    mViewModel.name.set(name)
                    mViewModel.phone.set(phone)
                    showLoading()
                    mViewModel.setCarLoan()
                }
            }
        }
        tv_select_city.setClickNoRepeat {
            addressOption.show()
        }
        tv_select_store.setClickNoRepeat {
            // Stores are listed per city, so a city code is required first.
            if (mViewModel.cityCode.get().isEmpty()) {
                IToast.show("请先选择购车城市")
            } else {
                showLoading()
                mViewModel.getStoreList(mViewModel.cityCode.get())
            }
        }
        tv_sex_man.setClickNoRepeat {
            // Gender is sent as "1" or "2", and the two circle icons swap to act as a radio pair.
            mViewModel.gender.set("1")
            tv_sex_man.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_yes, 0, 0, 0)
            tv_sex_woman.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_no, 0, 0, 0)
        }
        tv_sex_woman.setClickNoRepeat {
            mViewModel.gender.set("2")
            tv_sex_man.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_no, 0, 0, 0)
            tv_sex_woman.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_yes, 0, 0, 0)
        }
        // options2 indexes cityList, which holds only the cities of the currently loaded province.
        addressOption = OptionsPickerBuilder(requireContext()) { options1, options2, _, _ ->
            mViewModel.cityCode.set(cityList[options2].id)
            mViewModel.provinceCode.set(provinceList[options1].id)
            tv_select_city.text = cityList[options2].fullName

            // The old store belongs to the previous city, so it is cleared.
            mViewModel.storeId.set("")
            tv_select_store.text = ""

            // Reloads stores for the new city without popping up the store picker.
            isAutomaticStore = true
            mViewModel.getStoreList(cityList[options2].id)

        }.setOptionsSelectChangeListener { options1, _, _ ->
            if (lastIndex != options1) {
                // The city request runs only when the province wheel moves to a new index, and the
                // city observer then rebuilds the picker.
                showLoading()
                mViewModel.getCityList(provinceList[options1].id)
                lastIndex = options1
            }
        }.setColor(requireContext()).build()

        storeOption = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            storeList.getOrNull(options1)?.let {
                mViewModel.storeId.set(it.id)
                tv_select_store.text = it.title
            }
        }.setColor(requireContext()).build()

    }

    override fun initData() {
        // On the first store result isAutomaticStore is true, so the picker is only filled; the
        // flag then turns false, so a later tap on the store field shows the picker.
        mViewModel.getProvinceList()
        mViewModel.getStoreList(cityId)

        mViewModel.carLoanLiveData.observe(this, Observer { resultState ->
            parseStateMsg(resultState, { _, _, msg ->
                IToast.show(msg)
                // On success the server message is shown and the screen returns to the previous
                // page.
                findNavController().navigateUp()
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        mViewModel.storeListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                storeList.addAllAndClear(it)
                storeOption.setPicker(storeList)
                if (!isAutomaticStore) storeOption.show()
                isAutomaticStore = false
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        mViewModel.provinceListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                provinceList.addAll(it)
                // Loads cities for the first province so that the city wheel matches lastIndex 0.
                mViewModel.getCityList(provinceList[0].id)
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        mViewModel.cityListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                cityList.addAllAndClear(it)
                // The two lists are passed unlinked, so the city wheel always shows cityList, and
                // the selection is kept on province lastIndex and reset to city 0.
                addressOption.setNPicker(provinceList, cityList, null)
                addressOption.setSelectOptions(lastIndex, 0)
            }, {
                handlerRequestError(tv_title, it)
            })
        })

    }

}
