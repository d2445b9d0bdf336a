/*
 * Asks the PSC_BASE_SRCSKF_URL service for a redirect URL string for a product in the current
 * store, and converts the response with handlerResponse.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory

/**
 * productCode may be null and is forwarded to the service unchanged.
 */
suspend fun queryRedirectUrlService(productCode: String?): BaseResult<String> {
    val response = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.queryRedirectUrl(
        productCode,
        AddressUtil.getCurrentStoreInfo().storeCode
    )
    return handlerResponse(response)
}
