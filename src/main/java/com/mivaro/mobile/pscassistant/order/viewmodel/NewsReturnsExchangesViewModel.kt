/*
 * Loads a return record and submits a return application for a store order. Each call builds a
 * request body, calls a remote POS order service on the IO dispatcher and publishes the outcome.
 * Both methods first post Loading to uiState. On success they post LoadComplete and put the result
 * into their own LiveData. On failure they post LoadError and show a long toast with the failure
 * message. The two requests use different base URLs and share no state except uiState.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.GsonHelper
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnOrderV2Params
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NewsReturnsExchangesViewModel : BaseViewModel() {

    /**
     * 退货记录
     */
    var mReturnRecordData = MutableLiveData<ReturnRecordModel?>()

    /**
     * Holds the list returned by a return application; it is only posted after a successful
     * returnOrder call.
     */
    val mResponseReturnData = MutableLiveData<List<String>?>()

    fun getReturnRecordV2(
        storeCode:String?,
        orderCode:String?,
        orderItemCode:String?,
        sunPackageFlag:String?,
        orderType:String?,
        transOrderType:String?
    ) = launchUI {
        // All six fields are always sent. The nullable arguments pass through
        // GeneralUtils.dealNull, while storeCode is resolved through
        // MSTLoginManager.getStoreIDIfExistStoreID.
        val jsonObject = JSONObject().apply {
            put("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeCode))
            put("orderCode", GeneralUtils.dealNull(orderCode))
            put("orderItemCode", GeneralUtils.dealNull(orderItemCode))
            put("sunPackageFlag", GeneralUtils.dealNull(sunPackageFlag))
            put("orderType", GeneralUtils.dealNull(orderType))
            put("transOrderType", GeneralUtils.dealNull(transOrderType))
        }
        uiState.postValue(UiState.Loading)
        // The request runs on the IO dispatcher, and results are published with postValue, which
        // can be called from any thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // The record lookup uses the POS_1 base URL, while returnOrder uses the plain base
                // URL.
                val retrofit = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                val request = retrofit.service.getReturnRecordV2(jsonObject.toString())
                handlerResponse(request)
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mReturnRecordData.postValue(it)
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            ToastUtils.showLong(it.message)
        }
    }

    /**
     * 退货申请
     */
    fun returnOrder(returnOrderV2Params: ReturnOrderV2Params?) = launchUI {
        uiState.postValue(UiState.Loading)
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val retrofit = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL)
                // The whole params object is serialized with GsonHelper and sent as the request
                // body.
                val request = retrofit.service.returnOrderV2(GsonHelper.toJson(returnOrderV2Params))
                handlerResponse(request)
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mResponseReturnData.postValue(it)
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            ToastUtils.showLong(it.message)
        }
    }
}
