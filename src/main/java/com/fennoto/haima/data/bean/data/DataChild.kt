/*
 * Holds one recorded point: only mark_point must be given, while point_type defaults to the click
 * type and datetime to IData.time.
 */
package com.fennoto.haima.data.bean.data

data class DataChild(
    var point_type: String = DataPoint.Type.CLICK.type,
    var mark_point: String,
    var datetime: String = IData.time,
    var time: Int = 0,
    var id: Int = 0,
    var input: String = "0",
    var inputvalue: String = "",
    var result: String = "",
    var resultvalue: String = ""
)
