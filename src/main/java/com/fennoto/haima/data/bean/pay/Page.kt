package com.fennoto.haima.data.bean.pay

/**
 * The rule text shown with the balance.
 */
data class Page(val title: String, val content: String)
