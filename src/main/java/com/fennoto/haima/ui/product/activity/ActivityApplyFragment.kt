/*
 * Collects a registration for one activity and submits it through the view model. The form can
 * include a dealer city and store, a recipient address, and family rows. addView shows or hides
 * each section from the navigation arguments and appends one family row. Picker callbacks and
 * LiveData observers then copy the chosen values into the view model's apply fields. The address
 * picker is filled by a chain of requests: the province result asks for cities, and the city
 * result asks for areas. Only the area result rebuilds the three-level picker, using
 * lastProvinceIndex and lastCityIndex to restore the wheels.
 */
package com.fennoto.haima.ui.product.activity

import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.areaId
import com.fennoto.haima.app.helper.areaName
import com.fennoto.haima.app.helper.cityId
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.provinceId
import com.fennoto.haima.app.helper.provinceName
import com.fennoto.haima.data.bean.activity.FamilyResult
import com.fennoto.haima.data.bean.activity.StoreResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentActivityApplyBinding
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_activity_apply.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class ActivityApplyFragment :
    BaseFragment<HomeActivityVM, FragmentActivityApplyBinding>() {

    /**
     * args supplies activityId, isDealer, isAddress and number. A number of -1 hides the family
     * section, 0 allows any count of rows, and any other value caps the row count.
     */
    private val args: ActivityApplyFragmentArgs by navArgs()

    lateinit var cityOption: OptionsPickerView<String>
    /**
     * Nested as [province][city] in the same order as the province names built in the
     * activityCityListMLD observer, so cityList[options1][options2] is the chosen city.
     */
    val cityList = arrayListOf<List<String>>()

    lateinit var storeOption: OptionsPickerView<StoreResult>
    val storeList = arrayListOf<StoreResult>()

    lateinit var addressCityOption: OptionsPickerView<AddressResult>
    /**
     * These hold the wheel positions last seen by the change listener. They let it tell which
     * wheel moved, and let the area observer restore the selection after setNPicker replaces the
     * data.
     */
    var lastProvinceIndex = 0
    var lastCityIndex = 0
    /**
     * Each list holds only one loaded level: the cities of the current province and the areas of
     * the current city. So options2 and options3 index whatever was loaded last.
     */
    val applyProvinceList = ArrayList<AddressResult>()
    val applyCityList = ArrayList<AddressResult>()
    val applyAreaList = ArrayList<AddressResult>()

    override fun initTitle() {
        tv_title.text = "活动报名"
        setBack(rl_back, requireActivity())
    }

    /**
     * The analytics page start here is paired with the page end in onPause, under the same page
     * name.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("活动报名")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("活动报名")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_activity_apply
    }

    override fun initView() {
        // The same argument sets both activityId and applyActivityId.
        mViewModel.activityId = args.activityId
        mViewModel.applyActivityId = args.activityId
        // The first call runs before any row exists, so a form with number other than -1 opens
        // with one empty family row.
        addView()

        //选择城市
        cityOption =
            OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                mViewModel.cityName = cityList[options1][options2]
                tv_select_city.text = mViewModel.cityName

                //关联门店
                mViewModel.applyDeaderId = ""
                tv_select_dealer.text = ""
                showLoading()
                mViewModel.getActivityStoreList()

            }.setColor(requireContext()).build()

        //选择门店
        storeOption =
            OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                mViewModel.applyDeaderId = storeList[options1].id
                tv_select_dealer.text = storeList[options1].storeName
            }.setColor(requireContext()).build()

        //选择收件人地址
        addressCityOption =
            OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                mViewModel.applyProvinceCode = applyProvinceList[options1].id
                mViewModel.applyCityCode = applyCityList[options2].id
                mViewModel.applyAreaCode = applyAreaList[options3].id
                tv_address_city.text =
                    applyProvinceList[options1].fullName + applyCityList[options2].fullName + applyAreaList[options3].fullName
            }
                .setOptionsSelectChangeListener { option1, option2, option3 ->
                    if (option1 != lastProvinceIndex) {
                        showLoading()
                        mViewModel.getCityList(applyProvinceList[option1].id)
                        lastProvinceIndex = option1
                        lastCityIndex = 0
                    } else {
                        if (option2 != lastCityIndex) {
                            showLoading()
                            mViewModel.getAreaList(applyCityList[option2].id)
                            lastCityIndex = option2
                        }
                    }
                }
                .setColor(requireContext()).build()
    }

    override fun initListener() {
        tv_select_city.setClickNoRepeat {
            cityOption.show()
        }

        tv_select_dealer.setClickNoRepeat {
            // The store picker opens only after a city name is set, since the store list is loaded
            // per city.
            if (mViewModel.cityName.isEmpty()) {
                IToast.show("请选择城市")
                return@setClickNoRepeat
            } else {
                storeOption.show()
            }
        }

        tv_add.setClickNoRepeat {
            //添加信息判断
            if (args.number != 0) {
                // With number 2 and two rows present, 2 <= 2 shows the toast and no row is added.
                // With -1, the check always stops, because childCount is never below 0.
                if (
                    args.number <= ll_include.childCount
                ) {
                    IToast.show("最多添加${args.number}名家属信息")
                    return@setClickNoRepeat
                }
            }

            // Each added row also re-runs the visibility setup and the dealer-city request in
            // addView, not only the row insertion.
            addView()

        }

        tv_address_city.setClickNoRepeat {
            addressCityOption.show()
        }

        tv_submit.setClickNoRepeat {
            if (args.isDealer && mViewModel.applyDeaderId.isEmpty()) {
                IToast.show("请选择活动门店")
                return@setClickNoRepeat
            }

            // Fields are checked in order, and the first empty one shows its toast and stops the
            // submit. The city text counts as filled when the saved-address observer has prefilled
            // it.
            if (args.isAddress) {
                val name = et_address_name.getResultText()
                val phone = et_address_phone.getResultText()
                val city = tv_address_city.text
                val address = et_address_address.getResultText()
                if (TextUtils.isEmpty(name)) {
                    IToast.show("请输入收件人姓名")
                    return@setClickNoRepeat
                }
                if (TextUtils.isEmpty(phone)) {
                    IToast.show("请输入收件人手机号")
                    return@setClickNoRepeat
                }
                if (TextUtils.isEmpty(city)) {
                    IToast.show("请选择收件人城市")
                    return@setClickNoRepeat
                }
                if (TextUtils.isEmpty(address)) {
                    IToast.show("请输入收件人详细地址")
                    return@setClickNoRepeat
                }
                // The province, city and area codes are not set here. They come from the address
                // picker or the saved-address observer.
                mViewModel.applyAddress = address
                mViewModel.applyReceive = name
                mViewModel.applyPhone = phone
            }
            //组装jsonData
            resultList.clear()
            for (item in ll_include.children) {
                // A null from any row ends the whole submit without a request, and rows after it
                // are not read.
                val result = (item as ApplyView).getData() ?: return@setClickNoRepeat
                // A row counts as blank only when name, phone and store are all empty. A row with
                // any one of them filled is kept.
                if (TextUtils.isEmpty(result.name) && TextUtils.isEmpty(result.phone) && TextUtils.isEmpty(
                        result.store
                    )
                ) {
                    //为空则不添加
                } else {
                    resultList.add(result)
                }
            }
            // If no row is kept, `applyFamily` is cleared, so no family field is sent.
            mViewModel.applyFamily = if (resultList.isNotEmpty()) Gson().toJson(resultList) else ""

            // Runs last, after every apply field for this submit has been assigned.
            mViewModel.setActivityApplyData()
        }
    }

    private val resultList = ArrayList<FamilyResult>()

    /**
     * Guards the saved-address and province requests so they run once, even though addView runs
     * again for each added row.
     */
    private var addressRequested = false

    private fun addView() {
        if (args.isDealer) {
            ll_top.visibility = View.VISIBLE
            mViewModel.getActivityCityList()
        } else {
            ll_top.visibility = View.GONE
        }

        if (args.isAddress) {
            ll_address.visibility = View.VISIBLE
            if (!addressRequested) {
                addressRequested = true
                mViewModel.getAddressList()
                mViewModel.getProvinceList()
            }
        } else {
            ll_address.visibility = View.GONE
        }

        if (args.number == -1) {
            //不需要添加家属信息的情况
            ll_bottom.visibility = View.GONE
        } else {

            ll_bottom.visibility = View.VISIBLE


            //动态添加信息录入布局
            val view = ApplyView(requireContext())


            //删除上层布局
            view.getCloseView().setClickNoRepeat {
                ll_include.removeView(view)
            }
            ll_include.addView(view)
        }
    }

    override fun createObserver() {
        // On success, the server message is shown as a toast and the fragment navigates back.
        mViewModel.applyActivityDataMLD.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)
                findNavController().navigateUp()
            }, {
                handlerRequestError(tv_title, it)
            })
        })


        mViewModel.activityCityListMLD.observe(this, Observer {
            parseState(it, {
                // Province names and per-province city lists are rebuilt together so their indices
                // match. The picker is updated only when both lists are non-empty.
                val provinceList = arrayListOf<String>()
                cityList.clear()
                for (result in it) {
                    provinceList.add(result.province)
                    val cityListTemp = arrayListOf<String>()
                    for (city in result.city) {
                        cityListTemp.add(city)
                    }
                    cityList.add(cityListTemp)
                }
                if (provinceList.isNotEmpty() && cityList.isNotEmpty()) {
                    cityOption.setPicker(provinceList, cityList)
                }
            }, {
                handlerRequestError(tv_title, it)
            })
        })
        mViewModel.activityStoreListMLD.observe(this, Observer {
            parseState(it, {
                // The store list shown by storeOption comes from this result, and the store picker
                // callback indexes storeList by options1.
                storeList.addAllAndClear(it)
                storeOption.setPicker(storeList)
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        mViewModel.addressListLiveData.observe(this, Observer {
            parseState(it, {
                // The first saved address prefills the recipient fields and codes. With no saved
                // address, the city text and codes fall back to the helper's province, city and
                // area values.
                if (it.list.isNotEmpty()) {
                    val item = it.list[0]

                    et_address_name.setText(item.receive)
                    et_address_phone.setText(item.phone)
                    tv_address_city.text = item.provinceName + item.cityName + item.areaName
                    et_address_address.setText(item.address)

                    mViewModel.applyProvinceCode = item.provinceCode
                    mViewModel.applyCityCode = item.cityCode
                    mViewModel.applyAreaCode = item.areaCode
                } else {
                    tv_address_city.text = provinceName + cityName + areaName

                    mViewModel.applyProvinceCode = provinceId
                    mViewModel.applyCityCode = cityId
                    mViewModel.applyAreaCode = areaId
                }
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        // Starts the address chain by requesting cities of the first province, which matches the
        // reset wheel positions.
        mViewModel.provinceListLiveData.observe(this, Observer {
            parseState(it, {
                applyProvinceList.addAllAndClear(it)
                showLoading()
                mViewModel.getCityList(it[0].id)
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        // Continues the chain with the areas of the first city.
        mViewModel.cityListLiveData.observe(this, Observer {
            parseState(it, {
                applyCityList.addAllAndClear(it)
                showLoading()
                mViewModel.getAreaList(it[0].id)
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        // Only this result refreshes the picker, so all three lists are consistent here.
        // setSelectOptions keeps the user's province and city and resets the area to 0, instead of
        // jumping back to the first province.
        mViewModel.areaListLiveData.observe(this, Observer {
            parseState(it, {
                applyAreaList.addAllAndClear(it)
                addressCityOption.setNPicker(
                    applyProvinceList,
                    applyCityList,
                    applyAreaList
                )
                addressCityOption.setSelectOptions(
                    lastProvinceIndex,
                    lastCityIndex,
                    0
                )
            }, {
                handlerRequestError(tv_title, it)
            })
        })
    }

}
