/*
 * Fills the goods detail screen from a GoodsDetailRoot by storing the detail and customer on the
 * fragment, adjusting the cart and buy controls, and giving the detail to the SKU dialog. Virtual
 * goods (isVirtual == 1) hide the cart icon and add-to-cart button, and use the
 * left_top_bottom_right drawables for the buy button.
 */
package com.fennoto.haima.ui.web

import android.view.View
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.goods.GoodsDetailRoot

internal class GoodsDetailSuccessHandler(private val webFragment: WebFragment) : (GoodsDetailRoot) -> Unit {
    override fun invoke(it: GoodsDetailRoot) {
        webFragment.mGoodsDetailResult = it.data
        webFragment.mCustomer = it.customer
        if (it.data.goods.isVirtual == 1) {
            webFragment.rlGoodsDetailCar.visibility = View.GONE
            webFragment.tvGoodsDetailAddCar.visibility = View.GONE
        }
        // Stock 0 marks the goods sold out and uses the "_no" drawable variants; any other stock
        // labels the button by isFreeVirtual.
        if (webFragment.mGoodsDetailResult?.goods?.stock == 0) {
            webFragment.tvGoodsDetailBuy.text = "已售罄"
            if (it.data.goods.isVirtual == 1) {
                webFragment.tvGoodsDetailBuy.setBackgroundResource(R.drawable.goods_left_top_bottom_right_no)
            } else {
                webFragment.tvGoodsDetailBuy.setBackgroundResource(R.drawable.goods_bottom_right_no)
            }
        } else {
            // For example, isFreeVirtual 1 gives 立即领取, any other value gives 立即购买.
            if (webFragment.mGoodsDetailResult!!.goods.isFreeVirtual == 1) {
                webFragment.tvGoodsDetailBuy.text = "立即领取"
            } else {
                webFragment.tvGoodsDetailBuy.text = "立即购买"
            }
            if (it.data.goods.isVirtual == 1) {
                webFragment.tvGoodsDetailBuy.setBackgroundResource(R.drawable.goods_left_top_bottom_right)
            } else {
                webFragment.tvGoodsDetailBuy.setBackgroundResource(R.drawable.goods_bottom_right)
            }
        }
        // The dialog receives the detail whether or not the goods are sold out.
        webFragment.mSkuDialog.setGoods(it.data)
    }

}
