/*
 * Records one log entry: a title, an Int status, text and a Long timeline.
 */
package com.fennoto.haima.data.bean

data class CustomerLog(var title: String,
                       var status: Int,
                       var content: String,
                       var timeline: Long)
