/*
 * Carries one evaluation with its numeric values held as strings; both image lists may be null.
 */
package com.fennoto.haima.data.bean.topic

/**
 * Not a data class, so instances compare by reference; only source is mutable, defaulting to 0.
 */
class EvaluateResult (
        val id: String,                       //id
        val accountId: String,                //账号id
        val score: String,                    //评分
        val content: String,                  //评论内容
        val nickname: String,               //昵称
        val nickName: String,                  //昵称别名
        val goodsStar: String,                //星级
        val photo: List<String>?,            //图片集合
        val avatar: String,                   //头像
        var source: Int = 0,               //类型
        val photoArr: List<String>?            //图片集合
)
