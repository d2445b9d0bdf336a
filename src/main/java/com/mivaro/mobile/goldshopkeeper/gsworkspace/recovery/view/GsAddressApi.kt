/*
 * Declares the Retrofit GET endpoint that queries a store's sale-area info, passing storeCode as a
 * query parameter and returning it wrapped in BaseRespDataBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTAreaBean
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import retrofit2.http.GET
import retrofit2.http.Query

interface GsAddressApi {

    /**
     *查询门店业务范围（商圈信息）
     * storeCode	门店编码	String
     */
    @GET("pos-dh/storeInfo/queryStoreSaleAreaInfo.tk")
    suspend fun queryStoreSaleAreaInfo(@Query("storeCode") storeCode: String?):
            BaseRespDataBean<MSTAreaBean>
}
