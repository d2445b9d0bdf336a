package com.mivaro.mobile.lsy.goodsdetail.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareCmmdtyBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GoodsDetailApi {
    @FormUrlEncoded
    @POST("energysubsidy/fourthpage/checkCmmdtyStatus.tk")
    suspend fun checkCmmdtyStatus(
        @Field("storeCode") storeCode: String?,
        @Field("snCmmdtyCode") snCmmdtyCode: String?
    ): BaseRespDataBean<Any>

    /**
     * The whole response may be null, so callers must null-check it before reading data.
     */
    @FormUrlEncoded
    @POST("energysubsidy/fourthpage/shareCmmdty.tk")
    suspend fun getShareCmmdtyApi(
        @Field("storeCode") storeCode: String?,
        @Field("snCmmdtyCode") snCmmdtyCode: String?,
        @Field("distributorCode") distributorCode: String?
    ): BaseRespDataBean<ShareCmmdtyBean>?

    @GET("pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk")
    suspend fun getShareInfoApi(@QueryMap params: Map<String, Any>): BaseRespDataBean<ShareParamsResult.DataBean>?

    @FormUrlEncoded
    @POST("energysubsidy/fourthpage/bindMobile.tk")
    suspend fun bindMobileApi(
        @Field("storeCode") storeCode: String?,
        @Field("mobile") mobile: String?,
    ): BaseRespDataBean<*>

}
