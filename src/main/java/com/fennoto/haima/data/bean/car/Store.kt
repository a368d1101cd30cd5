/*
 * Describes one store location, keeping its coordinates and distance as strings rather than
 * numbers.
 */
package com.fennoto.haima.data.bean.car

data class Store(val lat: String, val lng: String, val id: String, val title: String, val address: String, val distance: String, val provinceCode: String, val provinceName: String,
                 val cityCode: String, val cityName: String)
