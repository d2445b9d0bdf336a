/*
 * Declares the Retrofit endpoints the sales screens call as suspend functions, so each request
 * runs inside a coroutine and returns the parsed BaseRespDataBean around its payload. One endpoint
 * loads a bargain activity; the other two feed a poster catalogue, first its categories and then
 * paged posters for one category.
 */
package com.mivaro.mobile.lsy.pos_sales.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CatalogueCategoryModel
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterInformationParentBean
import retrofit2.http.GET
import retrofit2.http.Query

interface PosSalesApi {

    /**
     * Retrofit leaves a null query value out of the URL, so a null activityId or storeCode sends
     * no such parameter.
     */
    @GET("groupBargain/getBargainActivityDetail.tk")
    suspend fun getBargainActivityDetail(
        @Query("activityId") activityId: String?,
        @Query("storeCode") storeCode: String?
    ): BaseRespDataBean<CutPriceDetailResp.CutPriceDetail>

    @GET("activity/playbillV2/queryCategory.tk")
    suspend fun queryCategory(
        @Query("storeCode") storeCode: String
    ): BaseRespDataBean<CatalogueCategoryModel>

    /**
     * The caller supplies page, and pageSize is 10 unless the caller passes another value.
     */
    @GET("activity/playbillV2/queryPlayBillByCategoryCode.tk")
    suspend fun queryPlayBillByCategoryCode(
        @Query("storeCode") storeCode: String,
        @Query("categoryCode") categoryCode: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): BaseRespDataBean<PosterInformationParentBean>

}
