package com.fennoto.haima.data.bean.pay

/**
 * 积分支付 返回结果model
 *
 * @property lotteryId Int?
 */
class IntegralPayResult(
        val lotteryId: Int?
)
