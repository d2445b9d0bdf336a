package com.mivaro.mobile.lsy.pos_sales.network

import com.mivaro.mobile.lsy.base.network.retrofit.BaseRetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * POS 销售模块的 Retrofit 工厂
 */
class PosSalesRetrofitFactory(hostUrl: String) : BaseRetrofitFactory() {

    companion object {
        /**
         * Each call builds a new factory, and each factory lazily creates its own service.
         */
        fun getInstance(hostUrl: String) = PosSalesRetrofitFactory(hostUrl)
    }

    /**
     * Created on the first read of service; SYNCHRONIZED mode makes concurrent first callers share
     * one instance.
     */
    private val serviceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getService(PosSalesApi::class.java, hostUrl) }


    val service: PosSalesApi
        get() = serviceLazy.value

    override fun retrofitBuilder(builder: Retrofit.Builder) {
    }

    override fun handleBuilder(okHttpClient: OkHttpClient.Builder) {
    }
}
