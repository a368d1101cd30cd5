package com.fennoto.haima.app.expansion

import android.content.Context
import android.content.SharedPreferences
import com.fennoto.haima.app.app.App

/**
 * Key-value store in SharedPreferences: String, Int, Long, Float and Boolean values keep their type.
 */
object SPExtend {

    private val sp: SharedPreferences
        get() = App.CONTEXT.getSharedPreferences("sp_extend", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(key: String): Any? = sp.all[key]

    fun delete(key: String) {
        sp.edit().remove(key).apply()
    }
}
