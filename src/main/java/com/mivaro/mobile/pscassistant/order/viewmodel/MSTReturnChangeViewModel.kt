/*
 * Fetches the return record for an order and submits new return orders, publishing the outcomes
 * through LiveData. Each call posts Loading to uiState and runs the Retrofit request on the IO
 * dispatcher inside callRequest and handlerResponse. It then posts LoadError or LoadComplete and
 * pushes the payload or error message into its own LiveData. The record query builds its JSON body
 * from separate fields, while the submission serializes a whole params object with GsonHelper.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.BaseResult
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

class MSTReturnChangeViewModel : BaseViewModel() {

    var mReturnRecordData = MutableLiveData<ReturnRecordModel>()
    /**
     * Receives the failure message only when getReturnRecordV2 runs with isShowToast set to false;
     * otherwise the message appears as a toast and this stays unchanged.
     */
    var mReturnRecordErrorData = MutableLiveData<String>()

    //  退货单结果返回数据
    val mResponseReturnData = MutableLiveData<List<String>>()

    //  退货单接口返回异常
    val mReturnErrorReportData = MutableLiveData<String>()

    /**
     * 获取退货化清单v2
     */
    fun getReturnRecordV2(storeCode: String?, orderCode: String?, orderItemCode: String?, sunPackageFlag: String?,orderType: String?,transOrderType: String?,isShowToast: Boolean = true) = launchUI {
        val jsonObject = JSONObject().apply {
            // The store code goes through MSTLoginManager, and every other field goes through
            // GeneralUtils.dealNull before being put into the request body.
            put("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeCode))
            put("orderCode", GeneralUtils.dealNull(orderCode))
            put("orderItemCode", GeneralUtils.dealNull(orderItemCode))
            put("sunPackageFlag", GeneralUtils.dealNull(sunPackageFlag))
            put("orderType", GeneralUtils.dealNull(orderType))
            put("transOrderType", GeneralUtils.dealNull(transOrderType))
        }
        uiState.postValue(UiState.Loading)
        // The request runs off the main thread; the handlers below run only after it returns.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // This query uses the POS_1 base URL, while returnOrder uses MST_LSY_BASE_URL.
                val baseRespDataBean = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1)
                    .service.getReturnRecordV2(jsonObject.toString())
                handlerResponse(
                    baseRespDataBean
                )
            }
        }
        result.onFailure {
            uiState.postValue(UiState.LoadError)
            if (isShowToast) {
                ToastUtils.showLong(it.message)
            } else {
                // Lets the caller decide how to present the error instead of showing a toast.
                mReturnRecordErrorData.value = it.message
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mReturnRecordData.postValue(it)
        }
    }

    /**
     * 新退货单接口
     */
    fun returnOrder(returnOrderV2Params: ReturnOrderV2Params?) = launchUI {
        uiState.postValue(UiState.Loading)
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val baseRespDataBean = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL)
                    .service.returnOrderV2(GsonHelper.toJson(returnOrderV2Params))
                handlerResponse(baseRespDataBean)
            }
        }

        result.onFailure {
            uiState.postValue(UiState.LoadError)
            // Unlike the record query, a failure here always shows a toast and also sets
            // mReturnErrorReportData.
            mReturnErrorReportData.value = it.message
            ToastUtils.showLong(it.message)
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            // The success payload is a list of strings handed to observers.
            mResponseReturnData.postValue(it)
        }
    }

}
