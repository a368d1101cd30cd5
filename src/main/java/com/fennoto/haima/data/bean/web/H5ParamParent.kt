/*
 * Bundles a handler interface string, a function string and H5Param parameters into one value.
 */
package com.fennoto.haima.data.bean.web

/**
 * Generated equals and hashCode compare parameters by reference, since H5Param is not a data
 * class.
 */
data class H5ParamParent(val handlerInterface: String, private val function: String, var parameters: H5Param)
