/*
 * Sends a share report on the IO dispatcher. Back on the caller's context, a success is stored in
 * the ViewModel's mReportShareData, and a failure shows an error toast only if it has a message.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportShareAndPublish(model: CmmdtyCommunityViewModel, contentId: String?, contentType: String?) {
    withContext(Dispatchers.IO) {
        // reportShareCall内有网络，放去子线程
        reportShareCall(contentId, contentType)
    }.fold(onSuccess = {
        // 成功数据，更新
        model.mReportShareData.value = it
    }, onFailure = {
        it.message?.let { message -> ToastIconUtils.showErrorToast(message) }
    })
}
