/*
 * Fetches a store's sale-area data over the network and publishes it to observers.
 * queryStoreSaleAreaInfo first posts Loading to uiState. It then runs the request on the IO
 * dispatcher inside callRequest. On success it posts LoadComplete and hands the bean to
 * mMSTAreaData; on failure it posts LoadError and shows the error message in a long toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTAreaBean
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 修改配送信息
 */
class GSModifyDeliveryInformationViewModel : BaseViewModel() {
    val mMSTAreaData = MutableLiveData<MSTAreaBean>()
    fun queryStoreSaleAreaInfo(storeCode:String?): Job = launchUI {
        uiState.postValue(UiState.Loading)
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // A null storeCode falls back to the current store's code from AddressUtil, and
                // each call builds a fresh factory for the MST base URL.
                val bean = GsAddressRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service.queryStoreSaleAreaInfo(storeCode?:AddressUtil.getCurrentStoreInfo().storeCode)
                bean.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mMSTAreaData.postValue(it)
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            ToastUtils.showLong(it.message)
        }
    }
}
