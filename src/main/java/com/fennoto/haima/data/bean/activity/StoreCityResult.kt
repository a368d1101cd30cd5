/*
 * Pairs a province with its city names; toString returns only the province.
 */
package com.fennoto.haima.data.bean.activity

data class StoreCityResult(
        val province: String,
        val city: List<String>
) {
    override fun toString(): String {
        return province
    }
}
