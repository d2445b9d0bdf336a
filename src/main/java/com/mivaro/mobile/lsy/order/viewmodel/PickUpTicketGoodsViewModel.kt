/*
 * Unbinds an appointment for a pickup-ticket item through one network call and reports progress
 * via uiState and toasts. The method sets Loading, sends the merchant customer number and item
 * identifiers to the order service on the IO dispatcher, then turns the outcome into LoadEnd,
 * LoadError or LoadComplete.
 */
package com.mivaro.mobile.lsy.order.viewmodel

import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.order.model.UnBindAppointParams
import com.mivaro.mobile.lsy.order.network.OrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 功能描述：提货券商品viewModel
 **/
class PickUpTicketGoodsViewModel : BaseViewModel() {

    /**
     * Returns the launched Job so a caller can cancel or join the request.
     */
    fun getSubmitUnBindAppointApi(
        bolNo: String,
        cmmdtyCode: String,
        omsOrderNo: String
    ): Job = launchUI {
        uiState.value = UiState.Loading
        // Read before switching to the IO dispatcher.
        val merchantCustNo = BridgeFactory.getInstance().serviceManager.pscUserService.merchantCustNo
        // The outcome from callRequest is returned out of withContext, so the state updates below
        // run back on the launching context, not on IO.
        withContext(Dispatchers.IO) {
            callRequest {
                val service = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service
                val params = UnBindAppointParams(merchantCustNo, bolNo, omsOrderNo, cmmdtyCode)
                val bean = service.getSubmitUnBindAppointApi(params)
                handlerResponse(bean)
            }
        }.onFailure {
            // This error code in the cause shows the item has already arrived, so loading ends
            // with LoadEnd rather than LoadError.
            if (it.cause != null && it.cause?.message == "RCDOMS_APPOINT_ERROR_024") {
                ToastUtil.showMessage("商品已到货，请刷新页面")
                uiState.value = UiState.LoadEnd
            } else {
                uiState.value = UiState.LoadError
                ToastUtil.showMessage(it.message)
            }
        }.onSuccess {
            uiState.value = UiState.LoadComplete
            ToastUtil.showMessage("解绑成功!")
        }
    }
}
