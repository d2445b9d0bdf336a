/*
 * Loads the store's rejection and warehouse order lists, and runs the redeliver and
 * return-to-warehouse actions for single items, all through one Retrofit service. Each public
 * method starts a coroutine with launchUI, runs the request inside callRequest, and lets
 * handlerResponse turn the response into a result. On success the payload goes to one of three
 * LiveData fields and uiState becomes LoadComplete. On failure the message is shown as an error
 * toast when there is one, and uiState becomes LoadError. Each method returns its Job, so a caller
 * can cancel an unfinished request.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.customer.model.ReturnWarehouseOrderModel
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejectionParent
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Job

class RejectionViewModel :BaseViewModel() {

    /**
     * 自营拒收单列表
     */
    val mSelfOperatedRejectionData = MutableLiveData<SelfOperatedRejectionParent?>()

    /**
     * 拒收单重新配送
     */
    val mRejectedOrderData = MutableLiveData<Any?>()

    /**
     * 仓库退货
     */
    val mReturnWarehouseOrderData = MutableLiveData<ReturnWarehouseOrderModel?>()

    /**
     * 自营拒收单列表
     */
    fun getOrderRejectionList(pageNum: Int = 0): Job {
        // Unlike getReturnRejectedOrder, no Loading state is set here, so uiState keeps its
        // previous value until the result arrives.
        return launchUI {
            val result = callRequest {
                // The store code is read from AddressUtil when the request runs, so the list
                // follows whichever store is current at that moment; pageNum is 0 when the caller
                // omits it.
                val response =
                    PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service.getOrderRejectionList(
                        AddressUtil.getCurrentStoreInfo().storeCode,
                        pageNum
                    )
                handlerResponse(response)
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                mSelfOperatedRejectionData.value = it
            }
            // A failure with a null message shows no toast, but uiState still becomes LoadError.
            result.onFailure {
                it.message?.let { message -> ToastIconUtils.showErrorToast(message) }

                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * 拒收单重新配送
     */
    fun getReturnRejectedOrder(
        serialNo: String?,
        omsOrderNo: String?,
        omsOrderItemNo: String?
    ): Job {
        return launchUI {
            // Only this action sets Loading before the request, so observers can show progress
            // while the item is sent for redelivery.
            uiState.value = UiState.Loading
            val result = callRequest {
                val response =
                    PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service.returnRejectedOrder(
                        serialNo,
                        omsOrderNo,
                        omsOrderItemNo
                    )
                handlerResponse(response)
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                // The payload is kept untyped as Any?, so observers get whatever handlerResponse
                // produced.
                mRejectedOrderData.value = it
            }
            result.onFailure {
                uiState.value = UiState.LoadError
                it.message?.let {
                    ToastIconUtils.showErrorToast(it)
                }
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * 仓库单列表
     */
    fun getWarehouseOrderRejectionList(tabType: Int?, pageNum: Int): Job {
        return launchUI {
            val result = callRequest {
                val response =
                    PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service.getWarehouseOrderRejectionList(
                        AddressUtil.getCurrentStoreInfo().storeCode,
                        tabType,
                        pageNum
                    )
                handlerResponse(response)
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                // This writes the same LiveData as getOrderRejectionList, so an observer receives
                // whichever of the two lists arrived last and cannot tell them apart by the field
                // alone.
                mSelfOperatedRejectionData.value = it
            }
            result.onFailure {
                it.message?.let { message -> ToastIconUtils.showErrorToast(message) }
                uiState.value = UiState.LoadError
            }
        }

    }


    /**
     * 调取退转仓
     */
    fun returnWarehouseOrder(
        orderCode: String?,
        orderItemCode: String?
    ): Job {
        return launchUI {
            val result = callRequest {
                val response =
                    PosOrderRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service.returnWarehouseOrder(
                        orderCode, orderItemCode, AddressUtil.getCurrentStoreInfo().storeCode,
                    )
                handlerResponse(response)
            }
            result.onSuccess {
                // The data is posted before uiState changes, the reverse of the other methods, so
                // observers of mReturnWarehouseOrderData see the result while uiState still holds
                // its previous value.
                mReturnWarehouseOrderData.value = it
                uiState.value = UiState.LoadComplete
            }
            result.onFailure {
                it.message?.let { message -> ToastIconUtils.showErrorToast(message) }
                uiState.value = UiState.LoadError
            }
        }
    }
}
