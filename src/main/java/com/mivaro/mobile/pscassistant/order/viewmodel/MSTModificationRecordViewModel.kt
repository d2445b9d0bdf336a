/*
 * Fetches one page of logistics modification records for an order item and publishes it through
 * LiveData. The request runs on the IO dispatcher inside callRequest, which wraps
 * handlerResponse's outcome in a Result. Back in the launchUI coroutine, a failure shows a toast
 * and returns early, while a success is cast and posted. uiState changes only when isLoading is
 * true.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.installbill.bean.MSTModificationRecordParentBean
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MSTModificationRecordViewModel : BaseViewModel() {

    private val logisticsModifyRecord = MutableLiveData<MSTModificationRecordParentBean>()
    /**
     * Exposes the same backing instance, so observers receive each value assigned at the end of
     * getLogisticsModifyRecord.
     */
    val mLogisticsModifyRecord: MutableLiveData<MSTModificationRecordParentBean>
        get() = logisticsModifyRecord

    public fun getLogisticsModifyRecord(
        orderItemCode: String?,
        pageNum: Int,
        isLoading: Boolean = false
    ): Job = launchUI {
        // With the default isLoading of false, no UiState is emitted at any stage, so callers opt
        // in to loading feedback.
        if (isLoading) uiState.value = UiState.Loading
        // Only the network call leaves the calling context; the UiState and LiveData updates that
        // follow run back in launchUI's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val bean =
                    PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).service
                        .getLogisticsModifyRecord(
                            orderItemCode,
                            pageNum
                        )
                return@callRequest handlerResponse(bean)
            }
        }
        // On failure: report the error and stop without updating the record data
        val sequenceResult = result.getOrElse { error ->
            if (isLoading) uiState.value = UiState.LoadError
            error.message?.let { ToastIconUtils.showShortErrorToast(it) }
            return@launchUI
        }
        // The cast assumes handlerResponse returns this bean type on success.
        val data = sequenceResult as MSTModificationRecordParentBean
        if (isLoading) uiState.value = UiState.LoadComplete
        logisticsModifyRecord.value = data
    }
}
