package com.fennoto.haima.data.bean.user

/**
 * 会员积分
 */
data class MineBirth(var integral: Int, var growth: Int)
