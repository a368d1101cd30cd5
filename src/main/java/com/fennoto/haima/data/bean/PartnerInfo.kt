/*
 * Pairs a partner's name and phone, with value equality from the data class.
 */
package com.fennoto.haima.data.bean

data class PartnerInfo(
    var name: String,
    var phone: String

)
