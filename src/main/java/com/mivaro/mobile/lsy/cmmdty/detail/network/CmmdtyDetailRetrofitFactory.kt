/*
 * Builds the CmmdtyDetailApi service on BaseRetrofitFactory for a given host URL and adds nothing
 * to either builder hook.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class CmmdtyDetailRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {
    /**
     * The service is created on first access under a lock, so concurrent first reads share one
     * service per factory.
     */
    val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(CmmdtyDetailApi::class.java, hostUrl)
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {
    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {
    }


    companion object {
        /**
         * Each call constructs a new factory, so services are not shared between calls.
         */
        fun getInstance(hostUrl: String): CmmdtyDetailRetrofitFactory {
            return CmmdtyDetailRetrofitFactory(hostUrl)
        }

    }
}
