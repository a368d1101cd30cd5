/*
 * Turns each Baidu location fix into a LocationResult and flips App.refreshLocation so observers
 * see a change. It then stores the city for the home screen, and the whole result through
 * saveLocation.
 */
package com.fennoto.haima.app.helper

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.app.AppSp
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.bean.other.LocationResult

class HaimaLocationListener : BDAbstractLocationListener() {

    override fun onReceiveLocation(location: BDLocation?) {
        val result = LocationResult()
        if (location != null) {
            result.address = location.addrStr ?: ""
            result.country = location.country ?: ""
            result.city = location.city ?: ""
            if (location.adCode != null) {
                // The ids come from rounding adCode down: 123456 gives province 120000 and city
                // 123400.
                result.provinceId = (location.adCode.toInt() / 10000 * 10000).toString()
                result.cityId = (location.adCode.toInt() / 100 * 100).toString()
            }

            result.province = location.province ?: ""
            result.latitude = location.latitude.toString()
            result.longitude = location.longitude.toString()
            result.areaId = location.adCode ?: ""
            result.areaName = location.district ?: ""
        }

        // Toggling, rather than setting true, makes every fix a new value.
        App.refreshLocation.value = !(App.refreshLocation.value ?: false)

        // This also runs for a null location, saving a result that holds only LocationResult's
        // defaults.
        val addressResult = AddressResult(result.cityId, result.city)
        AppSp.saveHomeActivityCity(addressResult)
        saveLocation(result)
    }

}
