/*
 * Declares a hook through which implementers add their own settings to an OkHttpClient.Builder.
 */
package com.mivaro.mobile.lsy.base.network

import okhttp3.OkHttpClient

/**
 * OkHttpClient.Builder 配置扩展接口
 */
interface SuningBaseHurlConnector {
    fun buildOkClient(builderOkhttp: OkHttpClient.Builder)
}
