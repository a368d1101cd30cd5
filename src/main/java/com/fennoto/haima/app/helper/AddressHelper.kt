/*
 * Persists the current location in Hawk under the key "location" and serves its parts back. Each
 * getter falls back to a fixed default when nothing is stored or the field is null. Latitude and
 * longitude live under their own keys and are written apart from the whole LocationResult, so the
 * two sources can differ. The top-level properties only forward to the getters, so every read goes
 * back to Hawk.
 */
package com.fennoto.haima.app.helper

import com.fennoto.haima.data.bean.other.LocationResult
import com.orhanobut.hawk.Hawk

fun saveLocation(result: LocationResult) {
    Hawk.put("location", result)
}

fun getLocation(): LocationResult? {
    return Hawk.get("location")
}

// 纬度、经度
fun saveLatitude(latitude: String) {
    Hawk.put("location_latitude", latitude)
}

fun getLatitude(): String {
    return Hawk.get("location_latitude", "39.90")
}

fun saveLongitude(longitude: String) {
    Hawk.put("location_longitude", longitude)
}

fun getLongitude(): String {
    return Hawk.get("location_longitude", "116.38")
}

fun getProvinceId(): String {
    // Each call reads the stored LocationResult afresh. A missing object and a null field both
    // yield the default.
    return Hawk.get<LocationResult>("location")?.provinceId ?: "110000"
}

fun getProvinceName(): String {
    return Hawk.get<LocationResult>("location")?.province ?: "北京"
}

fun getCityId(): String {
    return Hawk.get<LocationResult>("location")?.cityId ?: "110100"
}

fun getAreaId(): String {
    return Hawk.get<LocationResult>("location")?.areaId ?: "0"
}

fun getAreaName(): String {
    return Hawk.get<LocationResult>("location")?.areaName ?: "东城区"
}

fun getCityName(): String {
    return Hawk.get<LocationResult>("location")?.city?.replace("市", "") ?: "北京"
}

/**
 * 属性形式，读上面的 getX()
 */
val latitude @JvmName("latitude") get() = getLatitude()
val longitude @JvmName("longitude") get() = getLongitude()
val provinceId @JvmName("provinceId") get() = getProvinceId()
val provinceName @JvmName("provinceName") get() = getProvinceName()
val cityId @JvmName("cityId") get() = getCityId()
val cityName @JvmName("cityName") get() = getCityName()
val areaId @JvmName("areaId") get() = getAreaId()
val areaName @JvmName("areaName") get() = getAreaName()
