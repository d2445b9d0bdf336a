/*
 * Declares the Retrofit endpoints the commodity detail screen calls. They cover the same-item
 * lookup, price-drop notice query and sign-up, a share check, rank info, description texts and a
 * raw page fetch. Each is a suspend function, so it must be called from a coroutine. Every call
 * except onHtml decodes its response into BaseRespDataBean wrapping the typed payload. The paths
 * are relative, so Retrofit resolves them against the base URL of the instance that creates this
 * service.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PriceReductionNoticeInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.RankInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CmmdtyDetailApi {

    // 获取同款商品信息
    @GET("fourthPage/getSameCmmdty.tk")
    suspend fun getSameCmmdtyApi(
            @Query("storeCode") storeCode: String?,//门店号
            @Query("cmmdtyCode") cmmdtyCode: String?,//商品编码
            @Query("distributorCode") distributorCode: String?,//供应商编码
            @Query("provCode") provCode: String?,
            @Query("cityCode") cityCode: String?,
            @Query("districtCode") districtCode: String?): BaseRespDataBean<List<SameCmmdtyBean>>

    /**
     * 获取降价通知信息
     */
    @GET("fourthPage/getPriceReductionNoticeInfo.tk")
    suspend fun onPriceReductionNoticeInfoApi(@Query("storeCode") storeCode: String,
                                              @Query("distributorCode") distributorCode: String?,
                                              @Query("cmmdtyCode") cmmdtyCode: String?): BaseRespDataBean<PriceReductionNoticeInfoBean>

    /**
     * 添加价格降低通知
     */
    @FormUrlEncoded
    @POST("fourthPage/addPriceReductionNotice.tk")
    suspend fun addPriceReductionNoticeApi(@Field("storeCode") storeCode: String?,
                                           @Field("distributorCode") distributorCode: String?,
                                           @Field("cmmdtyCode") cmmdtyCode: String?,
                                           @Field("cityCode") cityCode: String?,
                                           @Field("districtCode") districtCode: String?,
                                           @Field("distributorPrice") distributorPrice: String?,
                                           @Field("hopePrice") hopePrice: String?): BaseRespDataBean<String>

    /**
     * Sends only the commodity and distributor codes. The result comes back as a plain String
     * inside the wrapper, and nothing here reads its meaning.
     */
    @GET("fourthPage/checkShareToPos.tk")
    suspend fun checkShareToPos(
            @Query("cmmdtyCode") cmmdtyCode: String?,
            @Query("distributorCode") distributorCode: String?
    ): BaseRespDataBean<String>

    /**
     * 获取商品排行榜信息
     */
    @FormUrlEncoded
    @POST("srcsf/b2b/rankHall/getCmmdtyTopRankInfo.tk")
    suspend fun getCmmdtyTopRankInfoApi(@Field("storeCode") storeCode: String?,
                                        @Field("distributorCode") distributorCode: String?,
                                        @Field("cmmdtyCode") cmmdtyCode: String?): BaseRespDataBean<RankInfoBean>

    /**
     * 描述接口
     */
    @GET("common/getDescriptions.tk")
    suspend fun getDescriptionsApi(@Query("descriptionCodeList") descriptionCodeList: String?,
                                   @Query("terminal") terminal: String?): BaseRespDataBean<List<DescriptionsBean>>

    @GET
    suspend fun onHtml(@Url url: String): String
}
