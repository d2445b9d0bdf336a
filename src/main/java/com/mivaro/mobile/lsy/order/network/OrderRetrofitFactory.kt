/*
 * Builds the OrderApi client for a given host on top of BaseRetrofitFactory, leaving both builder
 * hooks empty so the base configuration applies unchanged. The service is created lazily, once per
 * factory instance.
 */
package com.mivaro.mobile.lsy.order.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import kotlin.LazyThreadSafetyMode

class OrderRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {

    /**
     * SYNCHRONIZED makes concurrent first reads of service create the Retrofit proxy only once.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(OrderApi::class.java, hostUrl)
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) = Unit

    override fun retrofitBuilder(builder: Retrofit.Builder) = Unit

    val service: OrderApi get() = serviceLazy.value

    companion object {

        /**
         * Returns a new factory on every call, so each caller gets its own separately created
         * service rather than a shared one.
         */
        fun getInstance(hostUrl: String) = OrderRetrofitFactory(hostUrl)

    }

}
