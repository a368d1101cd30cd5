/*
 * Holds the editable profile fields for the user info screen and turns them into network requests,
 * whose ViewState results are exposed through MutableLiveData for the UI to observe. Data-bound
 * observable fields feed setUserInfo, and userId feeds the user-center profile and paged list
 * requests. Other calls bind a phone for a third-party login and change the bound phone. Each
 * request is handed to launchRequest along with the LiveData it targets.
 */
package com.fennoto.haima.ui.mine.info

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.ActionThree
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.UserInfoResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.MineRepository

import kotlin.properties.Delegates

import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class UserInfoVM : HaiMaViewModel() {
    val updateUserLiveData = MutableLiveData<ViewState<MineBirth>>()

    val nickname = StringObservableField("")      //昵称
    val realname = StringObservableField("")      //实名
    val gender = IntObservableField()    //性别
    val birth = StringObservableField("")       //生日
    val provinceId = StringObservableField("")    //省份id
    val cityId = StringObservableField("")        //城市id
    val sign = StringObservableField("")         //签名
    val avatar = StringObservableField("")       //头像
    //是否已实名，已实名时不提交真实姓名
    var isRealName: Boolean = false


    /**
     * Builds a partial update that holds only the fields the user filled in, so blank values never
     * overwrite stored ones.
     */
    fun setUserInfo() {
        val map = HashMap<String, Any>()
        // The real name is left out once isRealName is true; for example, realname "Li" with
        // isRealName false is sent, and the same value with isRealName true is dropped.
        if (realname.get().isNotEmpty() && !isRealName) map["realname"] = realname.get()
        if (nickname.get().isNotEmpty()) map["nickname"] = nickname.get()
        // A gender of 0 counts as unset and is not sent.
        if (gender.get() != 0) map["gender"] = gender.get()
        if (birth.get().isNotEmpty()) map["birth"] = birth.get()
        if (provinceId.get().isNotEmpty()) map["provinceCode"] = provinceId.get()
        if (cityId.get().isNotEmpty()) map["cityCode"] = cityId.get()
        // The signature is sent under the key "sightml", not "sign".
        if (sign.get().isNotEmpty()) map["sightml"] = sign.get()
        if (avatar.get().isNotEmpty()) map["avatar"] = avatar.get()
        launchRequest({ AppRepository.setUserInfo(map) }, updateUserLiveData)
    }

    val userCenterLiveData = MutableLiveData<ViewState<UserInfoResult>>()

    var mUserInfo: UserInfoResult? = null

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentResult: TargetInfoResult
    var isCurrentRequest = false
    var isListFollow = false

    val userCenterListLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()

    /**
     * getCenter and getCenterList both read this when they are called, so set it before calling
     * either one.
     */
    val userId = StringObservableField()

    /**
     * This uses Delegates.notNull, so reading it before it is assigned throws
     * IllegalStateException.
     */
    var currentIndex: Int by Delegates.notNull()


    fun getCenter() {
        launchRequest({ MineRepository.getUserCenter(userId.get()) }, userCenterLiveData)
    }

    fun getCenterList() {
        launchRequest({ MineRepository.getUserCenterList(userId.get(), page) }, userCenterListLiveData)
    }


    //第三方绑定手机
    val threePhoneMLD = MutableLiveData<ViewState<LoginResult>>()
    fun setThreePhone(action: ActionThree) {
        launchRequest(
                {
                    MineRepository.setThreePhone(action.loginType, action.openId, action.avatar, action.nickname, action.gender, action.phone, action.code)
                },
                threePhoneMLD
        )
    }

    //更换绑定手机

    var newPhone = ""
    val phoneLiveData = MutableLiveData<ViewState<EmptyResult>>()

    fun setUploadPhone(phone: String, code: String) {
        // The number is stored before the request runs, so it holds the requested phone even if
        // the change fails.
        newPhone = phone
        launchRequest(
                { AppRepository.setUploadPhone(phone, code) },
                phoneLiveData
        )
    }
}
