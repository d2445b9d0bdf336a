/*
 * Builds the content-label call on the GoodsDetailsRetrofitFactory service for PSC_BASE_SRCSKF_URL
 * and converts the response into a BaseResult through handlerResponse.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

suspend fun queryContentLabelRequest(): BaseResult<String> {
    val request = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryContentLabel()
    return handlerResponse(request)
}
