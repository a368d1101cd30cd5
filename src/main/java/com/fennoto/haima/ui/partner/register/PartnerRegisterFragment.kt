/*
 * Drives a partner registration form whose name and phone are prefilled from UserInfoHelper, whose
 * region comes from a three-column picker and whose job title comes from a one-column picker, and
 * submits it through the view model. Region data loads as a chain: a province result requests the
 * cities of the province at lastProvinceIndex, a city result requests the areas of the city at
 * lastCityIndex, and an area result rebuilds the picker. Scrolling the picker restarts that chain
 * at the city or the area step. The pickers are built in initView, and the area and work observers
 * call into them, so they must exist before those results arrive.
 */
package com.fennoto.haima.ui.partner.register

import androidx.navigation.Navigation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.areaId
import com.fennoto.haima.app.helper.areaName
import com.fennoto.haima.app.helper.cityId
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.provinceId
import com.fennoto.haima.app.helper.provinceName
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.databinding.FragmentPartnerRegisterBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_partner_register.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class PartnerRegisterFragment : BaseFragment<PartnerRegisterVM, FragmentPartnerRegisterBinding>() {
    /**
     * Both pickers are lateinit and are assigned at the end of initView, and the area and work
     * observers call setNPicker and setPicker on them.
     */
    lateinit var addressOption: OptionsPickerView<AddressResult>
    lateinit var titleOption: OptionsPickerView<TitleResult>

    /**
     * These lists back the picker columns; the picker callbacks index them by the picker's
     * positions.
     */
    val provinceList = mutableListOf<AddressResult>()
    val cityList = mutableListOf<AddressResult>()
    val areaList = mutableListOf<AddressResult>()

    val titleList = mutableListOf<TitleResult>()

    /**
     * An empty id means nothing is chosen; an empty selectCityId blocks submit, and only the city,
     * area and work ids are sent.
     */
    private var selectProvinceId = ""
    private var selectCityId = ""
    private var selectAreaId = ""
    private var selectWorkId = ""
    /**
     * These hold the province and city columns the loaded lists belong to; the change listener
     * compares them with the new positions to decide what to reload.
     */
    var lastProvinceIndex = 0
    var lastCityIndex = 0
    private var isAgree = false

    override fun initTitle() {
        tv_title.text = "申请信息"
        rl_back.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("合伙人注册")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("合伙人注册")
    }

    override fun initView() {

        from_name.setText(UserInfoHelper.userName)
        from_phone.setText(UserInfoHelper.userPhone)
        // An areaId of "0" means no saved region; any other value fills in the text and all three
        // ids, so submit passes without opening the picker.
        if ("0" != areaId) {
            from_city.setText("${provinceName}/${cityName}/${areaName}")
            selectProvinceId = provinceId
            selectCityId = cityId
            selectAreaId = areaId
        }
        from_city.rightView.setClickNoRepeat {
            activity.hideSoftKeyboard()
            addressOption.show()
        }
        from_work.rightView.setClickNoRepeat {
            activity.hideSoftKeyboard()
            titleOption.show()
        }

        tv_show.setClickNoRepeat {
            it.actionPage(14)
        }

        ll_agree.setClickNoRepeat {
            // Each tap flips the flag and swaps the leading icon so the checkbox shows the current
            // state.
            isAgree = !isAgree
            if (isAgree) {
                tv_agree.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select, 0, 0, 0)
            } else {
                tv_agree.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_default, 0, 0, 0)
            }
        }

        tv_submit.setClickNoRepeat {
            val name = from_name.rightView.text.toString().trim()
            val phone = from_phone.rightView.text.toString().trim()
            // Checks run in order and the first failing one shows its toast and stops; for example
            // "1381234" has 7 characters and fails the phone check, which tests only the length.
            when {
                name.isEmpty() -> {
                    IToast.show("请输入姓名")
                    return@setClickNoRepeat
                }
                phone.isEmpty() || phone.length != 11 -> {
                    IToast.show("手机号格式不正确")
                    return@setClickNoRepeat
                }
                selectCityId.isEmpty() -> {
                    IToast.show("请选择所在城市")
                    return@setClickNoRepeat
                }
                !isAgree -> {
                    IToast.show("阅读并接受《合伙人管理制度及规章条款》")
                    return@setClickNoRepeat
                }
                else -> {
                    // The outcome arrives through registerLiveData, observed in createObserver.
                    showLoading()
                    mViewModel.setRegisterPartner(name, phone, selectCityId, selectAreaId, selectWorkId)
                }
            }

        }

        addressOption =
            OptionsPickerBuilder(requireContext()) { options1, options2, options3, _ ->
                selectProvinceId = provinceList[options1].id
                selectCityId = cityList[options2].id
                selectAreaId = areaList[options3].id
                from_city.setText(
                    "${provinceList[options1].fullName}/${cityList[options2].fullName}/${
                        areaList[options3].fullName
                    }"
                )
            }.setOptionsSelectChangeListener { options1, options2, options3 ->
                when {
                    //先判断省
                    lastProvinceIndex != options1 -> {
                        // When the province column moves, for example from 0 to 2, the city index
                        // resets to 0 and cities for provinceList[2] are fetched; the city
                        // observer then fetches areas for city 0.
                        showLoading()
                        lastProvinceIndex = options1
                        lastCityIndex = 0
                        mViewModel.getCityList(provinceList[options1].id)
                    }
                    //再判断市
                    lastCityIndex != options2 -> {
                        // This runs only when the province did not change, so only the areas of
                        // the newly selected city are fetched.
                        showLoading()
                        lastProvinceIndex = options1
                        lastCityIndex = options2
                        mViewModel.getAreaList(cityList[options2].id)
                    }
                }
            }.setColor(requireContext()).build()

        titleOption =
            OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
                selectWorkId = titleList[options1].id
                from_work.setText(titleList[options1].title)
            }.setColor(requireContext()).build()

    }

    override fun lazyLoadData() {
        // The province request starts the region chain, and the work list loads on its own.
        mViewModel.getProvinceList()
        mViewModel.getWorkList()
    }


    override fun createObserver() {
        loadAddress()
        loadWork()
        mViewModel.registerLiveData.observe(this, {
            parseState(
                it, {
                    IToast.show("申请成功")
                    // On success the app view model's actionIndex becomes 3, the partner type 1 is
                    // saved, and navigation goes to home; on failure the error message is shown.
                    appVM.actionIndex.value = 3
                    UserInfoHelper.saveUserPartnerType(1)
                    Navigation.findNavController(rl_back).navigate(R.id.action_partnerRegister_to_home)

                }, {
                    IToast.show(it.errorMsg)

                }
            )
        })

    }

    private fun loadAddress() {
        mViewModel.provinceListLiveData.observe(this, {
            parseState(
                it, {
                    // Cities are requested from the fresh result before it is added, using
                    // lastProvinceIndex as the position.
                    mViewModel.getCityList(it[lastProvinceIndex].id)
                    provinceList.addAll(it)
                }, {
                    tv_title.handlerRequestError(it)
                }
            )
        })

        mViewModel.cityListLiveData.observe(this, {
            parseState(
                it, {
                    // Areas are requested for the city at lastCityIndex, which is 0 after a
                    // province change.
                    mViewModel.getAreaList(it[lastCityIndex].id)
                    cityList.addAllAndClear(it)
                }, {
                    tv_title.handlerRequestError(it)
                }
            )
        })

        mViewModel.areaListLiveData.observe(this, {
            parseState(
                it, {
                    // Clearing first leaves only the current city's areas in the third column.
                    areaList.clear()
                    areaList.addAll(it)
                    // The three lists are set as independent columns, so the picker is refreshed
                    // after every area load, and the selection is restored with the area column
                    // reset to 0.
                    addressOption.setNPicker(provinceList, cityList, areaList)
                    addressOption.setSelectOptions(lastProvinceIndex, lastCityIndex, 0)
                }, {
                    tv_title.handlerRequestError(it)
                }
            )
        })

    }

    private fun loadWork() {
        mViewModel.workListLiveData.observe(this, {
            parseState(
                it, {
                    // Titles are added to titleList and handed to the one-column picker.
                    titleList.addAll(it)
                    titleOption.setPicker(titleList)
                }, {
                    tv_title.handlerRequestError(it)
                }
            )
        })

    }

    override fun layoutId(): Int = R.layout.fragment_partner_register
}
