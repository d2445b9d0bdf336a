/*
 * Declares the home screen's Retrofit endpoints as suspend functions, each a form-encoded POST
 * that returns its payload wrapped in BaseRespDataBean. Calls come in pairs split by login state:
 * logged-in paths send storeCode, while the noLogin paths for tourist waterfall lists and rule
 * images send cityCode instead. Paged lists take pageNum, and the waterfall and flag calls are
 * keyed by waterFallCode.
 */
package com.mivaro.mobile.home.network

import com.mivaro.mobile.home.bean.WaterFallCmmdtyParentBean
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, obtained through HomeRetrofitFactory.service, and every call
 * must run inside a coroutine because each one suspends. Only getOftenBuyFlag accepts a null
 * waterFallCode.
 */
interface HomeApi {

    /**
     *  异步 获取'常购'列表内容
     */
    @FormUrlEncoded
    @POST("srcsf/rank/getOftenBuyCmmdty.tk")
    suspend fun getOftenBuyCmmdty(
        @Field("storeCode") storeCode: String,
        @Field("pageNum") pageNum: Int
    ): BaseRespDataBean<WaterFallCmmdtyParentBean>

    /**
     *  异步 获取瀑布流商品列表
     */
    @FormUrlEncoded
    @POST("srcsf/rank/getWaterFallCmmdty.tk")
    suspend fun getWaterFallCmmdty(
        @Field("storeCode") storeCode: String,
        @Field("waterFallCode") waterFallCode: String,
        @Field("pageNum") pageNum: Int,
    ): BaseRespDataBean<WaterFallCmmdtyParentBean>

    /**
     *  异步 游客模式下获取瀑布流商品列表
     */
    @FormUrlEncoded
    @POST("b2b/rank/noLogin/getWaterFallCmmdty.tk")
    suspend fun getTouristWaterFallCmmdty(
        @Field("cityCode") cityCode: String,
        @Field("waterFallCode") waterFallCode: String,
        @Field("pageNum") pageNum: Int,
    ): BaseRespDataBean<WaterFallCmmdtyParentBean>


    /**
     *  异步 获取'常购'标识
     */
    @FormUrlEncoded
    @POST("srcsf/rank/getOftenBuyFlag.tk")
    suspend fun getOftenBuyFlag(
        @Field("waterFallCode") waterFallCode: String?
    ): BaseRespDataBean<String>

    /**
     *  异步 游客模式下按规则查询商品图片
     */
    @FormUrlEncoded
    @POST("b2b/rank/noLogin/getCmmdtyImageByRule.tk")
    suspend fun onVisitorCmmdtyImageByRuleApi(
        @Field("cityCode") cityCode: String,
        @Field("ruleCode") ruleCode: String,
    ): BaseRespDataBean<List<String>>

    /**
     *  异步 登录下按规则查询商品图片
     */
    @FormUrlEncoded
    @POST("srcsf/b2b/rankHall/getCmmdtyImageByRule.tk")
    suspend fun onCmmdtyImageByRuleApi(
        @Field("storeCode") storeCode: String,
        @Field("ruleCode") ruleCode: String,
    ): BaseRespDataBean<List<String>>

    /**
     *  异步 获取区域名称
     */
    @FormUrlEncoded
    @POST("srcsf/b2b/region/getRegionName.tk")
    suspend fun onRegionNameApi(
        @Field("storeCode") storeCode: String,
    ): BaseRespDataBean<String>
}
