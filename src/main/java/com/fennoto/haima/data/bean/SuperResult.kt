/*
 * Generic holder that pairs a count with a list of items of any type.
 */
package com.fennoto.haima.data.bean

data class SuperResult<T>(
        var count: Int,
        var list: List<T>
)
