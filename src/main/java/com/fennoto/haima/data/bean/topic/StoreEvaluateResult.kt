/*
 * Carries one store evaluation, pairing a single photo string with an optional photo list and an
 * optional nested evaluation object.
 */
package com.fennoto.haima.data.bean.topic

import com.fennoto.haima.data.bean.drive.DriveOrderEvaluationResult

/**
 * Equality is by reference; only source can be reassigned, defaulting to 0, and photoArr, when
 * present, is a mutable ArrayList.
 */
class StoreEvaluateResult(
        val id: String,                        //主键id
        val accountId: String,                 //账号id
        val score: String,                     //评分
        val content: String,                   //评论内容
        val nickname: String,                  //昵称
        val nickName: String,                  //昵称别名
        val goodsStar: String,                 //评论星数
        val photo: String,                     //评论图片
        val avatar: String,                    //头像
        var source: Int = 0,
        val timeline: String,                  //评论时间
        val evaluate: DriveOrderEvaluationResult?,
        val type: Int,
        val photoArr: ArrayList<String>?
)
