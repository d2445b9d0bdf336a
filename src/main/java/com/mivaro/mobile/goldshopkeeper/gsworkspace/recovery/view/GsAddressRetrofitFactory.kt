/*
 * Builds GsAddressApi Retrofit services for a given host on top of BaseRetrofitFactory. Each
 * getInstance call creates a new factory, so services are not shared between calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class GsAddressRetrofitFactory private constructor(hostUrl: String) : BaseRetrofitFactory() {


    /**
     * The synchronized lazy builds this instance's service at most once, even when first accessed
     * from several threads.
     */
    private val serviceLazy: Lazy<GsAddressApi> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getService(GsAddressApi::class.java, hostUrl) }
    val service: GsAddressApi
        get() = serviceLazy.value


    companion object {
        fun getInstance(hostUrl: String): GsAddressRetrofitFactory {
            return GsAddressRetrofitFactory(hostUrl)
        }
    }

    /**
     * Both builder hooks leave the OkHttp and Retrofit builders unchanged.
     */
    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {

    }
}
