/*
 * Holds an id, name and selection flag; toString shows the name only.
 */
package com.fennoto.haima.data.bean.dialog

data class NameResult(
    var id: String,
    var name: String,
    var isSelect: Boolean
) {
    override fun toString(): String {
        return name
    }
}
