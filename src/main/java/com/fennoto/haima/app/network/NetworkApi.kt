/*
 * Builds the `ServiceApi` client against `URL_BASE`, with an OkHttp client that adds signed
 * headers, a disk response cache and cookies persisted in shared preferences.
 */
package com.fennoto.haima.app.network

import com.fennoto.haima.app.ServiceApi
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.network.interceptor.CacheInterceptor
import com.fennoto.haima.app.network.interceptor.HeaderInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import lbj.mvvm.network.BaseNetworkApi
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

object NetworkApi : BaseNetworkApi() {

    /**
     * `lazy` reads `URL_BASE` once, on first use of `api`.
     */
    val api: ServiceApi by lazy { getApi(ServiceApi::class.java, URL_BASE) }

    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.CONTEXT))
    }

    private val cache: Cache by lazy {
        val cacheFile = File(App.CONTEXT.cacheDir, "http_response")
        // Cap is 1024 * 1024 * 10 = 10,485,760 bytes, kept in the app cache directory.
        Cache(cacheFile, 1024 * 1024 * 10)
    }


    /**
     * Application interceptors run in the order added, so headers are attached before
     * `CacheInterceptor` sees the request.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(HeaderInterceptor())
        builder.cache(cache).cookieJar(cookieJar)
        builder.addInterceptor(CacheInterceptor())
        return builder
    }


}
