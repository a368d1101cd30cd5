/*
 * Holds app-wide state that several screens read and write: refresh and lottery flags, navigation
 * indexes, cart address, and store and lottery selections. Plain fields change as soon as they are
 * assigned, while the MutableLiveData fields let observers react to changes; nothing in this class
 * resets any value.
 */
package com.fennoto.haima.app.app

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.CircleListDownTime
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.other.SendDynamicData

class AppVM : HaiMaViewModel() {
    var actionShowDynamicList = false//是否跳转到了 圈子
    var isServiceRefresh = false//是否刷新服务
    var isDynamicRefresh = false//是否刷新点赞
    var isLotteryView = false//是否展示抽奖
    var isLotteryShare = false//是否分享抽奖
    var isRequestLottery = false//是否拉起抽奖

    // 上面几项的另一种写法
    @get:JvmName("serviceRefresh") @set:JvmName("serviceRefresh") var serviceRefresh by this::isServiceRefresh
    @get:JvmName("dynamicRefresh") @set:JvmName("dynamicRefresh") var dynamicRefresh by this::isDynamicRefresh
    @get:JvmName("lotteryView") @set:JvmName("lotteryView") var lotteryView by this::isLotteryView
    @get:JvmName("lotteryShare") @set:JvmName("lotteryShare") var lotteryShare: Boolean get() = isLotteryShare; set(value) { isLotteryShare = value }
    @get:JvmName("requestLottery") @set:JvmName("requestLottery") var requestLottery by this::isRequestLottery
    /**
     * Returns the same flag as the property, renamed on the JVM because its plain name would clash
     * with the isLotteryShare property getter.
     */
    @JvmName("lotteryShareNow") fun isLotteryShare() = isLotteryShare
    var actionIndex = MutableLiveData(0)//导航
    var isCarHomePage = MutableLiveData(false)//沉浸式
    var actionIndexStatus = MutableLiveData(0)//状态
    var actionMainIndex = 1//首页的tab位置

    //app打开是 更新弹框 是否第一次显示
    var appFirstShowUpdateDialog = true

    //购物车 选择收货地址
    var shopAddressResult: ShopAddressResult? = null
    var goodsAddressId = ""

    //存储 购物车选择分类、收藏、购买后 刷新多个页面数据
    val sendD: SendDynamicData by lazy { SendDynamicData() }

    //广告 多个界面需要广告通用
    var advertBanner: BannerResult? = null

    //热门搜索
    var hotSearchKey = MutableLiveData("请输入搜索关键词")

    //问答
    var questionStatus = ""

    //抽奖时间减少
    var lotteryDownTime = 0
    var lotteryMaxTime = 60

    //签到
    var isSignRequest = true

    //底部导航的发现
    val mainBottomCarRedMLD = MutableLiveData(false)
    var mainBottomCarRedLastIsNew = 0
    var mainBottomCarRedClose = false//是否关闭按钮

    //列表页的 去购买 调用
    var goodsDetailStoreId = ""
    var goodsDetailStoreName = ""
    /**
     * Both setters assign the same fields as the property setters, under different JVM names so
     * their signatures do not clash.
     */
    @JvmName("putGoodsDetailStoreId") fun setGoodsDetailStoreId(id: String) { goodsDetailStoreId = id }
    @JvmName("putGoodsDetailStoreName") fun setGoodsDetailStoreName(name: String) { goodsDetailStoreName = name }

    //底部导航的我的
    val mainBottomUserRedMLD = MutableLiveData(false)

    /**
     * Starts with no value, so its value is null and observers are not called until something is
     * set.
     */
    var carProductsRootSelectCarId = MutableLiveData<String>()


    //抽奖
    var lotteryId = -1
    @JvmName("lotteryIdNow") fun getLotteryId() = lotteryId
    var lotteryTitle = ""
    var isCircleLotteryDownTime = MutableLiveData(CircleListDownTime(false, false))
    var isWebLotteryDownTime = MutableLiveData(false)


}
