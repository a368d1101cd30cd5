/*
 * Declares the app's HTTP API as one Retrofit interface of suspend functions: each method binds a
 * single path, relative to whatever base URL the Retrofit instance is built with, to a GET with
 * query parameters, a form-encoded POST, or a multipart upload. Every method returns ApiResponse
 * wrapping a bean type, so callers unwrap that envelope before using the payload; a non-2xx reply
 * makes a suspend Retrofit call throw instead of returning. The interface holds no state, so calls
 * are independent apart from identifiers one response supplies to a later request, such as an
 * order number passed on to payment. Methods on partner/ paths carry an extra header taken from
 * the constant declared before the interface.
 */
package com.fennoto.haima.app

import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.Club
import com.fennoto.haima.data.bean.CustomerItemResult
import com.fennoto.haima.data.bean.CustomerResult
import com.fennoto.haima.data.bean.DealItemResult
import com.fennoto.haima.data.bean.DealResult
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.IncomeItemResult
import com.fennoto.haima.data.bean.IncomeMineResult
import com.fennoto.haima.data.bean.InviteItemResult
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.bean.LotteryChance
import com.fennoto.haima.data.bean.LotteryConfigInfo
import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.PartnerCardResult
import com.fennoto.haima.data.bean.PartnerHomeResult
import com.fennoto.haima.data.bean.QrCodeResult
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperBalanceResult
import com.fennoto.haima.data.bean.SuperLabelResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.UploadSizeResult
import com.fennoto.haima.data.bean.activity.ActivityApplyResult
import com.fennoto.haima.data.bean.activity.ActivityDetailResult
import com.fennoto.haima.data.bean.activity.StoreCityResult
import com.fennoto.haima.data.bean.activity.StoreResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.car.CarDetailResult
import com.fennoto.haima.data.bean.car.CarOptionResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.car.CarParamResult
import com.fennoto.haima.data.bean.car.CarPayResult
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.car.CarProductResult
import com.fennoto.haima.data.bean.car.CouponDetail
import com.fennoto.haima.data.bean.car.CouponResult
import com.fennoto.haima.data.bean.car.CouponsList
import com.fennoto.haima.data.bean.car.MallResult
import com.fennoto.haima.data.bean.car.OrderResult
import com.fennoto.haima.data.bean.car.RefundResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.car.TryResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.dialog.NameResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.drive.DriveOrderEvaluationResult
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.goods.GoodsCategory
import com.fennoto.haima.data.bean.goods.GoodsConfirmResult
import com.fennoto.haima.data.bean.goods.GoodsDetailRoot
import com.fennoto.haima.data.bean.goods.GoodsEvaluate
import com.fennoto.haima.data.bean.goods.GoodsHomeResult
import com.fennoto.haima.data.bean.goods.GoodsList
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.bean.home.GrowthInfo
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.AppVersion
import com.fennoto.haima.data.bean.other.KefuResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.data.bean.other.NewTypeResult
import com.fennoto.haima.data.bean.other.RedNotify
import com.fennoto.haima.data.bean.other.SendDynamicDataTest
import com.fennoto.haima.data.bean.other.ServiceConfigInfo
import com.fennoto.haima.data.bean.pay.BalanceResult
import com.fennoto.haima.data.bean.pay.PayResult
import com.fennoto.haima.data.bean.server.ServerHomeResult
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.data.bean.topic.StoreEvaluateResult
import com.fennoto.haima.data.bean.topic.TopicDetailResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.bean.user.AuthInfoResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.data.bean.user.GrowthResult
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.fennoto.haima.data.bean.user.MineHome
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.bean.user.TodaySignInfo
import com.fennoto.haima.data.bean.user.UserInfoResult

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

const val PARTNER_DOMAIN_NAME = "Domain-Name: partner"

interface ServiceApi {

    //获取短信验证码
    @FormUrlEncoded
    @POST("auth/smsCode")
    suspend fun getSmsCode(
            @Field("phone") phone: String,
            @Field("type") type: Int): ApiResponse<EmptyResult>

    //获取上传大小
    @GET("moment/uploadSize")
    suspend fun getUploadSize(): ApiResponse<UploadSizeResult>

    //短信验证码登录
    @FormUrlEncoded
    @POST("auth/appLogin")
    suspend fun setLoginFromCode(
            @Field("phone") phone: String,
            @Field("code") code: String
    ): ApiResponse<LoginResult>

    //第三方登录
    @FormUrlEncoded
    @POST("auth/appWxqqLogin")
    suspend fun setThreeLogin(
            @Field("loginType") loginType: String,
            @Field("openId") openId: String,
            @Field("avatar") avatar: String,
            @Field("nickname") nickname: String,
            @Field("gender") gender: String,
    ): ApiResponse<LoginResult>

    //第三方登录绑定手机号
    @FormUrlEncoded
    @POST("auth/appWxqqPhone")
    suspend fun setThreePhone(
            @Field("loginType") loginType: String,
            @Field("openId") openId: String,
            @Field("avatar") avatar: String,
            @Field("nickname") nickname: String,
            @Field("gender") gender: String,
            @Field("phone") phone: String,
            @Field("code") code: String
    ): ApiResponse<LoginResult>

    //第三方账号绑定
    @FormUrlEncoded
    @POST("auth/appWxqqBind")
    suspend fun setBindThree(
            @Field("loginType") loginType: Int,
            @Field("openId") openId: String,
            @Field("avatar") avatar: String,
            @Field("nickname") nickname: String,
    ): ApiResponse<EmptyResult>

    //第三方账号解除
    @FormUrlEncoded
    @POST("auth/appWxqqUnbound")
    suspend fun setUnbindThree(
            @Field("loginType") loginType: Int,
            @Field("openId") openId: String
    ): ApiResponse<EmptyResult>

    //获取轮播图
    @GET("common/banner")
    suspend fun getBanner(
            @Query("categoryId") categoryId: Int
    ): ApiResponse<MutableList<BannerResult>>

    //获取新闻消息红点
    @GET("common/newRemind")
    suspend fun getRedNotify(): ApiResponse<RedNotify>

    //获取页面关联信息
    @GET("common/page")
    suspend fun getPage(
            @Query("categoryId") categoryId: Int
    ): ApiResponse<PageResult>

    //获取省份列表
    @GET("common/province")
    suspend fun getProvinceList(): ApiResponse<MutableList<AddressResult>>

    //获取文章列表
    @GET("activity/articlesList")
    suspend fun getInfoList(@Query("page") page: Int,
                            @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取推荐文章
    @GET("activity/articlesFlag")
    suspend fun getInfoFlag(): ApiResponse<SuperResult<TargetInfoResult>>

    //获取版本信息
    @GET("common/version")
    suspend fun getAppVersion(
            @Query("type") type: Int
    ): ApiResponse<AppVersion>

    //获取客服电话
    @GET("common/customerPhone")
    suspend fun getServicePhone(): ApiResponse<String>

    //文章分享
    @GET("activity/articlesShare")
    suspend fun getInfoShare(
            @Query("id") id: String?
    ): ApiResponse<MineBirth>

    //收藏
    @FormUrlEncoded
    @POST("common/collect")
    suspend fun setCollect(
            @Field("categoryId") categoryId: Int,
            @Field("recordId") recordId: String
    ): ApiResponse<SimpleResult>

    //点赞
    @FormUrlEncoded
    @POST("common/zan")
    suspend fun setZan(
            @Field("categoryId") categoryId: String,
            @Field("recordId") recordId: String
    ): ApiResponse<EmptyResult>

    //点赞，返回点赞状态
    @FormUrlEncoded
    @POST("common/zan")
    suspend fun setTargetInfoZan(
            @Field("categoryId") categoryId: String,
            @Field("recordId") recordId: String
    ): ApiResponse<SimpleResult>

    //关注
    @FormUrlEncoded
    @POST("common/follow")
    suspend fun setFollow(
            @Field("userId") userId: String
    ): ApiResponse<SimpleResult>

    //获取圈子话题列表
    @GET("moment/topicList")
    suspend fun getTopicList(@Query("page") page: Int,
                             @Query("keyword") keyword: String?,
                             @Query("sort") sort: Int,
                             @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TopicResult>>

    //搜索话题列表
    @GET("moment/topicList")
    suspend fun getTopicListSearch(@Query("page") page: Int,
                                   @Query("keyword") keyword: String?,
                                   @Query("sort") sort: Int,
                                   @Query("selectedId") selectedId: String?,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TopicResult>>

    //获取问题状态
    @GET("moment/questionStatus")
    suspend fun getQuestionStatus(): ApiResponse<SimpleResult>

    //获取话题状态
    @GET("moment/topicStatus")
    suspend fun getTopicStatus(): ApiResponse<SimpleResult>

    //获取首页精选列表
    @GET("moment/selectedFlag")
    suspend fun getHomeSelected(@Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<HomeSelectResult>>

    //获取圈子话题详情
    @GET("moment/topicInfo")
    suspend fun getTopicInfo(
            @Query("id") id: String
    ): ApiResponse<TopicDetailResult>

    //获取话题关联动态列表
    @GET("moment/connectList")
    suspend fun getTopicDynamicList(@Query("page") page: Int,
                                    @Query("topicId") topicId: String,
                                    @Query("clubId") clubId: String?,
                                    @Query("sort") sort: Int,
                                    @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取用户主页信息
    @GET("moment/personal")
    suspend fun getUserCenter(@Query("userId") userId: String?): ApiResponse<UserInfoResult>

    //获取用户主页动态列表
    @GET("moment/personalCircle")
    suspend fun getUserCenterList(@Query("userId") userId: String?,
                                  @Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取关注的部落列表
    @GET("moment/clubMyFollow")
    suspend fun getClubListAreaFollow(@Query("keyword") keyword: String?,
                                      @Query("page") page: Int,
                                      @Query("type") type: String,
                                      @Query("limit") limit: Int
    ): ApiResponse<List<Club>>

    //获取推荐部落列表
    @GET("moment/clubFlagList")
    suspend fun getRecommendClubList(
    ): ApiResponse<SuperResult<ClubResult>>

    //获取部落列表
    @GET("moment/clubList")
    suspend fun getClubListArea(@Query("cityCode") cityCode: String?,
                                @Query("keyword") keyword: String?,
                                @Query("page") page: Int,
                                @Query("type") type: String?,
                                @Query("limit") limit: Int
    ): ApiResponse<List<Club>>

    //获取圈子话题部落人物列表
    @GET("moment/followMember")
    suspend fun getClubPersonList(@Query("keyword") keyword: String?,
                                  @Query("id") id: String,
                                  @Query("page") page: Int,
                                  @Query("type") type: String?,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //获取圈子话题部落列表
    @GET("moment/clubList")
    suspend fun getClubListOther(@Query("cityCode") cityCode: String?,
                                 @Query("keyword") keyword: String?,
                                 @Query("page") page: Int,
                                 @Query("type") type: String?,
                                 @Query("limit") limit: Int
    ): ApiResponse<SuperResult<ClubResult>>

    //获取关注的部落列表
    @GET("moment/clubMyFollow")
    suspend fun getClubListOtherFollow(@Query("keyword") keyword: String?,
                                       @Query("page") page: Int,
                                       @Query("type") type: String?,
                                       @Query("limit") limit: Int
    ): ApiResponse<SuperResult<ClubResult>>

    //获取用户粉丝列表
    @GET("moment/fansList")
    suspend fun getFansList(@Query("userId") userId: String?,
                            @Query("page") page: Int,
                            @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //获取用户关注列表
    @GET("moment/followList")
    suspend fun getFollowList(@Query("userId") userId: String?,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //搜索用户
    @GET("moment/memberSearch")
    suspend fun getFriendList(@Query("keyword") keyword: String?,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //获取默认用户列表
    @GET("moment/memberInterest")
    suspend fun getFriendListFirst(@Query("page") page: Int,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //获取动态列表
    @GET("moment/circleList")
    suspend fun getDynamicList(@Query("keyword") keyword: String?,
                               @Query("page") page: Int,
                               @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取品牌列表
    @GET("moment/brandList")
    suspend fun getBrandList(@Query("keyword") keyword: String?,
                             @Query("page") page: Int,
                             @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取品牌动态列表
    @GET("moment/circleBrandList")
    suspend fun getBrandCircleList(@Query("id") brandId: String?,
                                   @Query("page") page: Int,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取品牌详情
    @GET("moment/brandInfo")
    suspend fun getBrandDetail(@Query("id") brandId: String?): ApiResponse<TargetInfoResult>

    //获取圈子动态详情
    @GET("moment/circleInfo")
    suspend fun getDynamicDetail(@Query("id") id: String?): ApiResponse<TargetInfoResult>

    //圈子动态投诉
    @FormUrlEncoded
    @POST("moment/memberComplaint")
    suspend fun setComplaint(@Field("id") id: String?,
                             @Field("category") category: String?,
                             @Field("type") type: String?
    ): ApiResponse<EmptyResult>

    //圈子动态屏蔽
    @FormUrlEncoded
    @POST("moment/memberShield")
    suspend fun setShield(@Field("id") id: String?,
                          @Field("type") type: String?
    ): ApiResponse<SimpleResult>

    //部落关注和取消关注
    @FormUrlEncoded
    @POST("moment/clubFollow")
    suspend fun setClubFollow(@Field("id") id: String?
    ): ApiResponse<SimpleResult>

    //话题关注和取消关注
    @FormUrlEncoded
    @POST("moment/topicFollow")
    suspend fun setTopicFollow(@Field("id") id: String?): ApiResponse<SimpleResult>

    //动态分享
    @GET("moment/circleShare")
    suspend fun setCircleShare(@Query("id") id: String?): ApiResponse<MineBirth>

    //获取文章详情
    @GET("activity/articlesInfo")
    suspend fun getInfoDetail(@Query("id") id: String?): ApiResponse<TargetInfoResult>

    //发表文章点评
    @FormUrlEncoded
    @POST("activity/articlesComment")
    suspend fun setInfoCommon(@Field("id") id: String?,
                              @Field("type") type: String,
                              @Field("content") content: String?
    ): ApiResponse<EmptyResult>

    //获取活动列表
    @GET("activity/activityList")
    suspend fun getActivityList(@Query("page") page: Int,
                                @Query("cityCode") cityCode: String?,
                                @Query("type") type: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取活动详情
    @GET("activity/activityInfo")
    suspend fun getActivityDetail(@Query("id") id: String?): ApiResponse<ActivityDetailResult>

    //获取活动城市列表
    @GET("activity/activityDistrict")
    suspend fun getActivityCityList(@Query("id") activityId: String?): ApiResponse<List<StoreCityResult>>

    //获取活动经销商列表
    @GET("activity/activityDealer")
    suspend fun getActivityDealerList(@Query("id") activityId: String?,
                                      @Query("cityName") cityName: String?
    ): ApiResponse<List<StoreResult>>

    //活动报名
    @FormUrlEncoded
    @POST("activity/activityApply")
    suspend fun setActivityApply(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    //获取活动报名信息
    @GET("member/memberActivityInfo")
    suspend fun getActivityApplyInfo(@Query("id") id: String?): ApiResponse<ActivityApplyResult>

    /**
     * Reads the unread-message count for the current member; the result is decoded into the
     * generic SimpleResult bean, not a dedicated type.
     */
    @GET("member/newMessageCount")
    suspend fun getNewNum(): ApiResponse<SimpleResult>

    //获取消息类型
    @GET("member/messageType")
    suspend fun getNewType(): ApiResponse<NewTypeResult>

    //获取消息列表
    @GET("member/messageList")
    suspend fun getNewList(@Query("type") type: Int,
                           @Query("page") page: Int,
                           @Query("limit") limit: Int
    ): ApiResponse<SuperResult<NewResult>>

    //设置消息已读
    @GET("member/messageRead")
    suspend fun setNewRead(@Query("id") id: String?): ApiResponse<EmptyResult>

    //设置全部消息已读
    @GET("member/messageReadAll")
    suspend fun setNewsAllRead(@Query("msgType") msgType: Int): ApiResponse<EmptyResult>

    //获取动态草稿
    @GET("moment/circleDraft")
    suspend fun getDynamicTest(): ApiResponse<SendDynamicDataTest>

    //确认
    @GET("mall/customerConfirm")
    suspend fun setServiceOk(@Query("id") id: String?): ApiResponse<List<Int>>

    //获取个人中心圈子动态列表
    @GET("member/memberCircle")
    suspend fun getMineDynamicList(@Query("page") page: Int,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取个人中心活动列表
    @GET("member/memberActivity")
    suspend fun getMineActivity(@Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    // 删除个人动态
    @GET("member/memberCircleDel")
    suspend fun deleteMineDynamic(@Query("id") id: String?): ApiResponse<EmptyResult>

    //获取个人中心评论列表
    @GET("member/memberComment")
    suspend fun getMineCommentList(@Query("type") type: Int,
                                   @Query("page") page: Int,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<MineCommentResult>>

    //删除个人评论
    @GET("member/memberCommentDel")
    suspend fun deleteMineComment(@Query("id") id: String?,
                                  @Query("type") type: Int
    ): ApiResponse<EmptyResult>

    // 获取个人中心数据
    @GET("member/memberHome")
    suspend fun getMineHome(): ApiResponse<MineHome>

    // 获取用户信息
    @GET("member/memberInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoResult>

    //设置用户信息
    @FormUrlEncoded
    @POST("member/memberUpdate")
    suspend fun setUserInfo(@FieldMap map: HashMap<String, Any>): ApiResponse<MineBirth>

    //获取用户收藏列表
    @GET("member/memberCollection")
    suspend fun getMineCollection(@Query("type") type: Int,
                                  @Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<CollectionResult>>

    //获取关注的话题列表
    @GET("moment/topicMyFollow")
    suspend fun getTopicFollowList(@Query("page") page: Int,
                                   @Query("keyword") keyword: String?,
                                   @Query("sort") sort: Int,
                                   @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TopicResult>>

    //获取区县列表
    @GET("common/area")
    suspend fun getAreaList(@Query("cityCode") cityCode: String?): ApiResponse<MutableList<AddressResult>>

    //上传图片
    @Multipart
    @POST("picupload/photo")
    suspend fun setPhotoUpload(@Part file: MultipartBody.Part,
                               @Part("type") type: Int
    ): ApiResponse<PhotoUploadResult>

    //上传视频
    @Multipart
    @POST("picupload/video")
    suspend fun setVideoUpload(@Part file: MultipartBody.Part): ApiResponse<PhotoUploadResult>

    @FormUrlEncoded
    @POST("moment/publish")
    suspend fun setSendDynamic(@FieldMap map: HashMap<String, Any?>): ApiResponse<MineBirth>

    //保存动态草稿
    @FormUrlEncoded
    @POST("moment/publishDraft")
    suspend fun setSendDynamicTest(@FieldMap map: HashMap<String, Any?>): ApiResponse<EmptyResult>

    //发布话题
    @FormUrlEncoded
    @POST("moment/topicPublish")
    suspend fun setSendTopic(@Field("title") title: String?,
                             @Field("description") description: String?
    ): ApiResponse<EmptyResult>

    // 获取城市列表
    @GET("common/city")
    suspend fun getCityList(@Query("provinceCode") provinceCode: String?): ApiResponse<MutableList<AddressResult>>

    //获取投诉类型
    @GET("common/complaintCategory")
    suspend fun getComplaintCategory(): ApiResponse<MutableList<TitleResult>>

    //获取店铺信息
    @GET("mall/storeInfo")
    suspend fun getStoreInfo(@Query("storeId") storeId: String?,
                             @Query("storeType") storeType: String?,
                             @Query("lat") lat: String?,
                             @Query("lng") lng: String?
    ): ApiResponse<StoreInfoResult>

    //获取店铺活动列表
    @GET("mall/storeActivityList")
    suspend fun getStoreActivityList(@Query("storeId") storeId: String?,
                                     @Query("storeType") storeType: String?,
                                     @Query("page") page: Int,
                                     @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取店铺圈子动态列表
    @GET("mall/storeCircleList")
    suspend fun getStoreDynamicList(@Query("storeId") storeId: String?,
                                    @Query("storeType") storeType: String?,
                                    @Query("page") page: Int,
                                    @Query("limit") limit: Int
    ): ApiResponse<SuperResult<TargetInfoResult>>

    //获取店铺评价列表
    @GET("mall/storeEvaluateList")
    suspend fun getStoreEvaluateList(@Query("storeId") storeId: String?,
                                     @Query("labelId") labelId: String?,
                                     @Query("page") page: Int,
                                     @Query("limit") limit: Int
    ): ApiResponse<SuperLabelResult<StoreEvaluateResult>>

    //获取汽车列表
    @GET("common/carList")
    suspend fun getCarList(): ApiResponse<MutableList<StoreInfoResult>>

    /**
     * Recommended cars share the StoreInfoResult bean with the car list, store lists and model
     * lists, so one adapter type can show any of them.
     */
    @GET("common/carRecommend")
    suspend fun getCarRecommendList(): ApiResponse<MutableList<StoreInfoResult>>

    //获取余额明细
    @GET("member/balanceList")
    suspend fun getBalanceList(@Query("page") page: Int,
                               @Query("limit") limit: Int
    ): ApiResponse<SuperBalanceResult<BalanceResult>>

    /**
     * Growth-value history, paged by page and limit and filtered by type; it returns GrowthInfo
     * items in a SuperResult, the same shape that getIntegralList returns.
     */
    @GET("member/growthList")
    suspend fun getGrowthList(@Query("type") type: Int,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<GrowthInfo>>

    /**
     * Points history with the same parameters and item bean as getGrowthList; the two differ only
     * in server path, so one list screen can be fed by either.
     */
    @GET("member/integralList")
    suspend fun getIntegralList(@Query("type") type: Int,
                                @Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<GrowthInfo>>

    /**
     * Starts a payment for an existing order, identified by orderType together with orderSn, such
     * as an order number taken from an OrderResult returned by a buy call. payType is omitted from
     * the form when null; master is always sent as an integer. The reply is a PayResult.
     */
    @FormUrlEncoded
    @POST("pay/hmPay")
    suspend fun setPay(@Field("payType") payType: String?,
                       @Field("orderType") orderType: Int,
                       @Field("orderSn") orderSn: String?,
                       @Field("master") master: Int
    ): ApiResponse<PayResult>

    //注销账号
    @GET("member/cancellation")
    suspend fun getLogout(): ApiResponse<EmptyResult>

    /**
     * Current member balance as a single BalanceResult; getBalanceList pages entries of that same
     * bean inside SuperBalanceResult.
     */
    @GET("member/memberBalance")
    suspend fun getBalance(): ApiResponse<BalanceResult>

    /**
     * Overall growth summary for the current member, decoded into GrowthResult, whereas the paged
     * growth entries use GrowthInfo.
     */
    @GET("member/growthInfo")
    suspend fun getGrowthInfo(): ApiResponse<GrowthResult>

    /**
     * Club detail is decoded into TopicDetailResult, the same bean used by getTopicInfo, so club
     * and topic detail screens share a model.
     */
    @GET("moment/clubInfo")
    suspend fun getClubInfo(@Query("id") id: String?): ApiResponse<TopicDetailResult>

    /**
     * The current member's fans. Unlike getFansList on moment/fansList, no userId is sent; the
     * member comes from the request itself.
     */
    @GET("member/fansList")
    suspend fun getMineFansList(@Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    /**
     * The current member's follow list; the counterpart of getFollowList without a userId,
     * returning the same SimpleUserResult pages.
     */
    @GET("member/followList")
    suspend fun getMineFollowList(@Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleUserResult>>

    //获取预约时间
    @GET("service/stationTime")
    suspend fun getStationTime(@Query("stationId") stationId: String?): ApiResponse<List<String>>

    //获取服务维修类型
    @GET("service/repairType")
    suspend fun getMaintainType(): ApiResponse<List<TitleResult>>

    //设置维修保养
    @FormUrlEncoded
    @POST("service/maintainService")
    suspend fun setKeep(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    /**
     * Loads the data for the service home screen in one ServerHomeResult.
     */
    @GET("service/hmService")
    suspend fun getServerHome(): ApiResponse<ServerHomeResult>

    //获取服务站列表
    @GET("service/serviceStation")
    suspend fun getStoreServerList(@Query("cityCode") cityId: String?,
                                   @Query("lat") lat: String?,
                                   @Query("lng") lng: String?,
                                   @Query("type") type: Int
    ): ApiResponse<MutableList<StoreInfoResult>>

    /**
     * Maintenance packages for one car; carId is left out of the query when null, so the server
     * decides what an absent id means.
     */
    @GET("service/packageList")
    suspend fun getServerKeepList(
            @Query("carId") carId: String?
    ): ApiResponse<List<ServerKeepResult>>

    /**
     * Car detail from common/carInfo. The Kotlin parameter is named id, but the wire name is
     * carId; getCarProductDetail uses the same name against common/carPage and decodes into the
     * same CarDetailResult.
     */
    @GET("common/carInfo")
    suspend fun getCarInfo(
            @Query("carId") id: String?
    ): ApiResponse<CarDetailResult>

    /**
     * Second source of CarDetailResult, from common/carPage; callers choose between this and
     * getCarInfo by the screen they fill, since both take only carId.
     */
    @GET("common/carPage")
    suspend fun getCarProductDetail(
            @Query("carId") id: String?
    ): ApiResponse<CarDetailResult>

    /**
     * Configuration options for a car, keyed by carId rather than by model.
     */
    @GET("mall/carOption")
    suspend fun getCarOption(
            @Query("carId") carId: String?
    ): ApiResponse<CarOptionResult>

    /**
     * Parameter table for a single model, keyed by carModelId, a different key from the carId used
     * by getCarOption and getCarModelList.
     */
    @GET("mall/carParam")
    suspend fun getCarParam(
            @Query("carModelId") carModelId: String?
    ): ApiResponse<MutableList<CarParamResult>>

    /**
     * Models of one car, returned as StoreInfoResult items; a model id taken from these is what
     * getCarParam expects as carModelId.
     */
    @GET("mall/carModelList")
    suspend fun getCarModelList(
            @Query("carId") carId: String?
    ): ApiResponse<MutableList<StoreInfoResult>>

    /**
     * Paged car photos or product items for one car, split by type; page and limit work as in the
     * other paged calls.
     */
    @GET("mall/carPhoto")
    suspend fun getCarProduct(@Query("carId") carId: String?,
                              @Query("type") type: Int,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<CarProductInfo>>

    /**
     * Mall home data. Latitude and longitude go as strings and are left out when null.
     */
    @GET("mall/hmMall")
    suspend fun getCarMallInfo(@Query("lat") lat: String?,
                               @Query("lng") lng: String?
    ): ApiResponse<MallResult>

    /**
     * Goods categories as a flat list.
     */
    @GET("goods/category")
    suspend fun getGoodsCategory(): ApiResponse<List<GoodsCategory>>

    /**
     * Goods home screen data in a single GoodsHomeResult.
     */
    @GET("goods/index")
    suspend fun getGoodsHome(): ApiResponse<GoodsHomeResult>

    /**
     * Goods list whose filters come entirely from the map: each key becomes a query name and each
     * value is sent as text through its toString, so a map holding page to 1 adds page=1. Values
     * may not be null here, both because of the map type and because Retrofit rejects them.
     */
    @GET("goods/lists")
    suspend fun getGoodsList(
            @QueryMap map: HashMap<String, Any>
    ): ApiResponse<GoodsList>

    /**
     * Stores that sell goods near a point. The Kotlin name cityId is sent as cityCode; null
     * arguments are left out.
     */
    @GET("goods/store")
    suspend fun getGoodsStore(@Query("cityCode") cityId: String?,
                              @Query("lat") lat: String?,
                              @Query("lng") lng: String?
    ): ApiResponse<MutableList<StoreInfoResult>>

    /**
     * Goods detail decoded into GoodsDetailRoot; id is left out of the query when null.
     */
    @GET("goods/detail")
    suspend fun getGoodsDetail(
            @Query("id") id: String?
    ): ApiResponse<GoodsDetailRoot>

    //获取商品评价标签
    @GET("integral/evaluateLabel")
    suspend fun getGoodsEvaluateLabel(): ApiResponse<List<TitleResult>>

    //获取商品评价列表
    @GET("goods/evaluate")
    suspend fun getGoodsEvaluateList(@Query("goodsId") goodsId: String?,
                                     @Query("evaluateLabelId") evaluateLabelId: String?,
                                     @Query("page") page: Int,
                                     @Query("limit") limit: Int
    ): ApiResponse<GoodsEvaluate>

    /**
     * Number of items in the cart, carried in a SimpleResult.
     */
    @GET("goods/cartNumber")
    suspend fun getCartNumber(): ApiResponse<SimpleResult>

    /**
     * Full cart contents as a list of Goods beans.
     */
    @GET("goods/cartList")
    suspend fun getGoodsCarList(): ApiResponse<List<Goods>>

    /**
     * Sets the quantity of one cart line identified by id; quantity is sent as an integer, and the
     * server decides how zero or negative values are handled.
     */
    @FormUrlEncoded
    @POST("goods/cartEdit")
    suspend fun setGoodsCarNumCheck(@Field("id") id: String,
                                    @Field("quantity") quantity: Int
    ): ApiResponse<EmptyResult>

    /**
     * Removes one cart line by id.
     */
    @FormUrlEncoded
    @POST("goods/cartDelete")
    suspend fun setGoodsCarDelete(@Field("id") id: String): ApiResponse<EmptyResult>

    /**
     * Adds goods to the cart with fields supplied as a map; each value becomes form text, and none
     * may be null.
     */
    @FormUrlEncoded
    @POST("goods/cartAdd")
    suspend fun setGoodsCarAdd(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    /**
     * Claims a goods coupon, sending its id and a quantity as form fields.
     */
    @FormUrlEncoded
    @POST("goods/couponReceive")
    suspend fun setGoodsCouponReceive(@Field("id") id: String,
                                      @Field("quantity") quantity: Int
    ): ApiResponse<EmptyResult>

    /**
     * Binds a car using a phone number and verification code, the same pair of fields
     * setLoginFromCode sends, and returns a MineBirth bean.
     */
    @FormUrlEncoded
    @POST("member/bindCar")
    suspend fun setBindCar(@Field("phone") phone: String,
                           @Field("code") code: String): ApiResponse<MineBirth>

    /**
     * Cancels a car order identified by its order number, orderSn.
     */
    @FormUrlEncoded
    @POST("mall/carCancel")
    suspend fun setCarOrderCancel(@Field("orderSn") orderSn: String): ApiResponse<EmptyResult>

    /**
     * Deletes a car order by orderSn; note that goods orders use an id field for the same action
     * instead.
     */
    @FormUrlEncoded
    @POST("mall/carDelete")
    suspend fun setCarOrderDelete(@Field("orderSn") orderSn: String): ApiResponse<EmptyResult>

    //申请退款
    @FormUrlEncoded
    @POST("mall/carRefund")
    suspend fun setCarOrderRefund(@Field("orderSn") orderSn: String,
                                  @Field("remark") remark: String): ApiResponse<EmptyResult>

    /**
     * Requests a lottery draw with caller-built form fields and returns a LotteryChance; values
     * must not be null.
     */
    @FormUrlEncoded
    @POST("lottery/chance")
    suspend fun setLotteryChance(@FieldMap map: HashMap<String, Any>): ApiResponse<LotteryChance>

    /**
     * Lottery view configuration, with the query string built from the map and each value sent as
     * text.
     */
    @GET("lottery/viewConfig")
    suspend fun getLotteryConfig(@QueryMap map: HashMap<String, Any>): ApiResponse<LotteryConfigInfo>

    //获取经销商列表
    @GET("common/dealerList")
    suspend fun getDealerList(@Query("cityCode") cityCode: String,
                              @Query("lat") lat: String,
                              @Query("lng") lng: String
    ): ApiResponse<MutableList<TitleResult>>

    /**
     * Today's sign-in status for the current member.
     */
    @GET("member/signStatus")
    suspend fun getTodaySignStatus(): ApiResponse<TodaySignInfo>

    /**
     * Paged car product list, returning CarProductResult items.
     */
    @GET("mall/productList")
    suspend fun getCarProductList(@Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<CarProductResult>>

    /**
     * Places a car order from map fields and returns an OrderResult, whose order number can then
     * be used with setPay and getCarPayResult.
     */
    @FormUrlEncoded
    @POST("mall/carBuy")
    suspend fun setBuyCar(@FieldMap map: HashMap<String, Any>): ApiResponse<OrderResult>

    /**
     * Submits a financed car purchase using the same map style as setBuyCar, but the reply carries
     * no order payload.
     */
    @FormUrlEncoded
    @POST("mall/carFinanceBuy")
    suspend fun setCarLoan(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    //获取退款详情
    @GET("mall/carRefundInfo")
    suspend fun getCarRefundDetail(@Query("orderId") orderId: String?
    ): ApiResponse<RefundResult>

    /**
     * Places a goods order. The map is typed to allow nulls, but a null value makes Retrofit
     * throw, so absent fields must be dropped from the map before the call. The reply is an
     * OrderResult, as with setBuyCar.
     */
    @FormUrlEncoded
    @POST("integral/buy")
    suspend fun setGoodsBuy(@FieldMap map: HashMap<String, Any?>): ApiResponse<OrderResult>

    /**
     * Shipping companies, decoded into the generic TitleResult bean.
     */
    @GET("integral/shipCompany")
    suspend fun getShipList(): ApiResponse<MutableList<TitleResult>>

    /**
     * Paged goods orders, filtered by an integer status.
     */
    @GET("integral/lists")
    suspend fun getGoodsOrderList(@Query("status") status: Int,
                                  @Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<GoodsOrderResult>>

    /**
     * One goods order by id; the Kotlin name orderId is sent as the query name id, unlike car
     * orders, which use orderId on the wire.
     */
    @GET("integral/detail")
    suspend fun getGoodsOrderDetail(@Query("id") orderId: String?
    ): ApiResponse<GoodsOrderResult>

    /**
     * Sends order details as map fields before buying and gets back a GoodsConfirmResult,
     * presumably what the buy screen shows before setGoodsBuy.
     */
    @FormUrlEncoded
    @POST("integral/confirm")
    suspend fun setGoodsOrderConfirm(@FieldMap map: HashMap<String, Any>): ApiResponse<GoodsConfirmResult>

    /**
     * Shares the common/dealerList path with getDealerList but adds type, allows null arguments,
     * and decodes into StoreInfoResult instead of TitleResult. Both methods must match whatever
     * JSON the server returns for their own arguments.
     */
    @GET("common/dealerList")
    suspend fun getStoreList(@Query("cityCode") cityId: String?,
                             @Query("type") type: Int,
                             @Query("lat") lat: String?,
                             @Query("lng") lng: String?
    ): ApiResponse<MutableList<StoreInfoResult>>

    /**
     * Cancels a goods order by id.
     */
    @FormUrlEncoded
    @POST("integral/cancel")
    suspend fun setGoodsOrderCancel(@Field("id") id: String): ApiResponse<EmptyResult>

    /**
     * Deletes a goods order by id.
     */
    @FormUrlEncoded
    @POST("integral/delete")
    suspend fun setGoodsOrderDelete(@Field("id") id: String): ApiResponse<EmptyResult>

    /**
     * Payment outcome for a car order, fetched with a GET by orderSn.
     */
    @GET("mall/carPayResult")
    suspend fun getCarPayResult(@Query("orderSn") orderSn: String): ApiResponse<CarPayResult>


    /**
     * Payment outcome for a goods order. Unlike the car version it is a form POST, yet it decodes
     * into the same CarPayResult bean.
     */
    @FormUrlEncoded
    @POST("integral/payResult")
    suspend fun setIntegralPayResult(@Field("orderSn") orderSn: String): ApiResponse<CarPayResult>

    /**
     * Paged car orders for the current member.
     */
    @GET("mall/carOrderList")
    suspend fun getCarOrderList(@Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<CarOrderResult>>

    /**
     * One car order by a non-null orderId, decoded into CarOrderResult, the same bean as the list
     * items.
     */
    @GET("mall/carOrderInfo")
    suspend fun getCarOrderDetail(@Query("orderId") orderId: String
    ): ApiResponse<CarOrderResult>

    //获取地址列表
    @GET("address/addressList")
    suspend fun getAddressList(@Query("page") page: Int,
                               @Query("limit") limit: Int
    ): ApiResponse<SuperResult<ShopAddressResult>>

    /**
     * One shipping address by id, used to fill the edit form that setAddressUpdate submits; id is
     * left out when null.
     */
    @GET("address/addressInfo")
    suspend fun getAddressInfo(@Query("id") id: String?
    ): ApiResponse<ShopAddressResult>

    //编辑地址
    @FormUrlEncoded
    @POST("address/addressUpdate")
    suspend fun setAddressUpdate(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    //删除地址
    @FormUrlEncoded
    @POST("address/addressDelete")
    suspend fun setAddressDelete(@Field("id") id: String): ApiResponse<EmptyResult>

    //添加地址
    @FormUrlEncoded
    @POST("address/addressAdd")
    suspend fun setAddressAdd(@FieldMap map: HashMap<String, Any>): ApiResponse<SimpleResult>

    //获取预约列表
    @GET("service/serviceOrderList")
    suspend fun getServiceOrderList(@Query("status") status: Int,
                                    @Query("page") page: Int,
                                    @Query("limit") limit: Int
    ): ApiResponse<SuperResult<ServiceOrderResult>>

    /**
     * Service appointment detail keyed by orderId, while cancel and delete for appointments take
     * orderSn instead.
     */
    @GET("service/serviceOrderInfo")
    suspend fun getServerDetail(@Query("orderId") orderId: String?
    ): ApiResponse<ServerOrderDetailResult>

    /**
     * Deletes a service appointment by its order number.
     */
    @FormUrlEncoded
    @POST("service/serviceDelete")
    suspend fun setServiceOrderDelete(@Field("orderSn") orderSn: String): ApiResponse<EmptyResult>

    //取消预约保养
    @FormUrlEncoded
    @POST("service/serviceCancel")
    suspend fun setServerOrderCancel(@Field("orderSn") orderSn: String): ApiResponse<EmptyResult>

    //修改预约保养
    @FormUrlEncoded
    @POST("service/updateMaintain")
    suspend fun setServiceOrderUpdate(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    /**
     * Paged test-drive bookings; setTryCar creates these bookings on mall/bookingCar.
     */
    @GET("mall/bookingCarOrderList")
    suspend fun getDriveOrderList(@Query("page") page: Int,
                                  @Query("limit") limit: Int
    ): ApiResponse<SuperResult<DriveOrderResult>>

    /**
     * Cancels a test-drive booking by orderSn and sends a labelId as the chosen cancel label, both
     * as non-null form fields.
     */
    @FormUrlEncoded
    @POST("mall/bookingCarCancel")
    suspend fun setCancelDriveOrder(@Field("orderSn") orderSn: String,
                                    @Field("labelId") labelId: String
    ): ApiResponse<EmptyResult>

    /**
     * Customer-service configuration as one ServiceConfigInfo. getKefuList calls the same path but
     * decodes the body as a list of KefuResult, so only one of the two shapes can match a given
     * reply.
     */
    @GET("mall/customerServiceConfig")
    suspend fun getCustomerServiceConfig(): ApiResponse<ServiceConfigInfo>

    //获取反馈列表
    @GET("common/reportList")
    suspend fun getAnswerList(@Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleResult>>

    //创建反馈
    @FormUrlEncoded
    @POST("common/report")
    suspend fun setAnswer(@Field("description") description: String,
                          @Field("content") content: String,
                          @Field("photo") photo: String
    ): ApiResponse<EmptyResult>

    /**
     * Evaluation labels filtered by an integer type, returned as TitleResult items; their ids are
     * what the evaluate calls send in labelIds.
     */
    @GET("mall/evaluateLabel")
    suspend fun getLabel(@Query("type") type: Int): ApiResponse<MutableList<TitleResult>>

    /**
     * Rates a mall order. The Kotlin name score is sent as serviceScore, and scores travel as
     * strings. labelIds and photo are each a single string field, so the caller must join several
     * values into one string before the call.
     */
    @FormUrlEncoded
    @POST("mall/evaluate")
    suspend fun setMallEvaluate(@Field("orderId") orderId: String,
                                @Field("serviceScore") score: String,
                                @Field("productScore") productScore: String,
                                @Field("labelIds") labelIds: String,
                                @Field("photo") photo: String,
                                @Field("content") content: String
    ): ApiResponse<MineBirth>

    /**
     * Rates a service appointment with the same fields as setMallEvaluate except productScore; the
     * reply has no payload.
     */
    @FormUrlEncoded
    @POST("service/evaluate")
    suspend fun setServerEvaluate(@Field("orderId") orderId: String,
                                  @Field("serviceScore") serviceScore: String,
                                  @Field("labelIds") labelIds: String,
                                  @Field("photo") photo: String,
                                  @Field("content") content: String
    ): ApiResponse<EmptyResult>

    /**
     * Rates goods with star strings for service and shipping; evaluateData is one string field
     * that must hold all per-item content, since no order id is sent separately.
     */
    @FormUrlEncoded
    @POST("integral/evaluate")
    suspend fun setGoodsEvaluate(@Field("serviceStar") serviceStar: String,
                                 @Field("shipStar") shipStar: String,
                                 @Field("evaluateData") evaluateData: String
    ): ApiResponse<EmptyResult>

    /**
     * Refund view for a single line of a goods order, identified by orderId together with
     * orderDetailId, and decoded into Goods2.
     */
    @GET("integral/refundLook")
    suspend fun getRefundLook(@Query("orderId") orderId: String?,
                              @Query("orderDetailId") orderDetailId: String?
    ): ApiResponse<Goods2>

    /**
     * Submits a goods refund request built as a map; values must not be null.
     */
    @FormUrlEncoded
    @POST("integral/refund")
    suspend fun setGoodsRefund(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    /**
     * Withdraws a goods refund request, identified by the same orderId and orderDetailId pair that
     * getRefundLook takes.
     */
    @FormUrlEncoded
    @POST("integral/refundCancel")
    suspend fun setGoodsRefundCancel(@Field("orderId") orderId: String,
                                     @Field("orderDetailId") orderDetailId: String
    ): ApiResponse<EmptyResult>

    /**
     * Fetches payment data for an existing goods order by id, returning the same OrderResult type
     * that setGoodsBuy returns, so paying again can reuse the payment flow.
     */
    @FormUrlEncoded
    @POST("integral/payType")
    suspend fun setGoodsPayType(@Field("id") id: String?): ApiResponse<OrderResult>

    /**
     * Sends a shipping reminder for a goods order; a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("integral/remind")
    suspend fun setGoodsOrderRemind(@Field("id") id: String?): ApiResponse<EmptyResult>

    /**
     * Search keywords as TitleResult items.
     */
    @GET("common/searchKeyList")
    suspend fun getSearchKeyList(): ApiResponse<MutableList<TitleResult>>

    /**
     * Confirms receipt of a goods order; a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("integral/receive")
    suspend fun setReceiveGoods(@Field("id") id: String?): ApiResponse<EmptyResult>

    /**
     * Despite its get prefix this is a form POST. carDeposit is sent as text, so with Retrofit's
     * default string conversion 5000f goes out as 5000.0. Null ids are left out of the form.
     */
    @FormUrlEncoded
    @POST("mall/couponInfo")
    suspend fun getCouponResult(@Field("carId") carId: String?,
                                @Field("storeId") storeId: String?,
                                @Field("carDeposit") carDeposit: Float,
                                @Field("couponId") couponId: String?
    ): ApiResponse<CouponResult>

    /**
     * Same path as getCustomerServiceConfig, but the body is read as a list of KefuResult.
     */
    @GET("mall/customerServiceConfig")
    suspend fun getKefuList(): ApiResponse<MutableList<KefuResult>>

    /**
     * Paged help answers filtered by keyword and category; null filters are left out, so an absent
     * keyword means no keyword filter is sent.
     */
    @GET("common/answerList")
    suspend fun getSupportList(@Query("keyword") keyword: String?,
                               @Query("categoryId") categoryId: String?,
                               @Query("page") page: Int,
                               @Query("limit") limit: Int
    ): ApiResponse<SuperResult<SimpleResult>>

    //获取帮助详情
    @GET("common/answerInfo")
    suspend fun getSupportDetail(@Query("id") id: String?): ApiResponse<SimpleResult>

    /**
     * Help categories, reusing SimpleResult items; their ids are what getSupportList takes as
     * categoryId.
     */
    @GET("common/answerCategory")
    suspend fun getSupportType(): ApiResponse<List<SimpleResult>>

    /**
     * Labels for test-drive screens, selected by an integer type.
     */
    @GET("mall/labelConfig")
    suspend fun getDriveLabelList(@Query("type") type: Int): ApiResponse<List<TitleResult>>

    /**
     * Withdraws balance; the amount is sent as a string together with a verification code.
     */
    @FormUrlEncoded
    @POST("member/withdraw")
    suspend fun setWithdraw(@Field("balance") balance: String,
                            @Field("code") code: String
    ): ApiResponse<EmptyResult>

    /**
     * Sets the delivery address for a lottery win by pairing winnerId with a saved addressId.
     */
    @FormUrlEncoded
    @POST("lottery/address")
    suspend fun setLotteryAddress(@Field("winnerId") winnerId: String,
                                  @Field("addressId") addressId: String
    ): ApiResponse<EmptyResult>

    /**
     * Reads an existing test-drive evaluation by orderId; type is sent as an integer to select
     * which evaluation is returned.
     */
    @GET("mall/bookingCarEvaluateInfo")
    suspend fun lookDriveOrderEvaluation(@Query("orderId") orderId: String,
                                         @Query("type") type: Int
    ): ApiResponse<DriveOrderEvaluationResult>

    /**
     * Posts a comment on a post; all three fields are non-null strings, unlike setInfoCommon,
     * whose id and content may be null and are then left out.
     */
    @FormUrlEncoded
    @POST("moment/circleComment")
    suspend fun setComment(@Field("id") id: String,
                           @Field("type") type: String,
                           @Field("content") content: String
    ): ApiResponse<EmptyResult>

    /**
     * Coupons usable for a car purchase, sent as a form POST with the deposit as a float field,
     * like getCouponResult but without couponId.
     */
    @FormUrlEncoded
    @POST("member/couponsChoose")
    suspend fun getCarCouponsChoose(
            @Field("carId") carId: String,
            @Field("storeId") storeId: String,
            @Field("carDeposit") carDeposit: Float
    ): ApiResponse<CarCouponsChoose>

    /**
     * The member's coupons filtered by an integer type.
     */
    @GET("member/coupons")
    suspend fun getCarCouponsList(
            @Query("type") type: Int
    ): ApiResponse<CouponsList>

    /**
     * One coupon's detail; the Kotlin name couponId is sent as id.
     */
    @GET("member/couponInfo")
    suspend fun getCouponDetail(
            @Query("id") couponId: String
    ): ApiResponse<CouponDetail>

    /**
     * Dealers that accept a coupon batch. Unlike the other location calls, lat and lng are Floats
     * here, so they are sent as decimal text, for example 30.5f as 30.5.
     */
    @GET("member/couponDealer")
    suspend fun getCouponStoreList(
            @Query("batchId") batchId: String,
            @Query("cityCode") cityCode: String,
            @Query("lat") lat: Float,
            @Query("lng") lng: Float
    ): ApiResponse<SuperResult<StoreInfoResult>>

    /**
     * Club types as SimpleResult items, presumably the type values the club list calls accept.
     */
    @GET("moment/clubType")
    suspend fun getClubType(
    ): ApiResponse<List<SimpleResult>>

    //获取合伙人名片
    @GET("partner/partnerCard")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getPartnerCard(): ApiResponse<PartnerCardResult>

    //获取合伙人主页数据
    @GET("partner/partnerHome")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getPartnerHome(): ApiResponse<PartnerHomeResult>

    //获取合伙人认证信息
    @GET("partner/authInfo")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getAuthInfo(): ApiResponse<AuthInfoResult>

    //注册合伙人
    @FormUrlEncoded
    @POST("partner/application")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun setRegisterPartner(
            @Field("realname") realName: String,
            @Field("phone") phone: String,
            @Field("cityCode") cityId: String,
            @Field("areaCode") areaId: String,
            @Field("occupationId") workId: String,
            @Field("refreeCode") recommendCode: String,
            @Field("dealerId") dealerId: String,
    ): ApiResponse<EmptyResult>

    //提交合伙人认证信息
    @FormUrlEncoded
    @POST("partner/authentication")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun setAuthInfo(
            @Field("realname") realName: String,
            @Field("cardnumber") cardNumber: String,
            @Field("cardfront") cardFrontUrl: String,
            @Field("cardback") cardBackUrl: String,
            @Field("handphoto") handPhotoUrl: String
    ): ApiResponse<EmptyResult>

    /**
     * Overload of setAuthInfo on the same path: Kotlin chooses it by parameter count, and it adds
     * bank account and province, city and area codes to the five identity fields. Every field is a
     * non-null String, so the caller must supply text for each one.
     */
    @FormUrlEncoded
    @POST("partner/authentication")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun setAuthInfo(
            @Field("realname") realName: String,
            @Field("cardnumber") cardNumber: String,
            @Field("cardfront") cardFrontUrl: String,
            @Field("cardback") cardBackUrl: String,
            @Field("handphoto") handPhotoUrl: String,
            @Field("bankNo") bankNo: String,
            @Field("bankId") bankId: String,
            @Field("bankFullName") bankFullName: String,
            @Field("provinceCode") provinceId: String,
            @Field("cityCode") cityId: String,
            @Field("areaCode") areaId: String
    ): ApiResponse<EmptyResult>

    //获取 职业列表
    @GET("partner/occupationList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getWorkList(): ApiResponse<List<TitleResult>>

    //获取 银行列表
    @GET("common/bankList")
    suspend fun getBankList(): ApiResponse<MutableList<NameResult>>

    //获取 二维码
    @GET("common/createQrCode")
    suspend fun getQrCode(@Query("type") type: Int,
                          @Query("dealer") dealerId: String?
    ): ApiResponse<QrCodeResult>

    //推荐购车
    @FormUrlEncoded
    @POST("partner/buyByRecommend")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun setSendInvite(
            @Field("name") name: String,
            @Field("gender") gender: Int,
            @Field("phone") phone: String,
            @Field("provinceCode") provinceCode: String,
            @Field("cityCode") cityCode: String,
            @Field("dealerId") dealerId: String,
            @Field("carId") carId: String,
            @Field("remark") remark: String
    ): ApiResponse<EmptyResult>

    //获取 收益列表
    @GET("partner/profitList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getIncomeList(@Query("type") type: Int,
                              @Query("timeStart") timeStart: String,
                              @Query("timeEnd") timeEnd: String,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<IncomeItemResult>>

    //获取 成交列表
    @GET("partner/dealList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getDealList(@Query("timeState") timeState: String,
                            @Query("timeEnd") timeEnd: String,
                            @Query("type") type: String,
                            @Query("page") page: Int,
                            @Query("limit") limit: Int
    ): ApiResponse<SuperResult<DealItemResult>>

    //获取 邀请列表
    @GET("partner/partnerList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getInviteList(@Query("keyword") keyword: String,
                              @Query("page") page: Int,
                              @Query("limit") limit: Int
    ): ApiResponse<SuperResult<InviteItemResult>>

    //获取 我的收益
    @GET("partner/profitMine")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getIncomeMine(): ApiResponse<IncomeMineResult>

    //获取 排行榜
    @GET("partner/rankList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getRankList(@Query("page") page: Int,
                            @Query("limit") limit: Int,
                            @Query("showType") showType: Int,
                            @Query("rankType") rankType: Int,
    ): ApiResponse<SuperResult<RankItemResult>>

    //获取 我的排名
    @GET("partner/rankMine")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getRankMine(@Query("showType") showType: Int,
                            @Query("rankType") rankType: Int,
    ): ApiResponse<RankItemResult>

    //获取 我的成交
    @GET("partner/dealMine")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getDealInfo(): ApiResponse<DealResult>

    //获取 客户详情
    @GET("partner/cluesInfo")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getCustomerInfo(@Query("cluesId") cluesId: String): ApiResponse<CustomerResult>

    //获取 客户列表
    @GET("partner/cluesList")
    @Headers(PARTNER_DOMAIN_NAME)
    suspend fun getCustomerList(@Query("keyword") keyword: String,
                                @Query("status") status: Int,
                                @Query("timeStart") timeStart: String,
                                @Query("timeEnd") timeEnd: String,
                                @Query("source") source: Int,
                                @Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ApiResponse<SuperResult<CustomerItemResult>>

    //获取 绑定车辆列表
    @GET("member/memberCar")
    suspend fun getBindCarList(): ApiResponse<List<BindCarResult>>

    /**
     * Marks one of the member's bound cars, by id from getBindCarList, as the default.
     */
    @FormUrlEncoded
    @POST("member/setDefaultCar")
    suspend fun setCarDefault(
            @Field("id") id: String
    ): ApiResponse<EmptyResult>

    /**
     * Changes the plate number of a bound car identified by id.
     */
    @FormUrlEncoded
    @POST("member/updateCar")
    suspend fun updateBindCar(
            @Field("id") id: String,
            @Field("carPlate") carPlate: String
    ): ApiResponse<EmptyResult>

    /**
     * Books a test drive. The Kotlin names differ from the wire names: provinceId is sent as
     * provinceCode, cityId as cityCode, and storeId as dealerId. driveType is an integer, and the
     * reply is a TryResult.
     */
    @FormUrlEncoded
    @POST("mall/bookingCar")
    suspend fun setTryCar(@Field("name") name: String,
                          @Field("phone") phone: String,
                          @Field("provinceCode") provinceId: String,
                          @Field("cityCode") cityId: String,
                          @Field("carId") carId: String,
                          @Field("dealerId") storeId: String,
                          @Field("driveType") driveType: Int
    ): ApiResponse<TryResult>

    /**
     * Submits a test-drive evaluation from map fields; values must not be null.
     */
    @FormUrlEncoded
    @POST("mall/bookingCarEvaluate")
    suspend fun setDriveOrderEvaluate(@FieldMap map: HashMap<String, Any>): ApiResponse<EmptyResult>

    /**
     * Changes the member's phone number, confirmed by a verification code.
     */
    @FormUrlEncoded
    @POST("member/memberPhone")
    suspend fun setUploadPhone(@Field("phone") phone: String,
                               @Field("code") code: String
    ): ApiResponse<EmptyResult>

    @POST("elk/collect")
    @FormUrlEncoded
    suspend fun uploadData(
            @FieldMap map: HashMap<String, String>
    ): ApiResponse<EmptyResult>

    /**
     * Checks a car frame number before binding; a null carframe leaves the field out entirely, and
     * the result is a SimpleResult.
     */
    @FormUrlEncoded
    @POST("member/checkCar")
    suspend fun setBindCarCheck(@Field("carframe") carframe: String?): ApiResponse<SimpleResult>

}
