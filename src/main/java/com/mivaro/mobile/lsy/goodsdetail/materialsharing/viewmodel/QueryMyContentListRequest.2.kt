package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent

/**
 * Delegates to queryMyContentListService through callRequest, passing page and count through
 * unchanged.
 */
suspend fun queryMyContentListRequest(page: Long, count: Long): BaseResult<ContentListParent> {
    return callRequest {
        queryMyContentListService(page, count)
    }
}
