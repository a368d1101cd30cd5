/*
 * Serializes a UserInfoResult to a JSON string using a new Gson instance.
 */
package com.fennoto.haima.app.ext

import com.fennoto.haima.data.bean.user.UserInfoResult
import com.google.gson.Gson

fun UserInfoResult.toJson() :String{
    return Gson().toJson(this)
}
