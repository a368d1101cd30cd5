/*
 * Reacts to a favorite toggle result by showing a toast chosen by status, then reloads the current
 * detail for h5Id so the page reflects the new state.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.SimpleResult

import kotlin.jvm.internal.Lambda

import lbj.mvvm.ext.util.IToast

internal class FavoriteResult(private val fragment: WebFragment) : Lambda<kotlin.Unit>(1), Function1<SimpleResult, kotlin.Unit> {
    override fun invoke(it: SimpleResult) {
        // Only the exact string "0" picks the first message; any other status, including null,
        // picks the second.
        if (it.status == "0")
            IToast.show("取消收藏")
        else
            IToast.show("收藏成功")
        //刷新数据
        if (fragment.index == 1) {
            fragment.mViewModel.dynamicDetailId.set(fragment.h5Id)
            fragment.mViewModel.getDynamicDetail()
        } else {
            fragment.mViewModel.infoDetailId.set(fragment.h5Id)
            fragment.mViewModel.getInfoDetail()
        }
    }
}
