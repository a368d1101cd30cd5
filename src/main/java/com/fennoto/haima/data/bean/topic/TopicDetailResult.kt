/*
 * Holds one topic's details in read-only properties; its counts and follow flag are strings, not
 * numbers or booleans.
 */
package com.fennoto.haima.data.bean.topic

import com.fennoto.haima.data.bean.user.UserInfoResult

/**
 * Equality, hashing and copy cover all ten properties, lastFollow included.
 */
data class TopicDetailResult(val id:String,
                             val accountId: String,
                             val articles: String,
                             val nickname: String,
                             val views: String,
                             val description: String,
                             val title: String,
                             val collection: String,
                             val isFollow: String,
                             val lastFollow: List<UserInfoResult>)
