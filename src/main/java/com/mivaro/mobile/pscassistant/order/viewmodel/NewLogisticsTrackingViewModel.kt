/*
 * Fetches logistics tracking detail for an order and publishes it to the screen through LiveData.
 * Each request method launches a coroutine, sets uiState to Loading and runs the Retrofit call on
 * the IO dispatcher inside callRequest. On success it sets LoadComplete and posts the result to
 * mLogisticsDetailData; on failure it sets LoadError and shows a toast with the error message.
 * Both methods feed the same LiveData, so observers see whichever response arrives last.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticDetailList
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NewLogisticsTrackingViewModel : BaseViewModel() {
    var mLogisticDetailBean: LogisticDetailList? = null
    /**
     * Shared output of both request methods; it only changes on success, so a failed call leaves
     * the previous value in place.
     */
    val mLogisticsDetailData: MutableLiveData<LogisticDetailList> = MutableLiveData<LogisticDetailList>()

    /**
     * Requests logistics detail for an allocation from the PSC_BASE_SRCSKF_URL host, passing every
     * nullable argument through unchanged.
     */
    fun getAllocateLogisticsDetail(
        b2bOrderItemCode: String?, logisticsOrderId: String?,
        allotStatus: String?, allotCode: String?, allocateType: String?,
        storeCode: String?, allocateItemCode: String?
    ): Job = launchUI {
        uiState.value = UiState.Loading
        // The network call runs on the IO dispatcher; the handlers below run once withContext
        // returns, back in launchUI's context.
        withContext(Dispatchers.IO) {
            callRequest {
                PosOrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getAllocateLogisticsDetail(
                    b2bOrderItemCode, logisticsOrderId,
                    allotStatus, allotCode, allocateType,
                    storeCode, allocateItemCode
                ).handlerResponse()
            }
        }.onSuccess {
            uiState.value = UiState.LoadComplete
            mLogisticsDetailData.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtils.showLong(it.message)
        }
    }

    /**
     * Same flow as the allocation request, but it targets MST_LSY_BASE_URL_FOR_POS_1 and adds the
     * current store code, read at call time, plus a fixed "1" argument.
     */
    fun getLogisticsDetailV2(
        orderCode: String?, orderItemCode: String?,
        b2bOrderItemCode: String?, b2bOrderCode: String?,
        orderType: String?, fourPsOrderNo: String?,
        distributeCode: String?, b2bOrderState: String?
    ): Job = launchUI {
        uiState.value = UiState.Loading
        withContext(Dispatchers.IO) {
            callRequest {
                PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                    .service.getLogisticsDetailV2(
                        orderCode, orderItemCode, b2bOrderItemCode,
                        b2bOrderCode, orderType, fourPsOrderNo,
                        distributeCode, b2bOrderState,
                        AddressUtil.getCurrentStoreInfo().storeCode, "1"
                    ).handlerResponse()
            }
        }.onSuccess {
            uiState.value = UiState.LoadComplete
            mLogisticsDetailData.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtils.showLong(it.message)
        }
    }
}
