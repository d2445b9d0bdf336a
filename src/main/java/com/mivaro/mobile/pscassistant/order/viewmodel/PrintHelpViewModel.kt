/*
 * Loads description entries from a remote service and publishes them to observers, reporting
 * progress through the inherited uiState. getDescriptionsApi runs on the UI coroutine scope. It
 * marks loading, awaits the request, and then either posts the list to mDescriptions or flags an
 * error and shows a toast.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Job

class PrintHelpViewModel :BaseViewModel(){
    val mDescriptions = MutableLiveData<List<DescriptionsBean>>()

    /**
     * descriptionCodeList defaults to null and is passed unchanged to the service call. The
     * returned Job lets the caller cancel a pending load.
     */
    fun getDescriptionsApi(descriptionCodeList:String?= null): Job = launchUI {
        uiState.value = UiState.Loading
        val result = callRequest {
            PosOrderRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH)
                .service.getDescriptionsApi(descriptionCodeList)
                .handlerResponse()
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mDescriptions.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }

}
