package com.fennoto.haima.data.bean.user

import com.fennoto.haima.data.bean.home.TargetInfoResult

/**
 * 我的票圈回复
 */
data class MineCommentResult(var id: String, var content: String, var accountId: String, var nickname: String,
                             var avatar: String, var timeline: String, var type: String,
                             var parent: TargetInfoResult, var targetInfo: TargetInfoResult)
