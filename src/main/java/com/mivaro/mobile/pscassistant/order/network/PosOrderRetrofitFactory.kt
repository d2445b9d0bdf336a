/*
 * Builds the PosOrderApi client for one host URL. The Retrofit service is created on first access
 * to service, under a lock so that concurrent first accesses share one instance.
 */
package com.mivaro.mobile.pscassistant.order.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class PosOrderRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {

    val service: PosOrderApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(PosOrderApi::class.java,hostUrl)
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {

    }

    companion object {
        fun getInstance(hostUrl:String):PosOrderRetrofitFactory{
            // Each call creates a new factory, so the lazily built service is reused only through
            // the same returned instance.
            return PosOrderRetrofitFactory(hostUrl)
        }
    }
}
