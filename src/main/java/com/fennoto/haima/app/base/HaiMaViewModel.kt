package com.fennoto.haima.app.base

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.ext.getVersionName
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.latitude
import com.fennoto.haima.app.helper.longitude
import com.fennoto.haima.app.helper.provinceName
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.LotteryChance
import com.fennoto.haima.data.bean.LotteryConfigInfo
import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.QrCodeResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.car.CarDetailResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.IData
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.NameResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.GoodsConfirmResult
import com.fennoto.haima.data.bean.other.ActionGoods
import com.fennoto.haima.data.bean.other.ActionKeep
import com.fennoto.haima.data.bean.other.AppVersion
import com.fennoto.haima.data.bean.other.RedNotify
import com.fennoto.haima.data.bean.other.ServiceConfigInfo
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.bean.user.TodaySignInfo
import com.fennoto.haima.data.bean.user.UserInfoResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.CarRepository
import com.fennoto.haima.data.repository.CommunityRepository
import com.fennoto.haima.data.repository.GoodsRepository
import com.fennoto.haima.data.repository.MineRepository
import com.fennoto.haima.data.repository.ServerRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.ext.util.IToast
import lbj.mvvm.network.AppException
import lbj.mvvm.network.BaseResponse
import lbj.mvvm.state.ViewState

/**
 * Open base for the app's view models. Each request method posts its ViewState into its own
 * LiveData field, so a screen observes the field that matches the call it made. Requests with no
 * field of their own report through callbacks instead.
 */
open class HaiMaViewModel : BaseViewModel() {

    //    到底标识
    var count = 0
    /**
     * Paging state shared by subclasses. page starts at 1, and mList holds the accumulated items.
     */
    var page = 1
    var mList = ArrayList<SuperMultiItem>()

    //    页面参数
    var isFirstRequest = true
    val lotteryConfigMLD = MutableLiveData<ViewState<LotteryConfigInfo>>()
    val todaySignMLD = MutableLiveData<ViewState<TodaySignInfo>>()
    val lotteryChangeMLD = MutableLiveData<ViewState<LotteryChance>>()
    val serviceConfigMLD = MutableLiveData<ViewState<ServiceConfigInfo>>()
    val serviceOkMLD = MutableLiveData<ViewState<List<Int>>>()
    val redNotifyMLD = MutableLiveData<ViewState<RedNotify>>()
    var firstInPage = true//  页面首次加载

    val addressListLiveData = MutableLiveData<ViewState<SuperResult<ShopAddressResult>>>()
    val searchKeyListMLD = MutableLiveData<ViewState<List<TitleResult>>>()
    val questionStatusMLD = MutableLiveData<ViewState<SimpleResult>>()
    val carInfoMLD = MutableLiveData<ViewState<CarDetailResult>>()
    val bankListMLD = MutableLiveData<ViewState<List<NameResult>>>()
    val complaintCategoryMLD = MutableLiveData<ViewState<List<TitleResult>>>()
    val circleShareMLD = MutableLiveData<ViewState<MineBirth>>()
    val infoShareMLD = MutableLiveData<ViewState<MineBirth>>()
    val userInfoLiveData = MutableLiveData<ViewState<UserInfoResult>>()
    val servicePhoneMLD = MutableLiveData<ViewState<String>>()
    val goodsRefundCancelMLD = MutableLiveData<ViewState<EmptyResult>>()
    val provinceListLiveData = MutableLiveData<ViewState<List<AddressResult>>>()
    var carOrderCancelLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val cityListLiveData = MutableLiveData<ViewState<List<AddressResult>>>()
    val areaListLiveData = MutableLiveData<ViewState<List<AddressResult>>>()
    val dealerListLiveData = MutableLiveData<ViewState<List<TitleResult>>>()
    val carListLiveData = MutableLiveData<ViewState<List<StoreInfoResult>>>()
    val carRecommendListLiveData = MutableLiveData<ViewState<List<StoreInfoResult>>>()
    val qrCodeLiveData = MutableLiveData<ViewState<QrCodeResult>>()
    val sharePageLiveData = MutableLiveData<ViewState<PageResult>>()
    val uploadLiveData = MutableLiveData<ViewState<PhotoUploadResult>>()
    val uploadVideoLiveData = MutableLiveData<ViewState<PhotoUploadResult>>()
    val followLiveData = MutableLiveData<ViewState<SimpleResult>>()
    val collectLiveData = MutableLiveData<ViewState<SimpleResult>>()
    val targetInfoZanMLD = MutableLiveData<ViewState<SimpleResult>>()
    val collectHomeLiveData = MutableLiveData<ViewState<SimpleResult>>()
    val shieldLiveData = MutableLiveData<ViewState<SimpleResult>>()
    val codeLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val applyLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val appVersion = MutableLiveData<ViewState<AppVersion>>()
    val bannerLiveData = MutableLiveData<ViewState<List<BannerResult>>>()
    val storeListLiveData = MutableLiveData<ViewState<List<StoreInfoResult>>>()
    val carModeListLiveData = MutableLiveData<ViewState<List<StoreInfoResult>>>()
    val bindCarListLiveData = MutableLiveData<ViewState<List<BindCarResult>>>()
    val keepResultLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val keepUpdateLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val serverOrderDetailLiveData = MutableLiveData<ViewState<ServerOrderDetailResult>>()
    val labelListLiveData = MutableLiveData<ViewState<List<TitleResult>>>()
    val goodsOrderConfirmLiveData = MutableLiveData<ViewState<GoodsConfirmResult>>()
    val shipListMLD = MutableLiveData<ViewState<List<TitleResult>>>()
    val cartNumberMLD = MutableLiveData<ViewState<SimpleResult>>()
    val receiveGoodsLiveData = MutableLiveData<ViewState<EmptyResult>>()





    /**************************  打点请求功能  ************************************************************/

    fun uploadData(addData: DataChild? = null) {
        // IData.addData runs only when a new entry is passed. Called with no argument, lists stays
        // null and nothing is sent.
        val lists = addData?.let { IData.addData(it) }
        if (lists.isNullOrEmpty()) {
            Log.e("lbj", "没有数据可上传，不上传")
        } else {
            //  打点数据不足10条不上传
            if (addData != null && lists.size < 10) {
                Log.e("lbj", "添加了一条新数据，数据共有 ${lists.size} 条,不上传")
                return
            }
            //  距离上次打点上传时间过短，不进行数据上传
            if (System.currentTimeMillis() - App.time < 1200) {
                Log.e("lbj", "距离上传小于1.2秒，不上传数据，避免重复上传")
                return
            }

            //  满足上述条件，才开始进行打点数据上传
            Log.e("lbj", "符合条件，开始上传打点信息")
            val uploadData = hashMapOf<String, Any?>()
//            APP相关信息
            uploadData["version"] = getVersionName(App.CONTEXT)
            uploadData["recording_time"] = IData.time
            uploadData["platform"] = "android"
//            手机相关信息
            uploadData["device_model"] = Build.BRAND + "-" + Build.MODEL
            uploadData["device_unique"] = IData.UUID
            uploadData["device_version"] = Build.VERSION.RELEASE
//              用户信息供参考
            if (isLogin()) {
                uploadData["account_id"] = UserInfoHelper.userId
                uploadData["mobile"] = UserInfoHelper.userPhone
                uploadData["level"] = UserInfoHelper.userLevel
                uploadData["realname"] = UserInfoHelper.userName
                uploadData["province"] = provinceName
                uploadData["city"] = cityName
                // Any gender value other than 0 or 1 is sent as the "unknown" label.
                uploadData["sex"] = when (UserInfoHelper.userGender) {
                    0 -> "女"
                    1 -> "男"
                    else -> "未知"
                }
                uploadData["birth"] = UserInfoHelper.userBirth
            }

//            打点数据信息
            val json = JSON.toJSONString(lists)
            uploadData["lists"] = json
            Log.e("lbj", "打点Json数据：$uploadData")
            // Upload errors go to uploadDataError instead of a LiveData, so no screen is notified
            // of the result.
            launchRequestVM({ uploadDataRequest(uploadData) }, ::uploadDataError)
        }
    }

    /**************************  普通请求功能  ************************************************************/

    //    抽奖活动机会
    fun getLotteryConfig(cate: Int, type: Int, expandId: Int? = null) {
        val map = hashMapOf<String, Any?>()
        map["cate"] = cate
        map["type"] = type
        // The expandId key is left out entirely when null, rather than sent as null.
        expandId?.let { map["expandId"] = it }
        launchRequest({ getLotteryConfigRequest(map) }, lotteryConfigMLD)
    }

    //    查询当前用户今日是否签到
    fun getTodaySignStatus() {
        launchRequest({ getTodaySignStatusRequest() }, todaySignMLD)
    }

    //    完成抽奖活动
    fun setLotteryChance(lotteryId: Int, cate: Int, type: Int, expandId: Int? = null) {
        // A lotteryId of 0 or below returns before any request. lotteryChangeMLD is not updated,
        // so its observers get no state for this call.
        if (lotteryId <= 0) return  //  如果后台没有改活动就直接拦截，不申请
        val map = hashMapOf<String, Any?>()
        map["lotteryId"] = lotteryId
        map["cate"] = cate
        map["type"] = type
        expandId?.let { map["expandId"] = it }
        launchRequest({ setLotteryChanceRequest(map) }, lotteryChangeMLD)
    }

    //    保养服务配置
    fun getServiceConfig() {
        launchRequest({ getServiceConfigRequest() }, serviceConfigMLD)
    }

    //    保养服务通过
    fun setServiceOk(id: String) {
        launchRequest({ setServiceOkRequest(id) }, serviceOkMLD)
    }

    //    获取消息小红点
    fun getRedNotify() {
        launchRequest({ getRedNotifyRequest() }, redNotifyMLD)
    }

    //    地址列表
    fun getAddressList() {
        launchRequest({ getAddressListRequest() }, addressListLiveData)
    }

    //    搜索关键词列表
    fun getSearchKeyList() {
        launchRequest({ getSearchKeyListRequest() }, searchKeyListMLD)
    }

    //    询价调研提交状态
    fun getQuestionStatus() {
        launchRequest({ getQuestionStatusRequest() }, questionStatusMLD)
    }

    //    车辆详情信息
    fun getCarInfo(id: String) {
        launchRequest({ getCarInfoRequest(id) }, carInfoMLD)
    }

    //    获取银行列表
    fun getBankList() {
        launchRequest({ getBankListRequest() }, bankListMLD)
    }

    //    获取投诉分类列表
    fun getComplaintCategory() {
        launchRequest({ getComplaintCategoryRequest() }, complaintCategoryMLD)
    }

    //    圈子分享
    fun setCircleShare(id: String) {
        launchRequest({ setCircleShareRequest(id) }, circleShareMLD)
    }

    //    资讯分享
    fun getInfoShare(id: String) {
        launchRequest({ getInfoShareRequest(id) }, infoShareMLD)
    }

    //    是否认证、是否绑定车辆、是否销售
    fun getUserInfo() {
        launchRequest({ getUserInfoRequest() }, userInfoLiveData)
    }

    //    获取客服电话
    fun getServicePhone() {
        launchRequest({ getServicePhoneRequest() }, servicePhoneMLD)
    }

    //    取消退款退货
    fun setGoodsRefundCancel(orderId: String, orderDetailId: String) {
        launchRequest({ setGoodsRefundCancelRequest(orderId, orderDetailId) }, goodsRefundCancelMLD)
    }

    //    获取省份列表
    fun getProvinceList() {
        launchRequest({ getProvinceListRequest() }, provinceListLiveData)
    }

    //    取消定金订单
    fun setCarOrderCancel(orderSn: String) {
        launchRequest({ setCarOrderCancelRequest(orderSn) }, carOrderCancelLiveData)
    }

    //    获取城市列表
    fun getCityList(provinceCode: String) {
        launchRequest({ getCityListRequest(provinceCode) }, cityListLiveData)
    }

    //    获取地区列表
    fun getAreaList(cityCode: String) {
        launchRequest({ getAreaListRequest(cityCode) }, areaListLiveData)
    }

    //    获取经销商列表
    fun getDealerList(cityId: String) {
        launchRequest({ getDealerListRequest(cityId) }, dealerListLiveData)
    }

    //    获取在售车辆列表
    fun getCarList() {
        launchRequest({ getCarListRequest() }, carListLiveData)
    }

    //    获取在热销车型列表
    fun getCarRecommendList() {
        launchRequest({ getCarRecommendListRequest() }, carRecommendListLiveData)
    }

    //    获取分享二维码
    fun getQrCode(type: Int, dealerId: String = "") {
        launchRequest({ getQrCodeRequest(type, dealerId) }, qrCodeLiveData)
    }

    //    获取分享海报内容
    fun getSharePage(categoryId: Int = 4) {
        launchRequest({ getSharePageRequest(categoryId) }, sharePageLiveData)
    }

    //    图片上传
    fun setPhotoUpload(path: String, type: Int = 0) {
        launchRequest({ setPhotoUploadRequest(path, type) }, uploadLiveData)
    }

    //    视频上传
    fun setVideoUpload(path: String) {
        launchRequest({ setVideoUploadRequest(path) }, uploadVideoLiveData)
    }

    //    关注用户
    fun setFollow(userId: String) {
        launchRequest({ setFollowRequest(userId) }, followLiveData)
    }

    //    收藏
    fun setCollect(categoryId: Int, recordId: String) {
        launchRequest({ setCollectRequest(categoryId, recordId) }, collectLiveData)
    }

    //    资讯点赞
    fun setTargetInfoZan(recordId: String) {
        launchRequest({ setTargetInfoZanRequest(recordId) }, targetInfoZanMLD)
    }

    //    帖子
    fun setHomeCollect(categoryId: Int, recordId: String) {
        launchRequest({ setHomeCollectRequest(categoryId, recordId) }, collectHomeLiveData)
    }

    //    投诉
    fun setComplaint(id: String, category: String, type: String = "1") {
        // Complaints report success and failure through setComplaintSuccess and setComplaintError
        // rather than a LiveData.
        launchRequestVMMsg({ setComplaintRequest(id, category, type) }, ::setComplaintError, ::setComplaintSuccess)
    }

    //    屏蔽用户
    fun setShield(id: String, type: String) {
        launchRequest({ setShieldRequest(id, type) }, shieldLiveData)
    }

    //    发送短信验证码
    fun getSmsCode(phone: String, type: Int = 1) {
        launchRequest({ getSmsCodeRequest(phone, type) }, codeLiveData)
    }

    //    活动报名
    fun setActivityApply(id: String) {
        // The id is wrapped in a map with the key "id" instead of being passed as a bare argument.
        val map = hashMapOf<String, Any?>()
        map["id"] = id
        launchRequest({ setActivityApplyRequest(map) }, applyLiveData)
    }

    //    获取版本更新
    fun getAppVersion_2() {
        launchRequest({ getAppVersionRequest() }, appVersion)
    }

    //    获取轮播图
    fun getBanner(categoryId: Int) {
        launchRequest({ getBannerRequest(categoryId) }, bannerLiveData)
    }

    /****  门店列表相关情况   ****/
    fun getStoreList(cityId: String, type: Int = 1, lat: String = latitude, lng: String = longitude, source: Int = 0) {
        // All three branches post to the same storeListLiveData, so only the latest response is
        // kept. Sources 0 and 2 use getStoreListRequest2, 3 uses getStoreListRequest1 and sends no
        // type, and every other value uses getStoreListRequest3 with type passed last. The lat and
        // lng defaults are read again from the location helper on every call.
        when (source) {
            0, 2 -> launchRequest({ getStoreListRequest2(cityId, type, lat, lng) }, storeListLiveData)
            3 -> launchRequest({ getStoreListRequest1(cityId, lat, lng) }, storeListLiveData)
            else -> launchRequest({ getStoreListRequest3(cityId, lat, lng, type) }, storeListLiveData)
        }
    }

    //    车型列表
    fun getCarModeList(carId: String) {
        launchRequest({ getCarModeListRequest(carId) }, carModeListLiveData)
    }

    fun getBindCarList() {
        launchRequest({ getBindCarListRequest() }, bindCarListLiveData)
    }


    fun setKeep(actionKeep: ActionKeep) {
        // Every ActionKeep field is put into the map, including null ones, so unset values are
        // sent as null keys, not omitted.
        val map = hashMapOf<String, Any?>()
        map["orderType"] = actionKeep.orderType
        map["packageId"] = actionKeep.packageId
        map["repairId"] = actionKeep.repairId
        map["content"] = actionKeep.content
        map["photo"] = actionKeep.photo
        map["video"] = actionKeep.video
        map["stationId"] = actionKeep.stationId
        map["arriveDate"] = actionKeep.arriveDate
        map["arriveTime"] = actionKeep.arriveTime
        map["miles"] = actionKeep.miles
        map["name"] = actionKeep.name
        map["phone"] = actionKeep.phone
        map["remark"] = actionKeep.remark
        map["memberCarId"]=actionKeep.memberCarId
        launchRequest({ setKeepRequest(map) }, keepResultLiveData)
    }

    fun setKeepUpdate(actionKeep: ActionKeep) {
        // The update sends orderId plus only the scheduling and contact fields. Package, repair,
        // media, remark and memberCarId are not sent here.
        val map = hashMapOf<String, Any?>()
        map["orderId"] = actionKeep.orderId
        map["orderType"] = actionKeep.orderType
        map["stationId"] = actionKeep.stationId
        map["arriveDate"] = actionKeep.arriveDate
        map["arriveTime"] = actionKeep.arriveTime
        map["miles"] = actionKeep.miles
        map["name"] = actionKeep.name
        map["phone"] = actionKeep.phone
        launchRequest({ setKeepUpdateRequest(map) }, keepUpdateLiveData)
    }

    //    获取服务订单详情
    fun getServerOrderDetail(orderId: String) {
        launchRequest({ getServerOrderDetailRequest(orderId) }, serverOrderDetailLiveData)
    }

    //    获取标签列表
    fun getLabelList(type: Int) {
        launchRequest({ getLabelListRequest(type) }, labelListLiveData)
    }

    //    获取确认订单信息
    fun setGoodsOrderConfirm(result: ActionGoods) {
        val map = hashMapOf<String, Any?>()
        map["type"] = result.type
        // Empty strings and a zero quantity are left out of the request rather than sent as
        // blanks. type and cartIds are always sent, even when empty.
        if (result.addressId.isNotEmpty()) map["addressId"] = result.addressId
        if (result.goodsId.isNotEmpty()) map["goodsId"] = result.goodsId
        if (result.goodsSkuId.isNotEmpty()) map["goodsSkuId"] = result.goodsSkuId
        if (result.quantity != 0) map["quantity"] = result.quantity
        if (result.storeId.isNotEmpty()) map["storeId"] = result.storeId
        map["cartIds"] = result.cartIds
        launchRequest({ setGoodsOrderConfirmRequest(map) }, goodsOrderConfirmLiveData)
    }

    //    发货方式
    fun getShipList() {
        launchRequest({ getShipListRequest() }, shipListMLD)
    }

    //    获取购物车数量
    fun getCarNumber() {
        launchRequest({ getCarNumberRequest() }, cartNumberMLD)
    }

    //    确认收货
    fun receiveGoodsOrder(orderId:String){
        launchRequest({ receiveGoodsOrderRequest(orderId)}, receiveGoodsLiveData)
    }

    /**************************  请求实现  ************************************************************/

    private suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    private suspend fun uploadDataRequest(map: HashMap<String, Any?>) = request {
        AppRepository.uploadData(HashMap(map.filterValues { it != null }.mapValues { it.value.toString() }))
    }

    private fun uploadDataError(e: AppException) {
        Log.e("lbj", "打点上传失败：${e.errorMsg}")
    }

/**
 * Every method forwards to one repository call unchanged. The getStoreList overloads differ only
 * in argument order. With type second, the call goes to AppRepository.getStoreList; with type
 * last, to getStoreServiceList. Each overload passes lat ahead of lng to the repository.
 */
    /** 服务订单详情. */
    private suspend fun getServerOrderDetailRequest(orderId: String): BaseResponse<ServerOrderDetailResult?> =
        ServerRepository.getServerDetail(orderId)

    /** 按城市和位置取商品门店列表. */
    private suspend fun getStoreListRequest1(cityId: String, lat: String, lng: String): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getGoodsStore(cityId, lat, lng)

    private suspend fun getShipListRequest(): BaseResponse<List<TitleResult>?> =
        AppRepository.getShipList()

    /** 按城市、类型和位置取门店列表. */
    private suspend fun getStoreListRequest2(cityId: String, type: Int, lat: String, lng: String): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getStoreList(cityId, type, lat, lng)

    /** 按城市、位置和服务类型取服务门店列表. */
    private suspend fun getStoreListRequest3(cityId: String, lat: String, lng: String, type: Int): BaseResponse<List<StoreInfoResult>?> =
        AppRepository.getStoreServiceList(cityId, lat, lng, type)

    /**
     * type is passed through as given; AppRepository.getSmsCode decides what each value means.
     */
    private suspend fun getSmsCodeRequest(
        phone: String,
        type: Int
    ): BaseResponse<EmptyResult?> = AppRepository.getSmsCode(phone, type)

    /** 客服配置. */
    private suspend fun getServiceConfigRequest(): BaseResponse<ServiceConfigInfo?> =
        AppRepository.getCustomerServiceConfig()

    private suspend fun getServicePhoneRequest(): BaseResponse<String?> =
        AppRepository.getServicePhone()

    /**
     * categoryId goes to AppRepository.getPage as is.
     */
    private suspend fun getSharePageRequest(categoryId: Int): BaseResponse<PageResult?> =
        AppRepository.getPage(categoryId)

    private suspend fun getTodaySignStatusRequest(): BaseResponse<TodaySignInfo?> =
        AppRepository.getTodaySignStatus()

    /**
     * Suspend request: UserInfo
     */
    private suspend fun getUserInfoRequest(): BaseResponse<UserInfoResult> {
        // Delegates straight to the repository; no error handling is added here.
        return AppRepository.getUserInfo()
    }

    /**
     * The repository always receives the fixed argument 1 here; callers cannot choose another value.
     */
    private suspend fun getAddressListRequest() = request {
        MineRepository.getAddressList(1)
    }

    /**
     * As a suspend function, this can only be called from a coroutine or another suspend function.
     */
    private suspend fun getAppVersionRequest() = request {
        AppRepository.getAppVersion()
    }

    /**
     * cityCode is passed on unchanged, and nothing here checks it for blank or malformed values.
     */
    private suspend fun getAreaListRequest(
        cityCode: String
    ) = request { AppRepository.getAreaList(cityCode) }

    /**
     * The return type is inferred from what request returns for this repository call.
     */
    private suspend fun getBankListRequest(
    ) = request { AppRepository.getBankList() }

    /**
     * categoryId is forwarded as given, so any Int, including zero or negative, reaches the
     * repository.
     */
    private suspend fun getBannerRequest(
        categoryId: Int
    ) = request { AppRepository.getBanner(categoryId) }

    /**
     * There are no arguments, and the return type is inferred from request's result.
     */
    private suspend fun getBindCarListRequest() = request {
        MineRepository.getBindCarList()
    }

    /**
     * id goes straight to the repository, and an empty string is not rejected here.
     */
    private suspend fun getCarInfoRequest(
        id: String
    ) = request { CarRepository.getCarInfo(id) }

    /**
     * This can only be called from a coroutine or another suspend function.
     */
    private suspend fun getCarListRequest(
    ) = request { AppRepository.getCarList() }

    /**
     * carId is passed to CarRepository.getCarModelList without any check.
     */
    private suspend fun getCarModeListRequest(
        carId: String
    ) = request { CarRepository.getCarModelList(carId) }

    /**
     * There are no arguments, and the return type comes from request's result for getCartNumber.
     */
    private suspend fun getCarNumberRequest() = request {
        AppRepository.getCartNumber()
    }

    /**
     * The return type is inferred from the request expression, so it follows the repository's result
     * type.
     */
    private suspend fun getCarRecommendListRequest() = request {
        AppRepository.getCarRecommendList()
    }

    /**
     * Forwards provinceCode unchanged; this wrapper does no validation.
     */
    private suspend fun getCityListRequest(provinceCode: String): BaseResponse<MutableList<AddressResult>> =
        AppRepository.getCityList(provinceCode)

    /**
     * Suspends, so call from a coroutine; the response is not unwrapped.
     */
    private suspend fun getComplaintCategoryRequest(): BaseResponse<MutableList<TitleResult>> =
        AppRepository.getComplaintCategory()

    /**
     * Forwards cityId unchanged; the raw repository response is returned as is.
     */
    private suspend fun getDealerListRequest(cityId: String): BaseResponse<MutableList<TitleResult>> =
        AppRepository.getDealerList(cityId)

    /**
     * Passes id straight through and returns the repository response untouched.
     */
    private suspend fun getInfoShareRequest(id: String): BaseResponse<MineBirth> =
        AppRepository.getInfoShare(id)

    /**
     * Delegates to AppRepository.getLabel, whose name differs from this wrapper's.
     */
    private suspend fun getLabelListRequest(type: Int): BaseResponse<MutableList<TitleResult>> =
        AppRepository.getLabel(type)

    /**
     * The same map object is handed over; this wrapper makes no copy.
     */
    private suspend fun getLotteryConfigRequest(map: HashMap<String, Any>): BaseResponse<LotteryConfigInfo> =
        AppRepository.getLotteryConfig(map)

    /**
     * Takes no arguments; the province list is returned unfiltered by this wrapper.
     */
    private suspend fun getProvinceListRequest(): BaseResponse<MutableList<AddressResult>> =
        AppRepository.getProvinceList()

    /**
     * Keeps the repository's argument order: type first, then dealerId.
     */
    private suspend fun getQrCodeRequest(
        type: Int,
        dealerId: String
    ): BaseResponse<QrCodeResult> =
        AppRepository.getQrCode(
            type,
            dealerId,
        )

    /**
     * Reads no ViewModel state; only the repository call suspends here.
     */
    private suspend fun getQuestionStatusRequest(): BaseResponse<SimpleResult> =
        AppRepository.getQuestionStatus()

    /**
     * Every call goes to the repository; this wrapper caches nothing.
     */
    private suspend fun getRedNotifyRequest(): BaseResponse<RedNotify> =
        AppRepository.getRedNotify()

    /**
     * Unlike the other wrappers, this one delegates to CommunityRepository, not AppRepository.
     */
    private suspend fun getSearchKeyListRequest(): BaseResponse<MutableList<TitleResult>> =
        CommunityRepository.getSearchKeyList()

    /**
     * Suspend request: SetReceiveGoods
     */
    private suspend fun receiveGoodsOrderRequest(orderId: String): BaseResponse<EmptyResult> {
        // Passes orderId through unchanged; blank ids are not rejected here.
        return GoodsRepository.setReceiveGoods(orderId)
    }

    /**
     * Suspend request: SetActivityApply
     */
    private suspend fun setActivityApplyRequest(map: HashMap<String, Any>): BaseResponse<EmptyResult> {
        // Forwards the caller's map unchanged; no key or value is validated here.
        return CommunityRepository.setActivityApply(map)
    }

    /**
     * Suspend request: SetCarOrderCancel
     */
    private suspend fun setCarOrderCancelRequest(orderSn: String): BaseResponse<EmptyResult> {
        // Cancels by order number (orderSn), passed through without any check here.
        return CarRepository.setCarOrderCancel(orderSn)
    }

    /**
     * Suspend request: CircleShare
     */
    private suspend fun setCircleShareRequest(id: String): BaseResponse<MineBirth> {
        // Forwards id unchanged; the response body is typed as MineBirth.
        return AppRepository.setCircleShare(id)
    }

    /**
     * Suspend request: Collect
     */
    private suspend fun setCollectRequest(categoryId: Int, recordId: String): BaseResponse<SimpleResult> {
        // Argument order matters: categoryId first, then recordId, both passed through unchanged.
        return AppRepository.setCollect(
            categoryId,
            recordId
        )
    }

    /**
     * Suspend request: Complaint
     */
    private suspend fun setComplaintRequest(id: String, category: String, type: String): BaseResponse<EmptyResult> {
        // Forwards id, category and type by position; swapping these same-typed strings would still
        // compile.
        return AppRepository.setComplaint(
            id,
            category,
            type
        )
    }

    /**
     * Suspend request: Follow
     */
    private suspend fun setFollowRequest(userId: String): BaseResponse<SimpleResult> {
        // Forwards userId unchanged; no blank check or caching happens here.
        return AppRepository.setFollow(userId)
    }

    /**
     * Suspend request: SetGoodsOrderConfirm
     */
    private suspend fun setGoodsOrderConfirmRequest(map: HashMap<String, Any>): BaseResponse<GoodsConfirmResult> {
        // Forwards the caller's map unchanged; the response carries a GoodsConfirmResult.
        return GoodsRepository.setGoodsOrderConfirm(map)
    }

    /**
     * Both ids may be null; they are forwarded unchecked to the repository.
     */
    private suspend fun setGoodsRefundCancelRequest(orderId: String?, orderDetailId: String?) =
        AppRepository.setGoodsRefundCancel(orderId, orderDetailId)

    /**
     * Delegates to AppRepository.setCollect with the same arguments in the same order.
     */
    private suspend fun setHomeCollectRequest(categoryId: Int, id: String) =
        AppRepository.setCollect(categoryId, id)

    /**
     * The caller builds the whole map; no keys are added or validated here.
     */
    private suspend fun setKeepRequest(map: HashMap<String, Any>) =
        ServerRepository.setKeep(map)

    /**
     * This calls setServiceOrderUpdate, not a method named after keep.
     */
    private suspend fun setKeepUpdateRequest(map: HashMap<String, Any>) =
        ServerRepository.setServiceOrderUpdate(map)

    /**
     * The caller builds the whole request map; nothing is added or checked here.
     */
    private suspend fun setLotteryChanceRequest(map: HashMap<String, Any>) =
        AppRepository.setLotteryChance(map)

    /**
     * Only wraps the path in a File; existence is not checked before upload.
     */
    private suspend fun setPhotoUploadRequest(path: String, type: Int) =
        AppRepository.setPhotoUpload(File(path), type)

    /**
     * Sends the id unchanged; no blank or format check happens here.
     */
    private suspend fun setServiceOkRequest(id: String) =
        AppRepository.setServiceOk(id)

    /**
     * Both strings are forwarded unchanged, id first and type second.
     */
    private suspend fun setShieldRequest(id: String, type: String) = AppRepository.setShield(id, type)

    /**
     * The first argument is always "7"; callers supply only the id, which may be null.
     */
    private suspend fun setTargetInfoZanRequest(id: String?) = AppRepository.setTargetInfoZan("7", id)

    /**
     * Unlike photo upload, no type is sent; the path becomes an unchecked File.
     */
    private suspend fun setVideoUploadRequest(path: String): BaseResponse<PhotoUploadResult> {
        return AppRepository.setVideoUpload(File(path))
    }

    /**
     * Error callback: shows the error message as a toast.
     */
    private val setComplaintError = { it: AppException ->
        IToast.show(it.errorMsg)
    }

    /**
     * Success callback: shows the returned message as a toast.
     */
    private val setComplaintSuccess = { _: EmptyResult, _: Int, msg: String ->
        IToast.show(msg)
    }
}
