/*
 * Fetches home-page data from the search service on the IO dispatcher and hands the results to the
 * UI through LiveData fields. Each public method starts a coroutine with launchUI and wraps its
 * Retrofit call in callRequest and handlerResponse to get a Result. When that Result comes back,
 * the method either publishes the payload or shows a toast. Logged-in requests are keyed by a
 * store code and visitor requests by the visitor city code. Some methods move the shared uiState
 * through Loading, LoadComplete or LoadError, but only when their isLoading argument is true.
 */
package com.mivaro.mobile.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.home.bean.WaterFallCmmdtyParentBean
import com.mivaro.mobile.home.model.PSCFloorModelNew
import com.mivaro.mobile.home.network.HomeRetrofitFactory
import com.mivaro.mobile.home.utils.Util
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel(){
    var lastOftenBuyFlag: String = ""
    var isRefresh = true
    var position = 0
    /**
     * Set to false before an image request and to true once the image list is stored in the data
     * bean, so observers know when to redraw the bean that was changed in place.
     */
    var updateCompiler = MutableLiveData<Boolean>()
    var mRegionName = MutableLiveData<String>()
    var mWaterFallCmmdtyData = MutableLiveData<WaterFallCmmdtyParentBean>()
    var mFrequentPurchaseListControlData = MutableLiveData<String>()
    var mFrequentPurchaseListControlErrorData = MutableLiveData<String>()
    val mRegularPurchaseListData = MutableLiveData<WaterFallCmmdtyParentBean>()

    /**
     * gravity picks which corner of dataBean gets the images: 0 top left, 1 top right, 2 bottom
     * left, 3 bottom right. Any other value stores nothing but still posts true.
     */
    fun onCmmdtyImageByRuleApi(ruleCode: String, dataBean: PSCFloorModelNew.DataBean, gravity: Int) = launchUI{
       updateCompiler.postValue(false)
       val result = withContext(Dispatchers.IO){
           callRequest{
               var bean : BaseRespDataBean<List<String>>
               // Non-visitors are queried by the current store code; visitors go through a
               // separate endpoint keyed by the visitor city code.
               if(!Util.isVisitor()){
                   val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
                   bean = HomeRetrofitFactory
                       .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                       .service.onCmmdtyImageByRuleApi(storeCode, ruleCode)
               }else{
                   val visitorCityCode = BridgeFactory.getInstance().serviceManager
                       .pscUserService.visitorCityCode
                   bean = HomeRetrofitFactory
                       .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                       .service.onVisitorCmmdtyImageByRuleApi(visitorCityCode, ruleCode)
               }
               // handlerResponse turns the response bean into the payload, and the outcome is
               // returned as the Result handled below.
               handlerResponse(bean)

           }
       }
        result.onSuccess {
           when (gravity) {
               0 -> {
                   dataBean.cmmdtyImageTopLeft = it
               }
               1 -> {
                   dataBean.cmmdtyImageTopRight = it
               }
               2 -> {
                   dataBean.cmmdtyImageBottomLeft = it
               }
               3 -> {
                   dataBean.cmmdtyImageBottomRight =  it
               }
           }
           updateCompiler.postValue(true)
       }.onFailure {
           // On failure updateCompiler stays false, because the true post only happens on success.
           ToastUtil.showMessage(it.message)
       }
    }

    /**
     * Visitor variant of getWaterFallCmmdty: it takes the visitor city code instead of a store
     * code and publishes into the same LiveData.
     */
    fun getTouristWaterFallCmmdty(waterFallCode: String, pageNum: Int, isLoading: Boolean = false) = launchUI{
        // With isLoading false, uiState is never touched, so a quiet page fetch leaves the current
        // screen state as it is.
        if(isLoading){
            uiState.value = UiState.Loading
        }
        val result =  withContext(Dispatchers.IO){
            callRequest{
                val visitorCityCode = BridgeFactory.getInstance().serviceManager
                    .pscUserService.visitorCityCode
                val bean = HomeRetrofitFactory
                    .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                    .service.getTouristWaterFallCmmdty(visitorCityCode, waterFallCode, pageNum)
                handlerResponse(bean)
            }
        }
        result.onSuccess {
            if(isLoading){
                uiState.value = UiState.LoadComplete
            }
            // Each page replaces the LiveData value instead of being appended to it, so any
            // merging of pages is left to observers.
            mWaterFallCmmdtyData.value = it
        }.onFailure {
            if(isLoading){
                uiState.value = UiState.LoadError
            }
            ToastUtil.showMessage(it.message)
        }
    }

    fun getWaterFallCmmdty(waterFallCode: String, pageNum: Int, isLoading: Boolean = false) = launchUI{
        if(isLoading){
            uiState.value = UiState.Loading
        }
        // The store code is read before switching to the IO dispatcher, so the request uses the
        // store that was current when the call started.
        val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
        val result = withContext(Dispatchers.IO){
            callRequest{
                val bean = HomeRetrofitFactory
                    .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                    .service.getWaterFallCmmdty(storeCode, waterFallCode, pageNum)
                handlerResponse(bean)
            }
        }.onSuccess {
            if(isLoading){
                uiState.value = UiState.LoadComplete
            }
            mWaterFallCmmdtyData.value = it
        }.onFailure {
            if(isLoading){
                uiState.value = UiState.LoadError
            }
            ToastUtil.showMessage(it.message)
        }
    }

    /**
     * A null waterFallCode is passed to the service unchanged.
     */
    fun getOftenBuyFlag(
        waterFallCode: String?
    ) = launchUI{
        val result = withContext(Dispatchers.IO){
            callRequest{
               val bean = HomeRetrofitFactory
                   .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                   .service.getOftenBuyFlag(waterFallCode)
                handlerResponse(bean)
            }
        }.onSuccess {
             mFrequentPurchaseListControlData.value = it
        }.onFailure {
            it.message?.let { message ->
                ToastIconUtils.showShortErrorToast(message)
            }
            // The failure is also posted to its own LiveData so observers can react to it. A null
            // message is posted as null, while the toast above is skipped.
            mFrequentPurchaseListControlErrorData.value = it.message
        }
    }

    fun getOftenBuyCmmdty(
        pageNum: Int,
        isLoading: Boolean = false
    ) = launchUI{
        if(isLoading){
            uiState.value = UiState.Loading
        }
        val result = withContext(Dispatchers.IO){
            callRequest{
              val bean = HomeRetrofitFactory
                  .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                  .service.getOftenBuyCmmdty(BaseLoginManager.getStoreCode(), pageNum)
                handlerResponse(bean)
            }
        }.onSuccess {
            if (isLoading) {
               uiState.value = UiState.LoadComplete
            }
            mRegularPurchaseListData.value = it
        }.onFailure {
            if (isLoading) {
                uiState.value = UiState.LoadError
            }
            // The toast carries a label naming the frequent purchase list.
            // mRegularPurchaseListData keeps its previous value on failure.
            it.message?.let { message ->
                ToastIconUtils.showShortErrorToast(
                    "常购清单报错：" + message
                )
            }
        }
    }

    /**
     * Looks up the region name for the current store and publishes it to mRegionName; failures
     * only show a toast.
     */
    fun onRegionNameApi() = launchUI{
        val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
        val result = withContext(Dispatchers.IO){
            callRequest {
                val bean = HomeRetrofitFactory
                    .getInstance(SuningUrl.PSC_BASE_SEARCH_URL)
                    .service.onRegionNameApi(storeCode)
                handlerResponse(bean)
            }
        }.onSuccess {
           mRegionName.value = it
        }.onFailure {
            ToastUtil.showMessage(it.message)
        }
    }
}
