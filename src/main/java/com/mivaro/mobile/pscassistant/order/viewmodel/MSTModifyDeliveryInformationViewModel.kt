/*
 * Drives a screen for changing an order's delivery details through four network calls: loading the
 * items whose delivery can be changed, previewing logistics details for a new address and time,
 * submitting the change, and loading the store's sale areas. Each method launches a coroutine via
 * launchUI, runs its request on Dispatchers.IO through callRequest and handlerResponse, then
 * reports progress on uiState and publishes the data to one LiveData field. The calls are
 * independent of each other and share only uiState.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean
import com.mivaro.mobile.pscassistant.order.installbill.bean.ChangeOrderInfoBean
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingParam
import com.mivaro.mobile.pscassistant.order.installbill.bean.ShippingInfoParam
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MSTModifyDeliveryInformationViewModel : BaseViewModel() {

    /**
     * Filled with the changeable items from getModifyDeliveryGoodsInfo. postValue is used for
     * every field because values may be set from a background thread, and several quick posts can
     * collapse so that observers see only the last one.
     */
    val mChangeOrderInfoData = MutableLiveData<List<ChangeOrderInfoBean>>()
    val mModifyLogisticsDetailsData = MutableLiveData<ModifyLogisticsDetailsModel>()
    val mMSTAreaData = MutableLiveData<MSTAreaBean>()
    /**
     * Receives only true, after modifyLogistics succeeds. A failure leaves it unchanged and is
     * reported through uiState and a toast instead.
     */
    val mModifyData = MutableLiveData<Boolean>()

    /**
     * 获取可修改物品信息
     */
    fun getModifyDeliveryGoodsInfo(orderItemCode: String?, transOrderType: String?,
                                   orderCode: String?, isLoading :Boolean = true) = launchUI {
        // The store code is read once, before the switch to the IO dispatcher, and comes from the
        // current store info rather than from MSTLoginManager as in modifyLogistics.
        val storeCode = AddressUtil.getCurrentStoreInfo().storeCode

        // With isLoading false the call runs silently: uiState gets no Loading, LoadComplete or
        // LoadError, so a refresh shows no progress state, though an error toast still appears.
        if (isLoading) {
            uiState.postValue(UiState.Loading)
        }
        withContext(Dispatchers.IO) {
            val result = callRequest {
                val service = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).service
                val bean = service.getModifyDeliveryGoodsInfo(storeCode, orderItemCode,
                    transOrderType, orderCode)
                handlerResponse(bean)
            }
            // Unlike the other three methods, the result is handled inside the IO block, so both
            // the LiveData update and the toast run on a background thread.
            result.onSuccess {
                if (isLoading) {
                    uiState.postValue(UiState.LoadComplete)
                }
                mChangeOrderInfoData.postValue(it)
            }.onFailure {
                if (isLoading) {
                    uiState.postValue(UiState.LoadError)
                }
                // A failure whose throwable has a null message shows no toast, here and in the
                // other methods.
                it.message?.let { msg -> ToastIconUtils.showShortErrorToast(msg) }
            }
        }
    }

    /**
     * 获取物流修改详情
     * @param params
     */
    fun getModifyLogisticsDetail(params: LogisticsTrackingParam) = launchUI {
        uiState.postValue(UiState.Loading)
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).service
                val bean = service.getModifyLogisticsDetail(params.orderCode,
                    params.orderItemCode, params.omsOrderItemCode, params.storeCode,
                    params.districtCode, params.townCode, params.arrivalDate, params.arrivalTime,
                        params.cityCode, params.orderType, params.fourPsOrderNo, params.distributeCode,
                        params.detailAddress)
                handlerResponse(bean)
            }
        }
        // After withContext returns, handling resumes in the launchUI coroutine; LoadComplete is
        // posted before the data, so observers of both may see them in that order.
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mModifyLogisticsDetailsData.postValue(it)
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            it.message?.let { msg -> ToastIconUtils.showShortErrorToast(msg) }
        }
    }

    /**
     * 物流信息修改
     * @param param
     */
    fun modifyLogistics(param: ShippingInfoParam) = launchUI {
        uiState.postValue(UiState.Loading)
        // Overwrites any storeCode the caller set with the logged-in store's code; this mutates
        // the caller's param object, so it keeps that value after the call.
        param.storeCode = MSTLoginManager.getStoreCode()
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).service
                val bean = service.modifyLogistics(param.orderItemCode, param.b2bOrderItemCode,
                    param.omsOrderItemCode, param.receiverName, param.receiverPhone, param.provinceName,
                    param.provinceCode, param.cityName, param.cityCode, param.districtName,
                    param.districtCode, param.townName, param.townCode, param.detailAddress,
                    param.pickDate, param.arrivalDate, param.arrivalTime, param.installationDate,
                    param.installationTime, param.deliveryTimeUpdateFlag, param.nameUpdateFlag,
                    param.phoneUpdateFlag, param.addressUpdateFlag, param.deliveryRemark,
                    param.orderItemCodes, param.orderType, param.distributeCode, param.storeCode,
                    param.orderCode, param.modifyPhone)
                handlerResponse(bean)
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            // Posting true signals success only; no response data from the modify call is kept.
            mModifyData.postValue(true)

        }.onFailure {
            uiState.postValue(UiState.LoadError)
            it.message?.let { msg -> ToastIconUtils.showShortErrorToast(msg) }
        }
    }

    /**
     * 查询门店销售区域信息
     * @param storeCode
     */
    fun queryStoreSaleAreaInfo(storeCode: String?) = launchUI {
        uiState.postValue(UiState.Loading)
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = PosOrderRetrofitFactory.getInstance(
                    SuningUrl.MST_LSY_BASE_URL).service
                // A null storeCode falls back to the logged-in store. This call also uses a
                // different base URL from the other three requests.
                val bean = service.queryStoreSaleAreaInfo(storeCode ?: MSTLoginManager.getStoreCode())
                handlerResponse(bean)
            }
        }
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mMSTAreaData.postValue(it)
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            it.message?.let { msg -> ToastIconUtils.showShortErrorToast(msg) }
        }
    }
}
