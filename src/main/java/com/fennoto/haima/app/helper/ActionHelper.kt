/*
 * Routes the app to its screens, mostly to web pages shown by a web fragment and a few native
 * screens. Most functions read night mode from the view's context and fill a Constant.Web URL
 * template with an id, a 0/1 night flag and the current user token. They put that URL, with id,
 * title and a page index, into a Bundle, then pick a NavController action from a numeric source
 * code that names the screen making the call. A few functions start WebActivity with an Intent
 * instead, and actionBanner hands a banner's linkAction to the other functions. The constants here
 * are the numbers those source and index arguments are compared with, and a number that no branch
 * lists navigates nowhere.
 */
package com.fennoto.haima.app.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.ui.goods.GoodsRootFragmentDirections
import com.fennoto.haima.ui.mine.collection.MineCollectionRootFragmentDirections
import com.fennoto.haima.ui.mine.comment.MineCommentRootFragmentDirections
import com.fennoto.haima.ui.mine.dynamic.MineDynamicFragmentDirections
import com.fennoto.haima.ui.mine.follow.MineFRootFragmentDirections
import com.fennoto.haima.ui.mine.news.UserNewsChildFragmentDirections
import com.fennoto.haima.ui.product.friend.FriendAddFragmentDirections
import com.fennoto.haima.ui.product.search.SearchFragmentDirections
import com.fennoto.haima.ui.product.topic.TopicDetailFragmentDirections
import com.fennoto.haima.ui.root.MainFragmentDirections
import com.fennoto.haima.ui.service.order.ServerOrderRootFragmentDirections
import com.fennoto.haima.ui.shop.store.StoreRootFragmentDirections
import com.fennoto.haima.ui.web.WebActivity
import com.fennoto.haima.ui.web.WebFragmentDirections
import java.io.Serializable

/**
 * Screen codes passed as `source`, `index` or `action` below; the same number picks the outgoing
 * navigation action, e.g. 0 leaves from home and 10 from the news list. No branch lists -1, so
 * NONE navigates nowhere except where a branch has an else, as in actionBanner and
 * actionProblemDetail, which then treat it like home.
 */
const val NONE = -1
const val HOME = 0
const val TOPIC = 1
const val MINE_DYNAMIC = 2
const val MINE_COMMENT = 3
const val USER_CENTER = 4
const val MINE_COLLECTION = 5
const val FRIEND_LIST = 6
/**
 * Code 7 means the caller is itself a web page: logistics and evaluation details then use the
 * webFragment-to-web2Fragment action, and actionUserCenter uses WebFragment's direction.
 */
const val WEB = 7
const val MINE_FOLLOW = 8
const val MINE_ACTIVITY = 9
const val MINE_NEWS = 10
/**
 * Codes 11 to 14 and 20 are the `action` values actionPage reads, each leaving from the screen it
 * names (income, login twice, partner register, rank).
 */
const val PARTNER_INCOME = 11
const val LOGIN_1 = 12
const val LOGIN_2 = 13
const val PARTNER_REGISTER = 14
const val PARTNER_ADD_FRIEND = 15
const val PARTNER_SHARE = 16
const val PARTNER_CARD = 17
const val PARTNER_TOKEN = 18
const val PARTNER_MONEY = 19
const val PARTNER_RANK = 20
/**
 * Code 21 leaves from the store root, used by activity, dynamic and user-center routing.
 */
const val STORE_DETAIL = 21
/**
 * Code 22 is only routed in actionActivityDetail, from the QR-code screen.
 */
const val ACTIVITY_QRCODE = 22

///////////////////////////////////////////////////////////////////////////
// 活动模块
///////////////////////////////////////////////////////////////////////////
fun actionActivityDetail(view: View, activityId: String, index: Int = 0) {
    // Opens an activity detail page. `index` only picks the route, e.g. 22 leaves from the QR-code
    // screen, while the bundle's own "index" is always 2. An index that no branch lists, such as
    // 1, leaves the screen unchanged.
    val context = view.context
    val isNight = isNightMode(context)
    // Night mode is sent to the page as the number 1 or 0, not as a boolean; every web helper
    // below repeats this step.
    val nightMode = if (isNight) 1 else 0
    // String.format fills placeholders in argument order, so id, night flag and token must stay in
    // the order the ACTIVITY template expects.
    val dataUrl = String.format(Constant.Web.ACTIVITY(), activityId, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", activityId)
        putString("url", dataUrl)
        putInt("index", 2)
        putString("title", "活动详情")
    }
    when (index) {
        // Each action id belongs to one source destination; navigating with it while another
        // destination is current makes NavController throw IllegalArgumentException, so the code
        // passed must match the calling screen.
        0 -> {
            // banner
            view.findNavController().navigate(R.id.action_home_to_webFragment, bundle)
        }
        5 -> {
            // 收藏列表
            view.findNavController().navigate(R.id.action_mineCollectionRootFragment_to_webFragment, bundle)
        }
        9 -> {
            // 我的活动
            view.findNavController().navigate(R.id.action_mineActivityFragment_to_webFragment, bundle)
        }
        10 -> {
            // 系统消息
            view.findNavController().navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
        }
        21 -> {
            // 店铺活动
            view.findNavController().navigate(R.id.action_storeRootFragment_to_webFragment, bundle)
        }
        22 -> {
            // 扫码活动
            view.findNavController().navigate(R.id.action_activityQrCodeFragment_to_webFragment, bundle)
        }
        24 -> {
            // 商城
            view.findNavController().navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
    }
}


/**
 * Opens the lottery web page; only sources 0 and 24 navigate. `title` defaults to the lottery
 * label but callers may pass any string, including an empty one.
 */
fun actionLotteryDraw(
    view: View,
    lotteryId: String,
    title: String = "抽奖",
    source: Int = 0
) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    // Unlike most templates here the token comes before the night flag, so the order must follow
    // the LotteryDraw template's placeholders.
    val dataUrl = String.format(
        Constant.Web.LotteryDraw(),
        lotteryId,
        UserInfoHelper.getUserToken(),
        nightMode
    )
    val bundle = Bundle().apply {
        putString("id", lotteryId)
        putString("url", dataUrl)
        // Page code 20 is shared by both lottery functions.
        putInt("index", 20)
        putString("title", title)
    }
    // Navigation.findNavController walks up the view hierarchy and throws IllegalStateException
    // when the view is not inside a NavHost; view.findNavController() used elsewhere behaves the
    // same.
    val controller = Navigation.findNavController(view)

    when (source) {
        0 -> {
            // banner
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }

        24 -> {
            // 商城
            controller.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
    }
}


/**
 * Builds the same URL and bundle as the View-based overload but navigates with a NavController the
 * caller already holds, so no View inside the nav host is needed; `this` serves only for the
 * night-mode check.
 */
fun Context.actionLotteryDraw(
    find: NavController,
    lotteryId: String,
    lotteryTitle: String = "抽奖",
    source: Int = 0
) {
    val context = this
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl = String.format(
        Constant.Web.LotteryDraw(),
        lotteryId,
        UserInfoHelper.getUserToken(),
        nightMode
    )
    val bundle = Bundle().apply {
        putString("id", lotteryId)
        putString("url", dataUrl)
        putInt("index", 20)
        putString("title", lotteryTitle)
    }
    // Sources other than 0 and 24 do nothing.
    when (source) {
        0 -> {
            // banner
            find.navigate(R.id.action_home_to_webFragment, bundle)
        }

        24 -> {
            // 商城
            find.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// 汽车模块
///////////////////////////////////////////////////////////////////////////

fun actionCarDetail(
    view: View,
    id: String,
    source: Int = 0,
    button: Int = 3 // 底部按钮状态
) {
    // Opens the car detail page. `button` is stored under "bottom"; actionBanner passes 1, 2 or 3
    // depending on its link action, and the default is 3.
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl = String.format(Constant.Web.CAR_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 5)
        putString("title", "汽车详情")
        putInt("bottom", button)
    }
    val controller = Navigation.findNavController(view)

    // Only sources 0 and 24 route anywhere.
    when (source) {
        0 -> {
            // 首页
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }
        24 -> {
            // 商城
            controller.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
    }
}

/**
 * Opens the financing calculator page. A null id becomes an empty string in the URL, but the
 * bundle's "id" key gets the raw value, null included. Only source 0 navigates, so a call from
 * actionBanner with source 24 goes nowhere.
 */
fun actionCarFinancialDetail(view: View, id: String? = "", source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val idValue = id ?: ""
    val dataUrl =
        String.format(Constant.Web.FINANCIAL_CREDIT(), idValue, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 8)
        putString("title", "计算器")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        0 -> {
            // 首页 - 车辆 - 计算器
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }

    }
}

/**
 * Opens a car order page and navigates only for source 27, the car order list; with the default
 * source 0 nothing happens, so callers must pass 27.
 */
fun actionCarOrderDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.CAR_ORDER_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 6)
        putString("title", "订单详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        27 -> {
            // 汽车订单列表
            controller.navigate(R.id.action_carOrderListFragment_to_webFragment, bundle)
        }

    }
}

/**
 * Same flow with the CAR_EVALUATE_DETAIL template and page code 7; again only source 27 navigates.
 */
fun actionCarOrderEvaluateDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.CAR_EVALUATE_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 7)
        putString("title", "评价详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        27 -> {
            // 汽车订单列表
            controller.navigate(R.id.action_carOrderListFragment_to_webFragment, bundle)
        }

    }
}

///////////////////////////////////////////////////////////////////////////
// 商城模块
///////////////////////////////////////////////////////////////////////////
fun actionBeans(view: View, source: Int = 0) {
    // Opens the beans guide page for sources 0 and 24.
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    // The BEANS template takes no id, only night flag and token, and the bundle carries no "id"
    // key.
    val dataUrl =
        String.format(Constant.Web.BEANS(), nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("url", dataUrl)
        putInt("index", 102)
        putString("title", "马豆攻略")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        0 -> {
            // banner
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }
        24 -> {
            // 商城
            controller.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
    }
}

/**
 * Shows the page that actionPage codes 32 and 33 open (PAGE template, page "16"), but in a new
 * WebActivity instead of a fragment route.
 */
fun actionBeans16(context: Context, source: Int = 0) {
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.PAGE(), "16", nightMode, UserInfoHelper.getUserToken())
    val bundle = Intent().apply {
        setClass(context, WebActivity::class.java)
        putExtra("url", dataUrl)
        // In this Intent form "index" is a String extra, whereas the fragment routes put an Int
        // under that key.
        putExtra("index", "103")
        putExtra("title", "马豆说明")
    }
    context.startActivity(bundle)
}

/**
 * Opens the goods detail page; routes exist for home (0), goods root (24), goods list (25) and
 * cart (26), and any other source, such as 28, changes nothing.
 */
fun actionGoodsDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(
            Constant.Web.GOODS_DETAIL(),
            id,
            nightMode,
            UserInfoHelper.getUserToken()
        )

    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 4)
        putString("title", "商品详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        0 -> {
            // 首页
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }

        24 -> {
            // 商城
            controller.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }

        25 -> {
            // 商品列表
            controller.navigate(R.id.action_goodsListFragment_to_webFragment, bundle)
        }

        26 -> {
            // 商城购物车
            controller.navigate(R.id.action_goodsCarFragment_to_webFragment, bundle)
        }
    }
}

/**
 * Page code 9. Sources 10, 28 and 38 each have a route; the default 0 has none, so callers must
 * always pass one of them.
 */
fun actionGoodsOrderDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(
            Constant.Web.GOODS_ORDER_DETAIL(),
            id,
            nightMode,
            UserInfoHelper.getUserToken()
        )
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 9)
        putString("title", "订单详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        10 -> {
            // 消息
            controller.navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
        }
        28 -> {
            // 我的订单
            controller.navigate(R.id.action_goodsOrderRootFragment_to_webFragment, bundle)
        }
        38 -> {
            // 卡片详情
            controller.navigate(R.id.action_cardDetailFragment_to_webFragment, bundle)
        }

    }
}

/**
 * Page code 10. Source 7 means a web page is already showing, so it opens a second web destination
 * over it through the web2Fragment action; 28 leaves from the goods order list.
 */
fun actionGoodsLogisticsDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.GOODS_LOGISTICS_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 10)
        putString("title", "物流详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        7 -> {
            // 网页二级界面
            controller.navigate(R.id.action_webFragment_to_web2Fragment, bundle)
        }
        28 -> {
            // 我的订单
            controller.navigate(R.id.action_goodsOrderRootFragment_to_webFragment, bundle)
        }
    }
}
/**
 * Activity form of the logistics detail for callers without a nav host: same URL and extras, with
 * "index" as the String "10".
 */
fun actionGoodsLogisticsDetailActivity(context: Context, id: String) {
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.GOODS_LOGISTICS_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Intent().apply {
        setClass(context, WebActivity::class.java)
        putExtra("id", id)
        putExtra("url", dataUrl)
        putExtra("index", "10")
        putExtra("title", "物流详情")
    }
    context.startActivity(bundle)
}

/**
 * Page code 11; as in the logistics helper, source 7 opens web2Fragment from a web page and 28
 * leaves from the goods order list.
 */
fun actionGoodsEvaluateDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.GOODS_EVALUATE_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 11)
        putString("title", "评价详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        7 -> {
            // 网页二级界面
            controller.navigate(R.id.action_webFragment_to_web2Fragment, bundle)
        }
        28 -> {
            // 商品订单列表
            controller.navigate(R.id.action_goodsOrderRootFragment_to_webFragment, bundle)
        }

    }
}
/**
 * Activity form of the goods evaluation page, with "index" as the String "11".
 */
fun actionGoodsEvaluateDetailActivity(context: Context, id: String) {
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.GOODS_EVALUATE_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Intent().apply {
        setClass(context, WebActivity::class.java)
        putExtra("id", id)
        putExtra("url", dataUrl)
        putExtra("index", "11")
        putExtra("title", "评价详情")
    }
    context.startActivity(bundle)
}


/**退款详情*/
fun actionGoodsRefundDetailActivity(context: Context, goods: Goods2, status: String) {
    // Starts WebActivity with a refund page; unlike the other helpers it carries the goods object
    // and order status as extras along with the URL.
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    // The template receives the order id first, then the goods id, then night flag and token.
    val dataUrl = String.format(Constant.Web.GOODS_REFUND_DETAIL(), goods.orderId, goods.id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Intent().apply {
        setClass(context, WebActivity::class.java)
        putExtra("url", dataUrl)
        putExtra("index", "101")
        putExtra("title", "退款详情")
        // The cast picks the Serializable overload of putExtra and throws ClassCastException at
        // runtime if Goods2 does not implement Serializable; status travels as params_2.
        putExtra("params_1", goods as Serializable)
        putExtra("params_2", status)
    }
    context.startActivity(bundle)
}

/**
 * Opens the given URL in WebActivity exactly as passed, without night flag or token; "id" is empty
 * and "index" is the String "9999".
 */
fun actionQiYuWebActivity(context: Context, url: String) {
    val dataUrl = url
    val bundle = Intent().apply {
        setClass(context, WebActivity::class.java)
        putExtra("id", "")
        putExtra("url", dataUrl)
        putExtra("index", "9999")
        putExtra("title", "商品详情")
    }
    context.startActivity(bundle)
}

///////////////////////////////////////////////////////////////////////////
// 服务模块
///////////////////////////////////////////////////////////////////////////
fun actionServerOrderDetail(view: View, orderId: String) {
    // Opens a native screen, not a web page: the Safe Args direction leaves from the service order
    // root, so it only works while that fragment is current, and `orderId` becomes its typed
    // argument.
    val action = ServerOrderRootFragmentDirections.actionServerOrderRootFragmentToServerDetailFragment(
        orderId
    )
    view.findNavController().navigate(action)
}

/**
 * Page code 13; only source 29, the service order list, navigates.
 */
fun actionServerEvaluateDetail(view: View, id: String, source: Int = 0) {
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.SERVER_EVALUATE_DETAIL(), id, nightMode, UserInfoHelper.getUserToken())
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 13)
        putString("title", "评价详情")
    }
    val controller = Navigation.findNavController(view)

    when (source) {
        29 -> {
            // 服务订单列表
            controller.navigate(R.id.action_serverOrderRootFragment_to_webFragment, bundle)
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// 消息模块
///////////////////////////////////////////////////////////////////////////
fun actionSystemNews(view: View, id: String) {
    // Builds the system news page. The bundle gets only title and url, with no "id" or "index",
    // and the route always leaves from the news list, so there is no source parameter.
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val bundle = Bundle().apply {
        putString("title", "消息详情")
        val url = String.format(Constant.Web.SYSTEM_NEWS(), id, nightMode, UserInfoHelper.getUserToken())
        putString("url", url)
    }
    view.findNavController().navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
}

// 规则介绍
fun actionPage(view: View, action: Int) {
    // Opens a rule or agreement page chosen by `action`. Each branch sets a title, passes a page
    // number as a string to the PAGE template and uses the route of the screen that code names;
    // e.g. 13 formats page "11" from login, while 35 formats the same page "11" from settings. The
    // bundle carries only title and url, and an unlisted code, including 0, does nothing.
    val bundle = Bundle()
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    when (action) {
        11 -> {
            bundle.putString("title", "收益规则")
            val url = String.format(Constant.Web.PAGE(), "5", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_partner_income_to_webFragment, bundle)
        }
        // Codes 12 and 13 share the login route and differ only in title and page number.
        12 -> {
            bundle.putString("title", "用户协议")
            val url = String.format(Constant.Web.PAGE(), "12", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_loginFragment_to_webFragment, bundle)
        }
        13 -> {
            bundle.putString("title", "隐私政策")
            val url = String.format(Constant.Web.PAGE(), "11", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_loginFragment_to_webFragment, bundle)
        }
        14 -> {
            bundle.putString("title", "合伙人管理制度及规章制度")
            val url = String.format(Constant.Web.PAGE(), "8", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_partnerRegister_to_webFragment, bundle)
        }
        23 -> {
            bundle.putString("title", "预订须知")
            val url = String.format(Constant.Web.PAGE(), "15", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_carSkuInfoFragment_to_webFragment, bundle)
        }
        20 -> {
            bundle.putString("title", "排行榜规则")
            val url = String.format(Constant.Web.PAGE(), "10", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_rankRoot_to_webFragment, bundle)
        }
        // Codes 32 and 33 open the same page "16" and differ only in the route, growth detail
        // versus growth list.
        32 -> {
            bundle.putString("title", "马豆说明")
            val url = String.format(Constant.Web.PAGE(), "16", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_growthFragment_to_webFragment, bundle)
        }
        33 -> {
            bundle.putString("title", "马豆说明")
            val url = String.format(Constant.Web.PAGE(), "16", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_growthListFragment_to_webFragment, bundle)
        }
        // Code 34 shares the growth-list route with 33 but opens page "17".
        34 -> {
            bundle.putString("title", "成长值说明")
            val url = String.format(Constant.Web.PAGE(), "17", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_growthListFragment_to_webFragment, bundle)
        }
        35 -> {
            bundle.putString("title", "隐私政策")
            val url = String.format(Constant.Web.PAGE(), "11", nightMode, UserInfoHelper.getUserToken())
            bundle.putString("url", url)
            view.findNavController()
                .navigate(R.id.action_settingFragment_to_webFragment, bundle)
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// 首页/banner 图 跳转
///////////////////////////////////////////////////////////////////////////
fun actionBanner(view: View, banner: BannerResult, source: Int = 0, label: Int = 0, lotteryId: String = "", webTitle: String = "") {
    // Dispatches a banner tap by banner.linkAction. Branches that route themselves (1, 3, 7, 13,
    // 15, 16, 17, 168) treat source 24 as the goods root and any other source as home. The rest
    // hand `source` to another helper whose own branch list decides, e.g. linkAction 11 with
    // source 24 reaches actionCarFinancialDetail, which routes only 0 and so does nothing. A
    // linkAction with no branch, such as 14 or 19, does nothing.
    val context = view.context
    val isNight = isNightMode(context)
    when (banner.linkAction) {
        1 -> {
            // 邀请好友
            when (source) {
                24 -> {
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_pleaseFriendFragment)
                }
                else -> {
                    view.findNavController().navigate(R.id.action_home_to_pleaseFriendFragment)
                }
            }
        }
        // Link actions 2 and 6 both open car detail with bottom value 3, 4 passes 1 and 5 passes
        // 2, all using linkParam.carId.
        2 -> actionCarDetail(view, banner.linkParam.carId, source, 3)//汽车详情
        // Web page from BANNER_PAGE with linkParam.id, titled with the banner's own title and
        // using page code 903.
        3 -> {
            val context = view.context
            val isNight = isNightMode(context)
            val nightMode: Int = if (isNight) 1 else 0
            val dataUrl =
                String.format(
                    Constant.Web.BANNER_PAGE(),
                    banner.linkParam.id,
                    nightMode,
                    UserInfoHelper.getUserToken()
                )
            val bundle = Bundle().apply {
                putString("id", banner.linkParam.id)
                putString("url", dataUrl)
                putString("title", banner.title)
                putInt("index", 903)
            }
            when (source) {
                24 -> {
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
                }
                else -> {
                    view.findNavController().navigate(R.id.action_home_to_webFragment, bundle)
                }
            }
        }
        4 -> actionCarDetail(view, banner.linkParam.carId, source, 1)//汽车详情
        5 -> actionCarDetail(view, banner.linkParam.carId, source, 2)//汽车详情
        6 -> actionCarDetail(view, banner.linkParam.carId, source,  3)//汽车详情
        7 -> {
            // 预约试驾
            val action = ActionStore().apply {
                this.cityId = banner.linkParam.carId
            }
            when (source) {
                24 -> {
                    val actions = GoodsRootFragmentDirections.actionGoodsRootFragmentToCarTryFragment(action)
                    view.findNavController().navigate(actions)
                }
                else -> {
                    val actions = MainFragmentDirections.actionHomeToCarTryFragment(action)
                    view.findNavController().navigate(actions)
                }
            }
        }
        // A fixed account id is passed, so actionDynamicDetail's own-post check yields "0" unless
        // it equals the current user id; an empty banner title falls back to the default title
        // there.
        8 -> {
            // 动态详情
            actionDynamicDetail(view, banner.linkParam.id, "-333", source, banner.title)
        }
        9 -> {
            // 资讯详情
            actionInfoDetail(view, banner.linkParam.id, source)
        }
        // `source` becomes actionActivityDetail's `index`, so banners with source 0 or 24 both
        // route there.
        10 -> {
            // 活动详情
            actionActivityDetail(view, banner.linkParam.id, source)
        }
        11 -> actionCarFinancialDetail(view, banner.linkParam.carId, source)
        12 -> actionGoodsDetail(view, banner.linkParam.id, source) // 商品详情
        13 -> {
            // 商品列表
            when (source) {
                24 -> {
                    // Opens the goods list with an empty first argument and the banner's category,
                    // from the goods root or from home.
                    val actions = GoodsRootFragmentDirections.actionGoodsRootFragmentToGoodsListFragment("", banner.linkParam.category)
                    view.findNavController().navigate(actions)
                }
                else -> {
                    val actions = MainFragmentDirections.actionHomeToGoodsListFragment("", banner.linkParam.category)
                    view.findNavController().navigate(actions)
                }
            }
        }
        15 -> {
            // 保养
            when (source) {
                24 -> {
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_serverKeepFragment)
                }
                else -> {
                    view.findNavController().navigate(R.id.action_home_to_serverKeepFragment)
                }
            }
        }
        16 -> {
            // 维修
            when (source) {
                24 -> {
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_serverMaintainFragment)
                }
                else -> {
                    view.findNavController().navigate(R.id.action_home_to_serverMaintainFragment)
                }
            }
        }
        // `label` is used only here, handed to the map screen as the Int "params_1".
        17 -> {
            // 地图
            when (source) {
                24 -> {
                    val bundle = Bundle().apply {
                        putInt("params_1", label)
                    }
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_mapFragment, bundle)
                }
                else -> {
                    val bundle = Bundle().apply {
                        putInt("params_1", label)
                    }
                    view.findNavController().navigate(R.id.action_home_to_mapFragment, bundle)
                }
            }
        }
        18 -> {
            // 马豆攻略
            if (checkLogin(view)) {
                actionBeans(view, source)
            }
        }
        // Opens banner.linkParam.link as given, without the night flag or token the other web
        // branches add; page code 904.
        168 -> {
            // 外部链接
            val dataUrl = banner.linkParam.link
            val bundle = Bundle().apply {
                putString("url", dataUrl)
                putString("title", banner.title)
                putInt("index", 904)
            }
            when (source) {
                24 -> {
                    // 商城轮播
                    view.findNavController().navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
                }
                else -> {
                    view.findNavController().navigate(R.id.action_home_to_webFragment, bundle)
                }
            }
        }
        // Lottery id and title come from this function's own parameters, not from the banner, so
        // with their defaults both are empty strings and the empty title replaces
        // actionLotteryDraw's default.
        20 -> {
            // 抽奖
            actionLotteryDraw(view, lotteryId, webTitle, source)
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// 好友模块
///////////////////////////////////////////////////////////////////////////
fun actionFriendAdd(view: View) {
    // Passes an empty clubId and always leaves from home.
    val bundle = Bundle().apply {
        putString("clubId", "")
    }
    view.findNavController().navigate(R.id.action_home_to_friendAddFragment, bundle)
}

/**
 * Always leaves from home and carries no arguments.
 */
fun actionRequest(view: View) {
    view.findNavController().navigate(R.id.action_home_to_supportAnswerFragment)
}

///////////////////////////////////////////////////////////////////////////
// 动态模块
///////////////////////////////////////////////////////////////////////////
fun actionDynamicDetail(view: View, id: String, accountId: String, index: Int = 0, webTitle: String = "动态详情") {
    // Opens a dynamic post page. The flag is "1" when accountId equals the current user id from
    // UserInfoHelper, marking the viewer's own post, and "0" otherwise.
    val source: String
    if (accountId == UserInfoHelper.getUserId()) {
        source = "1" // 本人发布
    } else {
        source = "0"
    }
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    // forwardId is always 0 here.
    val forwardId = 0
    // Seven template arguments, in this order: id, accountId, the "1"/"0" flag, night flag, token,
    // forwardId and the current user id.
    val dataUrl =
        String.format(
            Constant.Web.DYNAMIC(),
            id,
            accountId,
            source,
            nightMode,
            UserInfoHelper.getUserToken(),
            forwardId,
            UserInfoHelper.getUserId()
        )
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 1)
        // An empty webTitle, as a banner with a blank title sends, falls back to the default
        // title.
        putString("title", webTitle.ifEmpty { "动态详情" })
    }
    val controller = Navigation.findNavController(view)
    // `index` picks the calling screen; 10 leaves from the news list and 37 from search, while an
    // unlisted one such as 7 leaves navigation unchanged.
    when (index) {
        0 -> {
            // banner
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }
        1 -> {
            // 话题详情
            controller.navigate(R.id.action_topicDetailFragment_to_webFragment, bundle)
        }
        2 -> {
            // 我的动态
            controller.navigate(R.id.action_mineDynamicFragment_to_webFragment, bundle)
        }
        3 -> {
            // 我的评论
            controller.navigate(R.id.action_mineCommentRootFragment_to_webFragment, bundle)
        }
        4 -> {
            // 用户中心
            controller.navigate(R.id.action_userCenterFragment_to_webFragment, bundle)
        }
        5 -> {
            // 收藏列表
            controller.navigate(R.id.action_mineCollectionRootFragment_to_webFragment, bundle)
        }
        10 -> {
            // 消息
            controller.navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
        }
        21 -> {
            // 店铺动态
            controller.navigate(R.id.action_storeRootFragment_to_webFragment, bundle)
        }
        24 -> {
            // 商城
            controller.navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
        36 -> {
            // 资讯列表
            controller.navigate(R.id.action_infoListFragment_to_webFragment, bundle)
        }
        37 -> {
            //来自搜索
            controller.navigate(R.id.action_searchFragment_to_webFragment, bundle)
        }
    }
}

///////////////////////////////////////////////////////////////////////////
// 圈子模块
///////////////////////////////////////////////////////////////////////////
fun actionTopicDetail(view: View, topicId: String, clubId: String) {
    // Navigates to the destination id itself rather than to an action, so no source code is
    // needed; topic and club ids travel as params_1 and params_2.
    val bundle = Bundle().apply {
        putString("params_1", topicId)
        putString("params_2", clubId)
    }
    view.findNavController().navigate(R.id.topicDetailFragment, bundle)
}

/**
 * This and the next two helpers always leave from home and pass no arguments.
 */
fun actionSendDynamic(view: View) {
    view.findNavController().navigate(R.id.action_home_to_sendDynamicFragment)
}

fun actionTopicList(view: View) {
    view.findNavController().navigate(R.id.action_home_to_topicRootFragment)
}

fun actionClubList(view: View) {
    view.findNavController().navigate(R.id.action_home_to_clubRootFragment)
}

///////////////////////////////////////////////////////////////////////////
// 用户模块
///////////////////////////////////////////////////////////////////////////
fun actionUserCenter(view: View, userId: String, source: Int = 0) {
    // Picks a generated Safe Args direction for the calling screen, each carrying userId as a
    // typed argument. The else branch returns early, so codes without a direction, such as 4
    // (USER_CENTER) or 9, navigate nowhere.
    val action = when (source) {
        0 -> {
            MainFragmentDirections.actionHomeToUserCenterFragment(userId)
        }
        1 -> {
            TopicDetailFragmentDirections.actionTopicDetailFragmentToUserCenterFragment(userId)
        }
        2 -> {
            MineDynamicFragmentDirections.actionMineDynamicFragmentToUserCenterFragment(userId)
        }
        3 -> {
            MineCommentRootFragmentDirections.actionMineCommentRootFragmentToUserCenterFragment(userId)
        }
        5 -> {
            MineCollectionRootFragmentDirections.actionMineCollectionRootFragmentToUserCenterFragment(userId)
        }
        6 -> {
            FriendAddFragmentDirections.actionFriendAddFragmentToUserCenterFragment(userId)
        }
        // Code 7 is a web page, so WebFragment's direction opens the user center from inside it.
        7 -> {
            WebFragmentDirections.actionWebFragmentToUserCenterFragment(userId)
        }
        8 -> {
            MineFRootFragmentDirections.actionMineFRootFragmentToUserCenterFragment(userId)
        }
        10 -> {
            UserNewsChildFragmentDirections.actionUserNewsChildFragmentToUserCenterFragment(userId)
        }
        21 -> {
            StoreRootFragmentDirections.actionStoreRootFragmentToUserCenterFragment(userId)
        }
        37 -> {
            SearchFragmentDirections.actionSearchFragmentToUserCenterFragment(userId)
        }
        else -> {
            return
        }
    }
    // Reached only when a direction was chosen above.
    view.findNavController().navigate(action)
}


/**
 * Screen codes continuing the 0 to 22 series; 23 and 32 to 35 are actionPage codes, and the others
 * feed the source and index branches of the helpers above and below.
 */
const val GOODS_HOME = 24 // 商品页面首页
const val GOODS_LIST = 25 // 商品列表
const val GOODS_CAR = 26 // 购物车
const val CAR_INPUT_INFO = 23 // 购车申请填写信息界面
const val CAR_ORDER_LIST = 27 // 汽车订单列表
const val GOODS_ORDER_LIST = 28 // 商品订单列表
const val SERVER_ORDER_LIST = 29 // 服务订单列表
const val SUPPORT_LIST = 30 // 问答列表
const val SUPPORT_MINE = 31 // 我的问答
const val GROWTH_DETAIL = 32 // 成长值
const val GROWTH_LIST_1 = 33 // 成长值记录
const val GROWTH_LIST_2 = 34 // 马豆记录
const val SETTING = 35 // 设置
const val INFO_LIST = 36 // 资讯列表界面
const val SEARCH = 37 // 搜索
const val CARD_DETAIL = 38 // 卡片详情

// 资讯详情
fun actionInfoDetail(view: View, id: String, index: Int = 0) {
    // Opens a news article page with page code 3. The INFORMATION template takes a trailing 0
    // after the token, and routes exist for 0, 3, 5, 10, 24 and 36, so banner link action 9 works
    // from home and from the goods root.
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val dataUrl =
        String.format(Constant.Web.INFORMATION(), id, nightMode, UserInfoHelper.getUserToken(), 0)
    val bundle = Bundle().apply {
        putString("id", id)
        putString("url", dataUrl)
        putInt("index", 3)
        putString("title", "资讯详情")
    }
    when (index) {
        0 -> {
            // banner
            view.findNavController().navigate(R.id.action_home_to_webFragment, bundle)
        }
        3 -> {
            // 我的评论
            view.findNavController().navigate(R.id.action_mineCommentRootFragment_to_webFragment, bundle)
        }
        5 -> {
            // 我的收藏
            view.findNavController().navigate(R.id.action_mineCollectionRootFragment_to_webFragment, bundle)
        }
        10 -> {
            // 系统消息
            view.findNavController().navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
        }
        24 -> {
            // 商城
            view.findNavController().navigate(R.id.action_goodsRootFragment_to_webFragment, bundle)
        }
        36 -> {
            // 资讯列表
            view.findNavController().navigate(R.id.action_infoListFragment_to_webFragment, bundle)
        }
    }
}

// 问题详情
fun actionProblemDetail(view: View, id: String, source: Int = 0) {
    // The URL is built inside each branch because its last argument differs: "1" from the news
    // list (10), the question list (30) and my questions (31), and "0" from search and every other
    // source. Here the else branch navigates from home, so any unlisted source, including 0 and
    // -1, still opens the page.
    val context = view.context
    val isNight = isNightMode(context)
    val nightMode = if (isNight) 1 else 0
    val bundle = Bundle().apply {
        this.putString("id", id)
        this.putInt("index", 14)
        this.putString("title", "问题详情")
    }
    val controller = Navigation.findNavController(view)
    when (source) {
        10 -> {
            // 消息
            val dataUrl = String.format(Constant.Web.PROBLEM_DETAIL(), id, nightMode, UserInfoHelper.getUserToken(), "1")
            bundle.putString("url", dataUrl)
            controller.navigate(R.id.action_userNewsChildFragment_to_webFragment, bundle)
        }
        30 -> {
            // 问答列表
            val dataUrl = String.format(Constant.Web.PROBLEM_DETAIL(), id, nightMode, UserInfoHelper.getUserToken(), "1")
            bundle.putString("url", dataUrl)
            controller.navigate(R.id.action_supportFragment_to_webFragment, bundle)
        }
        31 -> {
            // 我的问答
            val dataUrl = String.format(Constant.Web.PROBLEM_DETAIL(), id, nightMode, UserInfoHelper.getUserToken(), "1")
            bundle.putString("url", dataUrl)
            controller.navigate(R.id.action_supportMineFragment_to_webFragment, bundle)
        }
        37 -> {
            // 搜索
            val dataUrl = String.format(Constant.Web.PROBLEM_DETAIL(), id, nightMode, UserInfoHelper.getUserToken(), "0")
            bundle.putString("url", dataUrl)
            controller.navigate(R.id.action_searchFragment_to_webFragment, bundle)
        }
        else -> {
            // 首页
            val dataUrl = String.format(Constant.Web.PROBLEM_DETAIL(), id, nightMode, UserInfoHelper.getUserToken(), "0")
            bundle.putString("url", dataUrl)
            controller.navigate(R.id.action_home_to_webFragment, bundle)
        }
    }

}

///////////////////////////////////////////////////////////////////////////
// 接收者写法：view.actionX(...) 同 actionX(view, ...)
///////////////////////////////////////////////////////////////////////////
@JvmName("onActivityDetail") fun View.actionActivityDetail(activityId: String, index: Int = 0) = actionActivityDetail(this, activityId, index)
@JvmName("onBeans") fun View.actionBeans(source: Int = 0) = actionBeans(this, source)
/**
 * The Context receiver lets any Context call actionBeans16(source) directly, with no View or nav
 * host.
 */
@JvmName("onBeans16") fun Context.actionBeans16(source: Int = 0) = actionBeans16(this, source)
@JvmName("onGoodsDetail") fun View.actionGoodsDetail(id: String, source: Int = 0) = actionGoodsDetail(this, id, source)
@JvmName("onGoodsOrderDetail") fun View.actionGoodsOrderDetail(id: String, source: Int = 0) = actionGoodsOrderDetail(this, id, source)
@JvmName("onGoodsLogisticsDetail") fun View.actionGoodsLogisticsDetail(id: String, source: Int = 0) = actionGoodsLogisticsDetail(this, id, source)
@JvmName("onGoodsEvaluateDetail") fun View.actionGoodsEvaluateDetail(id: String, source: Int = 0) = actionGoodsEvaluateDetail(this, id, source)
@JvmName("onServerOrderDetail") fun View.actionServerOrderDetail(orderId: String) = actionServerOrderDetail(this, orderId)
@JvmName("onServerEvaluateDetail") fun View.actionServerEvaluateDetail(id: String, source: Int = 0) = actionServerEvaluateDetail(this, id, source)
@JvmName("onSystemNews") fun View.actionSystemNews(id: String) = actionSystemNews(this, id)
@JvmName("onPage") fun View.actionPage(action: Int) = actionPage(this, action)
/**
 * Defaults match the top-level actionBanner, so an omitted lotteryId and webTitle stay empty
 * strings.
 */
@JvmName("onBanner") fun View.actionBanner(banner: BannerResult, source: Int = 0, label: Int = 0, lotteryId: String = "", webTitle: String = "") =
    actionBanner(this, banner, source, label, lotteryId, webTitle)
@JvmName("onFriendAdd") fun View.actionFriendAdd() = actionFriendAdd(this)
@JvmName("onRequest") fun View.actionRequest() = actionRequest(this)
/**
 * The default webTitle here matches the top-level function's non-empty default title.
 */
@JvmName("onDynamicDetail") fun View.actionDynamicDetail(id: String, accountId: String, index: Int = 0, webTitle: String = "动态详情") =
    actionDynamicDetail(this, id, accountId, index, webTitle)
@JvmName("onTopicDetail") fun View.actionTopicDetail(topicId: String, clubId: String) = actionTopicDetail(this, topicId, clubId)
@JvmName("onSendDynamic") fun View.actionSendDynamic() = actionSendDynamic(this)
@JvmName("onClubList") fun View.actionClubList() = actionClubList(this)
/**
 * Source codes without a direction still return without navigating, as in the top-level
 * actionUserCenter.
 */
@JvmName("onUserCenter") fun View.actionUserCenter(userId: String, source: Int = 0) = actionUserCenter(this, userId, source)
@JvmName("onInfoDetail") fun View.actionInfoDetail(id: String, index: Int = 0) = actionInfoDetail(this, id, index)
/**
 * As with the top-level form, any unlisted source opens the problem page from home.
 */
@JvmName("onProblemDetail") fun View.actionProblemDetail(id: String, source: Int = 0) = actionProblemDetail(this, id, source)
