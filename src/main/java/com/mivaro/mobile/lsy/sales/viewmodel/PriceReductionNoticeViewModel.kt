/*
 * Loads the store's price-reduction notice list and cancels notices, singly or in a batch, through
 * the sales Retrofit service. Each public method starts from launchUI and sets uiState to Loading.
 * It then runs the request on the IO dispatcher inside callRequest and handlerResponse. Back in
 * the launching coroutine it sets LoadComplete or LoadError and shows a toast. Results reach
 * observers through two LiveData fields: the queried page, and a message set after a successful
 * cancel.
 */
package com.mivaro.mobile.lsy.sales.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBaseBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceReductionNoticeViewModel : BaseViewModel() {

    /**
     * Each successful query replaces this value with the new page rather than appending to it.
     */
    var mPriceReductionNoticeList: MutableLiveData<PriceReductionNoticeBaseBean> = MutableLiveData()
    /**
     * Gets a success message after either cancel call succeeds; a failure leaves it unchanged.
     */
    var mCancelNotice: MutableLiveData<String> = MutableLiveData()

    /**
     *  未销价品商品取消降价通知
     */
    fun cancelPriceReductionNoticeApi (distributorCode: String?, cmmdtyCode: String?) = launchUI {
        // Loading is set before the switch to IO, so observers see it before the request starts.
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO){
            callRequest {
                val service = SalesRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service
                // The store code is read when each request runs, so it follows the store that is
                // current at that moment.
                val storeCode =AddressUtil.getCurrentStoreInfo().storeCode
                val baseBean= service.cancelPriceReductionNoticeApi(distributorCode,cmmdtyCode,storeCode)
                 handlerResponse(baseBean)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mCancelNotice.value="取消通知成功"
            ToastUtil.showMessage("取消通知成功")
        }.onFailure {
            // The toast shows the failure's own message, which may be null.
            ToastUtil.showMessage(it.message)
            uiState.value = UiState.LoadError
        }

    }

    /**
     *  未销价品商品取消降价通知（批量）
     */
    fun cancelPriceReductionNoticeListApi(cmmdtyList :List<Map<String,String?>>) = launchUI {
        uiState.value = UiState.Loading
        val json = GsonUtils.toJson(cmmdtyList)
        val result = withContext(Dispatchers.IO){
            callRequest {
                val service = SalesRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service
                val storeCode =AddressUtil.getCurrentStoreInfo().storeCode
                // The whole list is sent as one JSON array string together with the store code.
                val baseBean= service.cancelPriceReductionNoticeListApi(storeCode,GsonUtils.toJson(cmmdtyList))
                handlerResponse(baseBean)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mCancelNotice.value="批量取消通知成功"
            ToastUtil.showMessage("批量取消通知成功")
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtil.showMessage(it.message)

        }

    }

    /**
     * 查询可降通知列表
     */
    fun queryPriceReductionNoticeList (pageNum:Int? = 1,keyword:String? = "") = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO){
            callRequest {
                val service = SalesRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service
                val storeCode =AddressUtil.getCurrentStoreInfo().storeCode
                // Page size is fixed at 10, so with the defaults this asks for the first ten
                // notices with no keyword.
                val baseBean= service.queryPriceReductionNoticeListApi(pageNum,10,keyword,storeCode,"","")
                handlerResponse(baseBean)
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            // The success value must be a PriceReductionNoticeBaseBean; the cast runs after the
            // result is handled, so a mismatch does not reach onFailure.
            mPriceReductionNoticeList.value=it as PriceReductionNoticeBaseBean
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtil.showMessage(it.message)

        }

    }

}
