package com.fennoto.haima.app.ext

/**
 * 指示器标题：顺序与各页 ViewPager 的 fragment 列表一致
 */
fun getHomeTitleList() = arrayListOf("推荐", "品牌", "圈子", "活动", "问答")

fun getRankTitleList() = arrayListOf("总榜", "月榜")

val topicTitleList get() = arrayListOf("全部话题", "我加入的")

val activityTitleList get() = arrayListOf("全部", "报名中", "进行中", "已结束")
