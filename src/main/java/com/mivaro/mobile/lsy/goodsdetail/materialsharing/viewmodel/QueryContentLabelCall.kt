/*
 * Fetches the content label string by wrapping queryContentLabelRequest in callRequest and
 * returning its BaseResult.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult

suspend fun queryContentLabelCall(): BaseResult<String> = callRequest {
    queryContentLabelRequest()
}
