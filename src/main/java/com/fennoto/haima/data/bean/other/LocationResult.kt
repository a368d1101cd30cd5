/*
 * Mutable location holder where every field has a default, so a fresh instance reports Beijing and
 * keeps its coordinates as strings.
 */
package com.fennoto.haima.data.bean.other

/**
 * 地址信息
 */
class LocationResult {
    var country = "中国"
    var provinceId = "110000"
    var province = "北京"
    var cityId = "110100"
    var city = "北京"
    var latitude = "39.90"
    var longitude = "116.38"
    var address = ""
    var areaId = ""
    var areaName = ""
}
