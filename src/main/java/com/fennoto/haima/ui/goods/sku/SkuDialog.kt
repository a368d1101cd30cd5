/*
 * Shows a dialog where the user picks one value per specification group of a product, then reports
 * the chosen combination and quantity through OnSkuListener. setGoods stores the detail result and
 * the key of every valid combination. show then fills the header and, when skuType is not 0,
 * builds the group list with a default selection taken from the first SKU. Each tap recomputes
 * which options still form an existing SKU and updates the image, price and stock. The submit
 * buttons and dismiss read the same selected-id list.
 */
package com.fennoto.haima.ui.goods.sku

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.ext.loadGoods
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGoodsPriceBlack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.widget.dialog.BaseDialog
import org.xutils.common.util.LogUtil

class SkuDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {

    private val layout: Int = R.layout.common_dialog_sku
    private lateinit var activity: Activity
    private lateinit var ivGoodsImg: ImageView
    private lateinit var tvGoodsPrice: TextView
    private lateinit var tvGoodsNum: TextView
    private lateinit var rlClose : View
    private lateinit var goodNumView: GoodNumView
    private lateinit var tvSubmit: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var llWeb: View
    private lateinit var tvSubmitBuy: TextView
    private lateinit var tvSubmitCar: TextView

    private var adapter: SuperAdapter? = null
    private val mList = ArrayList<SuperMultiItem>()

    private var resultGoods: Goods? = null
    private var resultSku: SkuParentResult? = null
    private var mSkuData = ArrayList<Goods>()
    private var mSkuAttr = ArrayList<SkuAttr>()
    /**
     * Holds each SKU's goodsAttrIds key for checkEnable to match against. Only setGoods fills it,
     * so setGoods must run before show.
     */
    private var mTotalSkuList = ArrayList<String>()
    private var sIdList = ArrayList<Int>()
    /**
     * Colon-joined ids of the current selection. setTitleData resets it to an empty string when no
     * SKU matches.
     */
    private var skuId: String = ""//默认没有选中

    /**
     * Scratch list that setSkuIsEnable reuses to build each candidate combination without changing
     * idList.
     */
    private val otherIdList = ArrayList<Int>()
    /**
     * Selected child ids in group order, rebuilt by setSkuIsEnable. dismiss and the submit
     * handlers read it to find the chosen SKU. It stays empty until a product with specifications
     * has been shown.
     */
    private val idList = ArrayList<Int>()

    /**
     * Stops the default selection from being reapplied on later show calls. A reopened dialog
     * keeps the previous choice, which lives in the select fields of the attribute objects.
     */
    private var isFirstOpen: Boolean = true//是否第一次打开

    private var listener: OnSkuListener? = null

    override fun getLayout(): Int {
        return layout
    }

    private var result: GoodsDetailResult? = null
    /**
     * The listener receives the first SKU's title here only if setListener has already run. For
     * skuType 0, only the goods and sku references are stored.
     */
    fun setGoods(result: GoodsDetailResult) {
        this.result = result
        this.resultGoods = result.goods
        this.resultSku = result.sku

        if (resultGoods?.skuType != 0) {
            mSkuData.clear()
            mSkuData.addAll(result.sku.skuData)
            // Assumes skuData has at least one entry; get(0) throws on an empty list.
            listener?.first(this.resultSku?.skuData?.get(0)?.title ?: "")

            mTotalSkuList.clear()
            mSkuData.forEach {
                mTotalSkuList.add(it.goodsAttrIds)
            }
        }
    }

    override fun initView() {
        ivGoodsImg = findViewById(R.id.iv_goods_img)
        tvGoodsPrice = findViewById(R.id.tv_goods_price)
        tvGoodsNum = findViewById(R.id.tv_goods_num)
        rlClose = findViewById(R.id.rl_close)
        goodNumView = findViewById(R.id.goodNumView)
        tvSubmit = findViewById(R.id.tv_submit)
        recyclerView = findViewById(R.id.recyclerView)
        llWeb = findViewById(R.id.ll_web)
        tvSubmitBuy = findViewById(R.id.tv_submit_buy)
        tvSubmitCar = findViewById(R.id.tv_submit_car)
    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        rlClose.setClickNoRepeat {
            dismiss()
        }
        // Sends cancels, such as a back press, through the overridden dismiss so that close is
        // also reported for them.
        setOnCancelListener {
            if (isShowing) dismiss()
        }
        // dismiss runs before onSkuSubmit, so the listener gets close first. This button passes
        // back the index that was given to show.
        tvSubmit.setClickNoRepeat {
            dismiss()

            resultGoods?.let {
                listener?.onSkuSubmit(it.id, getSkuAttrIdFromSkuId(), goodNumView.mSelectNum, index)
            }
        }

        // The cart button passes 1 and the buy button passes 2 as index, whatever index show
        // received.
        tvSubmitCar.setClickNoRepeat {
            dismiss()

            resultGoods?.let {
                listener?.onSkuSubmit(it.id, getSkuAttrIdFromSkuId(), goodNumView.mSelectNum, 1)
            }
        }
        tvSubmitBuy.setClickNoRepeat {
            dismiss()
            resultGoods?.let {
                listener?.onSkuSubmit(it.id, getSkuAttrIdFromSkuId(), goodNumView.mSelectNum, 2)
            }
        }

    }

    private var index = 0
    /**
     * index 3 shows the two-button row instead of the single submit button. For products with
     * specifications, setActivity must be called first, because refreshData reads the lateinit
     * activity.
     */
    fun show(index: Int, goodsNum : Int = 1) {
        super.show()
        this.index = index
        if (index == 3){
            llWeb.visibility = View.VISIBLE
            tvSubmit.visibility = View.GONE
        }else{
            llWeb.visibility = View.GONE
            tvSubmit.visibility = View.VISIBLE
        }

        //设置默认的商品的数量
        goodNumView.setCurrentNum(goodsNum)
        refreshData()
    }

    /**
     * Reports the selected SKU's title when idList holds a selection and an empty title otherwise.
     * The quantity is passed in both cases.
     */
    override fun dismiss() {
        if (null != listener && idList.size > 0) {
            //skuAttrIds
            val skuAttrTitleFromSkuId = getSkuAttrTitleFromSkuId()
            listener?.close(skuAttrTitleFromSkuId, goodNumView.mSelectNum)
        } else {
            listener?.close("", goodNumView.mSelectNum)
        }
        super.dismiss()
    }

    /**
     * Returns the title of the SKU whose key equals the joined idList. It returns an empty string
     * when nothing is selected or no SKU matches.
     */
    private fun getSkuAttrTitleFromSkuId(): String {
        if (idList.size == 0) {
            return ""
        }
        val currentSkuId = getSkuIds(idList)
        mSkuData.forEach { goods ->
            if (currentSkuId == goods.goodsAttrIds) {
                return goods.title
            }
        }
        return ""
    }


    /**
     * Fills the header from the base goods first. When specifications exist, the first SKU's
     * values then replace them.
     */
    private fun refreshData() {
        resultGoods?.run {
            ivGoodsImg.loadGoods(photo)
            tvGoodsPrice.setGoodsPriceBlack(this)
            tvGoodsNum.text = "库存 ${this.stock} 件"
            goodNumView.setMax(this@run.stock)
        }

        if (resultGoods?.skuType != 0) {
            // Each show creates a new adapter and listener over the same mList.
            adapter = SuperAdapter(activity, mList)
            recyclerView.setLinearAdapter(context, adapter!!)
            adapter!!.setListener(object : SimpleSuperListener() {
                // Sets select 1 on the tapped child and 0 on its siblings in that group, including
                // disabled siblings. setSkuIsEnable then recomputes which options stay selectable.
                override fun skuParent(parentId: Int, childId: Int) {
                    mSkuAttr.forEach {
                        if (it.id == parentId) {
                            it.child.forEach { child ->
                                child.select = if (child.id == childId) 1 else 0
                            }
                        }
                    }

                    setSkuIsEnable()
                    adapter?.notifyDataSetChanged()

                    setTitleData()
                }
            })

            val it = resultSku
            if (it != null) {
                mSkuData.clear()
                mSkuData.addAll(it.skuData)
                mSkuAttr.clear()
                mSkuAttr.addAll(it.skuAttr)

                // 设置默认的商品
                val defaultSku = mSkuData[0]
                ivGoodsImg.loadGoods(defaultSku.photo)
                tvGoodsPrice.setGoodsPriceBlack(defaultSku)
                tvGoodsNum.text = "库存 ${defaultSku.stock} 件"
                goodNumView.setMax(defaultSku.stock)
                // 设置默认的SKU
                if (isFirstOpen) {
                    isFirstOpen = false
                    mList.clear()
                    mSkuAttr.forEachIndexed { index, skuAttr ->
                        val child = skuAttr.child
                        // 设置默认的商品
                        val goodsIds = defaultSku.goodsAttrIds.split(":")
                        child.forEach { skuAttrChild ->
                            if (goodsIds[index] == skuAttrChild.id.toString()) {
                                skuAttrChild.select = 1
                            }
                        }
                        mList.add(SuperMultiItem(56, skuAttr))
                    }
                    setTitleData()
                    setSkuIsEnable()
                } else {
                    setTitleData()
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same lookup as getSkuAttrTitleFromSkuId, but it returns the SKU's id, which onSkuSubmit
     * sends as goodsSkuId.
     */
    private fun getSkuAttrIdFromSkuId(): String {
        if (idList.size == 0) {
            return ""
        }
        val currentSkuId = getSkuIds(idList)
        mSkuData.forEach { goods ->
            if (currentSkuId == goods.goodsAttrIds) {
                return goods.id
            }
        }
        return ""
    }

    /**
     * 设置无点击选择性
     */
    private fun setSkuIsEnable() {
        // Expects exactly one selected child per group, because idList[index] below assumes the
        // selected ids line up with group positions.
        idList.clear()
        idList.addAll(getSelectSkuList())

        mSkuAttr.forEachIndexed { index, skuAttr ->
            skuAttr.child.forEach { skuChild ->
                val oldId = idList[index]
                val newId = skuChild.id
                // The selected child keeps select 1. Each other child is tested by swapping its id
                // into the current selection. Example: groups {1,2} and {5,6}, SKUs "1:5" and
                // "2:6", selection 1 and 5. Child 2 gives "2:5" and child 6 gives "1:6"; neither
                // key exists, so both get -1.
                if (oldId != newId) {
                    otherIdList.clear()
                    otherIdList.addAll(idList)
                    otherIdList.removeAt(index)
                    otherIdList.add(index, newId)
                    val oldSkuId = getSkuIds(otherIdList)
                    LogUtil.e("oldId = $oldSkuId, ${checkEnable(oldSkuId)}")
                    if (checkEnable(oldSkuId)) {
                        skuChild.select = 0
                    } else {
                        skuChild.select = -1
                    }
                }
            }
        }
    }

    private fun checkEnable(newId: String): Boolean {
        mTotalSkuList.forEach {
            if (newId == it) {
                return true
            }
        }
        return false
    }

    /**
     * Walks the groups in order, so the returned ids line up with the goodsAttrIds order.
     */
    private fun getSelectSkuList(): ArrayList<Int> {
        val selectIdList = ArrayList<Int>()
        mSkuAttr.forEach { skuAttr ->
            skuAttr.child.forEach { skuChild ->
                if (skuChild.select == 1) {
                    selectIdList.add(skuChild.id)
                }
            }
        }
        return selectIdList
    }

    /**
     * Updates the header only when the selection matches an SKU. A partial or unknown combination
     * leaves the previous values shown and clears skuId.
     */
    private fun setTitleData() {
        sIdList.clear()
        skuId = ""
        mSkuAttr.forEach { skuAttr ->
            skuAttr.child.forEach { skuChild ->
                if (skuChild.select == 1) {
                    sIdList.add(skuChild.id)
                }
            }
        }
        skuId = getSkuIds(sIdList)//选中的id -> skuId

        var isTrue = false
        for (goods in mSkuData) {
            if (skuId == goods.goodsAttrIds) {
                isTrue = true
                //原价 售价 库存
                ivGoodsImg.loadGoods(goods.photo)
                tvGoodsPrice.setGoodsPriceBlack(goods)
                tvGoodsNum.text = "库存 ${goods.stock} 件"
                goodNumView.setMax(goods.stock)
                break
            }
        }
        if (!isTrue) {
            skuId = ""
        }
    }

    /**
     * Joins the ids with ":" in list order, the same format as goodsAttrIds. For example, [12, 30]
     * gives "12:30", and an empty list gives an empty string.
     */
    private fun getSkuIds(idList: List<Int>): String {
        val skuId = StringBuilder()
        val size = idList.size
        for (i in 0 until size) {
            val id = idList[i]
            if (i == 0) {
                skuId.append("" + id)
            } else {
                skuId.append(":" + id)
            }
        }
        return skuId.toString()
    }


    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setListener(listener: OnSkuListener) {
        this.listener = listener
    }

    /**
     * close receives the chosen SKU's title in goodsSkuId, and first receives the first SKU's
     * title there; onSkuSubmit receives the SKU's id.
     */
    interface OnSkuListener {
        // 选择规格
        fun onSkuSubmit(goodsId: String, goodsSkuId: String, quantity: Int, index: Int)

        // 关闭弹框
        fun close(goodsSkuId: String, quantity: Int)

        fun first(goodsSkuId: String)
    }
}
