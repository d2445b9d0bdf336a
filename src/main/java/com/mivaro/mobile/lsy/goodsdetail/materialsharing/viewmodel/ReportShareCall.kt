/*
 * Runs reportShareRequest inside callRequest, passing the nullable content id and type through
 * unchanged.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest

internal suspend fun reportShareCall(contentId: String?, contentType: String?): BaseResult<String> {
    return callRequest {
        reportShareRequest(contentId, contentType)
    }
}
