/*
 * Holds an application's reason text and its timeline string, both non-null.
 */
package com.fennoto.haima.data.bean.car

data class ApplyInfo(
    val reason: String,
    val timeline: String
)
