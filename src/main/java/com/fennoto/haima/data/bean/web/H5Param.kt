package com.fennoto.haima.data.bean.web

import com.fennoto.haima.data.bean.goods.Goods2
import java.io.Serializable

/**
 * Serializing this throws NotSerializableException at runtime unless Goods2 is also Serializable.
 * A plain class: a page sends only some fields (the rest null), and the navigation back stack hashes its arguments.
 */
class H5Param(val id: String, val nickname: String, var type: String, val number: String, var payMonth: String, val item: Goods2, var index: Int, var carName: String, var carId: String, var carModelId: String, var payRate: String, var financeId: String, var carImg: String, var monthPay: String, var buyPrice: String, var carPrice: String
) : Serializable {
}
