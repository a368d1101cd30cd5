package com.fennoto.haima.data.bean.user

/**
 * 我的车辆数据
 */
data class MineCar(val carTitle: String, val carId: String, val carPhoto: String, val carTime: String, val carPlate: String)
