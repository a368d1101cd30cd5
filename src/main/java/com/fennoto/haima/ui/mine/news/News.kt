/*
 * Gives each message category the integer type code sent with requests; Serializable lets it go
 * into a Bundle.
 */
package com.fennoto.haima.ui.mine.news

import java.io.Serializable

enum class News(val type: Int) : Serializable {
    SERVICE(1),     //服务通知
    ACTIVITY(3),    //活动通知
    /**
     * Declared after ACTIVITY yet coded 2, so ordinal order differs from type code order.
     */
    ACTIVE(2),      //行为通知
    SYSTEM(4)       //系统消息
}
