/*
 * Builds a fixed CustomerResult in memory so a clue detail can be shown without any network call.
 * It holds sample customer details, an empty PartnerInfo and five clue log entries.
 */
package com.fennoto.haima.data.test

import com.fennoto.haima.data.bean.CustomerInfo
import com.fennoto.haima.data.bean.CustomerLog
import com.fennoto.haima.data.bean.CustomerResult
import com.fennoto.haima.data.bean.PartnerInfo

fun getPartnerCluesInfo(): CustomerResult {
    // The lazy delegate is read only once, in the return statement, so the object is built at that
    // point.
    val customerInfo by lazy {
        CustomerInfo(
            carlistSn = "11",
            customerInfo = "李女士",
            carlistStatus = 2,
            customerPhone = "13000000000",
            provinceName = "浙江省",
            cityName = "杭州市",
            dealName = "杭州市西湖区西溪天街店",
            carModelName = "海马8s",
            add_time = 1601438291,
            type = "0",
            content = "我急需用车")
    }
    // The entries keep status order 1 to 5, but the time values do not rise with it: sorting by
    // time gives statuses 1, 3, 5, 2, 4.
    val clueLogs = arrayListOf(
            CustomerLog(
                    title = "待审核",
                    status = 1,
                    content = "先说已提交，待审核",
                    time = 1584886291
            ),
            CustomerLog(
                    title = "跟进中",
                    status = 2,
                    content = "线索正在跟进中",
                    time = 1585880291
            ),
            CustomerLog(
                    title = "已成交",
                    status = 3,
                    content = "成交车系HM8S",
                    time = 1585386291
            ),
            CustomerLog(
                    title = "已结算",
                    status = 4,
                    content = "线索已结算",
                    time = 1585886291
            ),
            CustomerLog(
                    title = "已到账",
                    status = 5,
                    content = "已到账",
                    time = 1585586291
            )
    )
    // PartnerInfo gets two empty strings, so this result carries no partner data.
    return CustomerResult(customerInfo, PartnerInfo("", ""), clueLogs)
}
