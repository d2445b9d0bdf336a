/*
 * Loads the goods of one bargain activity for the current store and publishes them as LiveData,
 * while uiState moves through Loading, LoadComplete or LoadError. The request runs on the IO
 * dispatcher, and its result is handled once withContext returns.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp
import com.mivaro.mobile.lsy.pos_sales.network.PosSalesRetrofitFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class BargainingCommoditiesViewModel : BaseViewModel() {

    /**砍价活动商品信息*/
    val mCommoditiesData = MutableLiveData<ArrayList<CutPriceDetailResp.CutPriceGoods>>()
    /**获取砍价活动商品信息*/
    fun getBargainActivityDetail(activityId: String?): Job = launchUI {
        // Set before the request, so observers see Loading first.
        uiState.value = UiState.Loading
        val response = withContext(Dispatchers.IO) {
            callRequest {
                val service = PosSalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                val result = service.getBargainActivityDetail(activityId, AddressUtil.getCurrentStoreInfo().storeCode)
                result.handlerResponse()
            }
        }

        // On success the payload is cast to CutPriceDetail, and a null goods list posts null, so
        // observers get null rather than keeping the previous goods; on failure the error message,
        // or empty text when there is none, is shown before LoadError is set.
        response.fold(onSuccess = { baseDataResp ->
            uiState.value = UiState.LoadComplete
            val resultData = baseDataResp as CutPriceDetailResp.CutPriceDetail
            val list = resultData.bargainActivityGoodsVOList
            if(null != list) {
                mCommoditiesData.value = list
            } else {
                mCommoditiesData.value = null
            }
        }, onFailure = { e ->
            ToastIconUtils.showErrorToast(e.message ?: "")
            uiState.value = UiState.LoadError
        })
    }
}
