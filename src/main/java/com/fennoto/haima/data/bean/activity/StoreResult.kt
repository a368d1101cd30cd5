/*
 * Pairs a store id with its name; toString returns only storeName.
 */
package com.fennoto.haima.data.bean.activity

data class StoreResult(
        val id: String,
        val storeName: String
) {
    override fun toString(): String {
        return storeName
    }
}
