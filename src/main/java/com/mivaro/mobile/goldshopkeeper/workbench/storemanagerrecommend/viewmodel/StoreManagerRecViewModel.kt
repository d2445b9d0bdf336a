/*
 * Asks the remote service to move a product and exposes the response to observers through
 * moveCmmdtyData, showing a toast when the request fails.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import kotlinx.coroutines.Job

class StoreManagerRecViewModel : BaseViewModel() {
    val moveCmmdtyData = MutableLiveData<String>()
    //移动商品
    fun moveCmmdty(categoryCode: String?,recommentId:String?,upId:String?,downId:String?): Job = launchUI {
        callRequest {
            MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.moveCmmdty(
                categoryCode,recommentId,upId,downId,AddressUtil.getCurrentStoreInfo().storeCode
            ).handlerResponse()
        }.onSuccess {
            moveCmmdtyData.value = it
        }.onFailure {
            // On failure only a long toast is shown and moveCmmdtyData is left unchanged, so
            // observers see successful results only.
            ToastUtils.showLong(it.message)
        }
    }
}
