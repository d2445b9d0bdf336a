/*
 * Loads after-sales records for an order through the order service and publishes them to
 * observers. Both requests follow the same path: uiState is set to Loading, and the call runs on
 * the IO dispatcher wrapped by callRequest. The returned Result then either sets LoadComplete and
 * stores the payload in that request's own LiveData, or, when the error carries a message, sets
 * LoadError and shows an error toast. The two calls share only uiState, so overlapping calls
 * overwrite each other's status.
 */
package com.mivaro.mobile.lsy.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.bean.AfterSalesServiceModel
import com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean
import com.mivaro.mobile.lsy.order.network.OrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 *    desc   : 售后
 */
class AfterSalesServiceViewModel : BaseViewModel() {

    /**
     * Filled only by getOrderServiceDetail, and typed nullable so a null payload can be stored as
     * is.
     */
    val mOrderServiceDetailData = MutableLiveData<ServiceListDetailsBean?>()

    val mAfterSalesServiceData = MutableLiveData<List<AfterSalesServiceModel?>?>()


    /**
     * The item number is passed to the service as given, even when null.
     */
    fun getOrderServiceInfoList(omsOrderItemNo: String?): Job = launchUI {
        uiState.value = UiState.Loading
        // withContext suspends until the IO-dispatched request returns, so the Result below is
        // handled back on launchUI's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.getOrderServiceInfoList(omsOrderItemNo).handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mAfterSalesServiceData.value = it
        }.onFailure {
            // Errors without a message are ignored
            it.message?.let { msg ->
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(msg)
            }
        }
    }

    fun getOrderServiceDetail(asomOrderId: String?, asomOrderItemId: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.getOrderServiceDetail(asomOrderId, asomOrderItemId).handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mOrderServiceDetailData.value = it
        }.onFailure {
            // Errors without a message are ignored
            it.message?.let { msg ->
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(msg)
            }
        }
    }

}
