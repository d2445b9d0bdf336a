/*
 * Creates the GoodsDetailApi service for one host URL through BaseRetrofitFactory, leaving its
 * OkHttp and Retrofit builders unchanged.
 */
package com.mivaro.mobile.lsy.goodsdetail.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class GoodsDetailsRetrofitFactory private constructor(hostUrl: String) :
    BaseRetrofitFactory() {

    companion object {
        /**
         * Returns a new factory on each call; nothing here caches one per host.
         */
        fun getInstance(hostUrl: String): GoodsDetailsRetrofitFactory {
            return GoodsDetailsRetrofitFactory(hostUrl)
        }
    }

    /**
     * Created on first read under a lock, so concurrent readers get one instance.
     */
    val service: GoodsDetailApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(GoodsDetailApi::class.java, hostUrl)
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {

    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {
    }
}
