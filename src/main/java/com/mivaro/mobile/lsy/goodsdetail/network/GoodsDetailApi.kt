/*
 * Declares the HTTP endpoints of the goods detail feature as Retrofit suspend functions: commodity
 * status and share data, mobile binding, and the commodity community calls for labels, paged
 * content lists, likes, share reports, visibility changes and a streamed file download. Retrofit
 * builds the implementation, which GoodsDetailsRetrofitFactory exposes as its service, and
 * relative paths resolve against the base URL Retrofit was built with. Every call except
 * downloadFile returns the parsed BaseRespDataBean wrapper; downloadFile returns the raw Response
 * so the caller reads the bytes itself.
 */
package com.mivaro.mobile.lsy.goodsdetail.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareCmmdtyBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.Response

interface GoodsDetailApi {
    @FormUrlEncoded
    @POST("energysubsidy/fourthpage/checkCmmdtyStatus.tk")
    suspend fun checkCmmdtyStatus(
        @Field("storeCode") storeCode: String?,
        @Field("snCmmdtyCode") snCmmdtyCode: String?
    ): BaseRespDataBean<Any>

    /**
     * Sends the same store and commodity pair as checkCmmdtyStatus plus distributorCode, and
     * returns the share data as ShareCmmdtyBean.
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

    /* 商品社区（素材分享） */
    @GET("snsmp/cmmdtyCommunity/queryContentLabel")
    suspend fun queryContentLabel(): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/queryContentList")
    suspend fun queryContentList(
        @Field("productCode") productCode: String?,
        @Field("sortType") sortType: String?,
        @Field("tag") tag: String?,
        @Field("storeCode") storeCode: String?,
        @Field("page") page: Long,
        @Field("count") count: Long
    ): BaseRespDataBean<ContentListParent>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/queryMyContentList")
    suspend fun queryMyContentList(
        @Field("storeCode") storeCode: String?,
        @Field("page") page: Long,
        @Field("count") count: Long
    ): BaseRespDataBean<ContentListParent>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/queryMyLikeContentList")
    suspend fun queryMyLikeContentList(
        @Field("storeCode") storeCode: String?,
        @Field("page") page: Long,
        @Field("count") count: Long
    ): BaseRespDataBean<ContentListParent>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/queryRedirectUrl")
    suspend fun queryRedirectUrl(
        @Field("productCode") productCode: String?,
        @Field("storeCode") storeCode: String?
    ): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/like")
    suspend fun onLike(
        @Field("contentId") contentId: String?,
        @Field("contentType") contentType: String?
    ): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/unlike")
    suspend fun onUnlike(
        @Field("contentId") contentId: String?,
        @Field("contentType") contentType: String?
    ): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/reportShare")
    suspend fun reportShare(
        @Field("contentId") contentId: String?,
        @Field("contentType") contentType: String?
    ): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/publicShow")
    suspend fun publicShow(@Field("contentId") contentId: String?): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("snsmp/cmmdtyCommunity/privateShow")
    suspend fun privateShow(@Field("contentId") contentId: String?): BaseRespDataBean<String>?

    /** The file at url (a video), streamed. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
