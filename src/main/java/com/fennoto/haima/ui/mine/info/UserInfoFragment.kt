/*
 * Lets the user view and edit their profile: avatar, nickname, real name, gender, birthday, city,
 * signature, phone and addresses. initData requests the profile and the province list. Each picker
 * or editor writes its value into the view model's fields and calls setUserInfo, and a successful
 * update requests the profile again with getUserInfo. Two observers share userInfoLiveData: one
 * refreshes the views, and the other stores the profile through UserInfoHelper and leaves the
 * screen if isBack is set. The isCheck and isBack flags carry intent from the action that starts
 * an update to the observers that see its result.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.parseDateToYMD
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setGender
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentUserInfoBinding
import com.fennoto.haima.widget.dialog.HaveDialog
import com.luck.picture.lib.PictureSelector
import com.umeng.analytics.MobclickAgent
import java.util.Date
import kotlinx.android.synthetic.main.fragment_user_info.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class UserInfoFragment :BaseFragment<UserInfoVM, FragmentUserInfoBinding>() {

    /**
     * Set by backRequest only when it sends an update. The second userInfoLiveData observer reads
     * it, so leaving the screen waits until the updated profile has been reloaded.
     */
    var isBack  = false
    /**
     * Marks that the current update came from a user edit. The updateUserLiveData observer shows
     * the success toast only while this is true, then resets it.
     */
    var isCheck  = false
    private var isUpdate = false
    /**
     * Province column index last used to fetch cities. It starts at 0 because the province result
     * first fetches the cities of province 0.
     */
    var lastSelectIndex = 0
    //获取省级数据
    val provinceList: MutableList<AddressResult> = ArrayList()
    //获取市级数据
    val cityList: MutableList<AddressResult> = ArrayList()
    //获取性别数据
    private val genderList : List<String> = mutableListOf("男","女","保密")
    /**
     * Signature from the last profile load, passed to the signature editor under the "sign" key.
     */
    var mSightml = ""

    /**
     * Built in initOption, which initView calls, so these lateinit pickers exist before any click
     * handler or the city observer uses them.
     */
    lateinit var addressOption: OptionsPickerView<AddressResult>
    private lateinit var birthOption: TimePickerView
    private lateinit var genderOption: OptionsPickerView<String>

    /**
     * Created on first use, which is when an update succeeds; it needs the activity, so it must
     * not be touched before the fragment is attached.
     */
    private val haveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun layoutId() = R.layout.fragment_user_info

    override fun initTitle() {
        tv_title.text = "个人信息"

        rl_back.setClickNoRepeat {
            backRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("个人信息") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("个人信息") //保持跟onPageStart一致
    }

    /**
     * Gender, birthday and city open pickers built in initOption. Signature, phone and addresses
     * open other screens, and the avatar opens the image selector.
     */
    override fun initView() {
        //头像裁剪
        civ_user_photo.setClickNoRepeat {
            // Picks one image cropped to a 1:1 square. The local path is shown at once, a tracking
            // point is sent, and setPhotoUpload uploads the image; uploadLiveData then saves the
            // returned path as the avatar.
            selectImage(PictureSelector.create(this),1)
                .enableCrop(true)
                .withAspectRatio(1,1)
                .forResult(object :SimpleImageSelect(){
                    override fun onSimpleResult(result: String) {
                        civ_user_photo.loadUser(result)

                        mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_PHOTO.id))

                        mViewModel.setPhotoUpload(result,1)
                    }
                })
        }
        //保存
        tv_save.setClickNoRepeat {
            // Save runs the same nickname and real-name check as back, but with isBack false so
            // the screen stays open. If neither text changed, no request is sent.
            isCheck = true
            backRequest(false)
        }
        //性别
        from_gender.rightView.setClickNoRepeat {
            // The keyboard is hidden first so it is not left open over the picker.
            hideSoftKeyboard(activity)
            genderOption.show()
        }
        //生日
        from_birth.rightView.setClickNoRepeat {
            hideSoftKeyboard(activity)
            birthOption.show()
        }
        //城市列表
        from_city.rightView.setClickNoRepeat {
            hideSoftKeyboard(activity)
            addressOption.show()
        }
        //个人签名
        from_sign.rightView.setClickNoRepeat {
            val bundle = Bundle()
            bundle.putString("sign",mSightml)
            findNavController().navigate(R.id.action_userInfoFragment_to_uploadSignFragment,bundle)
        }
        //手机号
        from_phone.rightView.setClickNoRepeat {
            findNavController().navigate(R.id.action_userInfoFragment_to_uploadPhoneFragment)
        }
        //地址管理
        from_address.rightView.setClickNoRepeat {
            findNavController().navigate(R.id.action_userInfoFragment_to_addressListFragment)
        }

        initOption()
    }

    private fun initOption() {
        genderOption = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            from_gender.setText(genderList[options1])
            // The position is shifted by one before storing: 男 (0) becomes 1, 女 (1) becomes 2, 保密
            // (2) becomes 3.
            mViewModel.gender.set(options1+1)
            isCheck = true
            mViewModel.setUserInfo()
        }.setColor(requireContext()).build()
        genderOption.setPicker(genderList)

        // Two-column picker with provinces in the first column and the selected province's cities
        // in the second. On confirm, both ids are stored, but only the city's fullName is shown.
        addressOption =  OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            from_city.setText(cityList[option2].fullName)

            mViewModel.provinceId.set(provinceList[options1].id)
            mViewModel.cityId.set(cityList[option2].id)
            isCheck = true
            mViewModel.setUserInfo()

        }.setOptionsSelectChangeListener { option1, option2, option3 ->
            if (lastSelectIndex != option1) {
                // Only a change of province triggers a fetch, because scrolling the city column
                // leaves option1 unchanged. The new cities arrive in cityListLiveData, which
                // rebuilds the picker.
                showLoading()
                lastSelectIndex = option1
                mViewModel.getCityList(provinceList[option1].id)

            }
        }.setColor(requireContext()).build()


        // Only year, month and day are enabled; the flags are in the order year, month, day, hour,
        // minute, second. The date is stored as the same formatted string that is displayed.
        birthOption = TimePickerBuilder(requireContext()){ date: Date, v: View ->
            from_birth.setText(date.parseDateToYMD())
            mViewModel.birth.set(date.parseDateToYMD())
            isCheck = true
            mViewModel.setUserInfo()
        }.setType(booleanArrayOf(true, true, true, false, false, false)).setColor(requireContext()).build()
    }

    /**
     * Compares the nickname and real-name fields with the view model. With no change, it leaves
     * the screen only when isBack is true. Otherwise it stores the texts and calls setUserInfo,
     * and leaving waits for the reload that follows the update.
     */
    private fun backRequest(isBack:Boolean = true) {
        val nick = from_nick.rightView.getResultText()
        val name = from_name.rightView.getResultText()

        if (mViewModel.nickname.get() == nick && mViewModel.realname.get() == name){
            if (isBack){
                findNavController().navigateUp()
            }
        }else {
            mViewModel.nickname.set(nick)
            if (mViewModel.realname.get() != name){
                mViewModel.realname.set(name)
            }

            this.isBack = isBack
            showLoading()
            mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_NICKNAME.id))

            mViewModel.setUserInfo()
        }
    }

    override fun initListener() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. System back goes
        // through the same unsaved-change check as the title back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })

        from_nick.rightView.setOnEditorActionListener { _, actionID, _ ->
            isUpdate = true
            // Only the Done action commits the value and returns true to consume the event; other
            // actions return false so default handling continues.
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                mViewModel.nickname.set(from_nick.rightView.getResultText())
                isCheck = true
                mViewModel.uploadData(DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_NICKNAME.id))
                mViewModel.setUserInfo()
                true
            }else false
        }

        from_name.rightView.setOnEditorActionListener { _, actionID, _ ->
            isUpdate = true
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(requireActivity())
                mViewModel.realname.set(from_name.rightView.getResultText())
                isCheck = true
                mViewModel.setUserInfo()

                true
            }else false
        }
    }

    /**
     * Both requests start before the observers are attached. LiveData delivers its latest value to
     * an observer that registers later, so these results still reach the observers.
     */
    override fun initData() {
        showLoading()
        mViewModel.getUserInfo()
        mViewModel.getProvinceList()

        mViewModel.apply {
            // Fills the views from the profile, using empty text or gender 0 when a field is
            // missing.
            userInfoLiveData.observe(this@UserInfoFragment){
                parseState(it, {

                    hideSoftKeyboard(requireActivity())

                    civ_user_photo.loadUser(it?.avatar ?: "")
                    from_nick.setText("${it?.nickname ?: ""}")
                    from_name.setText(it?.realname ?: "")

                    // For authType 1, the view model is flagged and setRightTextInput(false) is
                    // applied to the real-name field. Nothing here undoes this for other values.
                    if (it?.authType == 1){
                        mViewModel.isRealName = true
                        from_name.setRightTextInput(false)
                    }

                    val genderText = from_gender.rightView as TextView
                    genderText.setGender(it?.gender ?: 0)

                    from_birth.setText(it?.birth ?: "")

                    from_city.setText(it?.city ?: "")
                    mSightml = "${it?.sightml ?: ""}"
                    from_sign.setText(it?.sightml ?: "")

                    from_phone.setText(it?.phone ?: "")

                    from_address.setText("")

                },{
                    handlerRequestError(tv_title,it)
                })
            }
            // When an avatar upload succeeds, the returned path becomes the avatar and a profile
            // update is sent with the success toast enabled.
            uploadLiveData.observe(this@UserInfoFragment) {
                parseState(it, {
                    mViewModel.avatar.set(it.path)
                    isCheck = true
                    mViewModel.setUserInfo()
                },{
                    handlerRequestError(tv_title,it)
                })
            }
            provinceListLiveData.observe(this@UserInfoFragment) {
                parseState(it, {
                    provinceList.addAll(it)
                    // Loads the cities of the first province to fill the picker's second column,
                    // which matches lastSelectIndex starting at 0.
                    mViewModel.getCityList(provinceList[0].id)
                },{
                    handlerRequestError(tv_title,it)
                })
            }
            cityListLiveData.observe(this@UserInfoFragment) {
                parseState(it, {
                    // Each result rebuilds the picker from the full province list and the current
                    // cityList, then resets the selection to lastSelectIndex and city 0. For
                    // example, scrolling to province 3 shows province 3 with its first city.
                    cityList.addAllAndClear(it)
                    addressOption.setNPicker(provinceList, cityList, null)
                    addressOption.setSelectOptions(lastSelectIndex, 0)

                },{
                    handlerRequestError(tv_title,it)
                })
            }
            // Every successful update shows haveDialog with the result and reloads the profile.
            // The reload refreshes the views and, if isBack is set, leaves the screen.
            updateUserLiveData.observe(this@UserInfoFragment) {
                parseState(it, {
                    haveDialog.show(it, 2)

                    if (isCheck){
                        isCheck = false
                        IToast.show("修改成功")
                    }

                    mViewModel.getUserInfo()
                },{
                    handlerRequestError(tv_title,it)
                })
            }
            // A second observer on the same LiveData stores each loaded profile through
            // UserInfoHelper.
            userInfoLiveData.observe(this@UserInfoFragment) {
                parseState(it,
                    {
                        UserInfoHelper.saveUserInfo(it)

                        // Leaves only while isBack is true, which backRequest sets for a
                        // back-triggered save; Save passes false.
                        if (isBack){
                            findNavController().navigateUp()
                        }
                    },
                    {
                        handlerRequestError(tv_title,it)
                    }
                )
            }
        }

    }


}
