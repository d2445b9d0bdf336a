/*
 * Fetches a page of transfer order items and confirms orders through the order service, publishing
 * the outcomes to observers through LiveData. Each method launches a coroutine, runs its request
 * inside callRequest on the IO dispatcher, then sets uiState and its own LiveData field from the
 * result. uiState and the two LiveData fields are the state shared with views, and the two calls
 * are independent of each other.
 */
package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean.OrderListParentBean
import com.mivaro.mobile.pscassistant.order.network.PosOrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AssetTransferViewModel:BaseViewModel() {

    //订单列表数据
    val mOrderDatas:MutableLiveData<OrderListParentBean> = MutableLiveData()

    //确认订单数据
    val mConfirmOrderDatas:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posts true to mConfirmOrderDatas on success and false on failure, so observers can tell the
     * outcomes apart; orderItemNos goes to the service unchanged, null included.
     */
    fun confirmOrder(orderItemNos:String?):Job =
        launchUI {
            uiState.value = UiState.Loading
            // withContext suspends until the request finishes and then resumes in the launching
            // context, so the value writes below happen after the call completes.
            val result = withContext(Dispatchers.IO){
                callRequest {
                    val respBean = PosOrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL)
                        .service.confirmOrder(orderItemNos)
                    handlerResponse(respBean)
                }
            }
            result.onSuccess {
                uiState.value = UiState.LoadComplete
                mConfirmOrderDatas.value = true
            }
           result.onFailure {
               uiState.value = UiState.LoadError
               mConfirmOrderDatas.value = false
               // A toast appears only when the failure carries a message; with a null message the
               // only signal is LoadError and false.
               it.message?.let { it1 -> ToastIconUtils.showErrorToast(it1) }
           }
        }

    /**
     * 获取转货商品列表
     */
    fun getOrderList(omsOrderItemNo:String?,orderStatus:String,storeCodes:String?,pageNum:Int,isLoad:Boolean = true):Job =
        launchUI {
            // With isLoad false, uiState is left untouched on every branch; failures still show a
            // toast.
            if(isLoad){uiState.value = UiState.Loading}
            val result = withContext(Dispatchers.IO){
                callRequest {
                    val respBean = PosOrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL)
                        .service.getOrderList(omsOrderItemNo,orderStatus,storeCodes,pageNum)
                    handlerResponse(respBean)
                }
            }
            result.onSuccess {
                if(isLoad){  uiState.value = UiState.LoadComplete}
                // Replaces the value with the fetched page; nothing here appends to earlier pages,
                // and on failure the old value stays.
                mOrderDatas.value = it
            }
            result.onFailure {
                if(isLoad){ uiState.value = UiState.LoadError}
                it.message?.let { it1 -> ToastIconUtils.showErrorToast(it1) }
            }
        }
}
