/*
 * Shows the order confirmation screen for the goods passed in through navigation arguments,
 * fetches a confirmation quote, renders prices, payment choices, invoice options and the delivery
 * address, then submits the order and opens the payment screen on success. The mutable
 * args.actionGoods object is the shared request state: click handlers, the invoice switch listener
 * and the bill dialog callback write onlyCash, invoice, headerType and address fields into it, and
 * both setGoodsOrderConfirm and setGoodsBuy send it. resultConfirm caches the latest quote so the
 * payment buttons and submit can read prices and goods later. Coming back from the address list is
 * detected in onResume through appVM.goodsAddressId, which triggers a new quote, while
 * isSelectAddress keeps that quote from rebuilding the goods list and payment section.
 */
package com.fennoto.haima.ui.goods.confirm

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.goods.GoodsConfirmResult
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.databinding.FragmentGoodsConfrimBinding
import com.umeng.analytics.MobclickAgent

import lbj.mvvm.ext.parseState

class GoodsConfirmFragment : BaseFragment<GoodsConfirmVM, FragmentGoodsConfrimBinding>() {

    /**
     * Read through navArgs; actionGoods is changed in place rather than copied, so every choice
     * made on this screen travels with it into the next confirm or buy request.
     */
    private val args: GoodsConfirmFragmentArgs by navArgs()

    /**
     * 是否是选择完地址回来的
     */
    private var isSelectAddress = false

    /**
     * 确认订单 返回对象
     */
    private var resultConfirm: GoodsConfirmResult? = null

    override fun layoutId(): Int = R.layout.fragment_goods_confrim

    override val refreshView: Boolean
        get() = false

    /**
     * Lazy so that it is created on first use in initView, after mList further down has been
     * initialised; built eagerly here, it would receive a null list.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    /**
     * Gets one item of view type 59 per quoted goods entry, and only while isSelectAddress is
     * false; it is appended to, never cleared.
     */
    private val mList = arrayListOf<SuperMultiItem>()

    /**
     * 开票弹窗
     */
    private val billDialog by lazy { BillDialog(requireContext()) }

    /**
     * 在当前布局中查找控件
     */
    private fun <T : View> getVbFindViewById(id: Int): T = view!!.findViewById(id)

    /**
     * Sets the fixed title, wires the back button and hides the divider under the title bar.
     */
    override fun initTitle() {
        getVbFindViewById<TextView>(R.id.tv_title).text = "确认订单"
        getVbFindViewById<View>(R.id.rl_back).setBack(requireActivity())
        getVbFindViewById<View>(R.id.line).visibility = View.GONE
    }

    /**
     * Ends the analytics page that onResume starts, so each visible period is counted once.
     */
    override fun onPause() {
        super.onPause()

        MobclickAgent.onPageEnd("商品确认")
    }

    override fun initView() {
        getVbFindViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(
            requireContext(), mAdapter
        )
    }

    /**
     * Text is built by string concatenation with currency signs, so the lint warning is suppressed
     * for the whole method.
     */
    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Selects the coin-plus-cash mode: onlyCash = 0, tv_pay_type2 gets the selected style and
        // blue coin icon, tv_pay_type3 gets the unselected style, and the bottom bar shows
        // payIntegral + payAmount from the cached quote. Before any quote arrives, only the flag
        // and the styles change.
        getVbFindViewById<TextView>(R.id.tv_pay_type2).setClickNoRepeat {
            args.actionGoods.onlyCash = 0

            // 鹏币 + 现金
            getVbFindViewById<TextView>(R.id.tv_pay_type2).setBackgroundResource(R.drawable.sku_btn_bg_3)
            getVbFindViewById<TextView>(R.id.tv_pay_type2).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blue_center)
            )
            getVbFindViewById<TextView>(R.id.tv_pay_type2).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.goods_confirm_coin_blue, 0, 0, 0
            )
            // 现金
            getVbFindViewById<TextView>(R.id.tv_pay_type3).setBackgroundResource(R.drawable.sku_btn_bg_1)
            getVbFindViewById<TextView>(R.id.tv_pay_type3).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.haima_999)
            )

            // 底部
            resultConfirm?.let {
                getVbFindViewById<TextView>(R.id.tv_bottom_price).text =
                    "${it.payIntegral} + ￥${it.payAmount}"
            }
            // Example: with a payAmount of 0 there is no cash to invoice, so the invoice rows are
            // hidden and invoice is forced to 0; virtual goods are treated the same way whatever
            // the amount.
            resultConfirm?.let {
                if (it.payAmount.toFloat() == 0F || args.actionGoods.isVirtual == 1) {
                    // 隐藏发票
                    getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.GONE
                    getVbFindViewById<View>(R.id.line_fp).visibility = View.GONE
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.GONE
                    // Set explicitly because unchecking the switch below only runs its listener
                    // when the switch was actually on.
                    args.actionGoods.invoice = 0
                    getVbFindViewById<Switch>(R.id.switchBtn).isChecked = false

                    getVbFindViewById<LinearLayout>(R.id.ll_bill_organize).visibility = View.GONE
                    getVbFindViewById<View>(R.id.line1).visibility = View.GONE
                } else {
                    // 展示发票
                    getVbFindViewById<Switch>(R.id.switchBtn).isChecked = true
                    getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.VISIBLE
                    getVbFindViewById<View>(R.id.line_fp).visibility = View.VISIBLE
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE
                }
            }
        }
        // Selects cash only, and only when the quote's paymentType is 1. For any other type, or
        // while there is no quote yet, the click does nothing.
        getVbFindViewById<TextView>(R.id.tv_pay_type3).setClickNoRepeat {
            // 仅现金  只允许 paymentType =1的
            resultConfirm?.let {
                if (it.paymentType == 1) {
                    args.actionGoods.onlyCash = 1

                    // 鹏币 + 现金
                    getVbFindViewById<TextView>(R.id.tv_pay_type2).setBackgroundResource(R.drawable.sku_btn_bg_1)
                    getVbFindViewById<TextView>(R.id.tv_pay_type2).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.haima_999)
                    )
                    getVbFindViewById<TextView>(R.id.tv_pay_type2).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.goods_confirm_coin_999, 0, 0, 0
                    )
                    // 现金
                    getVbFindViewById<TextView>(R.id.tv_pay_type3).setBackgroundResource(R.drawable.sku_btn_bg_3)
                    getVbFindViewById<TextView>(R.id.tv_pay_type3).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_center)
                    )

                    // In cash-only mode the bottom bar shows zero coins plus totalAmount, not
                    // payAmount.
                    resultConfirm?.let {
                        getVbFindViewById<TextView>(R.id.tv_bottom_price).text = "0 + ￥${it.totalAmount}"
                    }
                    // 虚拟商品
                    if (args.actionGoods.isVirtual == 1) {
                        // 隐藏发票
                        getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.GONE
                        getVbFindViewById<View>(R.id.line_fp).visibility = View.GONE
                        getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.GONE
                        getVbFindViewById<Switch>(R.id.switchBtn).isChecked = false
                    } else {
                        // 展示发票
                        getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.VISIBLE
                        getVbFindViewById<View>(R.id.line_fp).visibility = View.VISIBLE
                        getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE
                        getVbFindViewById<Switch>(R.id.switchBtn).isChecked = true
                    }
                }
            }
        }

        // Also fires when code changes isChecked, but only if the state differs. Checking it sets
        // invoice = 1 and shows the individual header row. Unchecking it sets invoice = 0 and
        // hides all header rows, including the organisation details. headerType is left as it was
        // in both cases.
        getVbFindViewById<Switch>(R.id.switchBtn).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // 个人
                args.actionGoods.invoice = 1

                getVbFindViewById<TextView>(R.id.tv_select_bill).text = "个人"
                getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE
            } else {
                args.actionGoods.invoice = 0

                // 隐藏
                getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.GONE
                getVbFindViewById<LinearLayout>(R.id.ll_bill_organize).visibility = View.GONE
                getVbFindViewById<View>(R.id.line1).visibility = View.GONE
            }
        }

        // Prefills the dialog with the saved invoice title and tax code from the quote, or with
        // empty strings when there is no quote or no saved invoice.
        getVbFindViewById<TextView>(R.id.tv_select_bill).setClickNoRepeat {
            billDialog.show(
                resultConfirm?.userInvoice?.invoiceHeader ?: "",
                resultConfirm?.userInvoice?.dutyParagraph ?: ""
            )
        }

        // Individual sets headerType 1 and hides the organisation rows, leaving any earlier
        // invoiceHeader and dutyParagraph in actionGoods unchanged. Unit sets headerType 2 and
        // copies the entered name and code both into the visible rows and into actionGoods for
        // submission.
        billDialog.setListener(object : BillDialog.OnBillListener {
            override fun onBillClick(isUser: Boolean, organizeName: String, organizeCode: String) {
                if (isUser) {
                    // 个人
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_organize).visibility = View.GONE
                    getVbFindViewById<TextView>(R.id.tv_select_bill).text = "个人"
                    getVbFindViewById<View>(R.id.line1).visibility = View.GONE
                    args.actionGoods.headerType = 1
                } else {
                    // 单位
                    args.actionGoods.headerType = 2

                    getVbFindViewById<TextView>(R.id.tv_select_bill).text = "单位"
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE
                    getVbFindViewById<LinearLayout>(R.id.ll_bill_organize).visibility = View.VISIBLE
                    getVbFindViewById<View>(R.id.line1).visibility = View.VISIBLE
                    getVbFindViewById<TextView>(R.id.tv_organize_name).text = organizeName
                    getVbFindViewById<TextView>(R.id.tv_organize_code).text = organizeCode

                    args.actionGoods.invoiceHeader = organizeName
                    args.actionGoods.dutyParagraph = organizeCode
                }
            }
        })

        // 收货地址
        getVbFindViewById<View>(R.id.rl_add_address).setClickNoRepeat {
            // The flag travels in the bundle to the address list; the address picked there reaches
            // this screen only through appVM.goodsAddressId, which onResume reads.
            val bundle = Bundle()
            bundle.putBoolean("isSelectAddressBack", true) // 是否是在下单选择地址
            // Logs the edit-address analytics point before leaving the screen.
            mViewModel.uploadData(
                DataChild(mark_point = DataPoint.Pay.CLICK_DOUSHOP_ODER_EDITADDRESS.id)
            )
            findNavController().navigate(
                R.id.action_goodsConfirmFragment_to_addressListFragment, bundle
            )
        }

        // Rebuilds the goods JSON from the latest quote, one GoodsJson of id, SKU id and quantity
        // per item, so a quote with two goods gives a two-element array. The remark is stored, and
        // the whole actionGoods is posted. Without a cached quote, tapping submit sends nothing.
        getVbFindViewById<TextView>(R.id.tv_submit).setClickNoRepeat {
            val msg = getVbFindViewById<EditText>(R.id.et_remark).getResultText()

            resultConfirm?.let {
                val list = mutableListOf<GoodsJson>()
                it.goods.forEach { goods ->
                    list.add(
                        GoodsJson(
                            goods.id, goods.goodsSkuId, goods.quantity
                        )
                    )
                }
                args.actionGoods.goods = GsonUtils.toJson(list)
                args.actionGoods.buyerRemark = msg

                // 提交数据
                mViewModel.setGoodsBuy(args.actionGoods)
            }
        }
    }

    /**
     * When an address id is waiting in appVM, the new address is written into actionGoods and the
     * quote is requested again; the observer then refreshes prices and the address block, but
     * skips the goods list and the payment section. Once isSelectAddress is set it stays true for
     * this fragment instance.
     */
    override fun onResume() {
        super.onResume()

        MobclickAgent.onPageStart("商品确认")
        if (!TextUtils.isEmpty(appVM.goodsAddressId)) {
            isSelectAddress = true
            args.actionGoods.addressId = appVM.goodsAddressId
            mViewModel.setGoodsOrderConfirm(args.actionGoods)
        }
    }

    /**
     * Cleared on every stop, including when leaving for the address list, so each picked id
     * triggers only one new quote when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        appVM.goodsAddressId = ""
    }

    /**
     * Requests the first quote and then observes the result, with the fragment as lifecycle owner.
     */
    override fun initData() {
        mViewModel.setGoodsOrderConfirm(args.actionGoods)
        mViewModel.goodsOrderConfirmLiveData.observe(this) {
            parseState(it, {
                // Cached for the payment buttons, the bill dialog and submit.
                resultConfirm = it

                getVbFindViewById<TextView>(R.id.tv_total_price).text = "￥ ${it.goodsAmount}"
                getVbFindViewById<TextView>(R.id.tv_total_postage).text = "￥ ${it.totalPostage}"
                // 底部
                getVbFindViewById<TextView>(R.id.tv_bottom_price).text =
                    "${it.payIntegral} + ￥${it.payAmount}"

                // Skipped for quotes that follow an address change, so goods are not appended
                // twice and the payment mode the user chose is not reset.
                if (!isSelectAddress) {
                    it.goods.forEach { goods ->
                        mList.add(SuperMultiItem(59, goods))
                    }
                    mAdapter.notifyDataSetChanged()
                    // paymentType 0 is coins only with no invoice, 1 lets the user pick coins plus
                    // cash or cash only, and 2 is cash only; any other value leaves the payment
                    // and invoice views as the layout defines them.
                    when (it.paymentType) {

                        // 支持鹏币 不能开票
                        0 -> {
                            // 隐藏发票
                            getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.GONE
                            // Set explicitly as well as through the switch, because the switch
                            // listener does not fire if the switch is already off.
                            args.actionGoods.invoice = 0
                            getVbFindViewById<Switch>(R.id.switchBtn).isChecked = false

                            // 支付方式
                            getVbFindViewById<TextView>(R.id.tv_pay_type1).visibility = View.VISIBLE
                            getVbFindViewById<TextView>(R.id.tv_pay_type2).visibility = View.GONE
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).visibility = View.GONE
                            getVbFindViewById<TextView>(R.id.tv_pay_type1).text =
                                it.payIntegral.toString()

                            // 隐藏发票
                            getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.GONE
                            getVbFindViewById<View>(R.id.line_fp).visibility = View.GONE
                        }

                        // 支持鹏币 + 现金
                        1 -> {
                            // Same rule as the coin-plus-cash button: example, a payAmount of 0 or
                            // a virtual item hides the invoice section. Otherwise invoice is set
                            // to 1 directly, since checking an already checked switch would not
                            // run the listener.
                            if (it.payAmount.toFloat() == 0F || args.actionGoods.isVirtual == 1) {
                                // 隐藏发票
                                getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.GONE
                                getVbFindViewById<View>(R.id.line_fp).visibility = View.GONE
                                getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.GONE
                                args.actionGoods.invoice = 0
                                getVbFindViewById<Switch>(R.id.switchBtn).isChecked = false
                            } else {
                                // 展示发票
                                getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.VISIBLE
                                getVbFindViewById<View>(R.id.line_fp).visibility = View.VISIBLE
                                getVbFindViewById<LinearLayout>(R.id.ll_bill_user).visibility = View.VISIBLE

                                args.actionGoods.invoice = 1
                                getVbFindViewById<Switch>(R.id.switchBtn).isChecked = true
                            }

                            // 支付方式
                            getVbFindViewById<TextView>(R.id.tv_pay_type1).visibility = View.GONE
                            getVbFindViewById<TextView>(R.id.tv_pay_type2).visibility = View.VISIBLE
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).visibility = View.VISIBLE
                            getVbFindViewById<TextView>(R.id.tv_pay_type2).text = "${it.payIntegral} + ￥${it.payAmount}"
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).text = "￥${it.totalAmount}"
                            // The combined option starts out as the default choice, so cash only
                            // is drawn unselected; onlyCash is not touched here and keeps the
                            // value that came in with the arguments.
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).setBackgroundResource(R.drawable.sku_btn_bg_1)
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_999))
                        }

                        // 只能用现金
                        2 -> {
                            // 支付方式
                            getVbFindViewById<TextView>(R.id.tv_pay_type1).visibility = View.GONE
                            getVbFindViewById<TextView>(R.id.tv_pay_type2).visibility = View.GONE
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).visibility = View.VISIBLE
                            getVbFindViewById<TextView>(R.id.tv_pay_type3).text = "￥${it.payAmount}"

                            // Cash-only orders default to an invoice; the virtual branch below
                            // then turns it back off.
                            args.actionGoods.onlyCash = 1
                            args.actionGoods.invoice = 1

                            if (args.actionGoods.isVirtual == 1) {
                                // 隐藏发票
                                getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.GONE
                                getVbFindViewById<View>(R.id.line_fp).visibility = View.GONE
                                args.actionGoods.invoice = 0
                                getVbFindViewById<Switch>(R.id.switchBtn).isChecked = false
                            } else {
                                // 展示发票
                                getVbFindViewById<LinearLayout>(R.id.ll_fp).visibility = View.VISIBLE
                                getVbFindViewById<View>(R.id.line_fp).visibility = View.VISIBLE
                                // If the switch was off before, its listener also resets the
                                // header label to individual.
                                getVbFindViewById<Switch>(R.id.switchBtn).isChecked = true
                            }
                        }
                    }
                }

                // 地址
                if (!TextUtils.isEmpty(it.address.id)) {
                    // An address in the quote replaces addressId in actionGoods; an empty id
                    // leaves the add-address prompt layout as it is.
                    args.actionGoods.addressId = it.address.id

                    // Shows the filled address card and hides the prompt text tv2.
                    getVbFindViewById<RelativeLayout>(R.id.rl_address_hide).visibility = View.VISIBLE

                    getVbFindViewById<TextView>(R.id.tv2).visibility = View.GONE
                    getVbFindViewById<RelativeLayout>(R.id.rl_add_address).setBackgroundResource(
                        R.drawable.goods_confirm_address_bg
                    )
                    // Parts are joined with no separators: province, city, area, then street
                    // address.
                    getVbFindViewById<TextView>(R.id.tv_address).text =
                        "${it.address.provinceName}${it.address.cityName}${it.address.areaName}${it.address.address}"
                    getVbFindViewById<TextView>(R.id.tv_info).text =
                        "${it.address.receive}        ${it.address.phone}"
                }
            }, {
                // The error is shown against the title view; view may already be null if the
                // fragment has lost its layout.
                handlerRequestError(view?.findViewById(R.id.tv_title), it)
            })
        }

        // On success, logs the submit point as success, builds an ActionPay for the new order id
        // and navigates to the payment screen. On failure, logs it as fail with the error message
        // and shows the error.
        mViewModel.goodsBuyLiveData.observe(this) {
            parseState(it, {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Pay.CLICK_DOUSHOP_ODER_SUMBIT.id, result = "success"
                    )
                )
                // 跳转到收银台
                val pay = ActionPay()
                pay.orderId = it.id
                // Source 2 marks a physical goods order; a virtual item, isVirtual == 1, switches
                // it to 3 just below.
                pay.source = 2
                // 是虚拟商品 1
                if (args.actionGoods.isVirtual == 1) {
                    pay.source = 3
                }

                val directions =
                    GoodsConfirmFragmentDirections.actionGoodsConfirmFragmentToCarPayFragment(pay)
                findNavController().navigate(
                    directions
                )
            }, {
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Pay.CLICK_DOUSHOP_ODER_SUMBIT.id,
                        result = "fail",
                        resultvalue = it.errorMsg
                    )
                )
                handlerRequestError(view?.findViewById(R.id.tv_title), it)
            })
        }
    }
}
