/*
 * Holds one vehicle record whose toString gives the plate or a placeholder.
 */
package com.fennoto.haima.data.bean.car

import android.text.TextUtils

/**
 * 已绑定车辆
 */
data class BindCarResult(
    val id: String,
    val carframe: String?,
    val carId: String,
    val carTitle: String,
    var carPlate: String?,
    val miles: String?,
    val ownerPhone: String,
    val ownerName: String?,
    val isDefault: Int,
    val carPhoto: String,
    val timeline: String
) {
    /**
     * A null plate and an empty plate both give the fixed placeholder text; carPlate is a var, so
     * the result follows any later reassignment.
     */
    override fun toString(): String {
        return if (TextUtils.isEmpty(carPlate))
            "暂无车牌"
        else carPlate ?: ""
    }
}
