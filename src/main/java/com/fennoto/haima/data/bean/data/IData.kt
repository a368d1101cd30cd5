/*
 * Supplies helpers for tracking records kept in Hawk storage. It provides a formatted timestamp
 * and a device id that is created once and then reused from the key uuid. It also keeps a list
 * under upload_10_data that addData grows and removeData clears.
 */
package com.fennoto.haima.data.bean.data

import android.text.TextUtils
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object IData {
    /**
     * @return 返回当前的时间
     */
    val time: String
        get() {
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale
                    .getDefault()
            )
            var date: String
            date = simpleDateFormat.format(System.currentTimeMillis())
            return date
        }

    val UUID: String get() {
        var uuid = Hawk.get<String>("uuid")
        if (TextUtils.isEmpty(uuid)) {
            uuid = java.util.UUID.randomUUID().toString()
            Hawk.put("uuid", uuid)
        }
        return uuid
    }

    fun addData(dataChild: DataChild): ArrayList<DataChild> {
        // A missing key gives a new list, so the first call stores and returns a list of one.
        var list = Hawk.get<ArrayList<DataChild>>("upload_10_data")
        if (list == null) {
            list = ArrayList()
        }
        list.add(dataChild)
        Hawk.put("upload_10_data", list)
        return list
    }

    fun removeData() {
        Hawk.delete("upload_10_data")
    }
}
