/*
 * Loads one page of price-protection records for an order and publishes the outcome through
 * LiveData for a screen to observe. pageNum starts at 1 and add advances it.
 * getProtectionRecordList takes the page as a string, runs the request on the IO dispatcher, then
 * sets uiState and either list or errorResult.
 */
package com.mivaro.mobile.lsy.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.bean.ProtectionRecordListBean
import com.mivaro.mobile.lsy.order.network.OrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceProtectRecordViewModel : BaseViewModel() {


    val pageNum: MutableLiveData<Int> = MutableLiveData(1)



    fun add() {
        // If pageNum has no value it counts as 1, so the next page becomes 2.
        pageNum.value = (pageNum.value?:1) + 1
    }

    var list: MutableLiveData<ProtectionRecordListBean> = MutableLiveData()

    var errorResult: MutableLiveData<Boolean> = MutableLiveData()

    fun getProtectionRecordList(omsOrderNo: String, pageNum: String) {
        launchUI {
            uiState.value = UiState.Loading
            var result = withContext(Dispatchers.IO) {
                callRequest {
                    // The page size is fixed at ten records per request.
                    OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.getProtectionRecordList(
                        omsOrderNo = omsOrderNo,
                        pageNum = pageNum,
                        pageSize = "10"
                    ).handlerResponse()
                }
            }

            result.onSuccess {
                uiState.value = UiState.LoadComplete
                // Each success replaces list's value with the bean for the latest page.
                list.value = it
            }

            result.onFailure {
                uiState.value = UiState.LoadError
                errorResult.value = false
                // A failure with a null message updates state without showing a toast.
                it.message?.let { message ->
                    ToastIconUtils.showErrorToast(message)
                }
            }
        }
    }

}
