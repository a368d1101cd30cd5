/*
 * Gives empty bodies for `SuperAdapter.OnSuperListener` callbacks, so an adapter user can subclass
 * it and override only the actions it handles. The class is open and not abstract, so it can also
 * be passed as is, and then every such event is ignored.
 */
package com.fennoto.haima.app.simple

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.home.TargetInfoResult

open class SimpleSuperListener : SuperAdapter.OnSuperListener {
    override fun actionProblemDetail(id: String) {
    }

    override fun actionDynamicDetail(id: String) {

    }

    override fun actionUserCenter(accountId: String) {
    }

    override fun onFollowClick(item: TargetInfoResult, position: Int, other: Int) {
    }

    override fun actionGoodsDetail(id: Int) {
    }

    override fun uploadCarBg(carImgUrl: String) {
    }

    override fun updateBannerData(id: Int) {
    }

    override fun onShare(item: TargetInfoResult, position: Int, id: String) {
    }

    override fun onCollectClick(item: TargetInfoResult, position: Int, other: Int) {
    }

    override fun onUploadImage(item: Goods2, position: Int, imageUrl: String) {
    }

    override fun skuParent(parentId: Int, childId: Int) {
    }

    override fun skuChild(childId: Int) {
    }

    override fun onDeleteClick(item: TargetInfoResult, position: Int, other: Int) {
    }

    override fun onSelectClick(item: TargetInfoResult, position: Int, other: Int) {
    }

    override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
    }

    /**
     * The two `onCommonClick` overloads are separate. Overriding one does not route calls from the
     * other, which also stays a no-op.
     */
    override fun onCommonClick(view: View, item: SuperMultiItem, position: Int, other: Int) {

    }

    override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {

    }

    override fun onCollectClickHome(item: TargetInfoResult, position: Int, other: Int) {

    }
}
