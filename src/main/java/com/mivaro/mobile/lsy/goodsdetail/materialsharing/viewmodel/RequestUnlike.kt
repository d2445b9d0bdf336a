/*
 * Sends an unlike for one content item through the goods-detail Retrofit service, wrapping the
 * call in callRequest so the suspending caller gets a BaseResult of String.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

internal suspend fun CmmdtyCommunityViewModel.requestUnlike(contentId: String?, contentType: String?): BaseResult<String> {
    return callRequest {
        // Both values may be null here, unlike requestLike, and reach onUnlike unchecked.
        GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                .onUnlike(contentId, contentType).handlerResponse()
    }
}
