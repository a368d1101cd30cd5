/*
 * Wraps the single todaySign flag as an Int, not a Boolean.
 */
package com.fennoto.haima.data.bean.user

data class TodaySignInfo(
    val todaySign: Int//是否今天签到
)
