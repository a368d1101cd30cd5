/*
 * Holds read-only card data in eight non-null fields: seven strings and the integer type.
 */
package com.fennoto.haima.data.bean

/**
 * As a data class, equals, hashCode and copy() work over all eight constructor fields.
 */
data class PartnerCardResult(val qrCode: String,
                             val type: Int,
                             val bakImg: String,
                             val shareBakImg: String,
                             val partnerName: String,
                             val phone: String,
                             val avatar: String,
                             val partnerNo: String)
