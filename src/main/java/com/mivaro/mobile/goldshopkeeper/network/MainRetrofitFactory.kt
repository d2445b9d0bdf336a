/*
 * Builds a MainApi for one host through the base factory's getService, creating it on first read
 * of service. getInstance returns a new factory on each call, so that cached service is not shared
 * between callers.
 */
package com.mivaro.mobile.goldshopkeeper.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class MainRetrofitFactory private constructor(
    hostUrl: String
) : BaseRetrofitFactory() {
    /**
     * The synchronized lazy makes concurrent first reads of service build only one MainApi per
     * factory.
     */
    private val serviceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getService(MainApi::class.java, hostUrl) }
    /**
     * Both hooks are empty and add nothing to the OkHttp or Retrofit builders.
     */
    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {}
    override fun retrofitBuilder(builder: Retrofit.Builder) {}
    val service: MainApi
        get() = serviceLazy.value

    companion object {
        fun getInstance(hostUrl: String): MainRetrofitFactory {
            return MainRetrofitFactory(hostUrl)
        }
    }
}
