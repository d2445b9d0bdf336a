/*
 * View model that fetches one page of goods offset data for an order item and ticket bill in the
 * current store, then publishes it through LiveData. The request runs on the IO dispatcher inside
 * callRequest; once withContext returns, the launchUI coroutine updates uiState and the data, or
 * shows an error toast.
 */
package com.mivaro.mobile.lsy.sales.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateDetailForGuoBuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StateWriteOffViewModel : BaseViewModel() {

    /**
     * Private backing field; the public getter hands out this same instance.
     */
    private val rebateDetailData = MutableLiveData<APPRuleRebateDetailForGuoBuBean>()

    /**
     * 商品抵冲列表数据
     */
    val mAPPRuleRebateDetailForGuoBuData: MutableLiveData<APPRuleRebateDetailForGuoBuBean>
        get() = rebateDetailData


    /**
     * 获取商品抵冲列表数据
     */
    fun getAPPRuleRebateDetailForGuoBu(
        orderItemNo: String?,
        ticketBillNo: String?,
        pageNum: Int,
        isLoading: Boolean = true
    ): Job =
        launchUI {
            // When isLoading is false, all three uiState updates are skipped, but the data or the
            // toast still follows.
            if (isLoading)
                uiState.value = UiState.Loading
            // The store code is read before switching to the IO dispatcher.
            val mStoreCode = AddressUtil.getCurrentStoreInfo().storeCode
            val mDataResult = withContext(Dispatchers.IO) {
                callRequest {
                    val getRetrofitService =
                        SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                    // The page size is fixed at 10 items.
                    getRetrofitService.getAPPRuleRebateDetailForGuoBu(
                        orderItemNo,
                        ticketBillNo,
                        mStoreCode,
                        pageNum,
                        10
                    ).handlerResponse()
                }
            }
            // The branch depends only on whether an exception is present, so a null success value
            // is still posted to the LiveData.
            val error = mDataResult.exceptionOrNull()
            if (error == null) {
                val data = mDataResult.getOrNull()
                if (isLoading)
                    uiState.value = UiState.LoadComplete
                mAPPRuleRebateDetailForGuoBuData.value = data
            } else {
                if (isLoading)
                    uiState.value = UiState.LoadError
                // A toast appears only when the failure carries a message.
                error.message?.let { ToastIconUtils.showErrorToast(it) }
            }
        }

}
