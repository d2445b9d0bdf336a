/*
 * Loads self-pickup details by allotNo. The service call runs on the IO dispatcher inside
 * launchUI. uiState then moves from Loading to LoadComplete or LoadError, while detailsLiveData
 * receives the bean or an error toast is shown.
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
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 自提详情
 */
class SelfPickupDetailsLiveModel : BaseViewModel() {

    val detailsLiveData = MutableLiveData<SelfPickupDetailBean>()

    /**
     * Returns no Job, so a caller cannot cancel this query. Repeated calls start separate
     * requests, and whichever succeeds last sets detailsLiveData.
     */
    fun queryCloudStorageSelfPickupDetail(allotNo: String) {
        launchUI {
            uiState.value = UiState.Loading
            val it = withContext(Dispatchers.IO) {
                return@withContext callRequest {
                    return@callRequest handlerResponse(
                        SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL)
                            .service.queryCloudStorageSelfPickupDetail(allotNo)
                    )
                }
            }
            // Here it is the SelfPickupDetailBean, and on failure observers of detailsLiveData get
            // no new value.
            it.onSuccess {
                uiState.value = UiState.LoadComplete
                detailsLiveData.value = it
            }
            it.onFailure {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
            }
        }
    }
}
