package com.fennoto.haima.app.network

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {

    /**
     * True when the device has an active network connection.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
