/*
 * Binds one RecyclerView list that mixes many row kinds. The constructor maps each integer item
 * type to a layout, and convert sends each SuperMultiItem by its view type to a setItem method.
 * That method casts item.data to the class the row expects, fills the views and wires taps. Taps
 * leave the adapter in three ways: through OnSuperListener (mostly onCommonClick, whose integer
 * code tells which control fired), through CallBack, or through navigation helpers and click
 * objects called straight from the row. Several rows build a fresh child SuperAdapter for an inner
 * RecyclerView on every bind; a child starts with no listener, no callback and item10Source 0
 * unless the parent row hands them in. Settings that binds read (score, cartNumber, item10Source,
 * item10SourceIndex and the item10 delete and more switches) take effect only for rows bound after
 * they are set.
 */
package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.car.PAlias
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.app.ext.distanceSwitch
import com.fennoto.haima.app.ext.getTimeYMDLine
import com.fennoto.haima.app.ext.getTimeYMDPoint
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import com.fennoto.haima.data.bean.car.OptionCar
import com.fennoto.haima.data.bean.car.OptionConfigure
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.ui.shop.buy.CarSkuParamView
import com.fennoto.haima.app.ext.getNoHtmlText
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setTimeYMDDot
import com.fennoto.haima.app.helper.actionProblemDetail
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.other.SimpleTopicInfo
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.widget.imageview.SquareImageView
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getTimeYMDHMLine
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setDriveOrderStatus
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getKefu
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.data.bean.drive.setAllViewGone
import com.fennoto.haima.data.bean.drive.setBlueViewGone
import com.fennoto.haima.data.bean.drive.setDefaultViewGone
import com.fennoto.haima.data.bean.drive.setKefuViewGone
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.bean.topic.StoreEvaluateResult
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.ext.*
import com.fennoto.haima.app.helper.actionGoodsRefundDetailActivity
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.home.GrowthInfo
import com.fennoto.haima.data.bean.user.LevelDetail
import com.fennoto.haima.widget.FlowLayoutManager
import com.willy.ratingbar.ScaleRatingBar
import com.fennoto.haima.app.ext.loadGoods
import com.fennoto.haima.app.ext.setGoodsPrice
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionGoodsDetail
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.goods.GoodsCategory
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.ui.goods.sku.GoodNumView2
import com.fennoto.haima.ui.goods.sku.SkuAttr
import com.fennoto.haima.ui.goods.sku.SkuChild
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setOrderState
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.goods.GoodsHomeItem
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.ui.mine.car.PAliasDialog
import com.fennoto.haima.widget.adapter.Image2Adapter
import com.youth.banner.Banner
import com.fennoto.haima.app.ext.getBalanceStatus
import com.fennoto.haima.app.ext.getCarConfigText
import com.fennoto.haima.app.ext.setBalanceTime
import com.fennoto.haima.app.ext.setCarOrderStatusBottom
import com.fennoto.haima.app.ext.setCarOrderStatusTop
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.data.bean.Label
import com.fennoto.haima.data.bean.activity.FamilyResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.car.CarParamChild
import com.fennoto.haima.data.bean.pay.BalanceResult
import com.fennoto.haima.data.bean.topic.EvaluateResult
import androidx.navigation.findNavController
import com.allen.library.CircleImageView
import com.fennoto.haima.app.ext.distanceSwitchUP
import com.fennoto.haima.app.ext.getSendTime
import com.fennoto.haima.data.bean.car.OptionModel
import com.fennoto.haima.ui.mine.news.UserNewsChildFragmentDirections
import com.fennoto.haima.app.ext.setTargetInfoFollow
import com.fennoto.haima.app.ext.setTimeYMD
import com.fennoto.haima.app.ext.setUserSign
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.data.bean.user.MineCommentResult
import android.graphics.Typeface
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.getTimeMDHM
import com.fennoto.haima.app.ext.loadDynamicHeadItem1
import com.fennoto.haima.app.ext.setActivityStatus
import com.fennoto.haima.app.ext.setCustomerStatus
import com.fennoto.haima.app.ext.setIncomeStatus
import com.fennoto.haima.app.ext.setRankNum
import com.fennoto.haima.app.ext.setTopZanIcon
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.data.bean.CustomerItemResult
import com.fennoto.haima.data.bean.DealItemResult
import com.fennoto.haima.data.bean.IncomeItemResult
import com.fennoto.haima.data.bean.InviteItemResult
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.ui.mine.activity.MineActivityFragmentDirections
import android.os.Handler
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import com.fennoto.haima.data.bean.PartnerHomeResult
import com.fennoto.haima.widget.ImageAdapter
import kotlin.jvm.internal.Ref
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.getHtmlText
import com.fennoto.haima.app.ext.setFlowAdapter
import com.fennoto.haima.app.ext.setTargetInfoLike
import com.fennoto.haima.app.ext.setTargetInfoSendTime
import com.fennoto.haima.widget.dialog.ShareDialog
import lbj.mvvm.widget.span.RoundBackgroundColorSpan
import android.content.Intent
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.ui.activity.PreviewVideoActivity

/**
 * Each row's item.data must be the exact class its setItem method casts to, or the bind throws
 * ClassCastException. The activity is used for inner adapters, dialogs, the image viewer and the
 * video preview, while colors come from the base adapter's context. Because recycled holders are
 * bound again for other items, every setItem method sets each visibility, color and text it relies
 * on instead of trusting the layout's defaults.
 */
class SuperAdapter(val activity: Activity, list: ArrayList<SuperMultiItem>) :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {

    /**
     * Second outlet next to OnSuperListener. The alias chip (14001) and the maintenance item (47)
     * use it, passing the adapter position and leaving other at its default of 0.
     */
    interface CallBack {
        fun callBack(item: SuperMultiItem, position: Int, other: Int = 0)
    }

    /**
     * Bean total that item 51 shows after the fixed label. It is set through setItem51ToScore and
     * read only while row 51 binds, so a new value shows only after that row is bound again.
     */
    private var score = ""
    /**
     * Cart count for item 51. Empty or "0" hides the badge, and values above 99 show "99". Any
     * other value must parse as an Int, because the bind calls toInt on it.
     */
    private var cartNumber = ""
    /**
     * Stays true until row 33 first binds at position 0; that bind then reports the first option's
     * car photo through uploadCarBg once, so later rebinds of the same row do not report it again.
     * Each inner adapter made by setItem32 is a separate SuperAdapter with its own copy of this
     * flag.
     */
    private var firstCarBg = true
    private val imageUrl =
        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1825603578,2610921522&fm=26&gp=0.jpg"
    /**
     * Holds the five item10 media layouts in the order showAndHideLayout indexes them: 0 ll_one, 1
     * ll_two, 2 ll_more, 3 ll_video, 4 ll_fengmian. One list is shared by all binds, so
     * item10HideLayout clears and refills it from the current holder before every
     * showAndHideLayout call.
     */
    private val mItem10LinearList = ArrayList<View>()
    /**
     * Set to true only by setItem10ShowDelete and never set back to false in this class. While it
     * is true, every item10 row hides its follow button and shows its delete area.
     */
    private var item10ShowDelete = false
    /**
     * Set to true only by setItem10HideMore and never set back to false in this class. While it is
     * true, the more area is hidden on every item10 row, not only on the user's own posts.
     */
    private var item10HideMore = false
    /**
     * Source code passed to the navigation helpers (user center, dynamic, info, activity and
     * problem detail) together with the target id. Item 14 also compares it with 9 and item 10
     * compares it with 4 to change behaviour. Inner adapters start at 0 unless the parent copies
     * the value, as setItem60 does, or sets one, as setItem52 does with 24.
     */
    internal var item10Source = 0
    /**
     * Chooses where a tap on item 23 leads. A value of 1 opens dynamic detail with account id and
     * title, 2 opens info detail, and any other value leaves the tap without effect.
     */
    internal var item10SourceIndex = 0

    /**
     * Main outlet for row events. While it is null, taps that only notify the listener do nothing;
     * taps that also navigate still navigate.
     */
    internal var listener: OnSuperListener? = null
    /**
     * Set by either setCallback overload. The lambda overload wraps its block in a CallBack, and
     * whichever call comes last replaces the earlier one.
     */
    internal var callback: CallBack? = null

    /**
     * Maps each item type to its layout before any bind happens. Some types share a layout but
     * bind differently: 61 uses layout 59, 72 and 82 use layout 12, and 75 uses layout 49. A row's
     * type decides both the layout inflated and the setItem method that fills it, so the two
     * tables must stay in step.
     */
    init {
        addItemType(1, R.layout.adapter_item_01)
        addItemType(2, R.layout.adapter_item_02)
        addItemType(3, R.layout.adapter_item_03)
        addItemType(4, R.layout.adapter_item_04)
        addItemType(5, R.layout.adapter_item_05)
        addItemType(6, R.layout.adapter_item_06)
        addItemType(7, R.layout.include_partner_advert)
        addItemType(8, R.layout.include_partner_home_banner)
        addItemType(9, R.layout.adapter_item_09)
        addItemType(10, R.layout.item_home_dynamic)
        addItemType(11, R.layout.adapter_item_11)
        addItemType(12, R.layout.adapter_item_12)
        addItemType(13, R.layout.adapter_item_13)
        addItemType(14, R.layout.adapter_item_14)
        addItemType(15, R.layout.adapter_item_15)
        addItemType(16, R.layout.adapter_item_16)
        addItemType(17, R.layout.include_topic_select_item)
        addItemType(18, R.layout.adapter_item_18)
        addItemType(19, R.layout.adapter_item_19)
        addItemType(20, R.layout.adapter_item_20)
        addItemType(21, R.layout.adapter_item_21)
        addItemType(22, R.layout.adapter_item_22)
        addItemType(23, R.layout.adapter_item_23)
        addItemType(24, R.layout.adapter_item_24)
        addItemType(25, R.layout.adapter_item_25)
        addItemType(26, R.layout.adapter_item_26)
        addItemType(27, R.layout.adapter_item_27)
        addItemType(28, R.layout.adapter_item_28)
        addItemType(29, R.layout.adapter_item_29)
        addItemType(30, R.layout.adapter_item_30)
        addItemType(31, R.layout.adapter_item_31)
        addItemType(32, R.layout.adapter_item_32)
        addItemType(33, R.layout.adapter_item_33)
        addItemType(34, R.layout.adapter_item_34)
        addItemType(35, R.layout.adapter_item_35)
        addItemType(36, R.layout.adapter_item_36)
        addItemType(37, R.layout.adapter_item_37)
        addItemType(38, R.layout.adapter_item_38)
        addItemType(39, R.layout.adapter_item_39)
        addItemType(40, R.layout.adapter_item_40)
        addItemType(41, R.layout.adapter_item_41)
        addItemType(42, R.layout.adapter_item_42)
        addItemType(43, R.layout.adapter_item_43)

        addItemType(71, R.layout.adapter_item_71)
        addItemType(44, R.layout.adapter_item_44)
        addItemType(45, R.layout.adapter_item_45)
        addItemType(46, R.layout.include_bind_car_item)
        addItemType(47, R.layout.adapter_item_47)
        addItemType(48, R.layout.adapter_item_48)
        addItemType(49, R.layout.adapter_item_49)
        addItemType(50, R.layout.adapter_item_50)
        addItemType(51, R.layout.adapter_item_51)
        addItemType(52, R.layout.adapter_item_52)
        addItemType(53, R.layout.adapter_item_53)
        addItemType(54, R.layout.adapter_item_54)
        addItemType(55, R.layout.adapter_item_55)
        addItemType(56, R.layout.adapter_item_56)
        addItemType(57, R.layout.adapter_item_57)
        addItemType(58, R.layout.adapter_item_58)
        addItemType(59, R.layout.adapter_item_59)
        addItemType(60, R.layout.adapter_item_60)
        addItemType(61, R.layout.adapter_item_59)
        addItemType(62, R.layout.adapter_item_62)
        addItemType(63, R.layout.adapter_item_63)
        addItemType(64, R.layout.adapter_item_64)
        addItemType(65, R.layout.adapter_item_65)
        addItemType(66, R.layout.adapter_item_66)
        addItemType(67, R.layout.adapter_item_67)
        addItemType(68, R.layout.adapter_item_68)
        addItemType(69, R.layout.adapter_item_69)
        addItemType(70, R.layout.adapter_item_70)

        addItemType(72, R.layout.adapter_item_12)
        addItemType(73, R.layout.adapter_item_73)
        addItemType(74, R.layout.adapter_item_74)
        addItemType(75, R.layout.adapter_item_49)
        addItemType(76, R.layout.adapter_item_76)
        addItemType(77, R.layout.adapter_item_77)
        addItemType(78, R.layout.adapter_item_78)
        addItemType(79, R.layout.adapter_item_79)

        addItemType(80, R.layout.adapter_item_80)
        addItemType(81, R.layout.adapter_item_81)

        addItemType(82, R.layout.adapter_item_12)
        addItemType(83, R.layout.adapter_item_83)
        addItemType(84, R.layout.adapter_item_84)
        addItemType(85, R.layout.adapter_item_85)
        addItemType(86, R.layout.adapter_item_86)
        addItemType(87, R.layout.adapter_item_87)
        addItemType(88, R.layout.adapter_item_88)
        addItemType(89, R.layout.adapter_item_10_label_topic)
        addItemType(90, R.layout.adapter_item_10_label_club)
        addItemType(91, R.layout.adapter_item_91)
        addItemType(92, R.layout.adapter_item_92)
        addItemType(93, R.layout.adapter_item_93)
        addItemType(94, R.layout.adapter_item_94)
        addItemType(95, R.layout.adapter_item_95)
        addItemType(96, R.layout.adapter_item_96)
        addItemType(13001, R.layout.adapter_item_13001)
        addItemType(13002, R.layout.adapter_item_13002)
        addItemType(13003, R.layout.adapter_item_13003)
        addItemType(13004, R.layout.adapter_item_13004)
        addItemType(13005, R.layout.adapter_item_13005)
        addItemType(14001, R.layout.adapter_item_14001)
        addItemType(100, R.layout.adapter_item_100)
        addItemType(101, R.layout.adapter_item_101)
    }

    /**
     * Runs for every bind, including rebinds of recycled holders. Dispatch uses the holder's view
     * type, which comes from the item's type. Type 27 is the only branch that casts item.data
     * before the call; all other branches pass the whole SuperMultiItem so the method can read
     * data, other and position.
     */
    override fun convert(helper: BaseViewHolder, item: SuperMultiItem) {
        when (helper.itemViewType) {
            1 -> setItem01(helper, item)
            2 -> setItem02(helper, item)
            3 -> setItem03(helper, item)
            4 -> setItem04(helper, item)
            5 -> setItem05(helper, item)
            7 -> setItem07(helper, item)
            8 -> setItem08(helper, item)
            10 -> setItem10Parent(helper, item)
            11 -> setItem11(helper, item)
            12 -> setItem12Parent(helper, item)
            13 -> setItem13(helper, item)
            14 -> setItem14Parent(helper, item)
            15 -> setItem15(helper, item)
            16 -> setItem16(helper, item)
            17 -> setItem17(helper, item)
            18 -> setItem18(helper, item)
            19 -> setItem19(helper, item)
            20 -> setItem20(helper, item)
            21 -> setItem21(helper, item)
            22 -> setItem22(helper, item)
            23 -> setItem23(helper, item)
            24 -> setItem24(helper, item)
            25 -> setItem25(helper, item)
            27 -> setItem27(helper, item.data as TargetInfoResult)
            28 -> setItem28(helper, item)
            29 -> setItem29(helper, item)
            30 -> setItem30(helper, item)
            31 -> setItem31(helper, item)
            32 -> setItem32(helper, item)
            33 -> setItem33(helper, item)
            34 -> setItem34(helper, item)
            36 -> setItem36(helper, item)
            37 -> setItem37(helper, item)
            38 -> setItem38(helper, item)
            39 -> setItem39(helper, item)
            40 -> setItem40(helper, item)
            41 -> setItem41(helper, item)
            42 -> setItem42(helper, item)
            43 -> setItem43(helper, item)
            71 -> setItem71(helper, item)
            44 -> setItem44(helper, item)
            45 -> setItem45(helper, item)
            46 -> setItem46(helper, item)
            47 -> setItem47(helper, item)
            48 -> setItem48(helper, item)
            49 -> setItem49(helper, item)
            50 -> setItem50(helper, item)
            51 -> setItem51(helper, item)
            52 -> setItem52(helper, item)
            53 -> setItem53(helper, item)
            54 -> setItem54(helper, item)
            55 -> setItem55(helper, item)
            56 -> setItem56(helper, item)
            57 -> setItem57(helper, item)
            58 -> setItem58(helper, item)
            59 -> setItem59(helper, item)
            60 -> setItem60(helper, item)
            61 -> setItem61(helper, item)
            62 -> setItem62(helper, item)
            63 -> setItem63(helper, item)
            64 -> setItem64(helper, item)
            65 -> setItem65(helper, item)
            66 -> setItem66(helper, item)
            67 -> setItem67(helper, item)
            68 -> setItem68(helper, item)
            69 -> setItem69(helper, item)
            70 -> setItem70(helper, item)

            72 -> setItem72Parent(helper, item)
            73 -> setItem73(helper, item)
            74 -> setItem74(helper, item)
            75 -> setItem75(helper, item)
            76 -> setItem76(helper, item)
            77 -> setItem77Parent(helper, item)
            78 -> setItem78(helper, item)
            79 -> setItem79(helper, item)
            80 -> setItem80(helper, item)
            81 -> setItem81(helper, item)
            82 -> setItem82(helper, item)
            83 -> setItem83(helper, item)
            84 -> setItem84(helper, item)
            85 -> setItem85(helper, item)
            86 -> setItem86(helper, item)
            87 -> setItem87(helper, item)
            88 -> setItem88(helper, item)
            89 -> setItem89(helper, item)
            90 -> setItem90(helper, item)
            91 -> setItem91(helper, item)
            92 -> setItem92(helper, item)
            93 -> setItem93(helper, item)
            94 -> setItem94(helper, item)
            95 -> setItem95(helper, item)

            13001 -> setItem13001(helper, item)
            13002 -> setItem13002(helper, item)
            13003 -> setItem13003(helper, item)
            13004 -> setItem13004(helper, item)
            13005 -> setItem13005(helper, item)

            14001 -> setItem14001(helper, item)
        }
    }

    // Alias label, highlighted when selected; a click reports the item to the callback
    private fun setItem14001(helper: BaseViewHolder, item: SuperMultiItem) {
        // The alias data carries its own select flag, so the highlight moves only when the
        // callback's receiver changes the flags and refreshes the list. This method never changes
        // the flag itself.
        val palias = item.data as PAlias
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = palias.alias
        // Selected chips get a blue background with white text, and the others a light grey
        // background with dark text. Both colors are set in each branch, so a recycled chip never
        // keeps the other state's look.
        if (palias.select) {
            tvContent.setBackgroundColor(Color.parseColor("#FF0098D8"))
            tvContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            tvContent.setBackgroundColor(Color.parseColor("#FFEBEFF1"))
            tvContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_333
                )
            )
        }

        tvContent.setClickNoRepeat {
            callback?.callBack(item, helper.adapterPosition)
        }
    }

    private fun setItem00(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as String
    }


    /**
     * Store row with two tap targets that share the listener. The distance label reports the
     * default code 0 and the whole row reports code 1, so the receiver can tell the two apart.
     */
    private fun setItem13005(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as StoreInfoResult
        helper.setText(R.id.tv_name, data.title)
        helper.setText(R.id.tv_desc, data.address)

        // distanceSwitch turns the raw distance into display text; its units and rounding live in
        // that helper, not here.
        val distance = distanceSwitch(data.distance)
        helper.setText(R.id.tv_distance, distance)

        helper.getView<View>(R.id.tv_distance).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
    }

    private fun setItem13004(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarCouponsLabel
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tvTime, getTimeYMDPoint(data.validityStart) + " ~ " + getTimeYMDPoint(data.validityEnd))
        val tvTitleDesc = helper.getView<TextView>(R.id.tvTitleDesc)
        val tvNum1 = helper.getView<TextView>(R.id.tvNum1)
        val tvNum2 = helper.getView<TextView>(R.id.tvNum2)
        val tv_card3 = helper.getView<TextView>(R.id.tv_card3)

        val ll1 = helper.getView<View>(R.id.ll1)
        val ll2 = helper.getView<View>(R.id.ll2)

        tvTitleDesc.visibility = View.VISIBLE
        // preferentialType 1 is a full-reduction coupon shown in ll1, and 3 is a discount shown in
        // ll2. Any other type hides both blocks and the description and shows tv_card3 instead.
        // ll1 and ll2 become INVISIBLE rather than GONE, so they keep their space in the layout.
        when {
            data.preferentialType == 1 -> {
                // With preferentialFull "100" and preferentialLess "20", the description reads
                // "满100减20元" and tvNum1 shows "20".
                tvTitleDesc.text = "满" + data.preferentialFull + "减" + data.preferentialLess + "元"
                tvNum1.text = data.preferentialLess
                ll1.visibility = View.VISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.GONE
            }
            data.preferentialType == 3 -> {
                // The discount is multiplied by 10 and printed as a percentage with trailing zeros
                // removed. For example, "8.5" gives 85.0 and then "85". For "9", the value 90.0
                // strips to 9E+1, which prints as "90" only because toPlainString is used. A
                // discount that does not parse as a number makes toFloat throw.
                tvTitleDesc.text = "支付订单金额" + (data.preferentialDiscount.toFloat() * 10).toString().toBigDecimal().stripTrailingZeros().toPlainString() + "%"
                tvNum2.text = data.preferentialDiscount
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.VISIBLE
                tv_card3.visibility = View.GONE
            }
            else -> {
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.INVISIBLE
                tvTitleDesc.visibility = View.INVISIBLE
                tv_card3.visibility = View.VISIBLE
            }
        }

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // Both branches set the same title color; only the card background differs, blue when the
        // coupon can be used and grey when it cannot.
        if (data.can) {
            helper.setBackgroundResource(R.id.ivBg, R.drawable.card_status_blue)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        } else {
            helper.setBackgroundResource(R.id.ivBg, R.drawable.card_status_grey)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }

        val tvNumDesc = helper.getView<TextView>(R.id.tv_num_desc)
        tvNumDesc.visibility = View.VISIBLE
        // couponsType "1" and "2" each set a fixed label text. Any other value hides the label but
        // keeps its space, because it becomes INVISIBLE.
        when (data.couponsType) {
            "1" -> {
                tvNumDesc.text = "售前券"
            }
            "2" -> {
                tvNumDesc.text = "售后券"
            }
            else -> {
                tvNumDesc.visibility = View.INVISIBLE
            }
        }

        helper.getView<View>(R.id.rootView).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem13003(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as OptionCar
        val skuView = helper.getView<CarSkuParamView>(R.id.sku_view)
        val lp = skuView.layoutParams as RelativeLayout.LayoutParams
        // Each cell is one sixth of the screen width, matching the six-column grid built in
        // setItem13002; on a screen 1080 px wide that gives 180 px. The view's layoutParams must
        // be RelativeLayout.LayoutParams, or the cast throws.
        lp.width = (getScreenWidth() / 6).toInt()
        skuView.layoutParams = lp

        skuView.setData(data)


        //点击配置项
        skuView.setClickNoRepeat {
            // Reports the tap with code 0 to this inner adapter's listener, which is the
            // CarParamSelectListener installed by setItem13002.
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem13002(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as OptionConfigure
        // child must hold at least one option: the first one supplies the background photo, and an
        // empty list makes this index throw.
        val first = data.child[0]
        helper.getView<ImageView>(R.id.ivBg).load(first.carPhotoVal)

        helper.setText(R.id.tvTitle, "选择${data.title}")

        val list: ArrayList<SuperMultiItem> = arrayListOf()
        // A new inner adapter and item list are built on every bind. The adapter has no listener
        // until setListener below, so taps on its cells are lost only if that line is removed.
        val adapter = SuperAdapter(activity, list)
        val rvGrid = helper.getView<RecyclerView>(R.id.rvGrid)

        // Every bind marks the first option selected. The other options keep whatever flag they
        // already carry, so this loop does not clear a selection made elsewhere.
        data.child.forEachIndexed { x, pos ->
            if (x == 0) pos.isSelect = true
            list.add(SuperMultiItem(13003, pos))
        }

        // A six-column grid, which is why setItem13003 sizes each cell to a sixth of the screen.
        rvGrid.setGridAdapter(context, adapter, 6)
        // The listener gets the holder, the configure data, the inner adapter and this outer
        // adapter, so a tap on a cell can update this row and reach the outer listener.
        adapter.setListener(CarParamSelectListener(helper, data, adapter, this))
    }

    private fun setItem13001(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarCouponsLabel
        val ivBg = helper.getView<ImageView>(R.id.ivBg)
        val tvNumDesc = helper.getView<TextView>(R.id.tvNumDesc)
        val tvTitleDesc = helper.getView<TextView>(R.id.tvTitleDesc)
        val tvAction = helper.getView<View>(R.id.tvAction)

        val ll1 = helper.getView<View>(R.id.ll1)
        val ll2 = helper.getView<View>(R.id.ll2)
        val tv_card3 = helper.getView<View>(R.id.tv_card3)

        val status = helper.getView<ImageView>(R.id.ivStatus)
        status.visibility = View.GONE

        tvAction.visibility = View.VISIBLE


        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = data.title

        // status "1" marks a usable coupon: the card is blue when couponsType is "1" and yellow
        // otherwise, with a dark title. "2" and "3" grey the card, show a stamp icon and hide the
        // action; the two differ only in the stamp drawable. Other status values change none of
        // these views.
        when (data.status) {
            "1" -> {
                if (data.couponsType == "1") {
                    ivBg.setBackgroundResource(R.drawable.card_status_blue)
                } else {
                    ivBg.setBackgroundResource(R.drawable.card_status_yellow)
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            }
            "2" -> {
                ivBg.setBackgroundResource(R.drawable.card_status_grey)
                status.visibility = View.VISIBLE
                status.setBackgroundResource(R.drawable.card_status_let)
                tvAction.visibility = View.INVISIBLE
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
            "3" -> {
                ivBg.setBackgroundResource(R.drawable.card_status_grey)
                status.visibility = View.VISIBLE
                status.setBackgroundResource(R.drawable.card_status_lost)
                tvAction.visibility = View.INVISIBLE
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
        }

        tvNumDesc.visibility = View.VISIBLE
        when (data.couponsType) {
            "1" -> {
                tvNumDesc.text = "售前券"
            }
            "2" -> {
                tvNumDesc.text = "售后券"
            }
            else -> {
                tvNumDesc.visibility = View.GONE
            }
        }

        tvTitleDesc.visibility = View.VISIBLE
        // preferentialType 2 hides the description and both amount blocks and shows tv_card3.
        // Types 1 and 3 format their text as setItem13004 does; for example, discount "9.5" gives
        // "支付订单金额95%" and tvNum2 shows "9.5".
        when (data.preferentialType) {
            1 -> {
                tvTitleDesc.text =
                    "满" + data.preferentialFull + "减" + data.preferentialLess + "元"
                helper.setText(R.id.tvNum1, data.preferentialLess)
                ll1.visibility = View.VISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.GONE
            }
            2 -> {
                tvTitleDesc.visibility = View.INVISIBLE
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.VISIBLE
            }
            3 -> {
                tvTitleDesc.text = "支付订单金额" + (data.preferentialDiscount.toFloat() * 10)
                    .toString().toBigDecimal().stripTrailingZeros().toPlainString() + "%"
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.VISIBLE
                helper.setText(R.id.tvNum2, data.preferentialDiscount)
                tv_card3.visibility = View.GONE
            }
        }

        // An empty or null remindTitle hides the label with INVISIBLE, so its space stays;
        // otherwise the label shows the reminder text.
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        when {
            TextUtils.isEmpty(data.remindTitle) -> {
                tvLabel.visibility = View.INVISIBLE
            }
            else -> {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = data.remindTitle
            }
        }

        helper.setText(R.id.tvTime, getTimeYMDPoint(data.validityStart) + " ~ " + getTimeYMDPoint(data.validityEnd))


        // type "2" overrides the amount layout chosen above. All amount views are hidden, and the
        // card background becomes the out variant, grey unless status is "1". This check has to
        // stay after the preferentialType branch, or that branch would show the amount views
        // again.
        if (data.type == "2") {
            tv_card3.visibility = View.GONE
            ll1.visibility = View.INVISIBLE
            ll2.visibility = View.INVISIBLE
            tvTitleDesc.visibility = View.INVISIBLE
            if (data.status == "1")
                ivBg.setBackgroundResource(R.drawable.card_status_out)
            else
                ivBg.setBackgroundResource(R.drawable.card_status_out_grey)
        }
        // The hide view is shown only for the row at adapter position 0 and gone everywhere else.
        helper.setGone(R.id.hide, helper.adapterPosition != 0)
        // Taps on this row go to CardDetailClick, not to OnSuperListener.
        helper.getView<View>(R.id.rootView).setClickNoRepeat {
            CardDetailClick(data)(it)
        }
    }


    private fun setItem95(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as NewResult
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvDesc = helper.getView<TextView>(R.id.tv_title_desc)
        // A message without a cover shows its description text in place of the image. With a
        // cover, the image shows and the text is hidden.
        if (TextUtils.isEmpty(data.info.coverVal)) {
            tvDesc.text = data.info.description
            ivImg.visibility = View.GONE
            tvDesc.visibility = View.VISIBLE
        } else {
            ivImg.loadBindCar(data.info.coverVal)
            ivImg.visibility = View.VISIBLE
            tvDesc.visibility = View.GONE
        }
        helper.setText(R.id.tv_time, data.timeline.getTimeYMDLine())
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data.title
        // isRead 1 dims the title; any other value shows it dark.
        if (data.isRead == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem94(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as NewResult
        helper.setText(R.id.tv_time, data.timeline.getTimeYMDLine())
        helper.getView<ImageView>(R.id.iv_img).loadBindCar(data.info.coverVal)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data.title
        // Same read rule as item 95: isRead 1 dims the title, and any other value shows it dark.
        if (data.isRead == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }


    private fun setItem93(holder: BaseViewHolder, item: SuperMultiItem) {
        val productDetail = item.data as CarProductInfo
        val ivImg = holder.getView<View>(R.id.iv_img) as ImageView
        ivImg.loadBanner(productDetail.photoVal)
        holder.setText(R.id.tv_title, productDetail.title)
        ivImg.setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem92(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val productDetail =
            item.data as CarProductInfo
        val ivImg =
            holder.getView<View>(R.id.siv_bg) as SquareImageView
        ivImg.loadBanner(productDetail.photoVal)
        // The hide view is shown only at positions 0 and 1 and gone for every later row.
        holder.setGone(
            R.id.hide,
            holder.adapterPosition != 0 && holder.adapterPosition != 1
        )
        ivImg.setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem91(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleTopicInfo
        holder.setText(R.id.tv_label_topic, it2.title)
        // Only the close button reacts to taps; it reports code 0 with this topic's item.
        holder.getView<View>(R.id.tv_close_topic)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem90(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleResult
        holder.setText(R.id.tv_label_club, it2.title)
        // This chip is built as an inner row of item 10, whose inner adapter has no listener, so
        // the tap goes to ClubLabelClick with the club data.
        holder.getView<View>(R.id.rl_label_club)
            .setClickNoRepeat { ClubLabelClick(it2)(it) }
    }

    private fun setItem89(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleResult
        holder.setText(R.id.tv_label_topic, it2.title)
        // Like item 90, this is an inner chip of item 10; the tap goes to TopicLabelClick with the
        // topic data instead of to a listener.
        holder.getView<View>(R.id.rl_label_topic)
            .setClickNoRepeat { TopicLabelClick(it2)(it) }
    }

    private fun setItem88(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as TopicResult
        val tvHot = holder.getView<View>(R.id.tv_hot) as TextView
        holder.getView<TextView>(R.id.tv_title).text = "# " + it2.title
        holder.getView<TextView>(R.id.tv_desc).text =
            "发起人：" + it2.nickname + "  " + it2.views + "浏览"
        // The index shown is the adapter position plus one, so the first row reads "1".
        holder.getView<TextView>(R.id.tv_num).text = (holder.adapterPosition + 1).toString()
        // isFollow "0" hides the followed tag; any other value, null included, shows it.
        holder.getView<View>(R.id.tv_follow)
            .visibility =
            if ("0" == it2.isFollow) View.GONE else View.VISIBLE
        tvHot.visibility = View.GONE
        // tv_hot is first reset to GONE so a recycled holder does not keep it, then shown when
        // ishot is anything but "0".
        if ("0" != it2.ishot) tvHot.visibility =
            View.VISIBLE
        val ivSelect = holder.getView<View>(R.id.iv_select) as ImageView
        // selected 1 shows the checked circle, and any other value the empty one.
        if (it2.selected == 1) ivSelect.setBackgroundResource(R.drawable.res_select_circle_yes) else ivSelect.setBackgroundResource(
            R.drawable.res_select_circle_no
        )
        holder.getView<View>(R.id.ll_root)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem87(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val titleResult =
            item.data as TitleResult
        holder.setText(R.id.tvTitle, titleResult.title)
        holder.getView<View>(R.id.tvTitle)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem86(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val model =
            item.data as SimpleResult
        val tvTag = holder.getView<View>(R.id.tv_title) as TextView
        tvTag.text = model.title
        // select drives the pill's text color and background. Taps report code 1 and leave
        // changing the flag to the listener.
        if (model.select) {
            tvTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tvTag.setBackgroundResource(R.drawable.res_shape_rect_15_bg_blue)
        } else {
            tvTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            tvTag.setBackgroundResource(R.drawable.res_shape_rect_15_bg_f7)
        }
        tvTag.setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition,
                1
            )
        }
    }

    private fun setItem85(holder: BaseViewHolder, item: SuperMultiItem) {
        val model =
            item.data as TitleResult
        // The number shown is the adapter position plus one, so the first row reads "1".
        holder.setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.tv_title, model.title)
        holder.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem84(holder: BaseViewHolder, item: SuperMultiItem) {
        val model =
            item.data as String
        // A plain string item; taps on its title report code 1.
        holder.getView<View>(R.id.tv_title)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition,
                    1
                )
            }
        holder.setText(R.id.tv_title, model)
    }

    private fun setItem83(holder: BaseViewHolder, item: SuperMultiItem) {
        val problemResult =
            item.data as SimpleResult
        holder.setText(R.id.tv_title, problemResult.title)
        holder.setText(R.id.tv_content, problemResult.description)
        holder.setText(R.id.tv_label, problemResult.nickname)
        loadEmpty(
            holder.getView<View>(R.id.iv_label) as ImageView,
            problemResult.avatar
        )
        // An empty photoVal removes the whole image card with GONE; otherwise the card shows and
        // the photo is loaded.
        if (TextUtils.isEmpty(problemResult.photoVal)) {
            holder.setGone(R.id.cv_img_parent, true)
        } else {
            holder.setGone(R.id.cv_img_parent, false)
            loadEmpty(
                holder.getView<View>(R.id.iv_img) as ImageView,
                problemResult.photoVal
            )
        }
        // A tap notifies the listener with the problem id and also opens the detail itself through
        // actionProblemDetail, passing item10Source as the source. A listener is therefore told
        // about the tap but does not need to navigate.
        holder.getView<View>(R.id.root).setClickNoRepeat {
            listener?.actionProblemDetail(problemResult.id)
            actionProblemDetail(it, problemResult.id, item10Source)
        }
    }

    private fun setItem82(holder: BaseViewHolder, item: SuperMultiItem) {
        val targetInfoResult =
            item.data as TargetInfoResult
        holder.getView<TextView>(R.id.tv_info_see).text = targetInfoResult.views
        loadList(
            holder.getView<View>(R.id.iv_info_img) as ImageView,
            targetInfoResult.coverVal
        )
        holder.getView<TextView>(R.id.tv_info_content).text =
            getNoHtmlText(targetInfoResult.description)
        setTimeYMDDot(
            holder.getView<View>(R.id.tv_info_time) as TextView,
            targetInfoResult.timeline
        )
        val line = holder
            .getView<View>(R.id.line)
        // infoLineHide true removes the line view and false shows it, so the data decides where
        // the divider appears.
        line.visibility = if (targetInfoResult.infoLineHide) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.root).setClickNoRepeat {
            // A new click object is built on each tap, holding the data, this adapter, the holder
            // and the item.
            SuperAdapterItem82Click(
                targetInfoResult,
                this,
                holder,
                item
            )(it)
        }
    }

    private fun setItem81(holder: BaseViewHolder, item: SuperMultiItem) {
        val clubResult =
            item.data as TargetInfoResult
        loadEmpty(
            holder.getView<View>(R.id.iv_img) as ImageView,
            clubResult.coverVal
        )
        holder.setText(R.id.tv_title, clubResult.title)
        holder.setText(R.id.tv_desc, clubResult.description)
        // For example, articles "12" and views "300" give "12篇内容   |  300次浏览".
        holder.setText(
            R.id.tv_number,
            clubResult.articles + "篇内容" + "   |  " + clubResult.views + "次浏览"
        )
    }

    private fun setItem80(holder: BaseViewHolder, item: SuperMultiItem) {
        val targetInfoResult =
            item.data as TargetInfoResult
        holder.setText(R.id.tv_article_title, targetInfoResult.title)
        // The count is wrapped in fixed text, for example articles "5" gives "共5篇".
        holder.setText(R.id.tv_article_num, "共" + targetInfoResult.articles + "篇")
        loadEmpty(
            holder.getView<ImageView>(R.id.iv_img),
            targetInfoResult.coverVal
        )
        // The image and the action area go to two different click objects, each given the same
        // data.
        holder.getView<ImageView>(R.id.iv_img)
            .setClickNoRepeat { InfoListImageClick(targetInfoResult)(it) }
        holder.getView<View>(R.id.ll_action)
            .setClickNoRepeat { InfoListViewClick(targetInfoResult)(it) }
    }

    private fun setItem79(holder: BaseViewHolder, item: SuperMultiItem) {
        val result =
            item.data as List<TargetInfoResult>
        // Fills up to three slots in order from the list. An empty list sets nothing, and entries
        // after the third are not shown.
        if (result.isNotEmpty()) {
            val targetInfo = result[0]
            loadEmpty(
                holder.getView<View>(R.id.iv_one_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_one_title, targetInfo.title)
            holder.getView<View>(R.id.iv_one_img)
                .setClickNoRepeat { InfoListFirstImageClick(targetInfo)(it) }
        }
        if (result.size > 1) {
            val targetInfo = result[1]
            loadEmpty(
                holder.getView<View>(R.id.iv_two_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_two_title, targetInfo.title)
            holder.getView<View>(R.id.iv_two_img)
                .setClickNoRepeat { InfoListSecondImageClick(targetInfo)(it) }
        }
        if (result.size > 2) {
            val targetInfo = result[2]
            loadEmpty(
                holder.getView<View>(R.id.iv_three_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_three_title, targetInfo.title)
            holder.getView<View>(R.id.iv_three_img)
                .setClickNoRepeat { InfoListThirdImageClick(targetInfo)(it) }
        }
    }

    private fun setItem78(holder: BaseViewHolder, item: SuperMultiItem) {
        val activityResult =
            item.data as SimpleResult
        loadBindCar(
            holder.getView<View>(R.id.iv_img) as ImageView,
            activityResult.coverVal
        )
        holder.setText(R.id.tv_title, getNoHtmlText(activityResult.description))
        // These rows are the inner cards that item 77 builds; tapping the image hands the activity
        // data to SuperAdapterItem78Click.
        holder.getView<ImageView>(R.id.iv_img)
            .setClickNoRepeat { SuperAdapterItem78Click(activityResult)(it) }
    }

    private fun setItem74(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TitleResult
        helper.getView<TextView>(R.id.tv_item).apply {
            text = result.title
            // isSelect picks the pill's background and color. The tap reports code 0 and leaves
            // changing the selection to the listener.
            if (result.isSelect) {
                setBackgroundResource(R.drawable.shape_color_d3f0fb_border_17)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.blue_center))
            } else {
                setBackgroundResource(R.drawable.shape_color_f5_border_17)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.haima_666))
            }
            setClickNoRepeat {
                this@SuperAdapter.listener?.onCommonClick(item, helper.adapterPosition)
            }
        }
    }

    private fun setItem75(helper: BaseViewHolder, item: SuperMultiItem){
        val result = item.data as TitleResult
        // Same look as item 49, with the same layout, but no tap handler is attached here.
        helper.getView<TextView>(R.id.tv_label).apply {
            text = result.title
            if (result.isSelect) {
                setBackgroundResource(R.drawable.shape_label_select)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.blue_center))
            } else {
                setBackgroundResource(R.drawable.shape_label_default)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.haima_999))
            }
        }
    }

    private fun setItem76(helper: BaseViewHolder, item: SuperMultiItem){
        val img = item.data as String
        helper.getView<ImageView>(R.id.iv_image).apply {
            loadEmpty(img)
            setClickNoRepeat {
                // Uses the view form of onCommonClick, so the listener receives the tapped
                // ImageView together with the item and position.
                this@SuperAdapter.listener?.onCommonClick(it,item,helper.adapterPosition)
            }
        }
    }

    private fun setItem77Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        // Accepts a HomeSelectResult, whose targetInfo is shown, or a TargetInfoResult itself.
        // Other data types bind nothing.
        when (val result = item.data) {
            is HomeSelectResult -> {
                setItem77(helper, result.targetInfo)
            }
            is TargetInfoResult -> {
                setItem77(helper,result)
            }
        }
    }

    private fun setItem77(helper: BaseViewHolder, result: TargetInfoResult) {
        helper.setText(R.id.tv_article_title,result.title)
        helper.setText(R.id.tv_article_num,"共${result.articles}篇")
        val rvArticle = helper.getView<RecyclerView>(R.id.rv_article)
        val list = arrayListOf<SuperMultiItem>()
        // Builds a horizontal inner list of type 78 cards on every bind. A null list leaves the
        // inner list empty, and notifyDataSetChanged is needed because the items are added after
        // the adapter is attached.
        val mAdapter = SuperAdapter(activity, list)
        rvArticle.setLinearHorizontalAdapter(context, mAdapter)
        result.list?.forEach {
            list.add(SuperMultiItem(78, it))
        }
        mAdapter.notifyDataSetChanged()
        // The action area hands the result to InfoListMoreClick.
        helper.getView<View>(R.id.ll_action).setClickNoRepeat {
            InfoListMoreClick(result)(it)
        }
    }

    private fun setItem73(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as DriveOrderResult
        helper.getView<TextView>(R.id.tv_status).setDriveOrderStatus(result.status)
        helper.setText(R.id.tv_order, result.orderSn)
        helper.getView<ImageView>(R.id.iv_car).loadEmpty(result.carPhoto)
        // The cancel block shows only when status is exactly "-1"; both the cancel reason and
        // cancel time are filled on every bind either way.
        helper.setText(R.id.tv_car_name, result.carTitle)
            .setText(R.id.tv_username, "姓名: ${result.realname}")
            .setText(R.id.tv_tel, "手机号: ${result.phone}")
            .setText(R.id.tv_type, "方式: ${result.driveType}")
            .setText(R.id.tv_store_info, "经销商: ${result.provinceName} / ${result.cityName} / ${result.storeName}")
            .setGone(R.id.ll_cancel, "-1" != result.status)
            .setText(R.id.tv_cancel_reason,"取消原因: "+result.cancelReason)
            .setText(R.id.tv_cancel_time,"取消时间: "+result.cancelTime.getTimeYMDHMLine())
        val tvKefu = helper.getView<TextView>(R.id.tv_kefu)
        val tvDefault = helper.getView<TextView>(R.id.tv_submit_default)
        val tvBlue = helper.getView<TextView>(R.id.tv_submit_blue)
        // The extension functions on DriveOrderResult decide whether the whole action bar and each
        // button are hidden; each one returns true to hide its view.
        helper.setGone(R.id.ll_action, result.setAllViewGone())
            .setGone(R.id.tv_kefu, result.setKefuViewGone())
            .setGone(R.id.tv_submit_default, result.setDefaultViewGone())
            .setGone(R.id.tv_submit_blue, result.setBlueViewGone())
        if (result.cancelStatus == 1) { // 取消预约
            tvDefault.text="取消预约"
        }
        if (result.lookEvaluateStatus == 1) { // 查看评价
            tvDefault.text="查看评价"
        }
        if (result.evaluateStatus == 1) { // 试驾评价
            tvBlue.text="试驾评价"
        }
        if (result.reEvaluateStatus == 1) { // 追加评价
            tvBlue.text="追加评价"
        }
        if (result.lookReEvaluateStatus == 1) { // 查看追评
            tvBlue.text="查看追评"
        }
        tvKefu.setClickNoRepeat {
            // The contact button opens the service chat only when checkLogin passes. It uses the
            // pair that getKefu returns for "6" and the fixed chat title.
            if (it.checkLogin()){
                val kefu = getKefu("6")
                context.startQiYu("试驾订单", kefu.first,kefu.second)
            }
        }
        // The first flag that is 1 picks the code the listener gets: 2 cancel or 4 look at the
        // evaluation on the grey button; 3 evaluate, 5 add to it or 6 look at the addition on the
        // blue one.
        tvDefault.setClickNoRepeat(action = SuperAdapterItem73CancelClick(result, this, item, helper))
        tvBlue.setClickNoRepeat(action = SuperAdapterItem73EvaluateClick(result, this, item, helper))
    }

    private fun setItem70(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as StoreEvaluateResult
        helper.getView<ImageView>(R.id.iv_avatar).loadUser(result.avatar)
        helper.setGone(R.id.tv_content,TextUtils.isEmpty(result.content))
            .setText(R.id.tv_content,result.content)
        val photoList = mutableListOf<String>()

        // source 902 reads nickName and goodsStar for the name and stars; any other source reads
        // nickname and score. Both branches take the photos from photoArr, and a null photoArr
        // leaves the list empty.
        if (result.source == 902){
            helper.setText(R.id.tv_name,result.nickName)
                .getView<SimpleRatingBar>(R.id.ratingbar).rating=result.goodsStar.toFloat()
            result.photoArr?.let { photoList.addAllAndClear(it) }
        }else{
            helper.setText(R.id.tv_name,result.nickname)
                .getView<SimpleRatingBar>(R.id.ratingbar).rating=result.score.toFloat()
            result.photoArr?.let { photoList.addAllAndClear(it) }
        }

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        // Only types 3 and 5 set the order label's text and icon.
        if (result.type == 3){
            tvStatus.text = "汽车订单"
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_store_repire_1,0,0,0)
        } else if (result.type == 5){
            tvStatus.text = "试驾订单"
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_store_repire_2,0,0,0)
        }

        // No photos removes both photo rows.
        if (photoList.isEmpty()){
            helper.setGone(R.id.ll_photo,true)
                .setGone(R.id.ll_photo2,true)
        }else{
            helper.setGone(R.id.ll_photo,false)
                .setGone(R.id.ll_photo2,true)
            val iv1 = helper.getView<ImageView>(R.id.iv_evaluate_1)
            val iv2 = helper.getView<ImageView>(R.id.iv_evaluate_2)
            val iv3 = helper.getView<ImageView>(R.id.iv_evaluate_3)
            val iv4 = helper.getView<ImageView>(R.id.iv_evaluate_4)
            val iv5 = helper.getView<ImageView>(R.id.iv_evaluate_5)
            // One to four photos fill the first row and hide the unused slots with INVISIBLE,
            // keeping their space. Five or more photos also show the second row with the fifth
            // photo, so photos after the fifth are not shown. iv5 is loaded only in that last
            // case.
            when(photoList.size){
                1->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.INVISIBLE
                    iv3.visibility = View.INVISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                }
                2->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.INVISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                }
                3->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                }
                4->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.VISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                    iv4.loadEmpty(photoList[3])
                }
                else->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.VISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                    iv4.loadEmpty(photoList[3])
                    helper.setGone(R.id.ll_photo2,false)
                    iv5.loadEmpty(photoList[4])
                }
            }
            // Every photo slot reports through the view form of onCommonClick, so the listener
            // tells which photo was tapped from the view passed in.
            iv1.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv2.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv3.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv4.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv5.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
        }

        // The first review's time uses year-month-day hour-minute format with dashes.
        helper.setText(R.id.tv_time_first,result.timeline.getTimeYMDHMLine())
        // 追评
        val llLookEvaluate = helper.getView<View>(R.id.rl_second)
        val tvSecondContent = helper.getView<TextView>(R.id.tv_content_second)
        val llSecondImg = helper.getView<View>(R.id.ll_photo_second)
        val ivSecond1 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_1)
        val ivSecond2 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_2)
        val ivSecond3 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_3)
        val ivSecond4 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_4)
        val ll2 = helper.getView<View>(R.id.ll_photo2_second)
        val ivSecond5 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_5)
        val tvSecondTime = helper.getView<TextView>(R.id.tv_time_second)
        // The follow-up review block shows only when evaluate is present and has a non-empty id.
        val evaluate = result.evaluate
        if (evaluate==null || TextUtils.isEmpty(evaluate.id)) {
            llLookEvaluate.visibility = View.GONE
        } else {
            llLookEvaluate.visibility = View.VISIBLE
            if (TextUtils.isEmpty(evaluate.content)){
                tvSecondContent.visibility = View.GONE
            } else {
                tvSecondContent.visibility = View.VISIBLE
                tvSecondContent.text = evaluate.content
            }
            tvSecondTime.text = evaluate.timeline.getTimeYMDHMLine()
            val photoVal = evaluate.photoVal
            // A null or empty follow-up photo list hides both of its photo rows.
            if (photoVal.isNullOrEmpty()) {
                llSecondImg.visibility = View.GONE
                ll2.visibility = View.GONE
            } else {
                // Exactly five photos fill both rows. Any other count shows up to four photos in
                // the first row: three photos show slots 1 to 3 and hide 4 and 5, and six photos
                // show only the first four.
                if (photoVal.size == 5) {
                    llSecondImg.visibility = View.VISIBLE
                    ll2.visibility = View.VISIBLE
                    ivSecond1.visibility = View.VISIBLE
                    ivSecond2.visibility = View.VISIBLE
                    ivSecond3.visibility = View.VISIBLE
                    ivSecond4.visibility = View.VISIBLE
                    ivSecond5.visibility = View.VISIBLE
                    ivSecond1.loadEmpty(photoVal[0])
                    ivSecond2.loadEmpty(photoVal[1])
                    ivSecond3.loadEmpty(photoVal[2])
                    ivSecond4.loadEmpty(photoVal[3])
                    ivSecond5.loadEmpty(photoVal[4])
                } else {
                    llSecondImg.visibility = View.VISIBLE
                    ll2.visibility = View.GONE
                    ivSecond1.visibility = View.VISIBLE
                    ivSecond2.visibility = View.GONE
                    ivSecond3.visibility = View.GONE
                    ivSecond4.visibility = View.GONE
                    ivSecond5.visibility = View.GONE
                    ivSecond1.loadEmpty(photoVal[0])
                    if (photoVal.size > 1) {
                        ivSecond2.visibility = View.VISIBLE
                        ivSecond2.loadEmpty(photoVal[1])
                    }
                    if (photoVal.size > 2) {
                        ivSecond3.visibility = View.VISIBLE
                        ivSecond3.loadEmpty(photoVal[2])
                    }
                    if (photoVal.size > 3) {
                        ivSecond4.visibility = View.VISIBLE
                        ivSecond4.loadEmpty(photoVal[3])
                    }
                }
            }
            // These taps are wired only inside the follow-up branch, so a row without a follow-up
            // review gets no handlers here.
            ivSecond1.setOnClickListener { // 追评图片
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond2.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond3.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond4.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond5.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
        }

    }


    private fun setItem69(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GrowthInfo
        helper.setText(R.id.tv_title, data.reason)
        helper.setText(R.id.tv_time, getTimeYMDHMLine(data.timeline))
        val tvValue = helper.getView<TextView>(R.id.tv_number)
        // type 1 is an increase, shown with "+" in blue; any other type is a decrease, shown with
        // "-" in grey. isGrowth chooses growth over integral. For example, type 1 with isGrowth
        // true and growth "10" shows "+10".
        if (data.type == 1) {
            //增加
            if (data.isGrowth) {
                tvValue.text =  "+" + data.growth
            } else {
                tvValue.text = "+" + data.integral
            }
            tvValue.setTextColor(ContextCompat.getColor(context, R.color.blue_end))
        } else {
            //减少
            if (data.isGrowth) {
                tvValue.text =   "-" + data.growth
            } else {
                tvValue.text =  "-" + data.integral
            }
            tvValue.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        }
    }

    private fun setItem68(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as LevelDetail
        val iv = helper.getView<ImageView>(R.id.iv)
        iv.loadGoods(data.photoVal)
        helper.setText(R.id.tv_title, data.title)
    }

    private fun setItem67(helper: BaseViewHolder, item: SuperMultiItem) {
        val view = helper.getView<View>(R.id.view_see_more)
        view.setClickNoRepeat {
            // Always reports position 0 with code 3, whatever position the row is at.
            listener?.onCommonClick(item, 0, 3)
        }
    }

    private fun setItem66(helper: BaseViewHolder, item: SuperMultiItem) {
        val ratePing = helper.getView<ScaleRatingBar>(R.id.ratingBar2)
        val ratePack = helper.getView<ScaleRatingBar>(R.id.ratingBar3)
        // Each rating bar reports its value in the position argument, cut down to an Int, so 3.5
        // becomes 3. The first bar uses code 1 and the second code 2.
        ratePing.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
            listener?.onCommonClick(item, rating.toInt(), 1)
        }
        ratePack.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
            listener?.onCommonClick(item, rating.toInt(), 2)
        }
    }

    //评价
    private fun setItem65(helper: BaseViewHolder, item: SuperMultiItem) {
        // Goods row of the evaluation form. It has two modes chosen by refreshStatus: an
        // image-only refresh, or a full bind of text, stars, labels and editor.
        val goods = item.data as Goods2

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView_det_good)
        // A new image adapter with a five-image limit is made on every bind and set on the image
        // list.
        val imgAdapter = LookImageAdapter(activity, 5)
        recyclerView.setImageAdapter(activity, imgAdapter)


        //拖动回调初始化
        val callback = ItemTouchHelperCallback(activity, imgAdapter).apply { setMaxImage(5) }
        // The ItemTouchHelper lets the images be dragged, using a callback that knows the image
        // adapter and the same five-image limit.
        ItemTouchHelper(callback)
            .apply {
                attachToRecyclerView(recyclerView)
            }

        // The image listener gets the goods, the image adapter, this adapter and the holder, so
        // image actions can update this goods row.
        imgAdapter.setOnImageListener(GoodsEvaluateImageListener(goods, imgAdapter, this, helper))

        // refreshStatus 1 only pushes goods.imageList into the image adapter and the drag
        // callback. The text, stars, labels and editor keep what the last full bind set.
        if (goods.refreshStatus == 1) {
            //图片刷新
            imgAdapter.refresh(goods.imageList)
            callback.setImageList(goods.imageList)
        } else {
            //否则完整绑定
            helper.getView<ImageView>(R.id.iv_good_img).loadGoods(goods.goodsPhoto)
            helper.setText(R.id.tv_good_name, goods.goodsName)
            helper.setText(R.id.tv_good_type, goods.goodsAttrsStr)
            helper.setText(R.id.tv_good_num, "X " + goods.quantity)
            helper.getView<TextView>(R.id.tv_good_price).setGoodsOrderPrice(goods)


            //商品评价
            val ratingBar2 = helper.getView<ScaleRatingBar>(R.id.ratingBar)
            // Every full bind resets the goods score to "5" before the bar reports anything. A
            // later rating is stored as its Float text, so 4 stars become "4.0".
            goods.scoreGoods = "5"
            ratingBar2.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
                goods.scoreGoods = rating.toString()
            }
            //标签
            val rvLabel = helper.getView<RecyclerView>(R.id.recyclerView_label)
            val list = ArrayList<SuperMultiItem>()
            // by lazy delays building the inner adapter until the next lines read it, so it is
            // still built once per bind.
            val newAdapter by lazy { SuperAdapter(activity, list) }
            rvLabel.layoutManager = FlowLayoutManager()
            rvLabel.closeAnimation()
            rvLabel.adapter = newAdapter
            list.clear()
            // Each label becomes a type 49 row in a flow layout; selecting a label is handled by
            // TitleSelectClick in that row.
            goods.labelList.forEach {
                list.add(SuperMultiItem(49, it))
            }
            newAdapter.notifyDataSetChanged()


            //文本编辑
            val editText = helper.getView<EditText>(R.id.et_content)
            val tvNum = helper.getView<TextView>(R.id.tv_number)
            // Each keystroke writes the text into goods.evaluate and shows its length, e.g. "abc"
            // gives "3/200".
            (editText.getTag(R.id.et_content) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            val watcher = GoodsEvaluateWatcher(tvNum, goods)
            editText.addTextChangedListener(watcher)
            // The watcher is kept in the EditText's tag so the next bind of this holder can find
            // and remove it before adding its own. Without that, a recycled editor would keep a
            // watcher writing into an earlier row's goods.
            editText.setTag(R.id.et_content, watcher)
        }

    }

    private fun setItem64(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        helper.setText(R.id.tv_title, data.description)

        // An empty answer means no reply yet: the submit time shows and the reply block hides.
        // Once an answer exists the time hides and the reply is shown as HTML text.
        if (TextUtils.isEmpty(data.answer)) {
            //未回复
            helper.setGone(R.id.tv_time, false)
            helper.setGone(R.id.ll_response, true)
            helper.setText(R.id.tv_time, "提交时间：" + getTimeYMDHMLine(data.timeline))
        } else {
            //已回复
            helper.setGone(R.id.tv_time, true)
            helper.setGone(R.id.ll_response, false)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            tvContent.text = getResultHtmlText(data.answer)
        }
        // The tap hands only the data to ProblemDetailFixedClick.
        helper.getView<View>(R.id.root).setClickNoRepeat(
            action = ProblemDetailFixedClick(data)
        )
    }

    private fun setItem63(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_content, data.description)
        // ProblemDetailClick gets this adapter as well as the data.
        helper.getView<View>(R.id.root).setClickNoRepeat(
            action = ProblemDetailClick(data, this)
        )
    }

    private fun setItem62(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        val iv = helper.getView<ImageView>(R.id.iv_img)
        helper.setText(R.id.tv_title, data.title)
        iv.loadEmpty(data.coverVal)
        // select true hides the hide view and false shows it. Taps on the image report code 1.
        if (data.select)
            helper.setGone(R.id.hide, true)
        else helper.setGone(R.id.hide, false)

        iv.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
    }

    //退款
    private fun setItem61(helper: BaseViewHolder, item: SuperMultiItem) {
        val goods = item.data as Goods2
        val iv = helper.getView<ImageView>(R.id.iv_good_img)
        iv.loadGoods(goods.goodsPhoto)
        helper.setText(R.id.tv_good_name, goods.goodsName)
        helper.setText(R.id.tv_good_type, goods.goodsAttrsStr)
        helper.setText(R.id.tv_good_num, "X " + goods.quantity)
        helper.getView<TextView>(R.id.tv_good_price).setGoodsOrderPrice(goods)
        val tvLook = helper.getView<TextView>(R.id.tv_look_refund)
        // The refund link shows only when refundLookEnabled is 1. It passes the status that
        // setItem60 copied from the parent order into this goods line.
        if (goods.refundLookEnabled == 1) {
            tvLook.visibility = View.VISIBLE
        } else {
            tvLook.visibility = View.GONE
        }
        tvLook.setClickNoRepeat {
            actionGoodsRefundDetailActivity(context, goods, goods.status)
        }
        // The rest of the row hands the goods to GoodsOrderDetailClick.
        helper.getView<View>(R.id.root).setClickNoRepeat(
            action = GoodsOrderDetailClick(
                goods
            )
        )

    }

    private fun setItem60(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsOrderResult
        helper.setText(R.id.tv_status, data.orderStatus)
        // The price line joins beans and money, for example payIntegral "100" and payAmount "20"
        // give "100 + ￥20".
        helper.setText(R.id.tv_des, "${data.payIntegral} + ￥${data.payAmount}")

        val tvOperation1 = helper.getView<TextView>(R.id.tv_cancel)
        val tvOperation2 = helper.getView<TextView>(R.id.tv_other)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        val list: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, list)
        // The inner adapter takes this adapter's item10Source but gets no listener.
        adapter.setItem10Source(item10Source)
        recyclerView.setLinearAdapter(context, adapter)
        // Each detail line gets the order's status before it becomes a type 61 row, because the
        // refund link in that row reads it.
        data.detail.forEach {
            it.status = data.status
            list.add(SuperMultiItem(61, it))
        }
        adapter.notifyDataSetChanged()
        // Both buttons are hidden first. Each flag that is 1 then shows its button and sets its
        // text and code, and a later flag on the same button replaces the text of an earlier one.
        // tv_cancel carries 1 cancel, 5 logistics and 7 delete; tv_other carries 2 pay, 3 remind,
        // 4 evaluate, 6 view evaluation and 8 confirm receipt.
        tvOperation1.visibility = View.GONE
        tvOperation2.visibility = View.GONE
        if (data.operate.cancelEnabled == 1) {//取消订单
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "取消订单"
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 1) }
        }
        if (data.operate.payEnabled == 1) {//去支付
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "立即支付"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 2) }
        }
        if (data.operate.remindEnabled == 1) {//提醒发货
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "提醒发货"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 3) }
        }
        if (data.operate.evaluationEnabled == 1) {//去评价
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "评价"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 4) }
        }
        // Logistics needs both the express and the receive flag. For example, with both at 1 the
        // buttons read "查看物流" (code 5) and "确认收货" (code 8).
        if (data.operate.expressEnabled == 1 && data.operate.receiveEnabled == 1) {//物流查看
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "查看物流"
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 5) }
        }
        if (data.operate.evaluationLookEnabled == 1) {//评论查看
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "查看评价"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 6) }
        }
        if (data.operate.deleteEnabled == 1) {//删除
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "删除订单"
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 7) }
        }
        if (data.operate.receiveEnabled == 1) {//确认收货
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "确认收货"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 8) }
        }
    }

    private fun setItem59(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as Goods
        helper.getView<ImageView>(R.id.iv_good_img).loadGoods(data.photo)
        helper.setText(R.id.tv_good_name, data.title)
        helper.setText(R.id.tv_good_type, data.goodsSkuAttr)
        helper.setText(R.id.tv_good_num, "X ${data.quantity}")
        helper.getView<TextView>(R.id.tv_good_price).setGoodsPrice(data)
    }

    private fun setItem58(helper: BaseViewHolder, item: SuperMultiItem) {
        val data= item.data as Goods
        val tvName = helper.getView<TextView>(R.id.tv_good_name)
        val tvPrice = helper.getView<TextView>(R.id.tv_good_price)
        helper.getView<ImageView>(R.id.iv_good_img).loadGoods(data.photo)
        tvName.text = data.title
        helper.setText(R.id.tv_good_type, data.goodsSkuAttr)
        tvPrice.setGoodsPrice(data)
        val goodNumView = helper.getView<GoodNumView2>(R.id.goodNumView)
        // The quantity stepper is capped at the stock and starts at the cart quantity.
        goodNumView.setMax(data.stock)
        goodNumView.setCurrentNum(data.quantity)
        if (data.select) {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select)
        } else {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select_default)
        }
        // status 0 marks an item that can no longer be bought. Selection, stepper and price are
        // hidden, the name is greyed and both lose labels show. Every view is set in both
        // branches, so a recycled row fully switches state.
        if (data.status == 0) {//失效
            helper.setVisible(R.id.tv_lose, true)
            helper.setVisible(R.id.iv_select, false)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            goodNumView.visibility = View.INVISIBLE
            tvPrice.visibility = View.INVISIBLE
            helper.getView<View>(R.id.tv_lose2).visibility = View.VISIBLE
        } else {
            helper.setVisible(R.id.tv_lose, false)
            helper.setVisible(R.id.iv_select, true)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            goodNumView.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_lose2).visibility = View.INVISIBLE
        }
        // The delete area reports code 1.
        helper.getView<View>(R.id.ll_delete).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }

        // The flag is changed in place before the callback: code 2 reports a selection toggle,
        // code 3 a quantity change.
        helper.getView<View>(R.id.iv_select).setClickNoRepeat(action = GoodsSelectClick(data, this, helper, item))

        goodNumView.setListener(GoodNumChangeListener(data, this, item, helper))

        // The image tap notifies the listener with the id as an Int and also opens goods detail
        // with source 26. A goodsId that is not an integer makes toInt throw before the detail
        // opens.
        helper.getView<View>(R.id.iv_good_img).setClickNoRepeat {
            listener?.actionGoodsDetail(data.goodsId.toInt())
            actionGoodsDetail(it, data.goodsId, 26)
        }
    }

    private fun setItem57(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SkuChild
        val tvSelect = helper.getView<TextView>(R.id.tv_category)
        tvSelect.text = data.title
        // select -1 is disabled: grey styling, and taps are ignored below. 0 means available and 1
        // means chosen. Other values change neither background nor color.
        when (data.select) {
            -1 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_0)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
            0 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_1)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
            }
            1 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_2)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
            }
        }
        tvSelect.setOnClickListener {
            if (data.select != -1) {
                // Only the child id goes out; setItem56's inner listener adds the attribute id
                // before the event reaches the outer listener.
                listener?.skuChild(data.id)
            }
        }
    }

    private fun setItem56(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SkuAttr
        helper.setText(R.id.tv_title, data.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = FlowLayoutManager()
        val children: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, children)
        recyclerView.adapter = adapter
        data.child.forEach {
            children.add(SuperMultiItem(57, it))
        }
        adapter.notifyDataSetChanged()
        // The inner listener turns skuChild(childId) into skuParent(attributeId, childId) on the
        // outer listener. For example, tapping child 7 under attribute 2 calls skuParent(2, 7).
        adapter.setListener(
            object : SimpleSuperListener() {
                override fun skuChild(childId: Int) {
                    this@SuperAdapter.listener?.skuParent(data.id, childId)
                }
            }
        )
    }

    private fun setItem55(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsCategory
        val tvSelect = helper.getView<TextView>(R.id.tv_category)
        tvSelect.text = data.title
        if (data.select) {
            tvSelect.setBackgroundResource(R.drawable.goods_type_lable_bg)
        } else {
            tvSelect.setBackgroundResource(R.drawable.res_category_default)
        }
        // A chip toggles its own selection; the filter reads the flags when it is submitted.
        tvSelect.setClickNoRepeat(action = GoodsCategoryClick(data, this, item, helper))
    }

    private fun setItem54(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsCategory
        // item.other carries the goods id down to each chip, as the third SuperMultiItem argument.
        val goodsId = item.other
        helper.setText(R.id.tv_title, data.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = FlowLayoutManager()
        val children: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, children)
        recyclerView.adapter = adapter
        data.child.forEach {
            children.add(SuperMultiItem(55, it, goodsId))
        }
        adapter.notifyDataSetChanged()
    }


    private fun setItem52(helper: BaseViewHolder, item: SuperMultiItem) {
        val goodsItem = item.data as GoodsHomeItem
        helper.setText(R.id.tv_title, goodsItem.title)
        // Without a photo the hide view is removed; with one it shows and the photo loads into
        // ivPhoto.
        if (TextUtils.isEmpty(goodsItem.photo)) {
            helper.setGone(R.id.hide, true)
        } else {
            helper.setGone(R.id.hide, false)
            loadEmpty(helper.getView(R.id.ivPhoto), goodsItem.photo)
        }
        helper.getView<View>(R.id.tv_title).setClickNoRepeat {
            GoodsHomeTitleClick(goodsItem)(it)
        }
        helper.getView<View>(R.id.ivPhoto).setClickNoRepeat {
            GoodsHomePhotoClick(goodsItem)(it)
        }
        val recyclerView: RecyclerView = helper.getView(R.id.rlvList)
        val list = ArrayList<SuperMultiItem>()
        val superAdapter = SuperAdapter(activity, list)
        recyclerView.setGridAdapter(context, superAdapter)
        // The inner grid of type 53 goods gets item10Source 24 but no listener.
        superAdapter.item10Source = 24
        goodsItem.goods.forEach {
            list.add(SuperMultiItem(53, it))
        }
        superAdapter.notifyDataSetChanged()
        // An empty goods list removes the grid with GONE; otherwise it is shown.
        if (goodsItem.goods.isEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setItem53(helper: BaseViewHolder, item: SuperMultiItem) {
        val goods = item.data as Goods
        loadGoods(helper.getView(R.id.iv_goods_img), goods.photo)
        helper.setText(R.id.tv_goods_name, goods.title)
        helper.getView<TextView>(R.id.tv_goods_price).setGoodsPrice(goods)
        // GoodsDetailClick gets the goods and this adapter.
        helper.getView<View>(R.id.iv_goods_img).setClickNoRepeat {
            GoodsDetailClick(goods, this)(it)
        }
    }



    /**
     * Stores the bean total for item 51. It is read at bind time, so set it before that row binds
     * or bind the row again.
     */
    fun setItem51ToScore(score: String) {
        this.score = score
    }

    /**
     * Stores the cart count for item 51. It is read at bind time, so set it before that row binds
     * or bind the row again.
     */
    fun setItem51ToCartNumber(cartNumber: String) {
        this.cartNumber = cartNumber
    }

    private fun setItem51(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as List<BannerResult>
        val banner: Banner<BannerResult, Image2Adapter> = helper.getView(R.id.banner)
        val adapter = Image2Adapter(data, 24)
        // Whatever id Image2Adapter's callback yields goes straight to updateBannerData.
        adapter.setCallback {
            listener?.updateBannerData(it)
        }
        banner.setAdapter(adapter)
        banner.setDatas(data)

        val tvCartNum = helper.getView<TextView>(R.id.tv_cart_num)
        // For example, "120" shows "99" and "5" shows "5"; empty or "0" hides the badge.
        if (TextUtils.isEmpty(cartNumber) || cartNumber == "0") {
            tvCartNum.visibility = View.GONE
        } else {
            tvCartNum.visibility = View.VISIBLE
            if (cartNumber!!.toInt() > 99) {
                tvCartNum.text = "99"
            } else {
                tvCartNum.text = cartNumber
            }
        }

        helper.setText(R.id.tv_pot_count, "当前可用马豆 $score")
        // The cart, order and beans entries call their navigation functions with the tapped view.
        helper.getView<View>(R.id.llAction).setClickNoRepeat {
            GoodsCarNavClick(it)
        }

        helper.getView<View>(R.id.tv_action_order).setClickNoRepeat {
            GoodsOrderNavClick(it)
        }
        helper.getView<View>(R.id.tv_pot_count).setClickNoRepeat {
            BeansClick(it)
        }
    }

    private fun setItem50(helper: BaseViewHolder, item: SuperMultiItem) {
        helper.getView<View>(R.id.root).setClickNoRepeat {
            GoodsListNavClick(it)
        }
    }

    private fun setItem49(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TitleResult
        val mTitle = helper.getView<TextView>(R.id.tv_label)
        mTitle.text = result.title
        if (result.isSelect) {
            mTitle.setBackgroundResource(R.drawable.shape_label_select)
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_center))
        } else {
            mTitle.setBackgroundResource(R.drawable.shape_label_default)
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
        }
        // TitleSelectClick gets the label and this adapter.
        mTitle.setClickNoRepeat {
            TitleSelectClick(result, this)(it)
        }
    }

    private fun setItem48(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ServiceOrderResult
        loadBindCar(helper.getView(R.id.ivImg), result.carPhoto)
        helper.setText(R.id.tvOrderNo, "预约号：" + result.orderSn)
        helper.getView<TextView>(R.id.tvOrderStatus).setOrderState(result.orderType)
        // orderType "1" titles the list as repair types; any other value titles it as maintenance
        // content.
        if ("1" == result.orderType) {
            helper.setText(R.id.tvKeepTypeTitle, "维修类型：")
        } else {
            helper.setText(R.id.tvKeepTypeTitle, "保养内容：")
        }
        helper.setText(R.id.tvCarName, result.carTitle ?: "")
        helper.setText(
            R.id.tvCarNo,
            if (TextUtils.isEmpty(result.carPlate)) "暂无车牌" else result.carPlate
        )
        helper.setText(R.id.tvCarVIN, result.carframe ?: "")
        val builder = StringBuilder()
        // Maintenance titles are joined one per line, for example "A" and "B" give "A\nB".
        for ((index, simpleResult) in result.maintenanceArr.withIndex()) {
            if (index == 0) {
                builder.append(simpleResult.title)
            } else {
                builder.append("\n" + simpleResult.title)
            }
        }
        helper.setText(R.id.tvSetMeal, builder.toString())
        helper.setText(R.id.tvStoreName, result.stationName)
        helper.setText(R.id.tvTime, "预约时间：" + result.arriveDate + " " + result.arriveTime)
        helper.getView<View>(R.id.root).setClickNoRepeat {
            ServiceOrderDetailClick(result)(it)
        }
        // buttonStatus 1 booked: cancel (100) and edit (1); 2 done: delete (4) and evaluate (2);
        // 3 evaluated: delete and view the evaluation (3); 4 cancelled: delete only.
        val grey = when (result.buttonStatus) { 1 -> 100; 2, 3, 4 -> 4; else -> 0 }
        // For example, buttonStatus 2 shows "删除订单" (code 4) and "评价" (code 2). Status 4 shows only
        // the grey delete button, and 0 or any value above 4 hides the whole bar.
        val blue = if (result.buttonStatus in 1..3) result.buttonStatus else 0
        helper.setGone(R.id.ll_action, grey == 0)
            .setGone(R.id.tv_submit_blue, blue == 0)
            .setText(R.id.tv_submit_default, if (grey == 100) "取消预约" else "删除订单")
            .setText(R.id.tv_submit_blue, when (blue) { 1 -> "修改预约"; 2 -> "评价"; else -> "查看评价" })
        helper.getView<View>(R.id.tv_submit_default).setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, grey) }
        helper.getView<View>(R.id.tv_submit_blue).setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, blue) }
    }

    private fun setItem47(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ServerKeepResult
        helper.setText(R.id.tv_title, result.title)
        if (result.detail.isEmpty()) {
            helper.setGone(R.id.tvContent, true)
        } else {
            helper.setGone(R.id.tvContent, false)
            val builder = StringBuilder()
            // repeat runs detail.size times and joins the titles with "、", for example "A" and "B"
            // give "A、B".
            repeat((result.detail.size - 1) + 1) { key ->
                if (key == 0) {
                    builder.append(result.detail[key].title)
                } else {
                    builder.append("、" + result.detail[key].title)
                }
            }
            helper.setText(R.id.tvContent, builder.toString())
        }
        // A price that reads as 0, such as "0.00", shows "免费"; any other price gets "¥" in front,
        // so "199" shows "¥199".
        if (0f != result.price.toFloat()) {
            helper.setText(R.id.tv_num, "" + "¥" + result.price)
        } else helper.setText(R.id.tv_num, "免费")
        if (result.isSelect) {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select)
        } else {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select_default)
        }
        // The tap goes to callback, not to listener, with the position and code 0.
        helper.getView<View>(R.id.rl_item).setClickNoRepeat {
            callback?.callBack(item, helper.adapterPosition)
        }
    }

    private fun setItem46(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as BindCarResult
        // The holder is kept out of recycling, so the plate being edited, the editor's enabled
        // state and the dialog built below stay with this car's row.
        helper.setIsRecyclable(false)
        val ep_alias = helper.getView<TextView>(R.id.tvAlias)
        val ep_car_plate = helper.getView<EditText>(R.id.et_plate)
        val ep_car_plate_edit_icon = helper.getView<ImageView>(R.id.ivEdit)
        val ll_car_plate_bg = helper.getView<LinearLayout>(R.id.llPlateBg)
        loadEmpty(helper.getView(R.id.iv_car), result.carPhoto) //logo
        //以下是文字设置
        helper.setText(R.id.tv_title, result!!.carTitle)
        helper.setText(R.id.tv_frame, "车  架  号：" + result.carframe)
        helper.setText(R.id.tv_phone, "手  机  号：" + result.ownerPhone)
        helper.setText(R.id.tv_head_name, "车主姓名：" + result.ownerName)

        //初始化车牌是情况,有车牌是显示车牌，无车牌则可以编辑车牌
        if (TextUtils.isEmpty(result.carPlate)) {
            // An empty plate shows the editable style and leaves the alias and editor as they are.
            ep_car_plate_edit_icon.setImageResource(R.drawable.res_car_list_edit_def)
            ll_car_plate_bg.setBackgroundResource(R.drawable.shape_car_list_content_bg)
        } else {
            ll_car_plate_bg.setBackgroundResource(R.drawable.shape_car_list_content_sel_bg)
            ep_car_plate_edit_icon.setImageResource(R.drawable.res_car_list_edit)
            // A plate is split into its first character, shown as the alias, and the rest, put in
            // the editor. For example, "京A12345" gives "京" and "A12345". The editor is then
            // disabled until the edit icon is tapped.
            ep_alias.text = result.carPlate?.substring(0, 1)
            ep_car_plate.setText(result.carPlate?.substring(1))
            ep_car_plate.isEnabled = false
        }

        val tv_default = helper.getView<TextView>(R.id.tv_default)
        if (result.isDefault == 1) {
            tv_default.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_car_list_main_sel, 0, 0, 0)
        } else {
            tv_default.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_car_list_main_def, 0, 0, 0)
        }

        // The first tap on the icon enables and focuses the editor; later taps only move the
        // cursor to the end of the text.
        ep_car_plate_edit_icon.setClickNoRepeat {
            if (ep_car_plate.isEnabled) {
                ep_car_plate.setSelection(ep_car_plate.getResultText().length)
            } else {
                ep_car_plate.isEnabled = true
                ep_car_plate.isFocusable = true
                ep_car_plate.isFocusableInTouchMode = true
                ep_car_plate.requestFocus()
                ep_car_plate.setSelection(ep_car_plate.getResultText().length)

            }
        }
        // Keyboard "next"/"done" saves the plate
        ep_car_plate.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                val str = ep_alias.text.toString()
                // The plate saved is the trimmed alias plus the editor text, for example "京" and
                // "B88888" give "京B88888". It is written into the data before the listener gets
                // code 2.
                result.carPlate = str.trim() + ep_car_plate.getResultText()
                listener?.onCommonClick(item, helper.adapterPosition, 2)
            }
            // Returning false lets the keyboard's own handling of the action continue.
            false
        }

        // The default marker reports code 1.
        tv_default.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }

        //编辑车牌
        val dialog = PAliasDialog(activity)
        // The dialog opens on the alias currently shown.
        ep_alias.setClickNoRepeat(action = AliasDialogClick(dialog, ep_alias))
        //保存首选车牌
        dialog.setCallback(AliasConfirmResult(ep_alias, ep_car_plate, result, this, item, helper))
    }


    private fun setItem45(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as ShopAddressResult
        helper.setText(com.fennoto.haima.R.id.tv_user_info, data.receive + "    " + data.phone)
        helper.setText(com.fennoto.haima.R.id.tv_user_address, data.provinceName + "  " + data.cityName + "  " + data.areaName + "  " + data.address)
        // The default tag shows only when isDefault is 1. Edit, delete and the row report codes 1,
        // 2 and 3.
        helper.setGone(com.fennoto.haima.R.id.tv_default, data.isDefault != 1)
        helper.getView<View>(com.fennoto.haima.R.id.rl_edit).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(com.fennoto.haima.R.id.rl_delete).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }

        helper.getView<View>(com.fennoto.haima.R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 3)
        }
    }

    private fun setItem44(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarOrderResult
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status).setCarOrderStatusTop(data.status)
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_car).loadBanner(data.configVal.photo)
        helper.setText(com.fennoto.haima.R.id.tv_name, data.configVal.title)
        helper.setText(com.fennoto.haima.R.id.tv_price, "车价：￥" + data.price)
        helper.setText(com.fennoto.haima.R.id.tv_deposit_price, "￥" + data.payAmount)
        helper.setText(com.fennoto.haima.R.id.tv_config, getCarConfigText(data.configVal.config))
        // The bottom status text comes from buttonStatus, while the top label comes from status.
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status_bottom).setCarOrderStatusBottom(data.buttonStatus)


        helper.getView<TextView>(com.fennoto.haima.R.id.tv_detail).setClickNoRepeat {
            CarOrderDetailClick(data)(it)
        }

        // The bottom status button hands the order, this adapter, the item and the holder to
        // CarOrderStatusClick.
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status_bottom).setClickNoRepeat {
            CarOrderStatusClick(data, this, item, helper)(it)
        }

    }

    private fun setItem71(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as FamilyResult
        helper.setText(com.fennoto.haima.R.id.tv2, data.name)
        helper.setText(com.fennoto.haima.R.id.tv4, data.store)
        helper.setText(com.fennoto.haima.R.id.tv6, data.phone)

    }

    private fun setItem43(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as FamilyResult
        helper.setText(com.fennoto.haima.R.id.tv1, "家属姓名：")
        helper.setText(com.fennoto.haima.R.id.tv2, data.name)
        helper.setText(com.fennoto.haima.R.id.tv3, "电        话：")
        helper.setText(com.fennoto.haima.R.id.tv4, data.phone)

    }

    private fun setItem42(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as BalanceResult
        helper.setText(com.fennoto.haima.R.id.tv_date, data.balance)
        helper.setText(com.fennoto.haima.R.id.tv_status, getBalanceStatus(data.status))
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_time).setBalanceTime(data.timeline)

    }

    private fun setItem41(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as EvaluateResult
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_head).loadUser(data.avatar)
        helper.setText(com.fennoto.haima.R.id.tv_content, data.content)

        val list: ArrayList<String> = ArrayList()

        // source 902 reads nickName, goodsStar and photo; any other source reads nickname, score
        // and photoArr. A null list leaves the row without photos.
        when (data.source) {
            902 -> {
                helper.setText(com.fennoto.haima.R.id.tv_nickname, data.nickName)
                helper.getView<SimpleRatingBar>(com.fennoto.haima.R.id.type_star).rating = data.goodsStar.toFloat()
                if (data.photo != null) {
                    list.addAllAndClear(data.photo)
                }
            }
            else -> {
                helper.setText(com.fennoto.haima.R.id.tv_nickname, data.nickname)
                helper.getView<SimpleRatingBar>(com.fennoto.haima.R.id.type_star).rating = data.score.toFloat()
                if (data.photoArr != null) {
                    list.addAllAndClear(data.photoArr)
                }
            }
        }



        // With no photos the method returns here, before any photo tap is wired.
        if (list.isEmpty()) {
            helper.setGone(com.fennoto.haima.R.id.ll_photo, true)
            helper.setGone(com.fennoto.haima.R.id.ll_photo2, true)
            return
        } else {
            helper.setGone(com.fennoto.haima.R.id.ll_photo, false)
            helper.setGone(com.fennoto.haima.R.id.ll_photo2, true)
        }

        val v1: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_1)
        val v2: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_2)
        val v3: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_3)
        val v4: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_4)
        val v5: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_5)
        // Same slot rules as item 70: one to four photos fill the first row, and five or more also
        // show the fifth in the second row.
        when (list.size) {
            1 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.INVISIBLE
                v3.visibility = View.INVISIBLE
                v4.visibility = View.INVISIBLE
                v1.loadEmpty(list[0])

            }
            2 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.INVISIBLE
                v4.visibility = View.INVISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
            }
            3 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.INVISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])

            }
            4 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.VISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])
                v4.loadEmpty(list[3])
            }
            else -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.VISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])
                v4.loadEmpty(list[3])
                helper.setGone(com.fennoto.haima.R.id.ll_photo2, false)
                v5.loadEmpty(list[4])
            }
        }

        // Each slot opens the image viewer on the whole list at its own index, so v3 starts at the
        // third photo.
        v1.setClickNoRepeat {
            it.showImage(activity, list, 0)
        }
        v2.setClickNoRepeat {
            it.showImage(activity, list, 1)
        }
        v3.setClickNoRepeat {
            it.showImage(activity, list, 2)
        }
        v4.setClickNoRepeat {
            it.showImage(activity, list, 3)
        }

        v5.setClickNoRepeat {
            it.showImage(activity, list, 4)
        }


    }

    private fun setItem39(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as List<Label>
        val recyclerView = helper.getView<RecyclerView>(com.fennoto.haima.R.id.recyclerView)

        val layoutManager = FlowLayoutManager()
        recyclerView.layoutManager = layoutManager

        val mData: ArrayList<SuperMultiItem> = ArrayList()
        // Every label gets the first label's position field, so the list must not be empty;
        // data[0] throws on an empty list.
        val position = data[0].position
        data.forEach {
            it.position = position
            mData.add(SuperMultiItem(40, it))

        }

        val adapter = SuperAdapter(activity, mData)
        recyclerView.adapter = adapter
        // The inner listener forwards label taps to the outer listener with code 1 in place of the
        // inner code. Only the three-argument onCommonClick is overridden here; other events keep
        // SimpleSuperListener's behaviour.
        adapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, type: Int) {
                listener?.onCommonClick(item, position, 1)
            }
        })
    }

    private fun setItem40(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as Label
        val textView = helper.getView<TextView>(com.fennoto.haima.R.id.tv_label)
        textView.text = data.title



        // isSelect picks white text on the selected background or blue text on the plain one. Taps
        // report code 0.
        if (data.isSelect) {
            textView.setTextColor(ContextCompat.getColor(context, com.fennoto.haima.R.color.white))
            textView.setBackgroundResource(com.fennoto.haima.R.drawable.shape_evaluate_true)

        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.fennoto.haima.R.color.blue_end))
            textView.setBackgroundResource(com.fennoto.haima.R.drawable.shape_evaluate_false)
        }
        textView.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem38(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as BannerResult
        // The hide view is shown only for the row at position 0.
        helper.setGone(com.fennoto.haima.R.id.hide, helper.adapterPosition != 0)
        helper.setText(com.fennoto.haima.R.id.tv_text, data.title)
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_photo).loadEmpty(data.photoVal)
        helper.getView<View>(com.fennoto.haima.R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem36(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarParamChild
        helper.setText(com.fennoto.haima.R.id.tv_title, data.paramTitle)
        helper.setText(com.fennoto.haima.R.id.tv_value, data.value)
    }

    private fun setItem37(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as String
        helper.setText(com.fennoto.haima.R.id.tv_title, data)
    }


    //首页附近门店布局
    private fun setItem34(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.res_my, info.title)
        helper.setText(R.id.res_add, info.address)
        helper.setText(R.id.res_distance, distanceSwitch(info.distance))
        helper.setText(R.id.res_distance, distanceSwitch(info.distance))
        // The distance label reports code 1 and the whole row code 2.
        helper.getView<View>(R.id.res_distance).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }
    }

    //首页附近门店布局
    private fun setItem29(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.tvName, info.title)
        helper.setText(R.id.tvAddress, info.address)
        val tvDistance = helper.getView<TextView>(R.id.tvDistance)
        tvDistance.text = distanceSwitch(info.distance)
        // The distance label reports code 1 and the call area code 100.
        tvDistance.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.rlCall).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition,100)
        }
    }

    // 首页附近门店布局
    private fun setItem28(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.res_my, info.title)
        // The formatted distance comes first, then the address, for example "<distance> |
        // <address>".
        helper.setText(R.id.res_add, distanceSwitchUP(info.distance) + " | " + info.address)
        helper.setText(R.id.res_num, info.telphone)
        helper.setText(R.id.res_set, "营业时间：" + info.time)
        helper.getView<SimpleRatingBar>(R.id.res_star).rating = info.stars

        // rl_btn1 reports code 1, rl_btn2 code 100, rl_btn3 code 2 and the whole row code 3.
        helper.getView<View>(R.id.rl_btn1).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.rl_btn2).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition,100)
        }
        helper.getView<View>(R.id.rl_btn3).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 3)
        }

    }

    //车型选择
    private fun setItem33(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionCar
        helper.setText(R.id.res_my, info.title)
        val iv_top = helper.getView<CircleImageView>(R.id.iv_top)
        val iv_left = helper.getView<ImageView>(R.id.iv_left)
        // isTop is written by setItem32: 0 when the option has no cover, otherwise the parent id
        // as an Int. So a cover under parent id "1" gives a round top image, and under parent "2"
        // a left image.
        when (info.isTop) {
            1 -> {
                iv_top.visibility = View.VISIBLE
                iv_left.visibility = View.GONE
                iv_top.loadEmpty(info.coverVal)
            }
            0 -> {
                iv_top.visibility = View.GONE
                iv_left.visibility = View.GONE
            }
            else -> {
                iv_top.visibility = View.GONE
                iv_left.visibility = View.VISIBLE
                iv_left.loadEmpty(info.coverVal)
            }
        }

        // isSelect picks the blue or grey border on the row.
        val root = helper.getView<View>(R.id.root)
        if (info.isSelect) {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_blue)
        } else {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_999)
        }
        // Reports the first option's car photo the first time position 0 binds; a null photo is
        // sent as an empty string.
        if (helper.adapterPosition == 0 && firstCarBg) {
            firstCarBg = false
            listener?.uploadCarBg(info.carPhotoVal ?: "")
        }
        // A tap reports code 0 and then the tapped option's photo. CarConfigSelectListener on the
        // inner adapter handles the selection itself.
        root.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
            listener?.uploadCarBg(info.carPhotoVal ?: "")
        }
    }


    /******************* // 预约定制  代码块******************/
    //通配大分类  汽车配置
    private fun setItem32(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionConfigure
        helper.getView<TextView>(R.id.res_title).text = info.title
        //设置分类的小配置
        val recyclerView32 = helper.getView<RecyclerView>(R.id.res_recycler)
        val datas: ArrayList<SuperMultiItem> = arrayListOf()
        val adapter = SuperAdapter(activity, datas)
        // A two-column grid of type 33 options, rebuilt on every bind.
        recyclerView32.setGridAdapter(context, adapter, 2)

        val child = info.child
        for (i in child.indices) {
            val carChild = child[i]
            // Every bind resets the selection so only the first option is selected.
            carChild.isSelect = i == 0
            if (TextUtils.isEmpty(carChild.coverVal)) {
                carChild.isTop = 0
            } else { //有没有图标
                // When a child has a cover, info.id must parse as an Int, or toInt throws.
                carChild.isTop = info.id.toInt()
            }
            // Each child keeps its parent id, which the option row and the selection listener can
            // read.
            carChild.parentId = info.id //为了前台数据做相应布局
            datas.add(SuperMultiItem(33, carChild))
        }
        adapter.notifyDataSetChanged()
        // The listener gets the inner list, the inner adapter, this adapter and the configure
        // data.
        adapter.setListener(CarConfigSelectListener(datas, adapter, this, info))
    }


    //通配大分类 车辆型号  支付
    private fun setItem31(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionModel
        helper.getView<TextView>(R.id.res_my).text = info.title
        // The price gets "¥" in front, and isSelect picks the blue or grey border.
        helper.getView<TextView>(R.id.res_price).text = "¥" + info.price
        val root = helper.getView<View>(R.id.root)
        if (info.isSelect) {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_blue)
        } else {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_999)
        }
        root.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    //通配大分类  汽车型号
    private fun setItem30(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as List<OptionModel>
        val recyclerView30 = helper.getView<RecyclerView>(R.id.res_recycler)
        val datas: ArrayList<SuperMultiItem> = arrayListOf()
        val adapter = SuperAdapter(activity, datas)
        // A three-column grid of type 31 models, rebuilt on every bind.
        recyclerView30.setGridAdapter(context, adapter, 3)
        for (i in info.indices) {
            // As with configurations, the first model is reselected on every bind; a tap selects
            // its model and reaches the outer listener with code -100.
            info[i].isSelect = i == 0
            datas.add(SuperMultiItem(31, info[i]))
        }
        adapter.notifyDataSetChanged()
        // CarModelSelectListener gets the inner list, the inner adapter and this adapter.
        adapter.setListener(CarModelSelectListener(datas, adapter, this))
    }

    /******************* // 通用 代码块******************/
    private fun setItem25(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as NewResult
        val user = info.info
        helper.getView<ImageView>(R.id.iv_head).loadUser(user.avatar)
        helper.getView<TextView>(R.id.res_set).text = getSendTime(info.timeline)
        helper.getView<TextView>(R.id.res_card_num).text = info.title
        val tv_user = helper.getView<TextView>(R.id.res_my)
        tv_user.text = user.nickname
        val tv_content = helper.getView<TextView>(R.id.res_time)//内容

        // Empty content hides the content line; otherwise the line shows the message text.
        if (TextUtils.isEmpty(info.content)) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            tv_content.text = info.content
        }

        // An isRead of 0 gets darker text; any other value is greyed.
        if (info.isRead == 0) {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tv_user.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
        } else {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tv_user.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        }

        // Both the text and the image are made visible first, so a recycled holder starts from a
        // known state.
        helper.getView<TextView>(R.id.tv_bg).visibility = View.VISIBLE
        helper.getView<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        // Without a cover the description text stands in for the image; with a cover the image
        // shows and the text hides.
        if (TextUtils.isEmpty(user.coverVal)) {
            helper.getView<TextView>(R.id.tv_bg).text = user.description
            helper.getView<ImageView>(R.id.iv_right).visibility = View.GONE
        } else {
            helper.getView<ImageView>(R.id.iv_right).loadEmpty(user.coverVal)
            helper.getView<TextView>(R.id.tv_bg).visibility = View.GONE
        }

        // The avatar tap navigates with an action generated for UserNewsChildFragment, so the
        // current navigation destination must define that action or navigate throws.
        helper.getView<CircleImageView>(R.id.iv_head).setOnClickListener {
            it.findNavController().navigate(
                UserNewsChildFragmentDirections.actionUserNewsChildFragmentToUserCenterFragment(
                    user.userId
                )
            )
        }

        // The rest of the row reports code 0.
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }


    private fun setItem24(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as NewResult
        val contentView = helper.getView<TextView>(R.id.content)
        contentView.text = result.content
        setTimeYMD(helper.getView(R.id.time), result.timeline)
        // isRead 1 dims the content; any other value shows it dark.
        if(result.isRead==1){
            contentView.setTextColor(ContextCompat.getColor(context,R.color.haima_666))
        }else{
            contentView.setTextColor(ContextCompat.getColor(context,R.color.haima_black))
        }
        setClickNoRepeat(helper.getView(R.id.root)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem23(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as MineCommentResult
        helper.getView<TextView>(R.id.tv_bg).visibility= View.VISIBLE
        helper.getView<ImageView>(R.id.iv_photo).visibility= View.VISIBLE
        // Same cover rule as item 25: without a cover the target's description replaces the image.
        if (TextUtils.isEmpty(result.targetInfo.coverVal)) {
            helper.getView<TextView>(R.id.tv_bg).text =result.targetInfo.description
            helper.getView<ImageView>(R.id.iv_photo).visibility= View.GONE
        } else {
            loadEmpty(helper.getView(R.id.iv_photo), result.targetInfo.coverVal)
            helper.getView<TextView>(R.id.tv_bg).visibility= View.GONE
        }
        // type "2" shows the user's own comment with its date and hides the reply block. Any other
        // type shows the parent comment first and this reply below it, prefixed with ": ".
        if ("2" == result.type) {
            loadUser(helper.getView(R.id.civ_photo), result.avatar)
            helper.getView<TextView>(R.id.tv_name).text = result.nickname
            setTimeYMD(helper.getView(R.id.time), result.timeline)
            helper.getView<TextView>(R.id.tv_self).text = result.content
            helper.getView<View>(R.id.rl_other_2).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.rl_other_2).visibility = View.VISIBLE
            loadUser(helper.getView(R.id.civ_photo), result.parent.avatar)
            helper.getView<TextView>(R.id.tv_name).text = result.parent.nickname
            helper.getView<TextView>(R.id.time).text = getSendTime(result.timeline)
            helper.getView<TextView>(R.id.tv_self).text = result.parent.content
            helper.getView<TextView>(R.id.tv_other_name_2).text = result.nickname
            helper.getView<TextView>(R.id.tv_other).text = ": " + result.content
        }
        // The delete button reports code 0.
        setClickNoRepeat(helper.getView(R.id.iv_delete)) {
            listener?.onCommonClick(item, helper.adapterPosition)

        }
        setClickNoRepeat(helper.getView(R.id.root)) {
            // The tap target depends on item10SourceIndex; dynamic detail also receives the
            // account id and the target's title.
            when(item10SourceIndex){
                1-> it.actionDynamicDetail(result.targetInfo.targetId, result.accountId, item10Source,result.targetInfo.title)
                2-> it.actionInfoDetail(result.targetInfo.targetId, item10Source)
            }
        }

    }

    private fun setItem22(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SimpleUserResult
        loadUser(helper.getView(R.id.civ_photo), result.avatar)
        helper.setText(R.id.tv_nick, result.nickname)
        // For example, circles 3 and fans "10" give "3篇原创·10粉丝".
        helper.getView<TextView>(R.id.tv_sign).text =
            result.circles.toString()+"篇原创·"+result.fans+"粉丝"
        setTargetInfoFollow(helper.getView(R.id.tv_follow), result.isFollow)
        // Follow reports code 22 and close reports code 66, and the avatar opens user center
        // directly without the listener.
        setClickNoRepeat(helper.getView(R.id.tv_follow)) {
            listener?.onCommonClick(item, helper.adapterPosition, 22)
        }
        setClickNoRepeat(helper.getView(R.id.civ_photo)) {
            it.actionUserCenter(result.accountId)
        }
        setClickNoRepeat(helper.getView(R.id.rl_close)) {
            listener?.onCommonClick(item, helper.adapterPosition, 66)
        }
    }
    private fun setItem21(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SuperResult<SimpleUserResult>
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val list = ArrayList<SuperMultiItem>()
        val adapter = SuperAdapter(activity,list)
        setLinearHorizontalAdapter(recyclerView, context, adapter)
        result.list.map {
            SuperMultiItem(22, it)
        }.map {
            list.add(it)
        }
        adapter.notifyDataSetChanged()
        // RecommendFollowListener gets the inner list, the inner adapter, this adapter and the
        // holder, so follow and close taps from the cards are handled there.
        adapter .setListener(RecommendFollowListener(list, adapter, this, helper))
        setClickNoRepeat(helper.getView(R.id.rl_more), action = SetItem21AddFriendClick)
    }


    private fun setItem20(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ClubResult
        loadList(helper.getView(R.id.iv_car), result.photoVal)
        helper.getView<TextView>(R.id.tv_name).text = result.title
        // For example, views "120" and articles "8" give "阅读120  动态8".
        helper.getView<TextView>(R.id.tv_time).text =
            "阅读${result.views}  动态${result.articles}"
        setClickNoRepeat(helper.getView(R.id.root)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }

    }


    private fun setItem19(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ClubResult
        helper.getView<TextView>(R.id.tv_name).text = result.title
        // The club with id "-1" shows the refresh icon and ignores taps on the row. Every other
        // club hides the icon and reports code 0.
        helper.setGone(R.id.iv_refresh, result.id != "-1")
        setClickNoRepeat(helper.getView(R.id.root)) {
            if (result.id != "-1") {
                listener?.onCommonClick(item, helper.adapterPosition, 0)
            }
        }
        setClickNoRepeat(helper.getView(R.id.iv_refresh)) {
        }
    }

    private fun setItem18(helper: BaseViewHolder, item: SuperMultiItem) {
        val city = item.data as String
        val tvCity = helper.getView<TextView>(R.id.tv_name)
        // The entry "-1" stands for the located city and shows the fixed GPS label; any other
        // entry shows the city name.
        if ("-1" == city) {
            tvCity.text ="GPS定位"
            tvCity.setBackgroundResource(R.drawable.res_shape_rect_0_color_f7)
        } else {
            tvCity.text = city
            tvCity.setBackgroundResource(R.drawable.res_shape_rect_0_color_f7)
        }



    }


    private fun setItem17(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TopicResult
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        helper.getView<TextView>(R.id.tv_nick).text = "# " + result.title
        helper.getView<TextView>(R.id.tv_time).text =
            "发起人：" + result.nickname + "  " + result.views + "浏览"
        // Same layout of text as item 88: the index is the position plus one, and the hot tag is
        // reset before ishot is checked.
        helper.getView<TextView>(R.id.tv_index).text = (helper.adapterPosition + 1).toString()
        helper.getView<View>(R.id.tv_follow).visibility = if ("0" == result.isFollow) View.GONE else View.VISIBLE
        tvTag.visibility = View.GONE
        if ("0" != result.ishot) {
            tvTag.visibility = View.VISIBLE
        }
        setClickNoRepeat(helper.getView(R.id.ll_root)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem16(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SimpleUserResult
        val photoView = helper.getView<ImageView>(R.id.iv_head)
        loadUser(photoView, result.avatar)
        helper.getView<TextView>(R.id.tv_name).text = result.nickname
        setUserSign(helper.getView(R.id.tv_sign), result.sightml)
        setTargetInfoFollow(helper.getView(R.id.tv_follow), result.isFollow)
        setClickNoRepeat(helper.getView(R.id.tv_follow)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
        // The avatar tap notifies the listener and also opens user center with item10Source.
        setClickNoRepeat(photoView) {
            listener?.actionUserCenter(result.accountId)
            it.actionUserCenter(result.accountId,item10Source)
        }
        // On the user's own entry the follow button becomes INVISIBLE, keeping its space.
        if (UserInfoHelper.userId == result.accountId) {
            helper.getView<TextView>(R.id.tv_follow).visibility = View.INVISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_follow).visibility = View.VISIBLE
        }
    }



    private fun setItem14Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        // A CollectionResult binds its info; any other data must be a TargetInfoResult.
        if (item.data is CollectionResult) {
            val result = item.data
            setItem14(helper, result.info)
        } else {
            val result = item.data as TargetInfoResult
            setItem14(helper, result)
        }

    }

    private fun setItem14(helper: BaseViewHolder, item: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_item_image).loadList(item.coverVal)

        val tvStatus = helper.getView<TextView>(R.id.tv_activity_status)
        tvStatus.setActivityStatus(item.statusVal, false)

        // Statuses "3", "6" and "10" grey the status label, and every other status makes it blue.
        // The label text itself comes from setActivityStatus.
        if (item.statusVal == "3" || item.statusVal == "6" || item.statusVal == "10") {
            helper.getView<RelativeLayout>(R.id.rl_activity_status)
                .setBackgroundResource(R.drawable.res_activity_label_gray)
        } else {
            helper.getView<RelativeLayout>(R.id.rl_activity_status)
                .setBackgroundResource(R.drawable.res_activity_label_blue)
        }

        helper.getView<TextView>(R.id.tv_item_title).text = item.title
        helper.getView<TextView>(R.id.tv_item_time).text =
            "报名时间：" + getTimeMDHM(item.applyStart) + " - " + getTimeMDHM(item.applyEnd)
        helper.getView<TextView>(R.id.tv_item_address).text = "活动地点：" + item.address

        val tvType = helper.getView<TextView>(R.id.tv_activity_label)
        if (TextUtils.isEmpty(item.typeVal)) {
            tvType.visibility = View.INVISIBLE
        } else {
            tvType.visibility = View.VISIBLE
            tvType.text = item.typeVal
        }

        val tvInfo1 = helper.getView<TextView>(R.id.tv_info1)
        // With applyNumberShow "1", applyMember "12" and applyNumber "30", the line reads "12人已报名
        // | 30人"; otherwise only the first part shows.
        if ("1" == item.applyNumberShow) {
            tvInfo1.text = item.applyMember + "人已报名 | " + item.applyNumber + "人"
        } else {
            tvInfo1.text = item.applyMember + "人已报名"
        }

        val tvInfo2 = helper.getView<TextView>(R.id.tv_info2)
        // Only the exact string "0" counts as no cost. Bean cost "0" and money "0" give "免费",
        // money "50" alone gives "￥50(线下结算)", beans "20" alone give "20马豆", and both give
        // "￥50(线下结算)  20马豆".
        if ("0" == item.costIntegral) {
            if ("0" == item.costMoney) {
                tvInfo2.text = "免费"
            } else {
                tvInfo2.text = "￥" + item.costMoney + "(线下结算)"
            }
        } else {
            if ("0" == item.costMoney) {
                tvInfo2.text = item.costIntegral + "马豆"
            } else {
                tvInfo2.text = "￥" + item.costMoney + "(线下结算)  " + item.costIntegral + "马豆"
            }
        }

        helper.getView<View>(R.id.root).setClickNoRepeat {
            // From source 9, an activity with status "5" opens the QR code page for applyId; every
            // other case opens activity detail with the activity id.
            if (item10Source == 9 && "5" == item.statusVal) {
                val action = MineActivityFragmentDirections.actionMineActivityFragmentToActivityQrCodeFragment(item.applyId)
                it.findNavController().navigate(action)
            } else {
                it.actionActivityDetail(item.id, item10Source)
            }
        }
    }

    private fun setItem13(helper: BaseViewHolder, item: SuperMultiItem) {

        // Position 0 is a fixed header: its data is not read, the club text is hidden and the
        // image loads with null. Every other position must carry a ClubResult.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.hide, false)
            helper.setGone(R.id.bg_top, true)
            helper.getView<ImageView>(R.id.iv_dynamic).loadDynamicHeadItem1(null)
        } else {
            val info = item.data as ClubResult
            helper.setGone(R.id.hide, true)
            helper.setGone(R.id.bg_top, false)
            helper.getView<TextView>(R.id.tv_club_name).text = info.title
            // For example, collection "128" gives "128位车友".
            helper.getView<TextView>(R.id.tv_club_number).text = info.collection + "位车友"
            helper.getView<ImageView>(R.id.iv_dynamic).loadBanner(info.photoVal)
        }

        // ClubCardClick gets the holder and the item.
        helper.getView<View>(R.id.cv).setClickNoRepeat(action = ClubCardClick(helper, item))
    }

    private fun setItem01(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as InviteItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time).setTimeYMD(info.timeline.toString())
        helper.getView<TextView>(R.id.tv_item_order).text = info.totalOrder
        helper.getView<TextView>(R.id.tv_item_bonus).text = "￥" + info.totalAward
    }

    private fun setItem02(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as CustomerItemResult

        helper.getView<TextView>(R.id.tv_status).setCustomerStatus(info.status)

        val tvPartnerName = helper.getView<TextView>(R.id.tv_partner_name)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvShow1 = helper.getView<TextView>(R.id.tv_show_1)
        val tvShow2 = helper.getView<TextView>(R.id.tv_show_2)
        val tvShow3 = helper.getView<TextView>(R.id.tv_show_3)
        val tvName1 = helper.getView<TextView>(R.id.tv_name_1)
        val tvName2 = helper.getView<TextView>(R.id.tv_name_2)
        val tvLine1 = helper.getView<TextView>(R.id.tv_line_1)
        val tvLine2 = helper.getView<TextView>(R.id.tv_line_2)
        val tvLine3 = helper.getView<TextView>(R.id.tv_line_3)
        val ll1 = helper.getView<View>(R.id.ll1)
        val ll5 = helper.getView<View>(R.id.ll5)

        // type 1 uses 80 dp label columns, hides the partner line and shows names bold at 15 sp.
        // Other types use 92 dp columns, show the partner name and plain 14 sp names.
        if (info.type == 1) {
            tvName1.layoutParams.width = dp2px(80)
            tvName2.layoutParams.width = dp2px(80)
            tvLine1.layoutParams.width = dp2px(80)
            tvLine2.layoutParams.width = dp2px(80)
            tvLine3.layoutParams.width = dp2px(80)
            ll1.visibility = View.GONE
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tvName.typeface = Typeface.DEFAULT_BOLD
            tvName.textSize = 15f
            tvName2.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tvName2.typeface = Typeface.DEFAULT_BOLD
            tvName2.textSize = 15f
        } else {
            tvName1.layoutParams.width = dp2px(92)
            tvName2.layoutParams.width = dp2px(92)
            tvLine1.layoutParams.width = dp2px(92)
            tvLine2.layoutParams.width = dp2px(92)
            tvLine3.layoutParams.width = dp2px(92)
            ll1.visibility = View.VISIBLE
            tvPartnerName.text = info.partnerName
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tvName.typeface = Typeface.DEFAULT
            tvName.textSize = 14f
            tvName2.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tvName2.typeface = Typeface.DEFAULT
            tvName2.textSize = 14f
        }

        tvName.text = info.name
        tvShow1.setTimeYMD(info.timeline)

        // Statuses 1 and 2 show the validity date and hide the fifth line. Statuses 3 to 5 show
        // the deal time and car series, and 20 shows the validity date with the failure reason.
        // Other status values change none of these views.
        when (info.status) {
            1, 2 -> {
                ll5.visibility = View.GONE
                tvLine2.text = "推荐有效期："
                tvShow2.setTimeYMD(info.effectiveAt)
            }
            3, 4, 5 -> {
                ll5.visibility = View.VISIBLE
                tvLine2.text = "成交时间："
                tvLine3.text = "推荐车系："
                tvShow2.setTimeYMD(info.dealTime)
                tvShow3.text = info.carName
            }
            20 -> {
                ll5.visibility = View.VISIBLE
                tvLine2.text = "推荐有效期："
                tvLine3.text = "失败原因："
                tvShow2.setTimeYMD(info.effectiveAt)
                tvShow3.text = info.remark
            }
        }

        // The action area hands the customer to OpenCustomerDetailClick.
        helper.getView<View>(R.id.rl_action).setClickNoRepeat(action = OpenCustomerDetailClick(info))
    }

    private fun setItem03(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as IncomeItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time_recommend).setTimeYMD(info.timeline)
        helper.getView<TextView>(R.id.tv_time_deal).setTimeYMD(info.dealTime)
        helper.getView<TextView>(R.id.tv_car).text = info.carName
        helper.getView<TextView>(R.id.tv_item_order).text = info.number
        helper.getView<TextView>(R.id.tv_status).setIncomeStatus(info.status)

        // The whole row hands the income entry to OpenIncomeCustomerDetailClick.
        helper.getView<View>(R.id.root).setClickNoRepeat(action = OpenIncomeCustomerDetailClick(info))
    }

    private fun setItem04(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as DealItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time).setTimeYMD(info.timeline)
        helper.getView<TextView>(R.id.tv_real_time).setTimeYMD(info.effectiveAt)
        helper.getView<TextView>(R.id.tv_item_order).text = info.number
        helper.getView<TextView>(R.id.tv_car).text = info.carName
        helper.getView<TextView>(R.id.tv_status).setIncomeStatus(info.status)
    }

    private fun setItem05(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as RankItemResult

        // The rank passed to setRankNum is the position plus 3, so the first row gets 3 and the
        // second 4.
        helper.getView<TextView>(R.id.tv_rank).setRankNum(helper.adapterPosition + 3)
        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<ImageView>(R.id.iv_head).loadUser(info.avatar)

        // isShowPerson picks the unit after the number: "人" for people, "辆" for cars.
        if (info.isShowPerson) {
            helper.getView<TextView>(R.id.tv_car_num).text = info.number + "人"
        } else {
            helper.getView<TextView>(R.id.tv_car_num).text = info.number + "辆"
        }

        val tvZan = helper.getView<TextView>(R.id.tv_zan_num)
        tvZan.text = info.likes.toString()
        tvZan.setTopZanIcon(info.isZan)

        // The like count shows the likes, the icon follows isZan, and a tap reports code 0.
        tvZan.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem07(helper: BaseViewHolder, item: SuperMultiItem) {
        val url = item.data as String
        helper.getView<ImageView>(R.id.iv_dynamic).loadBanner(url)
    }

    private fun setItem08(helper: BaseViewHolder, item: SuperMultiItem) {

        val result = item.data as PartnerHomeResult
        val banner = helper.getView<Banner<BannerResult, ImageAdapter>>(R.id.banner)
        // The banner adapter gets a mutable copy of the banner list, while setDatas gets the list
        // itself.
        banner.setAdapter(ImageAdapter(result.banner.toMutableList()))
        banner.setDatas(result.banner)


        val textSwitcher = helper.getView<TextSwitcher>(R.id.switcher)
        val tips = result.tips
        // An empty tip list leaves the switcher untouched.
        if (tips.isNotEmpty()) {
            // IntRef holds the current tip index so the Runnable and the first setText share one
            // value.
            val index = Ref.IntRef()
            index.element = 0
            // Handler() binds to the looper of the thread that runs the bind, which for adapter
            // binds is the main thread.
            val handler = Handler()
            // childCount is 0 only until setFactory below creates the switcher's views, so the
            // timer and attach listener are set up once per switcher. Later binds reuse them, and
            // the running task keeps the tips list from that first bind.
            if (textSwitcher.childCount == 0) {
                handler.removeCallbacksAndMessages(null)
                // Shows the next tip every 4 seconds
                val task = object : Runnable {
                    override fun run() {
                        // With three tips the index shows 0 at setup, then 1, 2, 0 and so on every
                        // 4 seconds.
                        index.element = (index.element + 1) % tips.size
                        textSwitcher.setText(tips[index.element])
                        // Posting itself again keeps the loop going until a detach removes it.
                        handler.postDelayed(this, 4000)
                    }
                }
                handler.postDelayed(task, 4000)
                // Detaching stops the loop, and attaching restarts it with a fresh 4 second delay;
                // removing before posting keeps only one pending task.
                textSwitcher.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        handler.removeCallbacks(task)
                        handler.postDelayed(task, 4000)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        handler.removeCallbacks(task)
                    }
                })
            }
            // Still true on that first bind because the factory has not run yet. It sets the
            // animations, creates the text views and shows tip 0.
            if (textSwitcher.childCount == 0) {
                textSwitcher.inAnimation = AnimationUtils.loadAnimation(
                    textSwitcher.context,
                    R.anim.friend_text_switcher_in
                )
                textSwitcher.outAnimation = AnimationUtils.loadAnimation(
                    textSwitcher.context,
                    R.anim.friend_text_switcher_out
                )
                // The factory makes one-line white text views at 10 sp that end in an ellipsis
                // when too long.
                textSwitcher.setFactory {
                    TextView(textSwitcher.context).apply {
                        textSize = 10F
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setLines(1)
                        gravity = Gravity.CENTER_VERTICAL
                        ellipsize = TextUtils.TruncateAt.END
                        setTextColor(Color.WHITE)
                    }
                }
                textSwitcher.setText(tips[index.element])
            }
        }




        helper.getView<TextView>(R.id.tv_money1).text = result.totalProfit
        helper.getView<TextView>(R.id.tv_money2).text = result.totalCash
        helper.getView<TextView>(R.id.tv_money3).text = result.totalFeatureProfit
        helper.getView<TextView>(R.id.tv_money4).text = result.totalClues
        helper.getView<TextView>(R.id.tv_money5).text = result.totalPartner
        helper.getView<TextView>(R.id.tv_sale_1).text = result.totalDeal
        // tv_sale_2 shows the same totalClues as tv_money4, and tv_sale_3 the same totalPartner as
        // tv_money5.
        helper.getView<TextView>(R.id.tv_sale_2).text = result.totalClues
        helper.getView<TextView>(R.id.tv_sale_3).text = result.totalPartner

        // type 1 shows hide2, the advance button and hide1_1 and removes hide1_2; type 2 does the
        // opposite. Other types change none of these views.
        when (result.type) {
            1 -> {
                helper.getView<View>(R.id.hide2).visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_action_advance).visibility = View.VISIBLE
                helper.getView<View>(R.id.hide1_1).visibility = View.VISIBLE
                helper.getView<View>(R.id.hide1_2).visibility = View.GONE
            }
            2 -> {
                helper.getView<View>(R.id.hide2).visibility = View.GONE
                helper.getView<View>(R.id.tv_action_advance).visibility = View.GONE
                helper.getView<View>(R.id.hide1_1).visibility = View.GONE
                helper.getView<View>(R.id.hide1_2).visibility = View.VISIBLE
            }
        }

        // Most entries use fixed click objects. rl_income reports position 0 with code 0, and
        // tv_action_manager reports code 301 to the listener.
        helper.getView<View>(R.id.rl_mine_income).setClickNoRepeat(action = HomeToPartnerIncomeClick)

        helper.getView<View>(R.id.rl_income).setClickNoRepeat{
            listener?.onCommonClick(item, 0)
        }

        helper.getView<View>(R.id.rl_action_cash).setClickNoRepeat(action = HomeToCashAdvanceClick)
        helper.getView<View>(R.id.rl_customer).setClickNoRepeat(action = HomeToPartnerCustomerClick)
        helper.getView<View>(R.id.rl_invite).setClickNoRepeat(action = HomeToPartnerInviteListClick)
        helper.getView<View>(R.id.rl_action_recommend).setClickNoRepeat(action = HomeToPartnerSendInviteClick)
        helper.getView<View>(R.id.rl_action_select).setClickNoRepeat(action = HomeToPleaseFriendClick)
        helper.getView<View>(R.id.tv_action_rank).setClickNoRepeat(action = HomeToRankRootClick)
        helper.getView<View>(R.id.tv_action_share).setClickNoRepeat(action = HomeToPartnerShareClick)
        helper.getView<View>(R.id.tv_action_card).setClickNoRepeat(action = HomeToPartnerCardClick)
        helper.getView<View>(R.id.tv_action_manager).setClickNoRepeat{
            listener?.onCommonClick(item, helper.adapterPosition, 301)
        }
        helper.getView<View>(R.id.tv_action_info).setClickNoRepeat(action = HomeToUserInfoClick)
        helper.getView<View>(R.id.tv_action_authod).setClickNoRepeat(action = HomeNoOpClick)
        helper.getView<View>(R.id.rl_sale_1).setClickNoRepeat(action = HomeToPartnerDealClick)
        helper.getView<View>(R.id.rl_sale_2).setClickNoRepeat(action = HomeToPartnerCustomerNavClick)
        helper.getView<View>(R.id.rl_sale_3).setClickNoRepeat(action = HomeToPartnerInviteNavClick)
    }


    private fun setItem10Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        // A HomeSelectResult binds its targetInfo and a CollectionResult its info; anything else
        // must be a TargetInfoResult.
        val data = item.data
        if (data is HomeSelectResult) {
            setItem10(helper, data.targetInfo)
        } else if (data is CollectionResult) {
            setItem10(helper, data.info)
        } else {
            setItem10(helper, data as TargetInfoResult)
        }
    }

    /**
     * Set this before the rows bind; rows pass it to navigation, and some rows copy it into their
     * inner adapters.
     */
    fun setItem10Source(source: Int) {
        item10Source = source
    }
    fun setItem10SourceIndex(index: Int) {
        item10SourceIndex = index
    }

    /**
     * A one-way switch: no method in this class sets it back to false.
     */
    fun setItem10ShowDelete() {
        item10ShowDelete = true
    }

    /**
     * A one-way switch: no method in this class sets it back to false.
     */
    fun setItem10HideMore() {
        item10HideMore = true
    }

  private fun setItem10(helper: BaseViewHolder, result: TargetInfoResult) {
    val user: SimpleUserResult = result.userInfo
    loadUser(helper.getView(R.id.iv_avatar), user.avatar)
    helper.getView<TextView>(R.id.tv_nickname).text = user.nickname
    setTargetInfoFollow(helper.getView(R.id.tv_follow), user.isFollow)
    //底部信息栏
    helper.getView<TextView>(R.id.tv_bottom_comment).setText(result.replies)
    // The like view and the send time are drawn from the whole result by their helpers.
    setTargetInfoLike(helper.getView(R.id.tv_bottom_love), result)
    setTargetInfoSendTime(helper.getView(R.id.tv_time), result)
    //职业 品牌车型
    val tv_unit = helper.getView<TextView>(R.id.tv_time_unit)
    // An empty labelTitle hides the unit text; otherwise it shows with a separator in front, for
    // example "X" gives " / X".
    if (TextUtils.isEmpty(user.labelTitle)) {
      tv_unit.visibility = View.GONE
    } else {
      tv_unit.visibility = View.VISIBLE
      tv_unit.text = " / " + user.labelTitle
    }
    val tv_unit_noname = helper.getView<TextView>(R.id.tv_nickname_unit)
    if (TextUtils.isEmpty(user.carTitle)) {
      tv_unit_noname.visibility = View.GONE
    } else {
      tv_unit_noname.visibility = View.VISIBLE
      tv_unit_noname.text = user.carTitle
    }
    //会员等级
    val levelBg = helper.getView<ImageView>(R.id.iv_user_label)
    levelBg.visibility = View.VISIBLE
    loadEmpty(levelBg, user.levelPhotoVal)
    //转发数
    helper.setText(R.id.tv_bottom_share, result.shares)
    //内容
    val tv_Content = helper.getView<TextView>(R.id.tv_content)
    // The content hides only when both description and title are empty. A title makes the text
    // bold, since setLabelText then shows the title.
    if ((result.description.length == 0) && (result.title.length == 0)) {
      tv_Content.visibility = View.GONE
    } else {
      tv_Content.visibility = View.VISIBLE
    }
    tv_Content.text = setLabelText(result)
    if (result.title.length > 0) {
      tv_Content.typeface = Typeface.DEFAULT_BOLD
    } else {
      tv_Content.typeface = Typeface.DEFAULT
    }
    // Follow and delete are reset first for recycled holders. The user's own post, an adapter with
    // delete switched on, or source 4 then hides follow with INVISIBLE, and only the delete switch
    // shows the delete area.
    helper.getView<TextView>(R.id.tv_follow).visibility = View.VISIBLE
    helper.getView<View>(R.id.rl_delete).visibility = View.GONE
    if (result.accountId == UserInfoHelper.getUserId() || item10ShowDelete || item10Source == 4) {
      helper.getView<TextView>(R.id.tv_follow).visibility = View.INVISIBLE
      //"动态"删除
      if (item10ShowDelete) {
        helper.getView<View>(R.id.rl_delete).visibility = View.VISIBLE
      }
    }
    //关注和更多的显示
    helper.getView<View>(R.id.rl_more).visibility = View.VISIBLE
    // More is hidden for the user's own post, or on every row once item10HideMore is set.
    if (item10HideMore || result.accountId == UserInfoHelper.getUserId()) {
      helper.getView<View>(R.id.rl_more).visibility = View.GONE
    }
    // 地址
    helper.setGone(R.id.ll_bottom_location, "1" != result.showAddress)
    // The location row shows only when showAddress is "1", and a null address shows as empty text.
    val address_text = result.address
    helper.setText(R.id.tv_location_address, if (address_text != null) address_text else "")
    // 动态的标签
    val recyclerViewLabel = helper.getView<RecyclerView>(R.id.recyclerViewLabel)
    // Topics become type 89 chips and clubs type 90 chips in a new flow adapter on every bind;
    // with neither, the list is hidden.
    recyclerViewLabel.visibility = View.VISIBLE
    val arrayList = ArrayList<SuperMultiItem>()
    result.topicInfo.forEach {
      arrayList.add(SuperMultiItem(89, it))
    }
    result.clubInfo.forEach {
      arrayList.add(SuperMultiItem(90, it))
    }
    recyclerViewLabel.setFlowAdapter(SuperAdapter(activity, arrayList))
    if (result.topicInfo.size + result.clubInfo.size == 0) {
      recyclerViewLabel.visibility = View.GONE
    }
    //setListener
    helper.getView<View>(R.id.tv_bottom_share).setClickNoRepeat {
      //分享
      val dialog = ShareDialog(activity)
      // The share image is the first photo, or an empty string when there are none.
      val photoArr = result.photoArr
      val save = if (!photoArr.isNullOrEmpty()) photoArr[0] else ""
      // The share text prefers the title, then the description with its HTML turned into plain
      // text by Html.fromHtml, then a fixed line.
      val desc = if (!TextUtils.isEmpty(result.title)) result.title
      else if (!TextUtils.isEmpty(result.description)) Html.fromHtml(result.description).toString() else "分享动态"
      // The own-post flag is "1" when the post's account is the current user, and "0" otherwise.
      val type = if (result.accountId == UserInfoHelper.getUserId()) "1" else "0" // 是否是自己  1 => 是  0 =>否
      val isDark = if (isNightMode(it.context)) 1 else 0//是否是暗黑模式  1 =>是  0 =>否
      // The web link fills Constant.Web.DYNAMIC() with seven values in this order: post id, sharer
      // id, own-post flag, dark-mode flag, an empty string, 1, and the sharer id again.
      val webUrl = String.format(
        Constant.Web.DYNAMIC(),
        result.id, // 动态ID
        UserInfoHelper.getUserId(), // 分享人ID
        type, // 是否是自己的动态的标志
        isDark, // 是否是暗黑模式  1 =>是  0 =>否
        "",
        1,
        UserInfoHelper.getUserId()
      )
      // The path template and the post id go to the dialog separately from the web link, together
      // with the image, description and a fixed title.
      dialog.show(
        false,
        false,
        "",
        "community/pages/dynamicDetails/dynamicDetails?id=%s",
        result.id,
        save,
        webUrl,
        desc,
        "我发现一条精彩的内容，快来看"
      )
      // DynamicShareListener gets this adapter, the post and the holder to handle the share
      // result.
      dialog.setOnShareListener(DynamicShareListener(this, result, helper))
    }
    // A content tap notifies the listener with the post id and also opens the detail itself,
    // passing account id, source and title.
    helper.getView<View>(R.id.rl_content).setClickNoRepeat {
      listener?.actionDynamicDetail(result.id)
      actionDynamicDetail(it, result.id, result.accountId, item10Source, result.title)
    }
    helper.getView<View>(R.id.rl_more_click).setClickNoRepeat {
      listener?.onSelectClick(result, helper.adapterPosition)
    }
    helper.getView<View>(R.id.iv_avatar).setClickNoRepeat {
      // The avatar does nothing when item10Source is 4; otherwise it opens user center with that
      // source.
      if (item10Source != 4) {
        actionUserCenter(it, result.accountId, item10Source)
      }
    }
    helper.getView<View>(R.id.tv_follow).setClickNoRepeat {
      listener?.onFollowClick(result, helper.adapterPosition)
    }
    helper.getView<View>(R.id.rl_delete).setClickNoRepeat {
      listener?.onDeleteClick(result, helper.adapterPosition)
    }
    // One tap on the like view calls onZanClick and then onCollectClickHome with the same post and
    // position.
    helper.getView<View>(R.id.tv_bottom_love).setClickNoRepeat {
      listener?.onZanClick(result, helper.adapterPosition)
      listener?.onCollectClickHome(result, helper.adapterPosition)
    }
    // The media area is filled last, after all text and buttons.
    item10HideLayout(helper, result)
  }

  /**
   * * 加精 标签赋值,列表内容赋值
   */
  private fun setLabelText(result: TargetInfoResult): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder()
    //内容前面的空格
    val blank = SpannableString("  ")
    //内容标签
    if ("0" != result.isEssence) {
      // Any isEssence other than "0", null included, adds a rounded badge in front: white text on
      // #00b3f6 at 11 dp, followed by two spaces.
      val label = SpannableString("精")
      val span1 = RoundBackgroundColorSpan(
        Color.parseColor("#00b3f6"),
        Color.WHITE,
        1
      )
      label.setSpan(span1, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      label.setSpan(
        AbsoluteSizeSpan(dp2px(11)),
        0,
        label.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      stringBuilder.append(label)
      stringBuilder.append(blank)
    }
    //内容展示
    if (TextUtils.isEmpty(result.description) && TextUtils.isEmpty(result.title)) {
      // With neither title nor description the result holds only the badge, or nothing.
      return stringBuilder
    }
    // The title is used over the description. For example, isEssence "1" with title "Hi" gives the
    // badge, two spaces, then "Hi".
    var html = getHtmlText(if (TextUtils.isEmpty(result.title)) result.description else result.title)
    var content = SpannableString(html)
    stringBuilder.append(content)
    return stringBuilder
  }

    // Fills the item10 row's image, video and cover views and attaches their click handlers.
    private fun item10HideLayout(helper: BaseViewHolder, data: TargetInfoResult) {
        // The shared list is refilled with this holder's five layouts, because showAndHideLayout
        // indexes it and another holder's views may still be in it.
        mItem10LinearList.clear()
        mItem10LinearList.add(helper.getView(R.id.ll_one))
        mItem10LinearList.add(helper.getView(R.id.ll_two))
        mItem10LinearList.add(helper.getView(R.id.ll_more))
        mItem10LinearList.add(helper.getView(R.id.ll_video))
        mItem10LinearList.add(helper.getView(R.id.ll_fengmian))


        // Click handlers are attached on every bind, whatever the photo count. Each handler builds
        // its own mutable copy of photoArr and passes the start index of the photo its slot shows
        // (img4 and img5 hold the third and fourth photo when there are four).
        helper.getView<ImageView>(R.id.iv_more_img1).setClickNoRepeat {
            // Each tap copies photoArr at tap time, so it opens on the photos the row holds then.
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_more_img2).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 1)
        }
        helper.getView<ImageView>(R.id.iv_more_img3).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 2)
        }
        helper.getView<ImageView>(R.id.iv_more_img4).setClickNoRepeat(action = PhotoGridClick(data, this))
        helper.getView<ImageView>(R.id.iv_more_img5).setClickNoRepeat(action = PhotoGridOffsetClick(data, this))
        helper.getView<ImageView>(R.id.iv_more_img6).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 5)
        }
        helper.getView<ImageView>(R.id.iv_more_img7).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 6)
        }
        helper.getView<ImageView>(R.id.iv_more_img8).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 7)
        }
        helper.getView<ImageView>(R.id.iv_more_img9).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 8)
        }
        // This path sends both the video and the cover. The iv_video path below sends only the
        // video.
        helper.getView<ImageView>(R.id.iv_fm).setClickNoRepeat {
            // The activity must be a BaseActivity, or the cast throws before the preview starts.
            Intent(activity, PreviewVideoActivity::class.java).apply {
                putExtra("videoVal", data.videoVal)
                putExtra("videoCover", data.coverVal)
                (activity as BaseActivity<*, *>).startActivityAni(it, this)
            }
        }

        helper.getView<ImageView>(R.id.iv_one_img).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_two_img1).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_two_img2).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 1)
        }
        helper.getView<ImageView>(R.id.iv_video).setClickNoRepeat {
            Intent(activity, PreviewVideoActivity::class.java).apply {
                putExtra("videoVal", data.videoVal)
                (activity as BaseActivity<*, *>).startActivityAni(it, this)
            }
        }
        // A video takes priority over a cover, and a cover over photos. With a video, the cover
        // image is loaded into the video slot.
        if (data.videoVal.isNotEmpty()) {
            /*视频*/
            showAndHideLayout(3)
            helper.getView<ImageView>(R.id.iv_video).loadList(data.coverVal)
        } else if (data.coverVal.isNotEmpty()) {
            /*封面*/
            showAndHideLayout(4)
            helper.getView<ImageView>(R.id.iv_fm).loadList(data.coverVal)
        } else {
            // Slots 3, 6, 8 and 9 are made visible first because an earlier bind of this holder
            // may have hidden them; each count below hides only the slots it leaves empty.
            helper.getView<ImageView>(R.id.iv_more_img3).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_more_img8).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_more_img9).visibility = View.VISIBLE
            // Zero photos, or more than nine, match no count and hide all five layouts through
            // index -100.
            when (data.photoArr.size) {
                1 -> {
                    /*只有1张图*/
                    showAndHideLayout(0)
                    helper.getView<ImageView>(R.id.iv_one_img).loadList(data.photoArr[0])
                }
                2 -> {
                    /*两张图*/
                    showAndHideLayout(1)
                    helper.getView<ImageView>(R.id.iv_two_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_two_img2).loadList(data.photoArr[1])
                }
                // Three photos use only the first row of the grid.
                3 -> {
                    /*3张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.GONE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                }
                // Four photos form a 2x2 grid: slots 1 and 2, then 4 and 5, with 3 and 6 hidden.
                4 -> {
                    /*4张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).visibility = View.INVISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.INVISIBLE
                }
                // Five photos fill slots 1 to 5 and hide slot 6, over two rows.
                5 -> {
                    /*5张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.INVISIBLE
                }
                // Six photos fill the first two rows; the third row stays gone.
                6 -> {
                    /*6张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                }
                // Seven photos use all three rows and hide slots 8 and 9.
                7 -> {
                    /*7张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    helper.getView<ImageView>(R.id.iv_more_img8).visibility = View.INVISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img9).visibility = View.INVISIBLE
                }
                // Eight photos use all three rows and hide slot 9.
                8 -> {
                    /*8张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    helper.getView<ImageView>(R.id.iv_more_img8).loadList(data.photoArr[7])
                    helper.getView<ImageView>(R.id.iv_more_img9).visibility = View.INVISIBLE
                }
                // Nine photos fill all nine slots; slots 3 and 6 are shown again here as well.
                9 -> {
                    /*9张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    helper.getView<ImageView>(R.id.iv_more_img8).loadList(data.photoArr[7])
                    helper.getView<ImageView>(R.id.iv_more_img9).loadList(data.photoArr[8])
                }
                else -> {
                    /*都不满足*/
                    showAndHideLayout(-100)
                }
            }
        }
    }




    private fun setItem11(helper: BaseViewHolder,item: SuperMultiItem) {
        val item1 = item.data as HomeSelectResult
        var info=item1.targetInfo
        helper.getView<ImageView>(R.id.iv_media_plan).loadList(info.coverVal)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = "          "+info.title

        val content = helper.getView<TextView>(R.id.tv_activity_content)
        // An empty description hides the content line, and an empty title removes tv_name.
        if (TextUtils.isEmpty(info.description)){
            content.visibility=View.GONE
        }else{
            content.visibility=View.VISIBLE
            content.text = info.description
        }

        helper.setGone(R.id.tv_name,TextUtils.isEmpty(info.title))
        // Tapping the card or the submit button opens the same activity detail with the same id.
        helper.getView<View>(R.id.root).setClickNoRepeat(action = ActivityCardClick(info))
        helper.getView<View>(R.id.tv_activity_submit).setClickNoRepeat(action = ActivitySignUpClick(info))
    }

    private fun setItem15(helper: BaseViewHolder,item: SuperMultiItem) {

    }
    private fun setItem72Parent(helper: BaseViewHolder,item: SuperMultiItem) {
        // A HomeSelectResult binds its targetInfo and a CollectionResult its info; anything else
        // must be a TargetInfoResult.
        when (item.data) {
            is HomeSelectResult -> {
                val item1 = item.data
                val info = item1.targetInfo
                setItem72(helper, info)
            }
            is CollectionResult -> {
                val item1 = item.data
                val info = item1.info
                setItem72(helper, info)
            }
            else -> {
                val info = item.data as TargetInfoResult
                setItem72(helper, info)
            }
        }
    }

    private fun setItem72(helper: BaseViewHolder, result: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        helper.getView<TextView>(R.id.tv_info_time).setTimeYMDDot(result.timeline)
        helper.getView<TextView>(R.id.tv_info_see).text = result.views
        // SuperAdapterItem72Click gets the result and this adapter.
        helper.getView<View>(R.id.root).setClickNoRepeat(action = SuperAdapterItem72Click(result, this))
    }
    private fun setItem12Parent(helper: BaseViewHolder,item: SuperMultiItem) {
        // Same unwrapping as item 72: home and collection wrappers give their inner target, and
        // anything else is cast directly.
        when(item.data){
            is HomeSelectResult->{
                val item1 = item.data
                val info=item1.targetInfo
                setItem12(helper,info)
            }
            is CollectionResult->{
                val item1 = item.data
                val info=item1.info
                setItem12(helper,info)
            }
            else->{
                val info=item.data as TargetInfoResult
                setItem12(helper,info)
            }
        }
    }


    private fun setItem12(helper: BaseViewHolder,result: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        helper.getView<TextView>(R.id.tv_info_time).setTimeYMDDot(result.timeline)
        helper.getView<TextView>(R.id.tv_info_see).text = result.views
        // SetItem12InfoClick gets the result and this adapter.
        helper.getView<View>(R.id.root).setClickNoRepeat(action = SetItem12InfoClick(result, this))
    }

    private fun setItem27(helper: BaseViewHolder,result: TargetInfoResult) {

        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        // convert has already cast item.data for this row, so only the result is passed in.
        helper.getView<View>(R.id.root).setClickNoRepeat(action = SetItem27InfoClick(result, this))

    }


    /**
     * Shows the layout at index and hides the other four, so 2 shows ll_more alone. An index
     * outside 0 to 4, such as -100, hides all five. It must run after item10HideLayout refills the
     * list for the current holder.
     */
    private fun showAndHideLayout(index: Int) {
        for (i in 0..mItem10LinearList.size - 1) {
            var linearlayout = mItem10LinearList[i]
            if (index.equals(i)) {
                linearlayout.visibility = View.VISIBLE
            } else {
                linearlayout.visibility = View.GONE
            }
        }
    }

    /**
     * Receives every event the rows send out. Inner adapters here use SimpleSuperListener, so they
     * override only the events they need.
     */
    interface OnSuperListener {

        fun actionProblemDetail(id: String)

        fun actionGoodsDetail(id: Int)

        fun actionDynamicDetail(id: String)

        fun actionUserCenter(accountId: String)
        /**
         * Item 33 calls this with the option's car photo, or an empty string when it is null.
         */
        fun uploadCarBg(carImgUrl: String)
        fun onUploadImage(item: Goods2, position: Int, imageUrl: String)

        fun skuParent(parentId: Int, childId: Int)

        fun skuChild(childId: Int)
        fun updateBannerData(id: Int)

        /**
         * other is a per-row code naming the control that fired. For example, the address item
         * uses 1 edit, 2 delete and 3 row; the default is 0.
         */
        fun onCommonClick(item: SuperMultiItem, position: Int, other: Int = 0)


        /**
         * @param item        点赞
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onZanClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        首页点赞
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCollectClickHome(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        收藏
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCollectClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        选择计划
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onSelectClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        关注/取消
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onFollowClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        删除
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onDeleteClick(item: TargetInfoResult, position: Int, other: Int = 0)

        fun onShare(item: TargetInfoResult, position: Int, id:String)

        /**
         * @param view        点击的view
         * @param item        item
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCommonClick(view:View,item: SuperMultiItem, position: Int, other: Int = 0)
    }


    fun setCallback(callback: CallBack) {
        this.callback = callback
    }

    /**
     * Wraps a lambda in a CallBack. The rows here always leave other at 0.
     */
    fun setCallback(block: (item: SuperMultiItem, position: Int, other: Int) -> Unit) {
        setCallback(object : CallBack {
            override fun callBack(item: SuperMultiItem, position: Int, other: Int) {
                block(item, position, other)
            }
        })
    }

    /**
     * Inner adapters need their own call; the outer listener is not handed down to them
     * automatically.
     */
    fun setListener(onSuperListener: OnSuperListener) {
        listener = onSuperListener
    }
}
