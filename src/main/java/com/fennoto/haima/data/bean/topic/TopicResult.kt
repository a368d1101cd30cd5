/*
 * Holds one topic's fields in mutable properties that can be reassigned after construction.
 */
package com.fennoto.haima.data.bean.topic

/**
 * Only isSelect has a default, false, so callers may omit it; every other property must be passed.
 */
data class TopicResult(var id: String,//话题ID
                       var accountId: String,
                       var title: String,
                       var views: String,//浏览数
                       var articles: String,//文章数
                       var ishot: String,
                       var nickname: String,
                       var isFollow: String,
                       var isBack: Boolean,
                       var selected: Int,
                       var isSelect: Boolean = false

)
