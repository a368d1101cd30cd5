/*
 * Holds three non-null strings, type1 to type3, compared by value as a data class.
 */
package com.fennoto.haima.data.bean.car

data class CountArr(
        val type1: String,
        val type2: String,
        val type3: String
)
