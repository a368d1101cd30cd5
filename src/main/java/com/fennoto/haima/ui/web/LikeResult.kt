/*
 * Reacts to a like toggle result by showing a toast chosen by status, where only "0" picks the
 * first message, and then reloads the dynamic detail for h5Id.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.SimpleResult

import kotlin.jvm.internal.Lambda

import lbj.mvvm.ext.util.IToast

internal class LikeResult(private val fragment: WebFragment) : Lambda<kotlin.Unit>(1), Function1<SimpleResult, kotlin.Unit> {
    override fun invoke(it: SimpleResult) {
        if (it.status == "0")
            IToast.show("取消点赞")
        else
            IToast.show("点赞成功")
        //刷新数据
        fragment.mViewModel.dynamicDetailId.set(fragment.h5Id)
        fragment.mViewModel.getDynamicDetail()
    }
}
