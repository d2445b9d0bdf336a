/*
 * Registers a price-drop reminder for a product and loads that product's reminder details,
 * exposing the details through priceReductionNoticeData and progress through uiState. Both
 * requests follow the same path: set Loading, run the call on the IO dispatcher inside
 * callRequest, then fold the returned result into LoadComplete or LoadError. A successful
 * registration chains into the details request with the same distributor and product codes, so
 * observers get refreshed data after each change.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PriceReductionNoticeInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.network.CmmdtyDetailRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PriceDetailsViewModel : BaseViewModel() {
    //降价通知
    val priceReductionNoticeData: MutableLiveData<PriceReductionNoticeInfoBean> =
        MutableLiveData<PriceReductionNoticeInfoBean>()

    /**
     * 设置降价提醒
     */
    fun addPriceReductionNotice(
        distributorCode: String?,
        cmmdtyCode: String?,
        distributorPrice: String?,
        hopePrice: String
    ): Job = launchUI {
        uiState.value = UiState.Loading
        // The network call runs on Dispatchers.IO; folding the result and writing uiState then
        // happen back in the coroutine that launchUI started.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service
                // The store, city and district codes come from AddressUtil when the request runs,
                // so they follow whichever store is current at that moment.
                val data = service.addPriceReductionNoticeApi(AddressUtil.getCurrentStoreInfo().storeCode, distributorCode, cmmdtyCode, AddressUtil.getCurrentStoreInfo().cityCode, AddressUtil.getCurrentStoreInfo().districtCode, distributorPrice, hopePrice)
                data.handlerResponse()
            }
        }
        // On success this starts a second job, which sets uiState to Loading again and then
        // refreshes priceReductionNoticeData.
        result.fold(
            onSuccess = {
                uiState.value = UiState.LoadComplete
                ToastUtil.showMessage("设置成功")
                onPriceReductionNoticeInfoApi(distributorCode, cmmdtyCode)
            },
            onFailure = {
                ToastUtil.showMessage(it.message)
                uiState.value = UiState.LoadError
            }
        )
    }

    /**
     * 降价通知
     */
    fun onPriceReductionNoticeInfoApi(distributorCode: String?, cmmdtyCode: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = CmmdtyDetailRetrofitFactory.getInstance(SuningUrl.BASE_URL_LSY_DH).service
                val data = service.onPriceReductionNoticeInfoApi(AddressUtil.getCurrentStoreInfo().storeCode, distributorCode, cmmdtyCode)

                data.handlerResponse()
            }
        }
        // Only a success publishes data; on failure priceReductionNoticeData keeps its previous
        // value and the error message is shown as a toast.
        result.fold(
            onSuccess = {
                uiState.value = UiState.LoadComplete
                priceReductionNoticeData.postValue(it)
            },
            onFailure = {
                ToastUtil.showMessage(it.message)
                uiState.value = UiState.LoadError
            }
        )
    }

}
