/*
 * Mutable, serializable holder pairing a car with a store and that store's location. Every field
 * is a string that starts empty.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionStore : Serializable {
    var carId: String = ""
    var carName: String = ""
    var storeId: String = ""
    var storeName: String = ""
    var storeAddress: String = ""
    var carIntro: String = ""
    var carBg: String = ""
    var provinceId: String = ""
    var cityId: String = ""
    var cityName: String = ""
    /**
     * Prints all ten fields in declaration order, each value in single quotes.
     */
    override fun toString(): String {
        return "ActionStore(carId='$carId', carName='$carName', storeId='$storeId', storeName='$storeName', storeAddress='$storeAddress', carIntro='$carIntro', carBg='$carBg', provinceId='$provinceId', cityId='$cityId', cityName='$cityName')"
    }
}
