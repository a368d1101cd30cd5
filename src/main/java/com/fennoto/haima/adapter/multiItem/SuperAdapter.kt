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

/**
 * Multi-type list adapter in which each item's numeric type selects both its layout (in init) and
 * its binder (in convert). The activity is kept for the adapter's lifetime, so the adapter should
 * not outlive it.
 */
class SuperAdapter(val activity: Activity, list: ArrayList<SuperMultiItem>) :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {

    /**
     * Row-level click events reach the host through this interface. The position passed is the
     * adapter position at the moment of the click.
     */
    interface CallBack {
        /**
         * The extra value defaults to 0, so callers with nothing extra to report can pass only the
         * item and the position.
         */
        fun callBack(item: SuperMultiItem, position: Int, other: Int = 0)
    }

    private var score = ""
    private var cartNumber = ""
    private var firstCarBg = true
    private val imageUrl =
        "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1825603578,2610921522&fm=26&gp=0.jpg"
    private val mItem10LinearList = ArrayList<View>()
    private var item10ShowDelete = false
    private var item10HideMore = false
    var item10Source = 0
    private var item10SourceIndex = 0

    internal var listener: OnSuperListener? = null
    internal var callback: CallBack? = null

    /**
     * Each view type code is paired with the layout inflated for it. Every itemType a
     * SuperMultiItem can carry must be registered here, or the base adapter has no layout to
     * inflate for it.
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

        // Registration only maps a code to a layout, so registering 71 between 43 and 44 has no
        // effect on order.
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
        // Type 61 reuses the layout of type 59. Its binder can only rely on view ids that this
        // layout contains.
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

        // Types 72 and 82 reuse the layout of type 12. A change to that layout affects all three
        // binders.
        addItemType(72, R.layout.adapter_item_12)
        addItemType(73, R.layout.adapter_item_73)
        addItemType(74, R.layout.adapter_item_74)
        // Type 75 shares the layout of type 49.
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
     * Binding is keyed on the holder's view type, not on the item, so a holder always gets the
     * binder for the layout it was inflated with. A view type with no branch here keeps its layout
     * exactly as inflated, with nothing bound. Each branch matches one distinct constant, so the
     * order of the branches does not matter.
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
            // Type 27 is cast to TargetInfoResult at the call site, not inside its binder. An item
            // of type 27 with any other payload fails here.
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
        // Items of type 14001 must carry a PAlias. Any other payload throws ClassCastException at
        // bind time.
        val palias = item.data as PAlias
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = palias.alias
        // Both branches set the background and the text colour. Holders are recycled, so dropping
        // either branch would leave the previous item's highlight on a reused row.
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

        // The listener is replaced on every bind, so a recycled row never keeps a click handler
        // for its old item.
        tvContent.setClickNoRepeat {
            // The position is read when the click happens, not when the row is bound, so it
            // follows moves made since binding. It can be RecyclerView.NO_POSITION (-1) if the row
            // has already been removed. The third argument falls back to 0.
            callback?.callBack(item, helper.adapterPosition)
        }
    }

    private fun setItem00(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as String
    }

}
