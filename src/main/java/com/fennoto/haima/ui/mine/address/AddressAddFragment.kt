/*
 * Lets the user add a new delivery address or view and edit an existing one, with a three-level
 * province, city and area picker. initData requests the saved address and the province list. Each
 * province result requests cities and each city result requests areas, and the area result reloads
 * the picker. The picker's scroll listener restarts this chain from the changed level.
 * lastProvinceIndex and lastCityIndex are shared by that listener and the observers, so every
 * fetch and the restored selection use the same indexes. Saving checks the form, then calls add or
 * update depending on whether addressId is "-1", and navigates back once the request succeeds.
 */
package com.fennoto.haima.ui.mine.address

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.isNoPhone
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentAddressAddBinding
import com.fennoto.haima.widget.from.HaiMaFrom
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class AddressAddFragment : BaseFragment<AddressVM, FragmentAddressAddBinding>() {

    /**
     * An addressId of "-1" selects add mode, both for the title and on save; any other value is
     * treated as an existing address to edit.
     */
    private val args: AddressAddFragmentArgs by navArgs()
    /**
     * Index into provinceList used to fetch cities and to restore the picker's selection; it
     * starts at 0, so the first load follows the first province.
     */
    private var lastProvinceIndex = 0
    /**
     * Index into cityList; it is reset to 0 whenever the province changes, because the new city
     * list may be shorter.
     */
    private var lastCityIndex = 0
    /**
     * Built in initView and used by the area observer and the city click; using it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var addressOption: OptionsPickerView<AddressResult>

    /**
     * 省份数据
     */
    private val provinceList = arrayListOf<AddressResult>()
    /**
     * 城市数据
     */
    private val cityList = arrayListOf<AddressResult>()
    /**
     * 地区数据
     */
    private val areaList = arrayListOf<AddressResult>()

    override fun layoutId(): Int = R.layout.fragment_address_add

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            if (args.addressId == "-1") "添加收货地址" else "收货地址详情"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The same page name is passed to onPageStart and onPageEnd so the analytics SDK can pair
        // them.
        MobclickAgent.onPageStart("添加地址")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("添加地址")
    }

    override fun initArguments() {
        // The id is copied before initData runs, so getAddressInfo can use it.
        mViewModel.id = args.addressId
    }

    override fun initView() {
        addressOption = OptionsPickerBuilder(requireContext()) { options1, options2, options3, _ ->
            mViewModel.provinceCode = provinceList[options1].id
            mViewModel.cityCode = cityList[options2].id
            mViewModel.areaCode = areaList[options3].id
            requireView().findViewById<HaiMaFrom>(R.id.from_city).setText(
                "${provinceList[options1].fullName}${cityList[options2].fullName}${areaList[options3].fullName}")
        }.setOptionsSelectChangeListener { options1, options2, _ ->
            if (lastProvinceIndex != options1){
                lastProvinceIndex = options1
                lastCityIndex = 0
                showLoading()
                mViewModel.getCityList(provinceList[options1].id)
            }else if (lastCityIndex != options2){
                lastCityIndex = options2
                showLoading()
                mViewModel.getAreaList(cityList[options2].id)
            }
        }.setColor(requireContext()).build()
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.tv_save).setClickNoRepeat {
            //点击保存
            mViewModel.receive = requireView().findViewById<HaiMaFrom>(R.id.from_name).getText()
            mViewModel.phone = requireView().findViewById<HaiMaFrom>(R.id.from_phone).getText()
            mViewModel.address = requireView().findViewById<HaiMaFrom>(R.id.from_address).getText()
            // Checks run in order and only the first failure is shown. An empty areaCode means
            // nothing was picked and no saved address was loaded.
            if (mViewModel.receive.isEmpty()){
                IToast.show("请输入收货人姓名")
            }else if (mViewModel.phone.isNoPhone()){
                IToast.show("请输入正确的收货人手机号")
            }else if (mViewModel.areaCode.isEmpty()){
                IToast.show("请选择省市")
            }else if (mViewModel.address.isEmpty()){
                IToast.show("请输入详细地址")
            }else{
                showLoading()
                if (args.addressId == "-1"){    //添加地址
                    // The analytics point is sent before the add request; the edit branch does the
                    // same with its own point.
                    mViewModel.uploadData(
                        DataChild(
                            mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_ADRESS_ADD.id
                        )
                    )
                    mViewModel.setAddressAdd()
                }else{  //修改地址
                    mViewModel.uploadData(
                        DataChild(
                            mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_ADRESS_EDIT.id
                        )
                    )
                    mViewModel.setAddressUpdate()
                }
            }
        }
        requireView().findViewById<HaiMaFrom>(R.id.from_city).rightView.setClickNoRepeat {
            //点击选择省市
            requireActivity().hideSoftKeyboard()
            addressOption.show(requireView().findViewById<View>(R.id.rl_root))
        }
        requireView().findViewById<Switch>(R.id.switch_view).setOnCheckedChangeListener { _, checked ->
            //设为默认地址点击
            mViewModel.default = if (checked) 1 else 0
        }
    }

    override fun initData() {
        // Both requests start together. Address details fill only the form fields, so the order in
        // which the responses arrive does not matter.
        mViewModel.getAddressInfo()
        mViewModel.getProvinceList()
        mViewModel.addressInfoLiveData.observe(this@AddressAddFragment){ viewState ->
            parseState(viewState, {
                // Copying the saved values into the ViewModel means an edit that skips the picker
                // still sends the original codes. The phone goes only into its field and is read
                // back on save.
                mViewModel.id = it.id
                mViewModel.receive = it.receive
                mViewModel.address = it.address
                mViewModel.provinceCode = it.provinceCode
                mViewModel.cityCode = it.cityCode
                mViewModel.areaCode = it.areaCode
                mViewModel.default = it.isDefault
                requireView().findViewById<HaiMaFrom>(R.id.from_name).setText(it.receive)
                requireView().findViewById<HaiMaFrom>(R.id.from_phone).setText(it.phone)
                requireView().findViewById<HaiMaFrom>(R.id.from_city)
                    .setText("${it.provinceName}${it.cityName}${it.areaName}")
                requireView().findViewById<HaiMaFrom>(R.id.from_address).setText(it.address)
                // Setting isChecked fires the switch listener, which writes the same default value
                // again.
                requireView().findViewById<Switch>(R.id.switch_view).isChecked = it.isDefault == 1
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
        mViewModel.addressUpdateLiveData.observe(this@AddressAddFragment){ viewState ->
            parseStateMsg(viewState, { _, _, msg->
                IToast.show(msg)
                // Add and update share this handling: show the server message, then return to the
                // previous screen.
                findNavController().navigateUp()
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
        mViewModel.addressAddLiveData.observe(this@AddressAddFragment){ viewState ->
            parseStateMsg(viewState, { _, _, msg->
                IToast.show(msg)
                findNavController().navigateUp()
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
        mViewModel.provinceListLiveData.observe(this@AddressAddFragment){ viewState ->
            parseState(viewState, {
                provinceList.addAllAndClear(it)
                // An empty province list stops the chain, so the picker is never filled.
                if (provinceList.isNotEmpty()){
                    mViewModel.getCityList(provinceList[lastProvinceIndex].id)
                }
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
        mViewModel.cityListLiveData.observe(this@AddressAddFragment){ viewState ->
            parseState(viewState, {
                cityList.addAllAndClear(it)
                if (cityList.isNotEmpty()){
                    // lastCityIndex is 0 after a province change, so the first city's areas load
                    // by default.
                    mViewModel.getAreaList(cityList[lastCityIndex].id)
                }
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
        mViewModel.areaListLiveData.observe(this@AddressAddFragment){ viewState ->
            parseState(viewState, {
                areaList.addAllAndClear(it)
                // The picker's data is replaced only once areas arrive, so all three levels stay
                // consistent with each other.
                addressOption.setNPicker(provinceList, cityList, areaList)
                // Without this the reloaded picker would jump back to the first item after every
                // scroll.
                addressOption.setSelectOptions(lastProvinceIndex, lastCityIndex)    //重置上一次选择项
            }){
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            }
        }
    }

}
