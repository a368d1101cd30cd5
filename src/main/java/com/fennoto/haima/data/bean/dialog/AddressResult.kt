/*
 * Pairs an address id with its full name; toString returns the name only.
 */
package com.fennoto.haima.data.bean.dialog

data class AddressResult(
    var id: String,
    var fullName: String
) {
    override fun toString(): String {
        return fullName
    }
}
