/*
 * Carries detailed store data in which only source can be reassigned and only lat and lng may be
 * null.
 */
package com.fennoto.haima.data.bean.car

data class StoreInfoResult(val time: String, val telphone: String, val starts: Float, val title: String, val address: String,
        val distance: String, val stars: Float, val id: String, val lat: String?, val lng: String?,
        val intro: String, val coverVal: String, val carTitle: String,
        val provinceName: String, val cityCode: String, val cityName: String, val provinceCode: String, val code: String, var source: Int) {
    /**
     * Overrides the data class default so string conversion yields just the title instead of
     * listing every property.
     */
    override fun toString(): String {
        return title
    }
}
