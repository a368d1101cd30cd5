/*
 * Implements a real-name verification screen. It collects a name, ID number, bank card, bank,
 * branch, region and three ID photos, checks that none is empty and submits them through
 * AuthInfoVM. lazyLoadData asks for saved verification info, provinces and banks, and the
 * observers in createObserver fill the form and the pickers from the replies. Region data loads as
 * a chain: a province list triggers a city request, a city list triggers an area request, and an
 * area list refreshes the three-column picker. Photo uploads share imageIndex, which tells the
 * upload observer which slot the returned image belongs to. An approved or pending status locks
 * the form through hideEnable.
 */
package com.fennoto.haima.ui.partner.auth

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.loadRealAuthBack
import com.fennoto.haima.app.ext.loadRealAuthHeader
import com.fennoto.haima.app.ext.loadRealAuthPerson
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.NameResult
import com.fennoto.haima.databinding.FragmentAuthenticationBinding
import com.fennoto.haima.widget.from.HaiMaFrom
import com.luck.picture.lib.PictureSelector
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 实名认证
 */
class AuthInfoFragment : BaseFragment<AuthInfoVM, FragmentAuthenticationBinding>() {
    /**
     * 地址选择器
     */
    private lateinit var addressOption: OptionsPickerView<AddressResult>

    /**
     *
     * 银行选择器
     */
    private lateinit var bankOption: OptionsPickerView<NameResult>

    /**
     * 上一个点击的图片
     * 1-人像面
     * 2-国徽面
     * 3-手持身份证照片
     */
    private var imageIndex = 0


    /**
     * 上一次选中的城市
     */
    private var lastProvinceIndex = 0
    /**
     * Together with lastProvinceIndex, holds the column positions the region picker now shows. The
     * load chain uses them to pick which province and city ids to request, and the area observer
     * uses them to restore the selection. It is reset to 0 whenever the province changes.
     */
    private var lastCityIndex = 0

    /**
     * Backing data for bankOption, filled by the bankListMLD observer; the picker's options1
     * indexes straight into it.
     */
    private val bankList = arrayListOf<NameResult>()
    /**
     * These hold only the current province's cities and the current city's areas, not one nested
     * list per parent. So options2 and options3 index cityList and areaList directly, and the
     * lists must be reloaded whenever a higher column changes.
     */
    private val provinceList = arrayListOf<AddressResult>()
    private val cityList = arrayListOf<AddressResult>()
    private val areaList = arrayListOf<AddressResult>()

    /**
     * The title text is fixed, and the back view gets its handler from the setBack extension.
     */
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "实名认证"
        val ml = requireView().findViewById<View>(R.id.rl_back)
        ml.setBack(requireActivity())
    }

    /**
     * onPageStart here and onPageEnd in onPause use the same page name, so the analytics SDK can
     * pair them into one visit; change both together.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("实名认证")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("实名认证")
    }


    override fun initView() {
        // Prefills the name from the stored user; the authInfo observer overwrites it if saved
        // verification data arrives.
        requireView().findViewById<HaiMaFrom>(R.id.from_realName).setText(UserInfoHelper.getUserName())
        // The keyboard is hidden before the picker opens so it does not cover the wheels.
        // addressOption is only assigned further down in this method, which works because the
        // click can only come after initView returns.
        requireView().findViewById<HaiMaFrom>(R.id.from_city).rightView.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            addressOption.show()
        }
        requireView().findViewById<HaiMaFrom>(R.id.from_bank).rightView.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            bankOption.show()
        }
        requireView().findViewById<View>(R.id.iv_image1).setClickNoRepeat {
            // imageIndex is set only once a picked image comes back, right before the upload
            // starts. The upload observer reads it later to route the result. All three slots call
            // setPhotoUpload with 2 as the second argument.
            PictureSelector.create(this@AuthInfoFragment).selectImage(1)
                .forResult(object : SimpleImageSelect() {
                    override fun onSimpleResult(result: String) {
                        imageIndex = 1
                        showLoading("图片上传中...")
                        mViewModel.setPhotoUpload(result, 2)
                    }
                })
        }
        requireView().findViewById<View>(R.id.iv_image2).setClickNoRepeat {
            PictureSelector.create(this@AuthInfoFragment).selectImage(1)
                .forResult(object : SimpleImageSelect() {
                    override fun onSimpleResult(result: String) {
                        imageIndex = 2
                        showLoading("图片上传中...")
                        mViewModel.setPhotoUpload(result, 2)
                    }
                })
        }
        requireView().findViewById<View>(R.id.iv_image3).setClickNoRepeat {
            PictureSelector.create(this@AuthInfoFragment).selectImage(1)
                .forResult(object : SimpleImageSelect() {
                    override fun onSimpleResult(result: String) {
                        imageIndex = 3
                        showLoading("图片上传中...")
                        mViewModel.setPhotoUpload(result, 2)
                    }
                })
        }
        // Text fields are copied into the view model first, then checked in this order; the first
        // empty value shows a toast and stops the submit.
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            mViewModel.realName = requireView().findViewById<HaiMaFrom>(R.id.from_realName).getText()
            mViewModel.userCard = requireView().findViewById<HaiMaFrom>(R.id.from_user_code).getText()
            mViewModel.bankNoField = requireView().findViewById<HaiMaFrom>(R.id.from_bank_code).getText()
            mViewModel.bankFullNameField =
                requireView().findViewById<HaiMaFrom>(R.id.from_bank_name).getText()
            if (TextUtils.isEmpty(mViewModel.realName)) {
                IToast.show("请填写姓名")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.userCard)) {
                IToast.show("请填写身份证号")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.bankNoField)) {
                IToast.show("请填写银行卡号")
                return@setClickNoRepeat
            }
            // bankIdField and cityId are not read from the form text. In this fragment they are
            // set only by the picker callbacks, so text shown in from_bank or from_city alone does
            // not pass these checks.
            if (TextUtils.isEmpty(mViewModel.bankIdField)) {
                IToast.show("请选择所属银行")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.bankFullNameField)) {
                IToast.show("请填写开户行")
                return@setClickNoRepeat
            }
            // image1 to image3 hold the upload paths stored by the upload observer, not what the
            // ImageViews display.
            if (TextUtils.isEmpty(mViewModel.image1)) {
                IToast.show("请上传人像面")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.image2)) {
                IToast.show("请上传国徽面")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.image3)) {
                IToast.show("请上传手持身份证照片")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.cityId)) {
                IToast.show("请选择地区")
                return@setClickNoRepeat
            }
            // This is the no-argument setAuthInfo; the observer's setAuthInfo(it) is a different
            // overload.
            mViewModel.setAuthInfo()
        }
        // The guard stops confirmation before the load chain has filled all three lists, since
        // indexing an empty list would throw. Example: confirming 0,2,1 stores provinceList[0].id,
        // cityList[2].id and areaList[1].id and shows "province/city/area" built from their
        // fullName values.
        addressOption =
            OptionsPickerBuilder(requireContext()) { options1, options2, options3, _ ->
                if (provinceList.size == 0 || cityList.size == 0 || areaList.size == 0) {
                    IToast.show("地址数据有误")
                    return@OptionsPickerBuilder
                }
                mViewModel.provinceId = provinceList[options1].id
                mViewModel.cityId = cityList[options2].id
                mViewModel.areaId = areaList[options3].id
                requireView().findViewById<HaiMaFrom>(R.id.from_city).setText(
                    provinceList[options1].fullName + "/" + cityList[options2].fullName + "/" + areaList[options3].fullName)
            }.setOptionsSelectChangeListener { options1, options2, _ ->
                if (lastProvinceIndex != options1) {
                    // A province change takes priority. It resets the city index to 0 and reloads
                    // cities, and the city observer then loads areas for cityList[0]. Example:
                    // moving province 0→3 requests getCityList(provinceList[3].id). Only a city
                    // change within the same province reloads areas alone.
                    lastProvinceIndex = options1
                    lastCityIndex = 0
                    showLoading()
                    mViewModel.getCityList(provinceList[options1].id)
                } else if (lastCityIndex != options2) {
                    lastCityIndex = options2
                    showLoading()
                    mViewModel.getAreaList(cityList[options2].id)
                }
            }.setColor(requireContext()).build()


        // The bank picker has a single column. Choosing a bank shows its name and stores its id.
        bankOption = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            if (bankList.size == 0) {
                IToast.show("数据有误")
                return@OptionsPickerBuilder
            }
            requireView().findViewById<HaiMaFrom>(R.id.from_bank).setText(bankList[options1].name)
            mViewModel.bankIdField = bankList[options1].id
            // The branch name is cleared so that a branch typed for the earlier bank is not
            // submitted with the new one.
            requireView().findViewById<HaiMaFrom>(R.id.from_bank_name).setText("")
        }.setColor(requireContext()).build()
    }

    override fun lazyLoadData() {
        // A single loading indicator covers all three requests started below.
        showLoading()
        mViewModel.getAuthInfo()
        mViewModel.getProvinceList()
        mViewModel.getBankList()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_authentication
    }


    override fun createObserver() {
        mViewModel.uploadLiveData.observe(this) { viewState ->
            parseState(viewState, {
                // The url is used for display, and the path is stored for the submit check and the
                // submit. If imageIndex is still 0, no branch matches and the result is ignored.
                if (imageIndex == 1) {
                    requireView().findViewById<ImageView>(R.id.iv_image1).loadRealAuthHeader(it.url)
                    mViewModel.image1 = it.path
                } else if (imageIndex == 2) {
                    requireView().findViewById<ImageView>(R.id.iv_image2).loadRealAuthBack(it.url)
                    mViewModel.image2 = it.path
                } else if (imageIndex == 3) {
                    requireView().findViewById<ImageView>(R.id.iv_image3).loadRealAuthPerson(it.url)
                    mViewModel.image3 = it.path
                }
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }
        mViewModel.authInfoLiveData.observe(this) { viewState ->
            parseState(viewState, {
                // The result goes to the view model even when it is null; form fields are filled
                // only for a non-null result.
                mViewModel.setAuthInfo(it)
                if (it != null) {
                    requireView().findViewById<HaiMaFrom>(R.id.from_realName).setText(it.name)
                    requireView().findViewById<HaiMaFrom>(R.id.from_user_code).setText(it.cardNumber)
                    requireView().findViewById<ImageView>(R.id.iv_image1)
                        .loadRealAuthHeader(it.cardFrontVal)
                    requireView().findViewById<ImageView>(R.id.iv_image2)
                        .loadRealAuthBack(it.cardBackVal)
                    requireView().findViewById<ImageView>(R.id.iv_image3)
                        .loadRealAuthPerson(it.handPhotoVal)
                    requireView().findViewById<HaiMaFrom>(R.id.from_bank_code).setText(it.bankNo)
                    requireView().findViewById<HaiMaFrom>(R.id.from_bank).setText(it.bankName)
                    requireView().findViewById<HaiMaFrom>(R.id.from_bank_name).setText(it.bankFullName)
                    // The region text is shown only when a saved province name exists, so an empty
                    // record does not print "//".
                    if (!TextUtils.isEmpty(it.bankProvinceName)) {
                        requireView().findViewById<HaiMaFrom>(R.id.from_city).setText(
                            it.bankProvinceName + "/" + it.bankCityName + "/" + it.bankAreaName)
                    }

                }
                /**
                 * 1-已通过
                2-等待审核
                3-未通过原因
                 */
                when (it?.status) {
                    // Status 1 hides the submit button and shows the approval notice, and status 2
                    // relabels the button and locks the form. Status 3 shows auditReason but
                    // leaves the form editable, so the data can be corrected and resubmitted. Null
                    // or other values change nothing.
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tv_submit).text = "审核通过"
                        requireView().findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
                        hideEnable()
                        requireView().findViewById<LinearLayout>(R.id.ll_hide).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_hide_content).text = "您的认证申请审核已通过"
                    }

                    2 -> {
                        requireView().findViewById<TextView>(R.id.tv_submit).text = "待审核"
                        hideEnable()
                    }

                    3 -> {
                        requireView().findViewById<LinearLayout>(R.id.ll_hide).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_hide_content).text = it?.auditReason
                    }
                }
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.rl_back), it)
            })
        }
        mViewModel.authInfoUploadLiveData.observe(this) { viewState ->
            parseState(viewState, {
                IToast.show("提交成功")
                findNavController().navigateUp()
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }

        // This starts the region chain at lastProvinceIndex, which is 0 on first load. An empty
        // province list ends the chain, so the picker is never filled.
        mViewModel.provinceListLiveData.observe(this) { viewState ->
            parseState(viewState, {
                provinceList.addAllAndClear(it)
                if (provinceList.isNotEmpty()) {
                    mViewModel.getCityList(provinceList[lastProvinceIndex].id)
                }
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }

        // This continues the chain for the city at lastCityIndex. An empty city list stops it,
        // leaving the old areaList and picker data in place.
        mViewModel.cityListLiveData.observe(this) { viewState ->
            parseState(viewState, {
                cityList.addAllAndClear(it)
                if (cityList.isNotEmpty()) {
                    mViewModel.getAreaList(cityList[lastCityIndex].id)
                }
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }

        // The whole picker is rebuilt from the current lists. Only the first two columns are
        // restored from the saved indexes, so the wheel does not jump back to the first province
        // after each reload.
        mViewModel.areaListLiveData.observe(this) { viewState ->
            parseState(viewState, {
                areaList.addAllAndClear(it)
                addressOption.setNPicker(provinceList, cityList, areaList)
                addressOption.setSelectOptions(lastProvinceIndex, lastCityIndex)
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }

        // The bank wheel is refilled each time the bank list arrives.
        mViewModel.bankListMLD.observe(this) { viewState ->
            parseState(viewState, {
                bankList.addAllAndClear(it)
                bankOption.setPicker(bankList)
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        }

    }

    /**
     * The input views, photo slots and submit button are disabled, and the button gets a grey
     * background. Disabling the from_city and from_bank right views also stops the pickers from
     * opening.
     */
    private fun hideEnable() {
        requireView().findViewById<HaiMaFrom>(R.id.from_realName).rightView.isEnabled = false
        requireView().findViewById<HaiMaFrom>(R.id.from_user_code).rightView.isEnabled = false
        requireView().findViewById<HaiMaFrom>(R.id.from_bank_code).rightView.isEnabled = false
        requireView().findViewById<HaiMaFrom>(R.id.from_bank).rightView.isEnabled = false
        requireView().findViewById<HaiMaFrom>(R.id.from_bank_name).rightView.isEnabled = false
        requireView().findViewById<HaiMaFrom>(R.id.from_city).rightView.isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_image1).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_image2).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_image3).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.shape_666_30)
    }
}
