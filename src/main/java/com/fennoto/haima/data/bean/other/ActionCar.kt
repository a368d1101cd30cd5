/*
 * Mutable, serializable holder for the details of one car, with every field a string that defaults
 * to empty until the caller fills it in.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionCar : Serializable {
    var carId: String = ""
    var carModelId: String = ""
    var carName: String = ""
    var carInfoId: String = ""
    var carInfoValue: String = ""
    var carPrice: String = ""
    var carBg: String = ""
    var deposit: String = ""
    var intro: String = ""
    /**
     * Prints eight of the nine fields in declaration order, each value in single quotes; deposit
     * is not printed.
     */
    override fun toString(): String {
        return "ActionCar(carId='$carId', carModelId='$carModelId', carName='$carName', carInfoId='$carInfoId', carInfoValue='$carInfoValue', carPrice='$carPrice', carBg='$carBg', intro='$intro')"
    }
}
