/*
 * Requests one page of the content list from the GoodsDetailsRetrofitFactory service for
 * PSC_BASE_SRCSKF_URL and turns the response into a BaseResult via handlerResponse.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

suspend fun queryContentListRequest(
    productCode: String?,
    sortType: String?,
    tag: String?,
    page: Long,
    count: Long,
): BaseResult<ContentListParent> {
    // The current store code from AddressUtil is read at call time and sent between tag and page.
    val request = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryContentList(productCode, sortType, tag, AddressUtil.getCurrentStoreInfo().storeCode,page, count)
    return handlerResponse(request)
}
