/*
 * Holds one order's details as a single immutable value: identifiers, station name, address and
 * phone, arrival date and time, the linked car, maintenance entries, and optional repair photos,
 * video, coordinates and mileage.
 */
package com.fennoto.haima.data.bean.server

import com.fennoto.haima.data.bean.car.BindCarResult

/**
 * Equality, hashCode and copy cover all 25 constructor fields; only the ten nullable ones may hold
 * null.
 */
data class ServerOrderDetailResult(
        val id: String,
        val orderSn: String,
        val carPlate: String,
        val stationId: String,
        val stationName: String,
        val orderType: Int,
        val arriveDate: String,
        val arriveTime: String,
        val stationAddress: String,
        val stationPhone: String?,
        val maintenanceArr: List<MaintenanceArr>,
        val repairPhotosArr: List<String>?,
        val carInfo: BindCarResult,
        val carframe: String?,
        val memberCarId: String,
        val realname: String,
        val repairVideo: String?,
        val repairVideoCover: String?,
        val phone: String,
        val lng: String?,
        val lat: String?,
        val miles: String?,
        val timeline: String,
        val remark: String?,
        val repairContent: String?
)
