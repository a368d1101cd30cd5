/*
 * Runs a "want to buy a car" form where the user enters a name and phone, picks a province and
 * city, a dealer for that city and a car series, and the form is then validated. lazyLoadData
 * starts the view model requests, and the LiveData observers in createObserver fill the backing
 * lists and feed them into the pickers. Each picker's confirm callback writes the chosen id into
 * an observable field on the view model, and the submit handler checks those fields. The pickers
 * are created in initView, and the observers call them, so initView must run before any data
 * arrives.
 */
package com.fennoto.haima.ui.partner.buycar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.isPhone
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.databinding.FragmentPartnerBuyCarBinding
import com.fennoto.haima.widget.from.HaiMaFrom
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 功能介绍：我想买车
 */
class PartnerBuyCarFragment : BaseFragment<PartnerWantVM, FragmentPartnerBuyCarBinding>() {

    /**
     * Built in initView; any use before that throws UninitializedPropertyAccessException because
     * these are lateinit.
     */
    private lateinit var dealerOption: OptionsPickerView<TitleResult>
    private lateinit var carOption: OptionsPickerView<StoreInfoResult>
    private lateinit var addressOption: OptionsPickerView<AddressResult>

    /**
     * Province index whose cities are currently loaded; it starts at 0 to match the first
     * province's cities, which the province observer fetches automatically.
     */
    private var lastSelectProvinceIndex = 0
    /**
     * provinceList and cityList are the picker's two columns; cityList only ever holds the cities
     * of the province at lastSelectProvinceIndex, so the city column index points into it.
     */
    private val provinceList: MutableList<AddressResult> = mutableListOf()
    private val cityList: MutableList<AddressResult> = mutableListOf()
    private val dealerList: MutableList<TitleResult> = mutableListOf()
    private val carList: MutableList<StoreInfoResult> = mutableListOf()


    /**
     * The page start here is paired with the page end in onPause so the analytics can time each
     * visit.
     */
    override fun onResume() {
        super.onResume()
        //友盟统计
        MobclickAgent.onPageStart("我想买车")
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPageEnd("我想买车")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_partner_buy_car
    }

    override fun initView() {
        requireView().findViewById<HaiMaFrom>(R.id.from_city).rightView.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            addressOption.show()
        }

        // A dealer needs a city first; dealers are re-fetched on every tap, and the picker is
        // opened by the dealer observer once the data arrives, not here.
        requireView().findViewById<HaiMaFrom>(R.id.from_dealer).rightView.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            if(mViewModel.cityId.get().isEmpty()) {
                IToast.show("请先选择购车城市")
                return@setClickNoRepeat
            }
            showLoading()
            mViewModel.getDealerList(mViewModel.cityId.get())
        }
        requireView().findViewById<HaiMaFrom>(R.id.from_car).rightView.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            carOption.show()
        }

        // Copies the typed name and phone into the view model, then checks the name, an empty
        // phone, the phone format, the city, the dealer and the car in that order; the first
        // failure shows its toast and stops the rest.
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            mViewModel.name.set(requireView().findViewById<HaiMaFrom>(R.id.from_name).getText())
            mViewModel.phone.set(requireView().findViewById<HaiMaFrom>(R.id.from_phone).getText())

            if(mViewModel.name.get().isEmpty()) {
                IToast.show("请输入姓名")
                return@setClickNoRepeat
            }
            if(mViewModel.phone.get().isEmpty()) {
                IToast.show("请输入手机号")

                return@setClickNoRepeat
            }
            if(!mViewModel.phone.get().isPhone()) {
                IToast.show("请输入正确手机号")
                return@setClickNoRepeat
            }
            if(mViewModel.cityId.get().isEmpty()) {
                IToast.show("请选择购车城市")
                return@setClickNoRepeat
            }
            if(mViewModel.dealerId.get().isEmpty()) {
                IToast.show("请选择购车门店")
                return@setClickNoRepeat
            }
            if(mViewModel.carId.get().isEmpty()) {
                IToast.show("请选择意向车系")
                return@setClickNoRepeat
            }
        }
        //创建省市选择器
        addressOption = OptionsPickerBuilder(
            requireContext()
        ) { options1, options2, options3, v ->
            //城市赋值
            mViewModel.cityId.set(cityList[options2].id)
            // Only the city column is stored, because cityId alone identifies the selection; the
            // province index is not saved.
            requireView().findViewById<HaiMaFrom>(R.id.from_city).setText(cityList[options2].fullName)

        }
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                if (lastSelectProvinceIndex != options1) {
                    // Runs only when the province column actually changes, so scrolling the city
                    // column does not refetch; for example, moving from province 0 to 3 stores 3
                    // and requests cities for provinceList[3].
                    lastSelectProvinceIndex = options1
                    showLoading()
                    mViewModel.getCityList(provinceList[options1].id)
                }
            }
            .setColor(requireContext())
            .build()

        //创建经销商选择器
        dealerOption = OptionsPickerBuilder(
            requireContext()
        ) { options1, options2, options3, v ->
            dealerList.getOrNull(options1)?.let {
                // getOrNull makes a confirm on an empty dealer list do nothing instead of
                // throwing.
                mViewModel.dealerId.set(it.id)
                requireView().findViewById<HaiMaFrom>(R.id.from_dealer).setText(it.title)
            }

        }
            .setColor(requireContext())
            .build()

        //意向车型选择器
        carOption = OptionsPickerBuilder(
            requireContext()
        ) { options1, options2, options3, v ->
            mViewModel.carId.set(carList[options1].id)
            // The chosen series id goes to carId, and its title is shown in the car field.
            requireView().findViewById<HaiMaFrom>(R.id.from_car).setText(carList[options1].title)

        }
            .setColor(requireContext())
            .build()
    }

    /**
     * Province loading chains into a city request for the first province, while the share page and
     * the car list load independently.
     */
    override fun lazyLoadData() {
        mViewModel.getSharePage()
        mViewModel.getProvinceList()
        mViewModel.getCarList()
    }

    override fun bindViewModel() {

    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "我想买车"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun createObserver() {
        // Every observer sends failures to handlerRequestError, anchored on the title view.
        mViewModel.sharePageLiveData.observe(this){
            parseState(it, { data ->
                if (data.photoArr.isNotEmpty()) {
                    // Only the first photo is used as the background image.
                    requireView().findViewById<ImageView>(R.id.iv_back).loadList(data.photoArr[0])
                }
            },{msg->
                handlerRequestError(requireView().findViewById<View>(R.id.tv_title),msg)

            })
        }
        mViewModel.provinceListLiveData.observe(this){
            parseState(it,
                { data ->
                    provinceList.addAllAndClear(data)
                    // Fetches cities for the first province right away so the picker has both
                    // columns before the user scrolls.
                    mViewModel.getCityList(data[0].id)


                },{msg->
                    handlerRequestError(requireView().findViewById<View>(R.id.tv_title),msg)
                }
            )
        }

        mViewModel.cityListLiveData.observe(this){
            parseState(it,
                { data ->
                    addressOption.setNPicker(provinceList, cityList.addAllAndClear(data), null)
                    // Resetting the columns with setNPicker would move the selection back to the
                    // top, so the province the user scrolled to is selected again.
                    addressOption.setSelectOptions(lastSelectProvinceIndex)
                },{msg->
                    handlerRequestError(requireView().findViewById<View>(R.id.tv_title),msg)
                }
            )
        }

        mViewModel.dealerListLiveData.observe(this){
            parseState(it,
                { data ->
                    dealerOption.setPicker(dealerList.addAllAndClear(data))
                    // Opening the picker here ensures it always shows the dealers just fetched for
                    // the current city.
                    dealerOption.show()
                },{msg->
                    handlerRequestError(requireView().findViewById<View>(R.id.tv_title),msg)
                }
            )
        }

        // The car series list is loaded once and shown as a single column.
        mViewModel.carListLiveData.observe(this){
            parseState(it,
                { data ->
                    carOption.setNPicker(carList.addAllAndClear(data), null, null)
                },{msg->
                    handlerRequestError(requireView().findViewById<View>(R.id.tv_title),msg)
                }
            )
        }
    }
}
