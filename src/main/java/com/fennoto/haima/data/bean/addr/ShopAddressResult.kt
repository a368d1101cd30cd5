/*
 * Holds one account's address, with each province, city and area name paired with its code, plus
 * an integer default flag.
 */
package com.fennoto.haima.data.bean.addr

data class ShopAddressResult(
    val id: String,
    val accountId: String,
    val receive: String,
    val phone: String,
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val areaCode: String,
    val areaName: String,
    val address: String,
    val isDefault: Int
)
