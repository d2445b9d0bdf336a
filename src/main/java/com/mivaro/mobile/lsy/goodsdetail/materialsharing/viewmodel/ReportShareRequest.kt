/*
 * Sends the share report to the goods-detail Retrofit service built for the PSC_BASE_SRCSKF_URL
 * base, then turns the raw response into a BaseResult through handlerResponse.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

internal suspend fun reportShareRequest(contentId: String?, contentType: String?): BaseResult<String> {
    return GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL)
        .service.reportShare(contentId, contentType).handlerResponse()
}
