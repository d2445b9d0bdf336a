/*
 * Wraps queryContentListRequest in callRequest and passes product code, sort type, tag and paging
 * values through unchanged.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent

suspend fun queryContentListCall(productCode: String?,
                                 sortType: String?,
                                 tag: String?,
                                 page: Long,
                                 count: Long): BaseResult<ContentListParent> = callRequest {
    // The argument order matches queryContentListRequest; the store code is added there, not here.
    queryContentListRequest(productCode, sortType, tag, page, count)
}
