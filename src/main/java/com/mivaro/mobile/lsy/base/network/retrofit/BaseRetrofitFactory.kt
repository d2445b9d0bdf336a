/*
 * Builds Retrofit service proxies on top of the shared SuningCaller OkHttpClient. getService
 * copies that client's builder, adds header interceptors, and hands the builder to the subclass
 * through handleBuilder. It then sets Gson conversion, RxJava3 call adapters and the base URL, and
 * passes the Retrofit builder to the subclass's retrofitBuilder hook. Each call builds a fresh
 * client and Retrofit instance.
 */
package com.mivaro.mobile.lsy.base.network.retrofit

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 复用SuningCaller的OkHttpClient, 每个业务模块自己给retrofit加拦截器
 */
abstract class BaseRetrofitFactory {
    companion object

    private fun <T> create(service: Class<T>, retrofit: Retrofit): T {
        return retrofit.create(service)
    }


    fun <T> getService(serviceClass: Class<T>, hostUrl: String): T {

        // newBuilder keeps the shared client's connection pool and dispatcher, so only the
        // interceptors and settings added here differ per module.
        val builder = SuningCaller.getInstance().okHttpClient.newBuilder()
        HeaderUtils.addInterceptor(builder)
        handleBuilder(builder)

        val builderRetrofit: Retrofit.Builder =
            Retrofit.Builder().client(builder.build()).addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).baseUrl(hostUrl)

        // Runs after baseUrl and the factories are set, so a subclass can replace the base URL or
        // add more factories.
        retrofitBuilder(builderRetrofit)

        val retrofit = builderRetrofit.build()

        return create(serviceClass, retrofit)
    }

    protected abstract fun retrofitBuilder(builder: Retrofit.Builder)
    protected abstract fun handleBuilder(okHttpClient: OkHttpClient.Builder)

}
