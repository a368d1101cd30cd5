/*
 * Collects buyer details for a chosen car configuration and places a deposit order. The navigation
 * argument fills the car summary and seeds the view model, and the location helper seeds the
 * province and city. A picker fed by the province and city requests lets the user change city,
 * which clears the chosen dealer. Picking a dealer in a separate activity loads coupon options,
 * and choosing a coupon requests a recalculated deposit. Submitting validates the form, copies the
 * fields into the view model, and navigates to payment with the order number and final deposit
 * once the order result arrives.
 */
package com.fennoto.haima.ui.shop.buy

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.isNoPhone
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.cityId as addressCityId
import com.fennoto.haima.app.helper.cityName as addressCityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.provinceId as addressProvinceId
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.other.ActionCar
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.databinding.FragmentCarSelectInfoBinding
import com.fennoto.haima.ui.root.StoreSelectActivity
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 汽车sku选择页面 详细信息
 */
class CarSkuInfoFragment : BaseFragment<CarSkuVM, FragmentCarSelectInfoBinding>() {

    private val args by navArgs<CarSkuInfoFragmentArgs>()
    private var actionCar: ActionCar? = null

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "信息填写"
        // The back button logs the back data point with carId parsed as an integer, then sets
        // isSubmit so onStop does not log the same event again.
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity()) {
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Car.CLICK_CAR_ODER_INFO_BACK.id,
                    id = Integer.parseInt(mViewModel.carId),
                )
            )
            isSubmit = true
        }
    }

    override fun initArguments() {
        // initView reads actionCar, so this must have run before initView; if the argument is
        // null, the car labels keep their layout text and the view model car fields stay unset.
        actionCar = args.actionCar
    }

    override fun initView() {
        actionCar?.let {
            requireView().findViewById<TextView>(R.id.tv_car_name).text = it.carName
            requireView().findViewById<TextView>(R.id.tv_car_type).text = it.carInfoValue
            requireView().findViewById<TextView>(R.id.tv_car_price).text = "¥${it.carPrice}"
            requireView().findViewById<TextView>(R.id.tv_deposit).text = "¥${it.deposit}"
            requireView().findViewById<ImageView>(R.id.iv_car_bg).loadBindCar(it.carBg)
            requireView().findViewById<TextView>(R.id.tv_submit).text = "实付订金 ¥${it.deposit}"
            requireView().findViewById<TextView>(R.id.tvInfoIntro).text = it.intro
            // These are the car identifiers and base deposit that the order and coupon requests
            // read; deposit is also the fallback paid when no coupon result has replaced it.
            mViewModel.carId = it.carId
            mViewModel.carModelId.set(it.carModelId)
            mViewModel.optionIds.set(it.carInfoId)
            mViewModel.deposit = it.deposit
        }
        // Seeds the city from the location helper and requests that city's stores, but storeId
        // stays empty, so submit still requires a dealer picked in the store activity.
        locationCity()
        //赋值
        requireView().findViewById<EditText>(R.id.et_phone).setText(UserInfoHelper.getUserPhone())
        requireView().findViewById<EditText>(R.id.et_name).setText(UserInfoHelper.getUserName())
    }

    /**
     * cityId is empty until a city is set, and it gates opening the store picker. storeId is
     * filled only by the store activity result and is emptied whenever the city changes.
     */
    private var cityId = ""
    private var storeId = ""

    /**
     * Copies the helper's province and city into the view model and the city label, then requests
     * the store list for that city.
     */
    private fun locationCity() {
        cityId = addressCityId
        mViewModel.provinceId.set(addressProvinceId)
        mViewModel.cityId.set(addressCityId)
        requireView().findViewById<TextView>(R.id.tv_select_city).text = addressCityName
        isAutomaticStore = true
        mViewModel.getStoreList(cityId)
    }

    override fun onResume() {
        super.onResume()
        // The same page name is used in onResume and onPause, so each start is paired with a
        // matching end.
        MobclickAgent.onPageStart("汽车sku信息填写")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("汽车sku信息填写")
    }

    override fun initListener() {
        // Checks run in order and only the first failure is shown; an empty name with a bad phone
        // shows only the name message. The ID field is checked by length alone, so exactly 18
        // characters passes and 17 or 19 is rejected.
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            val name = requireView().findViewById<EditText>(R.id.et_name).getResultText()
            val card = requireView().findViewById<EditText>(R.id.et_code).getResultText()
            val phone = requireView().findViewById<EditText>(R.id.et_phone).getResultText()
            when {
                name.isEmpty() -> {
                    IToast.show("请输入真实姓名")
                }
                card.length != 18 -> {
                    IToast.show("请输入身份证号")
                }
                phone.isNoPhone() -> {
                    IToast.show("请输入正确手机号")
                }
                storeId.isEmpty() -> {
                    IToast.show("请选择经销商")
                }
                else -> {
                    mViewModel.uploadData(
                        DataChild(
                            mark_point = DataPoint.Car.CLICK_CAR_ODER_SUBMIT.id,
                        )
                    )
                    mViewModel.storeId.set(storeId)
                    mViewModel.name.set(name)
                    mViewModel.carNumber_2.set(card)
                    mViewModel.phone.set(phone)
                    mViewModel.gender.set(isMan)
                    // isSubmit keeps onStop from logging a back event, and isAction lets the next
                    // buyResult success navigate to payment.
                    isSubmit = true
                    isAction = true
                    showLoading()
                    mViewModel.setBuyCar()
                }
            }
        }
        requireView().findViewById<View>(R.id.tv_select_city).setClickNoRepeat {
            addressOption.show()
        }
        requireView().findViewById<View>(R.id.tv_select_store).setClickNoRepeat {
            // The store activity receives cityId under params_3 with request code 1; its answer
            // arrives in onActivityResult.
            if (cityId.isEmpty()) {
                IToast.show("请先选择购车城市")
            } else {
                startActivityForResult(
                    Intent().apply {
                        putExtra("params_2", 2)
                        putExtra("params_3", cityId)
                        setClass(requireActivity(), StoreSelectActivity::class.java)
                    }, 1
                )
            }
        }
        requireView().findViewById<View>(R.id.tv_sex_man).setClickNoRepeat {
            // isMan becomes the gender sent on submit, 1 here and 2 for the other option; each
            // handler swaps the two selection drawables.
            isMan = 1
            requireView().findViewById<TextView>(R.id.tv_sex_man)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_yes, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_sex_woman)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_no, 0, 0, 0)
        }
        requireView().findViewById<View>(R.id.tv_sex_woman).setClickNoRepeat {
            isMan = 2
            requireView().findViewById<TextView>(R.id.tv_sex_man)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_no, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_sex_woman)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_select_circle_yes, 0, 0, 0)
        }
        requireView().findViewById<View>(R.id.tv_more).setClickNoRepeat {
            it.actionPage(23)
        }
        //初始化地址 picker
        val builder = OptionsPickerBuilder(requireContext()) { options1, options2, _, _ ->
            mViewModel.provinceId.set(provinceList[options1].id)
            // On confirm, options1 and options2 index provinceList and cityList, so cityList must
            // hold the cities of provinceList[options1], which the wheel listener keeps true by
            // refetching. A new city empties storeId and the dealer label, so a dealer from the
            // old city cannot be submitted.
            mViewModel.cityId.set(cityList[options2].id)
            cityId = cityList[options2].id//更改城市 更改经销商
            requireView().findViewById<TextView>(R.id.tv_select_city).text = cityList[options2].fullName
            isAutomaticStore = true
            storeId = ""
            requireView().findViewById<TextView>(R.id.tv_select_store).text = ""
        }.setOptionsSelectChangeListener { first, _, _ ->
            if (lastIndex != first) {
                // The first wheel's change listener compares against lastIndex, so staying on
                // index 2 fetches nothing, while moving from 2 to 3 requests province 3's cities
                // and stores 3.
                showLoading()
                mViewModel.getCityList(provinceList[first].id)
                lastIndex = first
            }
        }
        // addressOption is lateinit and built here; the city click and the city observer both call
        // it, so it must exist before either runs.
        addressOption = builder.setColor(requireContext()).build()
        //卡券 弹窗  请求经销商卡券 后 切换  再次请求
        requireView().findViewById<View>(R.id.ll_dialog_card).setClickNoRepeat {
            // mCarCouponsChoose stays null until coupon options for a chosen dealer arrive, so
            // until then the dialog is refused with a dealer prompt.
            if (mCarCouponsChoose == null) {
                IToast.show("请选择经销商")
            } else {
                CardDialogFragment.showDialog(
                    childFragmentManager,
                    mCarCouponsChoose!!
                ).setListener(object : CardDialogFragment.OnCouponsListener {
                    override fun onCouponsClick(coupons: CarCouponsLabel) {
                        showLoading()
                        // The chosen coupon id is stored on the view model before the request, and
                        // the answer comes back through couponsResultMLD.
                        mViewModel.couponsId = coupons.id
                        mViewModel.getCouponsResult()
                    }
                })

            }
        }
    }

    override val refreshView: Boolean
        get() = false

    override fun initData() {
        // A successful province load replaces provinceList and chains a city request for the first
        // province, matching lastIndex's starting value of 0.
        mViewModel.getProvinceList()
        mViewModel.provinceListLiveData.observe(this) {
            parseState(it, { data ->
                provinceList.addAllAndClear(data)
                mViewModel.getCityList(data[0].id)
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
        mViewModel.cityListLiveData.observe(this) {
            parseState(it, { data ->
                cityList.addAllAndClear(data)
                // Each city load resets the picker to the current province and city lists and
                // reselects lastIndex, so the first wheel stays on the province whose cities were
                // just loaded.
                addressOption.setNPicker(provinceList, cityList, null)
                addressOption.setSelectOptions(lastIndex)
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
        mViewModel.buyResult.observe(this) {
            parseState(it, { data ->
                //下一步定金
                if (isAction) {
                    val actionPay = ActionPay()
                    actionPay.source = 1
                    actionPay.orderSn = data.orderSn
                    // When depositEnd equals "-1", the base deposit from the argument is sent; any
                    // other value, written by the coupon-result observer, is used instead. For
                    // example, a base of 5000 and a coupon result of 4000 sends 4000.
                    actionPay.deposit = if (mViewModel.depositEnd == "-1") mViewModel.deposit else mViewModel.depositEnd
                    val navDirection = CarSkuInfoFragmentDirections.actionCarSkuInfoFragmentToCarPayFragment(actionPay)
                    findNavController().navigate(navDirection)
                }
                // This reset runs after every success, so a stored result that LiveData delivers
                // again to an active observer does not navigate to payment a second time.
                isAction = false
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
        mViewModel.couponsChooseMLD.observe(this) {
            parseState(it, { value ->
                requireView().findViewById<TextView>(R.id.tv_card).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_card_num).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_card_num).text = "${value.available.size}张可用"
                mCarCouponsChoose = value
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
        mViewModel.couponsResultMLD.observe(this) {
            parseState(it, { value ->
                requireView().findViewById<TextView>(R.id.tv_card).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_card_num).visibility = View.GONE
                // A coupon result shows the discount again and rewrites the submit button with the
                // recalculated deposit, which is kept as depositEnd for the payment step.
                requireView().findViewById<TextView>(R.id.tv_card).text = "- ¥${value.couponPrice}"
                requireView().findViewById<TextView>(R.id.tv_card).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue_center)
                )
                requireView().findViewById<TextView>(R.id.tv_submit).text = "实付订金 ¥${value.deposit}"
                mViewModel.depositEnd = value.deposit
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Any returned Intent is applied: params_1 becomes storeId and params_2 the dealer
            // label, each empty when absent, and the new dealer then reloads the coupon options.
            storeId = it.getStringExtra("params_1") ?: ""
            requireView().findViewById<TextView>(R.id.tv_select_store).text =
                it.getStringExtra("params_2") ?: ""
            mViewModel.storeId.set(storeId)
            requestCoupons()
        }

    }

    private var isAutomaticStore = false

    private fun requestCoupons() {
        showLoading()
        mViewModel.getCarCouponsChoose()
    }

    //picker
    lateinit var addressOption: OptionsPickerView<AddressResult>
    /**
     * Both lists are refilled in place, so the picker and the confirm callback keep using the same
     * instances that setNPicker received.
     */
    val provinceList = arrayListOf<AddressResult>()
    val cityList = arrayListOf<AddressResult>()
    /**
     * This is the index of the province whose cities are in cityList; it starts at 0 to match the
     * first-province request.
     */
    private var lastIndex = 0
    var mCarCouponsChoose: CarCouponsChoose? = null

    /**
     * Set by the title back button and by a valid submit, and read by onStop.
     */
    private var isSubmit = false

    override fun onStop() {
        super.onStop()
        // The back event is logged when the page is left for good, unless an order was submitted
        // or the back button already logged it. carId must be a
        // decimal integer string, or parseInt throws NumberFormatException.
        if (!isSubmit && (isRemoving || requireActivity().isFinishing)){
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Car.CLICK_CAR_ODER_INFO_BACK.id,
                    id = Integer.parseInt(mViewModel.carId),
                )
            )
        }
    }

    /**
     * Holds 1 for the first gender option, which is the default, and 2 for the second.
     */
    private var isMan = 1
    /**
     * Armed only by a valid submit, and cleared after the next order result succeeds.
     */
    var isAction = false
    override fun layoutId(): Int {
        return R.layout.fragment_car_select_info
    }

}
