/*
 * Builds the StoreApi service on BaseRetrofitFactory and leaves both builder hooks unchanged.
 */
package com.mivaro.mobile.store.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class StoreRetrofitFactory private constructor(hostUrl:String): BaseRetrofitFactory() {

    /**
     * Created on the first read of service and reused afterwards within the same factory, with
     * access synchronized.
     */
    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.getService(StoreApi::class.java, hostUrl) }

    val service: StoreApi get() = store

    companion object{

        /**
         * Returns a new factory on each call, so separate calls never share a service.
         */
        fun getInstance(hostUrl: String) = StoreRetrofitFactory(hostUrl)

    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {

    }

}
