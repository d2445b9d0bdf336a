/*
 * Backs the balance-payment and cashier screens by sending order and payment requests and
 * publishing the replies to the UI. Each public method sets the shared uiState to Loading, builds
 * its parameters and calls the OrderRetrofitFactory service on the IO dispatcher. Back on the
 * launching coroutine, it either sets LoadComplete and stores the payload in one LiveData field,
 * or sets LoadError and reports the failure message. Observers read results only through these
 * LiveData fields, and both operateBalanceInfo and checkBalanceInfo write to mOperateBalanceData.
 * mActivity must be assigned before getPayWay fails for that failure to show a dialog.
 */
package com.mivaro.mobile.lsy.order.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.bean.OperateBalanceParam
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean
import com.mivaro.mobile.lsy.order.bean.PaymentBalanceInfoBean
import com.mivaro.mobile.lsy.order.network.OrderRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * @desc 收银台收银台-余额支付页
 */
@SuppressLint("StaticFieldLeak")
class BalancePaymentViewModel : BaseViewModel() {

    /**
     * Set only by queryBalanceInfo on success, and it keeps just the latest response.
     */
    val mBalanceInfoData = MutableLiveData<PaymentBalanceInfoBean>()
    /**
     * Written by both operateBalanceInfo and checkBalanceInfo, so a value alone does not show
     * which request produced it.
     */
    val mOperateBalanceData = MutableLiveData<Boolean>()
    /**
     * Typed Any? because the submit reply is not narrowed here, so observers must allow a null
     * payload.
     */
    val mSubBalanceInfoData = MutableLiveData<Any?>()
    /**
     * Receives the payCheck result list for the cashier check.
     */
    val mPayCheckItemData = MutableLiveData<List<PayCheckRespBean.PayCheckItemBean>>()
    /**
     * Receives the payment-way list from getPayWay.
     */
    val mPSCCart2PayData = MutableLiveData<List<PSCCart2PayModels>>()
    /**
     * Receives the payment string returned by getPaymentInfo.
     */
    val mPaymentInfoData = MutableLiveData<String>()
    /**
     * Only getPayWay reads this, to show its failure dialog; while it is null, that failure sets
     * LoadError and shows nothing. Holding an activity reference here is why the class carries the
     * StaticFieldLeak suppression.
     */
    var mActivity: SuningLsyBaseActivity<*,*>? = null

    /**
     * @desc 查询set页余额支付相关信息
     */
    fun queryBalanceInfo(orderNo: String?, selectedRebate: Boolean = true, selectedPlatformCoupon: Boolean = true) =  launchUI{
        // Set before the thread switch so the loading state shows while the request runs; every
        // path below replaces it with LoadComplete or LoadError.
        uiState.value=UiState.Loading
        // The request and its unwrapping run on the IO dispatcher, and the LiveData assignments
        // below use value, which LiveData accepts only on the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // Both flags default to true, so a caller that passes only orderNo asks for both
                // options selected; a null orderNo goes into the map unchanged.
                val params = mapOf(
                    "orderNo" to orderNo,
                    "selectedRebate" to selectedRebate,
                    "selectedPlatformCoupon" to selectedPlatformCoupon
                )
                val data=OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.queryBalanceInfo(params)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value=UiState.LoadComplete
            mBalanceInfoData.value=it
        }
            .onFailure {
                //处理异常信息
                uiState.value=UiState.LoadError
                // A toast appears only when the failure has a non-null message; otherwise only the
                // error state changes.
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }


    /**
     * @desc 提交set页余额支付相关信息
     */
    fun submitBalanceInfo(orderNo: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // The map has a single entry, so a null orderNo is sent as the only parameter.
                val params = mapOf("orderNo" to orderNo)
                val data=OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.submitBalanceInfo(params = params)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value=UiState.LoadComplete
            mSubBalanceInfoData.value=it
        }
            .onFailure {
                //处理异常信息
                uiState.value=UiState.LoadError
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }


    /**
     * @desc 余额操作接口
     */
    fun operateBalanceInfo(orderNo: String?, operationType: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // Unlike the map-based calls, this request sends its values as an
                // OperateBalanceParam object.
                val param = OperateBalanceParam(orderNo, operationType)
                val data = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.operateBalanceInfo(params = param)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mOperateBalanceData.value = it
        }
            .onFailure {
                //处理异常信息
                uiState.value = UiState.LoadError
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }

    /**
     * @desc 收银台-收银台检验
     */
    fun payCheck(b2bOrderNos: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // The order numbers go straight to the service without a parameter map.
                val data = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.payCheck(b2bOrderNos)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mPayCheckItemData.value = it
        }
            .onFailure {
                //处理异常信息
                uiState.value = UiState.LoadError
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }

    /**
     * @desc 收银台-获取收银台支付列表
     */
    fun getPayWay(b2bOrderNos: String?,payType:String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val data = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.getPayWay(b2bOrderNos, payType)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mPSCCart2PayData.value = it
        }.onFailure { throwable ->
            //处理异常信息
            uiState.value = UiState.LoadError
            // Unlike the other methods, this failure shows a dialog with a confirm label instead
            // of a toast, and passes a callback that finishes the activity.
            throwable?.message?.let {msg ->
                    mActivity?.displayAlertMessag(msg, "我知道了") {
                        mActivity?.finish()
                    }
            }

        }
    }

    /**
     * @desc 收银台-获取支付链接
     */
    fun getPaymentInfo(b2bOrderNos: String?, payWay: String?, payType: String?, purchaseLoanInfo: String?=null) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                // purchaseLoanInfo is sent only when payWay equals "07". For example, payWay "07"
                // with "abc" sends "abc", while payWay "01" sends null whatever the caller passed.
                val data = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service
                    .getPaymentInfo(b2bOrderNos = b2bOrderNos, payWay = payWay, payType = payType, purchaseLoanInfo = if ("07" == payWay) purchaseLoanInfo else null)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mPaymentInfoData.value = it
        }
            .onFailure {
                //处理异常信息
                uiState.value = UiState.LoadError
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }

    /**
     * @desc 服务端接口检验确认页余额支付提交数据是否正确
     */
    fun checkBalanceInfo(orderNo: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val params = mapOf("orderNo" to orderNo)
                val data = OrderRetrofitFactory.getInstance(SuningUrl.PSC_BASE_ORDER_URL).service.checkBalanceInfo(params = params)
                handlerResponse(data)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            // This reuses mOperateBalanceData, so an observer of operateBalanceInfo also receives
            // this check result.
            mOperateBalanceData.value = it
        }
            .onFailure {
                //处理异常信息
                uiState.value = UiState.LoadError
                it?.message?.let { msg ->
                    ToastIconUtils.showShortErrorToast(msg)
                }
            }
    }


}
