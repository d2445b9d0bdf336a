/*
 * Calls the liked-content endpoint on the service built for the PSC_BASE_SRCSKF_URL base. It sends
 * the current store code with the page and count, and handlerResponse turns the raw response into
 * a BaseResult.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

suspend fun queryMyLikeContentListService(
    page: Long,
    count: Long
): BaseResult<ContentListParent> {
    // The store code is read on each call, so every page request uses whichever store is current
    // at that moment.
    val response = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryMyLikeContentList(
        AddressUtil.getCurrentStoreInfo().storeCode,
        page,
        count
    )
    return handlerResponse(response)
}
