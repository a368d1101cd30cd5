/*
 * Holds the order evaluation form's state and submits it. The screen sets orderId, both scores,
 * labelIds, photo, content and addressId, then calls setEvaluation. setEvaluation copies these
 * into a map and sends it through ServerRepository.setDriveOrderEvaluate. The request's ViewState
 * is published on evaluationMLD.
 */
package com.fennoto.haima.ui.order.try1.evaluation

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TryEvaluationVM : HaiMaViewModel() {


    var shopAddressResult: ShopAddressResult? = null
    var addressId = ""
    //当前输入图片数量
    var currentImageNum = 0
    //图片上传结果
    val uploadPhoto = arrayListOf<PhotoUploadResult>()
    //标签列表
    val labelList = arrayListOf<SuperMultiItem>()

    val evaluationMLD: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    var orderId = ""
    //  服务评价
    var serviceScore = 5
    //  产品评价
    var productScore = 5
    //  选中标签的id集合
    var labelIds = ""
    //  图片
    var photo = ""
    //  评论
    var content = ""

    var isFirst = true

    fun setEvaluation() {

        // The map copies the field values at call time, so editing the form afterwards does not
        // change a request that has already been sent.
        val hashMap = HashMap<String, Any>()
        hashMap["orderId"] = orderId
        hashMap["serviceScore"] = serviceScore
        hashMap["productScore"] = productScore
        hashMap["labelIds"] = labelIds
        hashMap["photo"] = photo
        hashMap["content"] = content
        hashMap["addressId"] = addressId
        // evaluationMLD is passed to launchRequest so observers receive this request's ViewState.
        launchRequest({
            ServerRepository.setDriveOrderEvaluate(hashMap)
        }, evaluationMLD)

    }


}
