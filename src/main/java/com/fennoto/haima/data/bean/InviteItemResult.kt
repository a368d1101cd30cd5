/*
 * Mutable invite record whose timeline is a Long, unlike the String timeline in the deal records.
 */
package com.fennoto.haima.data.bean

data class InviteItemResult(
    var id: String,
    var name: String,
    var totalOrder: String,
    var totalAward: String,
    var timeline: Long
)
