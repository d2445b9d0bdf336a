/*
 * Builds the SalesApi service for a given host on top of BaseRetrofitFactory, creating it on first
 * access under a lock.
 */
package com.mivaro.mobile.lsy.sales.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class SalesRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {

    private val serviceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(
            SalesApi::class.java,
            hostUrl
        )
    }

    val service: SalesApi
        get() = serviceLazy

    override fun retrofitBuilder(builder: Retrofit.Builder) {}

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {}

    companion object {
        /**
         * Each call returns a new factory, so the lazily built service is reused only through the
         * same instance.
         */
        fun getInstance(hostUrl: String): SalesRetrofitFactory = SalesRetrofitFactory(hostUrl)
    }
}
