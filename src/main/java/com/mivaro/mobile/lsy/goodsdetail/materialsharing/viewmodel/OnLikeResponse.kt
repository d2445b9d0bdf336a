/*
 * Sends a like for one content item through a Retrofit service built for a fixed base URL. It
 * converts the raw response with handlerResponse, and onLike consumes the result through onSuccess
 * and onFailure.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

/**
 * 点赞请求
 */
internal suspend fun onLikeResponse(contentId: String?,contentType:String?) = run{
    val response =
        GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.onLike(
            contentId,contentType
        )
    //处理response数据
    response.handlerResponse()
}
