/*
 * getApi builds a new Retrofit for each service and base URL, and all of them share one
 * OkHttpClient, with Gson turning bodies into objects.
 */
package lbj.mvvm.network

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit + OkHttp 的搭建：子类在 setHttpClientBuilder 里加拦截器、缓存、Cookie；
 * 地址由 RetrofitUrlManager 按全局域名和 Domain-Name 头改写
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
        return retrofitBuilder.build().create(serviceClass)
    }

    /**
     * 配置 OkHttpClient.Builder
     */
    open fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    /**
     * Built on the first getApi, so setHttpClientBuilder runs once and its builder is wrapped by
     * RetrofitUrlManager before build; later getApi calls reuse this client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        RetrofitUrlManager.getInstance().with(setHttpClientBuilder(OkHttpClient.Builder())).build()
    }
}
