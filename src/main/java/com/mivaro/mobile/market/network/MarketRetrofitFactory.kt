/*
 * Builds the MarketApi service for a given host through the base factory; both builder hooks are
 * left empty, so no client or Retrofit customization is added here.
 */
package com.mivaro.mobile.market.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class MarketRetrofitFactory(hostUrl: String) : BaseRetrofitFactory() {
    /**
     * Created on first access, under a lock, once per factory instance.
     */
    val service: MarketApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(MarketApi::class.java, hostUrl)
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {
    }

    companion object {

        /**
         * Returns a new factory each call, so the lazy service is never shared between calls.
         */
        fun getInstance(hostUrl: String) = MarketRetrofitFactory(hostUrl)

    }

}
