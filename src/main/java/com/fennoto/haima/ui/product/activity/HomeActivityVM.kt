/*
 * Backs the activity screens with five server calls: the activity list, the apply info, the city
 * list, the store list and the apply submission. Each method reads fields that the caller sets
 * beforehand. It then hands a repository call to launchRequest, which posts a ViewState into that
 * method's LiveData. So activityId must be assigned before the apply-info, city and store calls,
 * cityName before the store call, and the apply fields before setActivityApplyData.
 */
package com.fennoto.haima.ui.product.activity

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.app.AppSp
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.activity.ActivityApplyResult
import com.fennoto.haima.data.bean.activity.StoreCityResult
import com.fennoto.haima.data.bean.activity.StoreResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class HomeActivityVM : HaiMaViewModel() {

    val activityResultLiveData: MutableLiveData<ViewState<SuperResult<TargetInfoResult>>> =
        MutableLiveData()
    /**
     * Page number starts at 1 and is sent unchanged, so any paging must come from the caller
     * incrementing it before calling getActivityList again.
     */
    val activityPage = IntObservableField(1)
    val type = IntObservableField()
    fun getActivityList() {
        // Falls back to a fixed city code when no city has been chosen
        val cityId = AppSp.getHomeActivityCityName()?.id ?: "110100"
        launchRequest(
            request = {
                CommunityRepository.getActivityList(activityPage.get(), cityId, type.get())
            }, viewState = activityResultLiveData
        )
    }


    val activityApplyInfoLiveData: MutableLiveData<ViewState<ActivityApplyResult>> =
        MutableLiveData()
    /**
     * Shared key for getActivityApplyInfo, getActivityCityList and getActivityStoreList; it stays
     * an empty string until the caller assigns it.
     */
    var activityId = ""
    var storeId = ""
    fun getActivityApplyInfo() {

        launchRequest(
            request = {
                CommunityRepository.getActivityApplyInfo(activityId)
            }, viewState = activityApplyInfoLiveData
        )

    }


    val activityCityListMLD: MutableLiveData<ViewState<List<StoreCityResult>>> =
        MutableLiveData()

    fun getActivityCityList(){
        launchRequest(
            request = {
                CommunityRepository.getActivityCityList(activityId)
            }, viewState = activityCityListMLD
        )
    }

    val activityStoreListMLD: MutableLiveData<ViewState<List<StoreResult>>> =
        MutableLiveData()

    /**
     * Only used to narrow the store list; set it to the chosen city before calling
     * getActivityStoreList.
     */
    var cityName=""

    fun getActivityStoreList(){
        launchRequest(
            request = {
                CommunityRepository.getActivityDealerList(activityId,cityName)
            }, viewState = activityStoreListMLD
        )
    }


    var applyActivityId = ""
    var applyDeaderId = ""
    var applyProvinceCode = ""
    var applyCityCode = ""
    var applyAreaCode = ""
    var applyAddress = ""
    var applyReceive = ""
    var applyPhone = ""
    var applyFamily = ""
    val applyActivityDataMLD: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()
    /**
     * Builds the request body from the apply fields, adding a key only when its field is
     * non-empty; for example, leaving applyPhone as "" sends no "phone" key at all rather than an
     * empty value.
     */
    fun setActivityApplyData() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(applyActivityId)) {
            map["id"] = applyActivityId
        }
        if (!TextUtils.isEmpty(applyDeaderId)) {
            map["dealerId"] = applyDeaderId
        }
        if (!TextUtils.isEmpty(applyProvinceCode)) {
            map["provinceCode"] = applyProvinceCode
        }
        if (!TextUtils.isEmpty(applyCityCode)) {
            map["cityCode"] = applyCityCode
        }
        if (!TextUtils.isEmpty(applyAreaCode)) {
            map["areaCode"] = applyAreaCode
        }
        if (!TextUtils.isEmpty(applyAddress)) {
            map["address"] = applyAddress
        }
        if (!TextUtils.isEmpty(applyReceive)) {
            map["receive"] = applyReceive
        }
        if (!TextUtils.isEmpty(applyPhone)) {
            map["phone"] = applyPhone
        }
        if (!TextUtils.isEmpty(applyFamily)) {
            map["family"] = applyFamily
        }

        // The outcome lands in applyActivityDataMLD; the apply fields are not reset afterwards, so
        // a repeated call resends the same values.
        launchRequest(
            request = {
                CommunityRepository.setActivityApply(
                    map
                )
            }, viewState = applyActivityDataMLD
        )
    }
}
