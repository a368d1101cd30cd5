/*
 * When the device is offline, forces each request to be answered from the HTTP cache. It also
 * rewrites the `Cache-Control` header of each response, with one value offline and another online.
 */
package com.fennoto.haima.app.network.interceptor

import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.network.NetWorkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // With `FORCE_CACHE`, OkHttp answers only from cache and returns 504 when nothing is
        // stored.
        if (!NetWorkUtils.isNetworkAvailable(App.CONTEXT)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        var response = chain.proceed(request)
        // Connectivity is checked again after the call, so this branch follows the state at
        // response time.
        if (!NetWorkUtils.isNetworkAvailable(App.CONTEXT)) {
            // 一个小时
            val maxAge = 60 * 60
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // 4周
            val maxStale = 60 * 60 * 24 * 28
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return response
    }
}
