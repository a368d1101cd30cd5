/*
 * Holds one customer's full record as eleven mutable properties, and CustomerResult nests it as
 * its info part.
 */
package com.fennoto.haima.data.bean

/**
 * effectiveAt is a Long here, while CustomerItemResult keeps its effectiveAt as a String.
 */
data class CustomerInfo(var id: String,
                        var name: String,
                        var gender: Int,
                        var phone: String,
                        var provinceName: String,
                        var cityName: String,
                        var dealerTitle: String,
                        var carName: String,
                        var effectiveAt: Long,
                        var remark: String,
                        var partnerRefereeId: String)
