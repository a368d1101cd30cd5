/*
 * Gives the rest of the app one set of suspending entry points for its backend calls. Each
 * function passes its arguments to the matching method on NetworkApi.api and returns that method's
 * ApiResponse without inspecting, caching or transforming it. Nothing here catches exceptions, so
 * a failure thrown by the network layer reaches the coroutine that called the repository. Only the
 * two upload functions do work before delegating: each wraps a File into a multipart form part.
 * The object has no fields, so calls share no state at this level.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.LotteryChance
import com.fennoto.haima.data.bean.LotteryConfigInfo
import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.QrCodeResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.NameResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.other.AppVersion
import com.fennoto.haima.data.bean.other.KefuResult
import com.fennoto.haima.data.bean.other.RedNotify
import com.fennoto.haima.data.bean.other.ServiceConfigInfo
import com.fennoto.haima.data.bean.pay.PayResult
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.bean.user.TodaySignInfo
import com.fennoto.haima.data.bean.user.UserInfoResult

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Being a Kotlin object, this is a single instance that callers reach as AppRepository.someCall().
 * Every function is suspend, so calls must come from a coroutine or from another suspend function.
 */
object AppRepository {

    //埋点
    suspend fun uploadData(map: HashMap<String, String>): ApiResponse<EmptyResult> {
        // This map is typed String to String, unlike the HashMap<String, Any> parameters further
        // down, so callers must turn numbers and other values into text before passing them.
        return NetworkApi.api.uploadData(map)
    }

    //获取签到状态
    suspend fun getTodaySignStatus(): ApiResponse<TodaySignInfo> {
        return NetworkApi.api.getTodaySignStatus()
    }

    //抽奖次数
    suspend fun getLotteryConfig(map: HashMap<String, Any>): ApiResponse<LotteryConfigInfo> {
        return NetworkApi.api.getLotteryConfig(map)
    }

    //设置抽奖次数
    suspend fun setLotteryChance(map: HashMap<String, Any>): ApiResponse<LotteryChance> {
        // The map is handed to the api as the caller built it; the result is decoded as
        // LotteryChance rather than as the LotteryConfigInfo returned by the call above.
        return NetworkApi.api.setLotteryChance(map)
    }

    suspend fun getRedNotify(): ApiResponse<RedNotify> {
        return NetworkApi.api.getRedNotify()
    }

    //设置已查看售后消息
    suspend fun setServiceOk(id: String): ApiResponse<List<Int>> {
        // The payload is a plain list of integers rather than a result bean, and the id string is
        // forwarded unchanged.
        return NetworkApi.api.setServiceOk(id)
    }

    suspend fun getCustomerServiceConfig(): ApiResponse<ServiceConfigInfo> {
        return NetworkApi.api.getCustomerServiceConfig()
    }

    suspend fun getKefuList(): ApiResponse<MutableList<KefuResult>> {
        return NetworkApi.api.getKefuList()
    }

    //获取话题状态
    suspend fun setTopicStatus(): ApiResponse<SimpleResult> {
        // Despite the set prefix, this takes no arguments and delegates to the api's
        // getTopicStatus.
        return NetworkApi.api.getTopicStatus()
    }

    //获取达标信状态
    suspend fun getQuestionStatus(): ApiResponse<SimpleResult> {
        return NetworkApi.api.getQuestionStatus()
    }

    suspend fun getLabel(type: Int): ApiResponse<MutableList<TitleResult>> {
        return NetworkApi.api.getLabel(type)
    }

    suspend fun getShipList(): ApiResponse<MutableList<TitleResult>> {
        return NetworkApi.api.getShipList()
    }

    //获取客服电话
    suspend fun getServicePhone(): ApiResponse<String> {
        // The payload is a bare String, so callers read the value directly from the response with
        // no bean in between.
        return NetworkApi.api.getServicePhone()
    }

    //获取购物车数量
    suspend fun getCartNumber(): ApiResponse<SimpleResult> {
        return NetworkApi.api.getCartNumber()
    }

    suspend fun getBankList(): ApiResponse<MutableList<NameResult>> {
        return NetworkApi.api.getBankList()
    }

    //商城退款
    suspend fun setGoodsRefund(map: HashMap<String, Any>): ApiResponse<EmptyResult> {
        return NetworkApi.api.setGoodsRefund(map)
    }

    //投诉
    suspend fun getComplaintCategory(): ApiResponse<MutableList<TitleResult>> {
        return NetworkApi.api.getComplaintCategory()
    }

    //设置绑定第三方
    suspend fun setBindThree(loginType: Int, openId: String, avatar: String, nickname: String): ApiResponse<EmptyResult> {
        // Binding sends the avatar and nickname along with the login type and openId; unbinding
        // below sends only the login type and openId.
        return NetworkApi.api.setBindThree(loginType, openId, avatar, nickname)
    }

    //设置解绑第三方
    suspend fun setUnbindThree(loginType: Int, openId: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setUnbindThree(loginType, openId)
    }

    //取消退货
    suspend fun setGoodsRefundCancel(orderId: String, orderDetailId: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setGoodsRefundCancel(orderId, orderDetailId)
    }

    //验证码
    suspend fun getSmsCode(phone: String, type: Int = 1): ApiResponse<EmptyResult> {
        // When the caller omits type it defaults to 1, so getSmsCode(phone) sends type 1.
        return NetworkApi.api.getSmsCode(phone, type)
    }

    //获取门店
    suspend fun getStoreList(cityId: String, type: Int, lat: String, lng: String): ApiResponse<MutableList<StoreInfoResult>> {
        return NetworkApi.api.getStoreList(cityId, type, lat, lng)
    }

    //商城选择门店
    suspend fun getGoodsStore(cityId: String, lat: String, lng: String): ApiResponse<MutableList<StoreInfoResult>> {
        return NetworkApi.api.getGoodsStore(cityId, lat, lng)
    }

    //服务列表
    suspend fun getStoreServiceList(cityId: String, lat: String, lng: String, type: Int = 0): ApiResponse<MutableList<StoreInfoResult>> {
        // Forwards to the api's getStoreServerList, a differently named method. When type is
        // omitted it defaults to 0, so getStoreServiceList(c, lat, lng) sends 0 as the fourth
        // argument.
        return NetworkApi.api.getStoreServerList(cityId, lat, lng, type)
    }

    suspend fun setUploadPhone(phone: String, code: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setUploadPhone(phone, code)
    }

    suspend fun getProvinceList(): ApiResponse<MutableList<AddressResult>> {
        return NetworkApi.api.getProvinceList()
    }

    suspend fun getCityList(provinceCode: String): ApiResponse<MutableList<AddressResult>> {
        // The city lookup is keyed by a province code and the area lookup below by a city code, so
        // the three address calls can be made one level at a time.
        return NetworkApi.api.getCityList(provinceCode)
    }

    suspend fun getAreaList(cityCode: String): ApiResponse<MutableList<AddressResult>> {
        return NetworkApi.api.getAreaList(cityCode)
    }

    //点赞
    suspend fun setZan(categoryId: String, recordId: String): ApiResponse<EmptyResult> {
        return NetworkApi.api.setZan(categoryId, recordId)
    }

    //专题 增加数量
    suspend fun setTargetInfoZan(categoryId: String, recordId: String): ApiResponse<SimpleResult> {
        return NetworkApi.api.setTargetInfoZan(categoryId, recordId)
    }

    /**
     * 经销商
     */
    suspend fun getDealerList(cityCode: String, lat: String = "", lng: String = ""): ApiResponse<MutableList<TitleResult>> {
        // lat and lng default to empty strings, which are forwarded as they are; only cityCode
        // must be supplied.
        return NetworkApi.api.getDealerList(cityCode, lat, lng)
    }

    /**
     * 首页车型
     */
    suspend fun getCarList(): ApiResponse<MutableList<StoreInfoResult>> {
        return NetworkApi.api.getCarList()
    }

    /**
     * 首页推荐
     */
    suspend fun getCarRecommendList(): ApiResponse<MutableList<StoreInfoResult>> {
        return NetworkApi.api.getCarRecommendList()
    }

    /**
     * 初始化显示运营
     */
    suspend fun getPage(categoryId: Int): ApiResponse<PageResult> {
        return NetworkApi.api.getPage(categoryId)
    }

    //获取二维码
    suspend fun getQrCode(type: Int, dealerId: String = ""): ApiResponse<QrCodeResult> {
        // When dealerId is omitted it defaults to an empty string, so getQrCode(type) still sends
        // both arguments.
        return NetworkApi.api.getQrCode(type, dealerId)
    }

    //获取用户信息
    suspend fun getUserInfo(): ApiResponse<UserInfoResult> {
        return NetworkApi.api.getUserInfo()
    }

    suspend fun setPhotoUpload(uploadFile: File, type: Int): ApiResponse<PhotoUploadResult> {
        // The body is built from the File itself. OkHttp reads the file's bytes when the request
        // is written, not here, so the file must still exist and be readable when the api call
        // sends it.
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile)
        // The part uses the form field name uploadFile and the file's own name as its filename.
        // For example, a file at /cache/a.jpg is sent as field uploadFile with filename a.jpg.
        val fileBodyPart = MultipartBody.Part.createFormData("uploadFile", uploadFile.name, fileBody)
        // type is passed as a separate argument alongside the part, not inside the multipart body
        // built above.
        return NetworkApi.api.setPhotoUpload(fileBodyPart, type)
    }

    //上传视频
    suspend fun setVideoUpload(uploadFile: File): ApiResponse<PhotoUploadResult> {
        // The part is built in the same way as in setPhotoUpload, with the same uploadFile field
        // name, but no type argument is sent.
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile)
        val fileBodyPart = MultipartBody.Part.createFormData("uploadFile", uploadFile.name, fileBody)
        return NetworkApi.api.setVideoUpload(fileBodyPart)
    }

    suspend fun getInfoShare(id: String): ApiResponse<MineBirth> {
        return NetworkApi.api.getInfoShare(id)
    }

    //分享
    suspend fun setCircleShare(id: String): ApiResponse<MineBirth> {
        return NetworkApi.api.setCircleShare(id)
    }

    //上传用户信息
    suspend fun setUserInfo(map: HashMap<String, Any>): ApiResponse<MineBirth> {
        return NetworkApi.api.setUserInfo(map)
    }

    //关注
    suspend fun setFollow(userId: String): ApiResponse<SimpleResult> {
        return NetworkApi.api.setFollow(userId)
    }

    //收藏
    suspend fun setCollect(categoryId: Int, recordId: String): ApiResponse<SimpleResult> {
        return NetworkApi.api.setCollect(categoryId, recordId)
    }

    //投诉
    suspend fun setComplaint(id: String, category: String, type: String = "1"): ApiResponse<EmptyResult> {
        // type is a String here and defaults to "1", unlike the Int type parameters elsewhere in
        // this object.
        return NetworkApi.api.setComplaint(id, category, type)
    }

    //屏蔽
    suspend fun setShield(id: String, type: String): ApiResponse<SimpleResult> {
        return NetworkApi.api.setShield(id, type)
    }

    //app版本更新
    suspend fun getAppVersion(type: Int = 2): ApiResponse<AppVersion> {
        // When type is omitted it defaults to 2, so getAppVersion() sends 2.
        return NetworkApi.api.getAppVersion(type)
    }

    //广告
    suspend fun getBanner(categoryId: Int): ApiResponse<MutableList<BannerResult>> {
        return NetworkApi.api.getBanner(categoryId)
    }

    //支付
    suspend fun setPay(payType: String, orderType: Int, orderSn: String, master: Int): ApiResponse<PayResult> {
        // All four values go straight through to the api. The PayResult that comes back is
        // whatever the api decodes, with no checking done here.
        return NetworkApi.api.setPay(payType, orderType, orderSn, master)
    }
}
