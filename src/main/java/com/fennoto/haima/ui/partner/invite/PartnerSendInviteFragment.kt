/*
 * A form screen for recommending a customer: it collects name, gender, phone and remark, and uses
 * three option pickers for province/city, dealer store and car series. It then validates the input
 * and submits it through the view model. lazyLoadData requests provinces and cars. The province
 * response triggers a city request, and the city response binds both wheels of the address picker.
 * Picking a city clears the dealer, requests that city's dealers and sets isAutomaticDealer so the
 * first dealer is filled in. Tapping the dealer field requests the list again and opens the picker
 * instead. A successful submit navigates up.
 */
package com.fennoto.haima.ui.partner.invite

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.databinding.FragmentPartnerSendInviteBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_partner_send_invite.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 我要推荐
 */
class PartnerSendInviteFragment :
    BaseFragment<PartnerInviteVM, FragmentPartnerSendInviteBinding>() {

    //省市列表
    private lateinit var addressOption: OptionsPickerView<AddressResult>

    /**
     * Wheel positions last seen in the address picker, both starting at 0. lastProvinceIndex also
     * chooses which province's cities are loaded after the province list arrives, and it is passed
     * back to setSelectOptions whenever the cities are rebound.
     */
    private var lastProvinceIndex: Int = 0
    private var lastCityIndex: Int = 0

    private val provinceList = mutableListOf<AddressResult>()
    /**
     * Holds only the cities of one province at a time and is replaced on each city response, so
     * the picker's second index always refers to the most recently loaded province.
     */
    private val cityList = mutableListOf<AddressResult>()

    //购车门店
    private lateinit var dealerOption: OptionsPickerView<TitleResult>
    /**
     * Backing list for the dealer picker, refilled through addAllAndClear each time the dealer
     * list is shown.
     */
    private val dealerList = mutableListOf<TitleResult>()

    //意向车系
    private lateinit var carOption: OptionsPickerView<StoreInfoResult>
    /**
     * Backing list for the car picker, bound once when the recommended car list arrives.
     */
    private val carList = mutableListOf<StoreInfoResult>()

    //是否需要自动选择购车门店
    private var isAutomaticDealer: Boolean = false

    override fun layoutId(): Int = R.layout.fragment_partner_send_invite

    override fun bindViewModel() {
    }

    override fun initTitle() {
        tv_title.text = "我要推荐"
        rl_back.setBack()
    }

    override fun onResume() {
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics page
        // is timed only while the fragment is resumed; the two names must match.
        super.onResume()
        //统计页面
        MobclickAgent.onPageStart("我要推荐")
    }

    override fun onPause() {
        super.onPause()
        //统计页面
        MobclickAgent.onPageEnd("我要推荐")
    }

    override fun initView() {
        //提交
        tv_send_submit.setClickNoRepeat {
            // Field text is copied into the view model on every tap, so the checks below always
            // read the current input.
            mViewModel.name.set(from_name.rightView.text.toString().trim())
            mViewModel.gender.set(from_sex.getGender())
            mViewModel.phone.set(from_phone.rightView.text.toString().trim())
            // Only the first failing check shows a toast. For example, with an empty name and an
            // empty phone only the name message appears. The phone must be exactly 11 characters
            // and must also pass isNoPhone.
            when {
                mViewModel.name.get().isEmpty() -> {
                    IToast.show("请输入姓名")
                }
                mViewModel.phone.get().isEmpty() || mViewModel
                    .phone.get().length != 11 -> {
                    IToast.show("请输入正确的手机号")
                }
                mViewModel.phone.get().isNoPhone() -> {
                    IToast.show("请输入正确的手机号")
                }
                // cityId, dealId and carId are set only by the picker callbacks or the automatic
                // dealer choice, never from typed text.
                mViewModel.cityId.get().isEmpty() -> {
                    IToast.show("请选择购车城市")
                }
                mViewModel.dealId.get().isEmpty() -> {
                    IToast.show("请选择购车门店")
                }
                mViewModel.carId.get().isEmpty() -> {
                    IToast.show("请选择意向车系")
                }
                else -> {
                    //赠送邀请
                    mViewModel.gender.set(from_sex.getGender())
                    mViewModel.remark.set(from_remark.rightView.text.toString().trim())
                    showLoading()
                    // The result arrives through inviteResultLiveData, whose observer shows the
                    // outcome.
                    mViewModel.setSendInvite()
                }
            }
        }

        //选择城市
        from_city.rightView.setClickNoRepeat {
            hideSoftKeyboard(activity)
            addressOption.show()
        }

        from_deal.rightView.setClickNoRepeat {
            hideSoftKeyboard(activity)
            // Dealers depend on the city, so no request is made until a city is chosen. When
            // isAutomaticDealer is false, the dealer observer opens the picker with the response.
            if (mViewModel.cityId.get().isEmpty()) {
                IToast.show("请先选择城市")
            } else {
                mViewModel.getDealerList(mViewModel.cityId.get())
            }
        }

        from_car.rightView.setClickNoRepeat {
            hideSoftKeyboard(activity)
            carOption.show()
        }

        //城市选择弹窗
        addressOption =
            OptionsPickerBuilder(
                requireContext(),
                OnOptionsSelectListener { options1, options2, _, _ ->
                    mViewModel.provinceId.set(provinceList[options1].id)
                    // options2 indexes cityList, which holds the cities of the province last
                    // loaded by the wheel-change listener.
                    mViewModel.cityId.set(cityList[options2].id)
                    from_city.setText("${provinceList[options1].fullName}/${cityList[options2].fullName}")
                    //清空购车门店显示
                    mViewModel.dealId.set("")
                    // The previous dealer belonged to the old city. Clearing dealId makes submit
                    // ask for a store until a new one is set.
                    from_deal.setText("")
                    //加载购车门店
                    mViewModel.getDealerList(mViewModel.cityId.get())
                    //自动选择购车门店
                    isAutomaticDealer = true
                })
                .setOptionsSelectChangeListener { options1, options2, _ ->
                    //联动、一级选定后加载二级数据
                    if (lastProvinceIndex != options1) {
                        // A new province resets the city index to 0 and fetches that province's
                        // cities. For example, scrolling from province 0 to 3 stores 3 and
                        // requests cities for provinceList[3]. The city observer then rebinds both
                        // wheels at (3, 0).
                        lastProvinceIndex = options1
                        lastCityIndex = 0
                        showLoading()
                        mViewModel.getCityList(provinceList[options1].id)
                    } else {
                        if (lastCityIndex != options2) {
                            // Only the city wheel moved, so its index is recorded and no request
                            // is made.
                            lastProvinceIndex = options1
                            lastCityIndex = options2
                        }
                    }
                }
                .setColor(requireContext())
                .build()

        //购车门店选择弹窗
        dealerOption =
            OptionsPickerBuilder(
                requireContext(),
                OnOptionsSelectListener { options1, _, _, _ ->
                    if (options1 < dealerList.size) {
                        // The bounds check skips selection when dealerList does not reach the
                        // chosen index.
                        mViewModel.dealId.set(dealerList[options1].id)
                        from_deal.setText(dealerList[options1].title)
                    }
                })
                .setColor(requireContext())
                .build()

        //意向车系选择弹窗
        carOption =
            OptionsPickerBuilder(
                requireContext(),
                OnOptionsSelectListener { options1, _, _, _ ->
                    mViewModel.carId.set(carList[options1].id)
                    // carList is indexed without a bounds check, unlike dealerList.
                    from_car.setText(carList[options1].title)
                })
                .setColor(requireContext())
                .build()
    }

    override fun lazyLoadData() {
        // Cities are not requested here; the province observer requests them once provinces
        // arrive.
        mViewModel.getProvinceList()
        mViewModel.getCarRecommendList()
    }

    override fun createObserver() {
        //赠送邀请
        mViewModel.inviteResultLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                IToast.show("提交成功")
                // The nav controller is found from the rl_back view, and navigateUp leaves the
                // screen after a successful submit.
                Navigation.findNavController(rl_back).navigateUp()
            }, {
                handlerRequestError(rl_back, it)
            })
        })
        //省级列表
        mViewModel.provinceListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                //加载当前省份的城市列表
                mViewModel.getCityList(it[lastProvinceIndex].id)
                // Cities are requested from the incoming list at lastProvinceIndex, which is 0 on
                // first load, before the list is appended to provinceList.
                provinceList.addAll(it)
            }, {
                handlerRequestError(tv_title, it)
            })
        })
        //市级列表
        mViewModel.cityListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The list is cleared and refilled in place. The picker is then rebound with
                // provinces and cities as two linked wheels with no third level, and the selection
                // is reset to the first city of lastProvinceIndex.
                cityList.clear()
                cityList.addAll(it)
                //为addressOption绑定数据
                addressOption.setNPicker(provinceList, cityList, null)
                //默认设置选中的省份和城市
                addressOption.setSelectOptions(lastProvinceIndex, 0, 0) //第二个参数0，是第一个市的下标
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        //购车门店列表
        mViewModel.dealerListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The flag is consumed by one response. If the list is empty, dealId stays empty
                // and submit still asks for a store. Otherwise the response fills the picker,
                // which is then shown.
                if (isAutomaticDealer) {
                    isAutomaticDealer = false
                    //自动选择第一个购车门店
                    if (it.isNotEmpty()) {
                        mViewModel.dealId.set(it[0].id)
                        from_deal.setText(it[0].title)
                    }
                } else {
                    //加载购车门店弹窗
                    dealerOption.setNPicker(addAllAndClear(dealerList, it), null, null)
                    dealerOption.show()
                }
            }, {
                handlerRequestError(tv_title, it)
            })
        })

        //推荐车系列表
        mViewModel.carRecommendListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                //为carOption绑定数据
                carOption.setNPicker(addAllAndClear(carList, it), null, null)
            }, {
                // Each failing load is passed to handlerRequestError with a view from this screen,
                // and the picker data is left unchanged.
                handlerRequestError(tv_title, it)
            })
        })
    }
}
