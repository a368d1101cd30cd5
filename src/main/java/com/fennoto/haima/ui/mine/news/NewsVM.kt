/*
 * Runs the message-centre requests: each method passes a MineRepository call to launchRequest,
 * which posts the ViewState for that request to its own LiveData for the UI to observe. The
 * mutable news field picks the category whose type code setNewsAllRead and getNewsList send, so
 * set it before calling them. getNewsList also sends the current page.
 */
package com.fennoto.haima.ui.mine.news

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.data.bean.other.NewTypeResult
import com.fennoto.haima.data.repository.MineRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class NewsVM : HaiMaViewModel() {

    val newsTitleLiveData = MutableLiveData<ViewState<NewTypeResult>>()

    val newsAllLiveData = MutableLiveData<ViewState<EmptyResult>>()

    val newsChildLiveData = MutableLiveData<ViewState<SuperResult<NewResult>>>()

    /**
     * Defaults to SERVICE, so requests made before any assignment use type 1.
     */
    var news = News.SERVICE

    val readLiveData = MutableLiveData<ViewState<EmptyResult>>()


    //设置当前类别的消息全部已读
    fun setNewsAllRead() {
        launchRequest({ MineRepository.setNewsAllRead(news.type) }, newsAllLiveData);
    }

    //获取消息类别
    fun getNewsTitle() {
        launchRequest({ MineRepository.getNewType() }, newsTitleLiveData);
    }

    //获取消息列表
    fun getNewsList() {
        launchRequest({ MineRepository.getNewList(news.type, page) }, newsChildLiveData);
    }

    //设置消息已读
    fun setNewsRead(newsId: String) {
        launchRequest({ MineRepository.setNewRead(newsId) }, readLiveData);
    }

}
