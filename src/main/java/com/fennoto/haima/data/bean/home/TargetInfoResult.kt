/*
 * Holds one record of a target item: text, counters, flags, activity-application and time fields,
 * a nested user result, club and topic results, and an optional list of SimpleResult entries. Most
 * values, counters and flags included, are kept as strings, so any arithmetic or comparison on
 * them needs parsing first. The var properties can be changed in place after construction, while
 * the val ones stay fixed.
 */
package com.fennoto.haima.data.bean.home

import com.fennoto.haima.data.bean.SimpleResult

/**
 * As a data class, it gets equals, hashCode, toString and copy generated from every constructor
 * property, the mutable ones included. Changing a var such as likes or isZan therefore changes
 * equality and the hash. Only list and address accept null. index defaults to 0 when a caller
 * omits it, and copy(...) keeps every value it is not given.
 */
data class TargetInfoResult(val id: String,
                            val targetId: String,
                            val accountId: String,
                            val nickname: String,
                            val content: String,
                            val description: String,
                            val timeline: String,
                            val replies: String,
                            var shares: String,
                            var collection: String,
                            var views: String,
                            var likes: String,
                            val topicId: String,
                            val clubId: String,
                            val isEssence: String,
                            val photoArr: MutableList<String>,
                            val userInfo: SimpleUserResult,
                            var isZan: String,
                            var isCollect: String,
                            val videoVal: String,
                            val clubInfo: List<SimpleResult>,
                            val topicInfo: List<SimpleResult>,
                            val coverVal: String,
                            val title: String,
                            val articles: String,
                            var list: List<SimpleResult>?,
                            val applyStatus: String,
                            val applyStart: String,
                            val applyEnd: String,
                            val applyId: String,
                            val timeStatus: String,
                            val timeStart: String,
                            val timeEnd: String,
                            val isClose: String,
                            val category: String,
                            val showAddress: String,
                            var address: String?,
                            val statusVal: String,
                            val activityStatus: String,
                            val costMoney: String,
                            val costIntegral: String,
                            var infoLineHide: Boolean,
                            var typeVal: String,
                            val applyNumberShow: String,
                            val applyNumber: String,
                            val applyMember: String,
                            var isComment: Int,
                            var avatar: String,
                            var index: Int = 0)
