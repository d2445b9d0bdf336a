/*
 * Builds a HomeApi client bound to the given host and adds no settings of its own to the OkHttp or
 * Retrofit builders.
 */
package com.mivaro.mobile.home.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HomeRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {

    companion object {
        /**
         * Returns a new factory on each call, so each factory caches its own service.
         */
        fun getInstance(hostUrl: String):HomeRetrofitFactory{
             return HomeRetrofitFactory(hostUrl)
        }
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {
    }

    private val serviceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(HomeApi::class.java, hostUrl)
    }

    val service get() = serviceLazy
}
