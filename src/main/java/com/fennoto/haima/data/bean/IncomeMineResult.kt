/*
 * Mutable data class holding three string amounts that can be reassigned after construction.
 */
package com.fennoto.haima.data.bean

data class IncomeMineResult(
    var total: String,
    var history: String,
    var feature: String
) {

}
