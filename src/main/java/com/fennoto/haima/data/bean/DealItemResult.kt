/*
 * Immutable holder for one deal record; every field is a String except the Int status and type.
 */
package com.fennoto.haima.data.bean

data class DealItemResult(
    val id: String,
    val effectiveAt: String,
    val timeline: String,
    val name: String,
    val status: Int,
    val dealTime: String,
    val carName: String,
    val number: String,
    val partnerId: String,
    val partnerName: String,
    val type: Int
)
