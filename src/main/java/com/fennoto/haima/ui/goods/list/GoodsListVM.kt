/*
 * Holds the goods list filters and sort flags and turns them into requests. getGoodsList reads
 * these fields into a parameter map when it is called, so they must be set first. Each fetch
 * publishes its ViewState into its own LiveData.
 */
package com.fennoto.haima.ui.goods.list

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.goods.GoodsCategory
import com.fennoto.haima.data.bean.goods.GoodsList
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GoodsListVM : HaiMaViewModel() {
    val goodsListLiveData = MutableLiveData<ViewState<GoodsList>>()
    var recommendId = ""
    var category = ""
    var keyword = ""
    val LIMIT: Int = 20
    var max: Int = 0
    var min: Int = 0

    fun getGoodsList() {
        val hashMap = HashMap<String, Any>()
        hashMap["page"] = page
        hashMap["limit"] = LIMIT
        // Zero means no bound, so a price limit of 0 is never sent; for example, min=0 and max=500
        // sends only priceMax=500.
        if (min != 0) {
            hashMap["priceMin"] = min
        }
        if (max != 0) {
            hashMap["priceMax"] = max
        }
        // Empty strings are left out rather than sent, so clearing a filter removes its key from
        // the request.
        if (!TextUtils.isEmpty(recommendId)) {
            hashMap["recommendId"] = recommendId
        }
        if (!TextUtils.isEmpty(category)) {
            hashMap["category"] = category
        }
        if (!TextUtils.isEmpty(keyword)) {
            hashMap["keyWord"] = keyword
        }
        hashMap["sortSales"] = sortSales
        hashMap["sortEvaluate"] = sortEvaluate
        hashMap["sortPrice"] = sortPrice
        launchRequest({ GoodsRepository.getGoodsList(hashMap) }, goodsListLiveData)
    }

    var sortPrice = 0
    var sortSales = 0
    var sortEvaluate = 0

    val categoryLiveData = MutableLiveData<ViewState<List<GoodsCategory>>>()

    fun getGoodsCategory() {
        launchRequest({ GoodsRepository.getGoodsCategory() }, categoryLiveData)
    }
}
