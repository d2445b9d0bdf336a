/*
 * Lets the user apply for price protection on an order and loads that order's protection list.
 * Each request runs on Dispatchers.IO inside launchUI. Results come back through the LiveData
 * fields and the inherited uiState, which moves from Loading to LoadComplete or LoadError.
 */
package com.mivaro.mobile.lsy.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.bean.ProtectionOrderListBean
import com.mivaro.mobile.lsy.order.network.OrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceProtectApplyViewModel : BaseViewModel() {
    var list = MutableLiveData<ProtectionOrderListBean>()
    /**
     * Set to true when the apply request succeeds and false when it fails.
     */
    var responseApply = MutableLiveData<Boolean>()
    /**
     * This class sets it only to false, when the list request fails; a successful load updates
     * list instead.
     */
    var responseGetList = MutableLiveData<Boolean>()
    var isFirst = MutableLiveData(true)
    fun applyPriceProtection(orderNo: String) {
        // Loading is set before the coroutine starts, whereas getProtectionOrderList sets it
        // inside the coroutine.
        uiState.value = UiState.Loading
        launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.applyPriceProtection(
                        orderNo
                    )
                        .handlerResponse()
                }
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                responseApply.value = true
                // A null payload shows a fixed success toast, while a payload whose data is null
                // shows no toast at all.
                if (it != null) {
                    it.data?.run {
                        ToastIconUtils.showSuccessToast(this)
                    }
                } else {
                    ToastIconUtils.showSuccessToast("处理成功")
                }
            }
            result.onFailure {
                uiState.value = UiState.LoadError
                responseApply.value = false
                // Shows the failure's message, but only when that message is not null.
                it.message?.run {
                    ToastIconUtils.showErrorToast(it.message ?: "")
                }
            }
        }
    }

    fun getProtectionOrderList(orderNo: String) {
        launchUI {
            uiState.value = UiState.Loading
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.getProtectionOrderList(
                        orderNo
                    )
                        .handlerResponse()
                }
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                // Publishes the loaded order list to observers of list.
                list.value = it
            }
            result.onFailure {
                uiState.value = UiState.LoadError
                responseGetList.value = false
                it.message?.run {
                    ToastIconUtils.showErrorToast(this)
                }
            }
        }
    }
}
