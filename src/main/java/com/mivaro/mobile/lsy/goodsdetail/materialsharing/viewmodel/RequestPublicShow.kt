/*
 * Calls the service's publicShow endpoint for one content id inside callRequest, returning its
 * BaseResult of String to a coroutine in the view model.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

internal suspend fun CmmdtyCommunityViewModel.requestPublicShow(contentId: String?): BaseResult<String> {
    return callRequest {
        // A null contentId is not checked here and is passed to publicShow unchanged, mirroring
        // requestPrivateShow apart from the endpoint.
        GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                .publicShow(contentId).handlerResponse()
    }
}
