/*
 * Holds the login form fields and runs two login requests. Each request publishes its ViewState to
 * its own LiveData, so the screen can tell a code login from a third-party login.
 */
package com.fennoto.haima.ui.mine.login

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.repository.LoginRepository
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class LoginVM : HaiMaViewModel() {

    val phone = StringObservableField()
    val code = StringObservableField()
    val loginLiveData = MutableLiveData<ViewState<LoginResult>>()
    val loginThreeMLD = MutableLiveData<ViewState<LoginResult>>()

    /**
     * Reads phone and code when called, so the bound fields must be filled before this runs.
     */
    fun setLoginFromCode() {
        launchRequest<LoginResult>({
            LoginRepository.setLoginFromCode(phone.get(), code.get())
        }, loginLiveData)
    }

    fun setThreeLogin(loginType: String, openId: String, avatar: String, nickname: String, gender: String) {
        launchRequest<LoginResult>({
            MineRepository.setThreeLogin(loginType, openId, avatar, nickname, gender)
        }, loginThreeMLD)
    }
}
