/*
 * Loads a page of cloud-storage allocation rules for the current store and publishes it through
 * LiveData. queryCloudStorageNewRule sets the shared uiState to Loading and runs the request on
 * the IO dispatcher. On success it sets LoadComplete and posts the result into listData; on
 * failure it sets LoadError and toasts the error message. pageNum is a separate counter that only
 * addNum changes, and the query takes its page as an explicit string argument instead of reading
 * it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model

import androidx.lifecycle.MutableLiveData

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllocationRuleBean
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AllocationRuleModel: BaseViewModel() {

    val listData = MutableLiveData<AllocationRuleBean>()
    val pageNum = MutableLiveData(0)


    fun addNum(){

        // If pageNum holds null, the safe call yields null and the counter stays null.
        pageNum.value = pageNum.value?.plus(1)

    }



    fun queryCloudStorageNewRule(
        pageNum: String,
        pageSize: String = "20"
    ) = launchUI {
        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = MainRetrofitFactory.getInstance(SuningUrl.LSY_BOSS).service
                val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
                val listData = service.queryCloudStorageNewRule(storeCode,pageSize,pageNum)
                handlerResponse(listData)
            }
        }

        result
            .onSuccess {
                uiState.value = UiState.LoadComplete
                listData.value = it
            }.onFailure {
                uiState.value = UiState.LoadError
                it.message?.let { it1 -> ToastIconUtils.showErrorToast(it1) }
            }

    }


}
