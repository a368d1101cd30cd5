/*
 * Generic holder for a count, a list of items and a mutable label list.
 */
package com.fennoto.haima.data.bean

data class SuperLabelResult<T>(
        var count: Int,
        var list: List<T>,
        var labels: ArrayList<Label>
)
