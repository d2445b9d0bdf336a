/*
 * Fetches one delivery receipt by allotNo and publishes it to observers.
 * querySelfPickupDeliveryReceipt runs the service call on the IO dispatcher inside launchUI. Back
 * in that coroutine, it sets uiState and either fills receiptLiveData or shows an error toast.
 */
package com.mivaro.mobile.lsy.sales.pickup.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.pickup.bean.DeliveryReceiptBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 送货签收单详情
 */
class DeliveryReceiptViewModel : BaseViewModel() {

    val receiptLiveData = MutableLiveData<DeliveryReceiptBean>()

    /**
     * Returns the launched Job so a caller can cancel or wait for this query.
     */
    fun querySelfPickupDeliveryReceipt(allotNo: String): Job {
        return launchUI {
            uiState.value = UiState.Loading
            // Only the request moves to IO. The .value writes below stay outside this block
            // because LiveData accepts setValue only on the main thread.
            val it = withContext(Dispatchers.IO) {
                return@withContext callRequest {
                    return@callRequest handlerResponse(
                        SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL)
                            .service.querySelfPickupDeliveryReceipt(allotNo)
                    )
                }
            }
            it.onSuccess {
                uiState.value = UiState.LoadComplete
                // Inside this lambda, it is the parsed bean, not the outer result.
                receiptLiveData.value = it
            }
            it.onFailure {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
            }
        }
    }
}
