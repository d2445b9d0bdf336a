/*
 * Declares one suspending Retrofit POST that sends a batch add-to-cart body and returns the base
 * response wrapper around a nullable AddCartV2Model.
 */
package com.mivaro.mobile.market.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.market.bean.AddCartParams
import com.mivaro.mobile.market.bean.AddCartV2Model
import retrofit2.http.Body
import retrofit2.http.POST

interface MarketApi {

    @POST("pos-cart/cloudCartOne/batchAddCartV2.tk")
    suspend fun AddCartApi(@Body content: AddCartParams): BaseRespDataBean<AddCartV2Model?>

}
