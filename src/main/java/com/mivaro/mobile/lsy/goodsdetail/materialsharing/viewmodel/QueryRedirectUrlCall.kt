/*
 * Runs the redirect-URL query for a product code through callRequest; a null code is passed on
 * unchanged.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest

internal suspend fun queryRedirectUrlCall(productCode: String?): BaseResult<String> {
    return callRequest {
        queryRedirectUrlService(productCode)
    }
}
