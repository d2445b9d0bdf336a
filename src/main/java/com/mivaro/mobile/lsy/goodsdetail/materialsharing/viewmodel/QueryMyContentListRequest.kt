/*
 * Fetches a page through queryMyContentList: queryMyContentListService builds the call with the
 * current store code and converts it with handlerResponse, and queryMyContentListRequest wraps
 * that in callRequest.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

suspend fun queryMyContentListService(page: Long, count: Long): BaseResult<ContentListParent> {
    val request =
        GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryMyContentList(
            AddressUtil.getCurrentStoreInfo().storeCode,
            page,
            count
        )
    return handlerResponse(request)
}

suspend fun queryMyContentListRequest(page: Long, count: Long): BaseResult<ContentListParent> {
    return callRequest {
        queryMyContentListService(page, count)
    }
}
