package com.fennoto.haima.app.constant

import com.fennoto.haima.app.network.WEB_ROOT

object Constant {

    /**
     * H5 page templates on WEB_ROOT, filled by String.format in argument order. night is 1 or 0.
     * Read on every call, because the environment switch changes WEB_ROOT.
     */
    object Web {
        // id, accountId, isSelf, night, token, isShare, userId
        fun DYNAMIC() = WEB_ROOT + "dynamicDetail?id=%s&accountId=%s&isSelf=%s&night=%s&token=%s&isShare=%s&userId=%s"

        // id, night, token, isShare
        fun INFORMATION() = WEB_ROOT + "informationDetail?id=%s&night=%s&token=%s&isShare=%s"

        // id, night, token, source
        fun PROBLEM_DETAIL() = WEB_ROOT + "problemDetail?id=%s&night=%s&token=%s&source=%s"

        // id, token, night
        fun LotteryDraw() = WEB_ROOT + "lotteryDraw?id=%s&token=%s&night=%s"

        // night, token
        fun BEANS() = WEB_ROOT + "beansGuide?night=%s&token=%s"

        // page, night, token
        fun PAGE() = WEB_ROOT + "page?id=%s&night=%s&token=%s"

        // orderId, detailId, night, token
        fun GOODS_REFUND_DETAIL() = WEB_ROOT + "goodsRefundDetail?orderId=%s&id=%s&night=%s&token=%s"

        // id, night, token
        fun ACTIVITY() = WEB_ROOT + "activityDetail?id=%s&night=%s&token=%s"
        fun CAR_DETAIL() = WEB_ROOT + "carDetail?id=%s&night=%s&token=%s"
        fun FINANCIAL_CREDIT() = WEB_ROOT + "financialCredit?id=%s&night=%s&token=%s"
        fun CAR_ORDER_DETAIL() = WEB_ROOT + "carOrderDetail?id=%s&night=%s&token=%s"
        fun CAR_EVALUATE_DETAIL() = WEB_ROOT + "carEvaluateDetail?id=%s&night=%s&token=%s"
        fun GOODS_DETAIL() = WEB_ROOT + "goodsDetail?id=%s&night=%s&token=%s"
        fun GOODS_ORDER_DETAIL() = WEB_ROOT + "goodsOrderDetail?id=%s&night=%s&token=%s"
        fun GOODS_LOGISTICS_DETAIL() = WEB_ROOT + "goodsLogistics?id=%s&night=%s&token=%s"
        fun GOODS_EVALUATE_DETAIL() = WEB_ROOT + "goodsEvaluateDetail?id=%s&night=%s&token=%s"
        fun SERVER_EVALUATE_DETAIL() = WEB_ROOT + "serverEvaluateDetail?id=%s&night=%s&token=%s"
        fun SYSTEM_NEWS() = WEB_ROOT + "systemNews?id=%s&night=%s&token=%s"
        fun BANNER_PAGE() = WEB_ROOT + "bannerPage?id=%s&night=%s&token=%s"
    }
}
