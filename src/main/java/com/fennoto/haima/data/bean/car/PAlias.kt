/*
 * Holds an alias string with a mutable selection flag that starts unselected.
 */
package com.fennoto.haima.data.bean.car

data class PAlias(val alias: String, var select: Boolean = false)
