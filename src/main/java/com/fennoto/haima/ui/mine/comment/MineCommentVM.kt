/*
 * Holds the state for the user's comment list and for deleting one comment. getList asks
 * MineRepository for the page named by the inherited page value and publishes the outcome to
 * commentListLiveData as a ViewState. deleteComment sends the current commentId and reports the
 * outcome to deleteLiveData.
 */
package com.fennoto.haima.ui.mine.comment

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.fennoto.haima.data.repository.MineRepository

import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MineCommentVM : HaiMaViewModel() {
    val type = IntObservableField(0)

    //我的评论列表
    val commentListLiveData: MutableLiveData<ViewState<SuperResult<MineCommentResult>>> = MutableLiveData()

    fun getList() {
        // Both this call and the delete call pass a fixed first argument of 1.
        launchRequest({ MineRepository.getMineCommentList(1, page) }, commentListLiveData)
    }

    //评论ID
    val commentId = StringObservableField()
    //删除评论
    val deleteLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    //删除我的评论
    fun deleteComment() {
        // The ID is read only when the request is made, so the view must set commentId before
        // calling this.
        launchRequest({ MineRepository.deleteMineComment(commentId.get(), 1) }, deleteLiveData)
    }

}
