/*
 * Fetches share data for one commodity in the current store and publishes the outcome.
 * getShareCmmdty sets uiState to Loading and runs the request on the IO dispatcher. On success it
 * sets LoadComplete and posts the bean to shareCmmdtyData; on failure it sets LoadError, shows a
 * toast and posts the error to failData.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.prestener

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareCmmdtyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * @desc    能量鲜分享数据
 */
class EnergyShareViewModel : BaseViewModel() {
    /**
     * Gets a value only after a successful request.
     */
    val shareCmmdtyData=MutableLiveData<ShareCmmdtyBean>()
    val failData=MutableLiveData<Throwable>()

    fun getShareCmmdty(snCmmdtyCode:String?,distributorCode:String?) = launchUI {
        uiState.value = UiState.Loading
        // Read on each call, so a store change applies to the next request.
        val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
        // Only the request leaves the caller's context; the state updates below run back in it.
        val resultResponse= withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(
                    GoodsDetailsRetrofitFactory.getInstance(SuningUrl.LSY_URL).service
                        .getShareCmmdtyApi(storeCode,snCmmdtyCode, distributorCode)
                )
            }
        }
        resultResponse.onSuccess {
            uiState.value = UiState.LoadComplete
            shareCmmdtyData.postValue(it)
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtil.showMessage(it.message)
            failData.postValue(it)
        }
    }
}
