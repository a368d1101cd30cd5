/*
 * Balance response holding balance, timeline and status strings plus a Page.
 */
package com.fennoto.haima.data.bean.pay

data class BalanceResult(
        val balance: String,
        val timeline: String,
        val page: Page,
        val status: String
)
