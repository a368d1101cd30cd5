/*
 * Groups many string fields with one Int count and one Boolean select.
 */
package com.fennoto.haima.data.bean

/**
 * The constructor has no defaults, so even the nullable phone must be passed explicitly.
 */
data class SimpleResult(
    var id: String,
    var title: String,
    var status: String,
    var count: Int,
    var phone: String?,
    var nickname: String,
    var avatar: String,
    var code: String,
    var coverVal: String,
    var photoVal: String,
    var timeline: String,
    var description: String,
    var content: String,
    var answer: String,
    var cartNumber: String,
    var select: Boolean
)
