/*
 * Holds an audit outcome as an integer result, with its reason and timeline.
 */
package com.fennoto.haima.data.bean.car

data class AuditInfo(
        val result: Int,
        val reason: String,
        val timeline: String
)
