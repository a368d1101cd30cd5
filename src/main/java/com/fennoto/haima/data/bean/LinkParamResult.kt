/*
 * Holds one link record as four required, non-null string fields that can be reassigned.
 */
package com.fennoto.haima.data.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through Java object serialization.
 */
data class LinkParamResult(var id: String,
                           var carId: String,
                           var category: String,
                           var link: String) : Serializable
