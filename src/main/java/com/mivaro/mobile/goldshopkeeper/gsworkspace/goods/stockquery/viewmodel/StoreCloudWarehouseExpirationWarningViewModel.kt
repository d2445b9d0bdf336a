/*
 * Loads three kinds of cloud-warehouse expiry-warning data for the logged-in store and passes each
 * result to the screen through LiveData. Each public method starts a coroutine via launchUI and
 * wraps one service call in callRequest, where handlerResponse turns the raw response into a
 * success or failure result. The method then writes the payload to its own LiveData or shows an
 * error toast. The counts method drives the shared uiState by default, while the list and detail
 * methods do so only when load is true. Because all three write the same uiState, the last call
 * with load true to finish sets the final page state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.InventoryOverdueNumVo
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsParentBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningParentBean
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

/**
 * 门店云仓效期预警
 */
class StoreCloudWarehouseExpirationWarningViewModel : BaseViewModel() {
    //统计云仓预警商品数量
    val mInventoryOverdueNumVoData = MutableLiveData<MutableList<InventoryOverdueNumVo>>()

    //云仓预警列表
    val mStoreCloudWarehouseExpirationWarningData = MutableLiveData<StoreCloudWarehouseExpirationWarningParentBean>()
    /**
     * Receives only failures that carry a non-null message, so a failure without a message posts
     * nothing here.
     */
    val mStoreCloudWarehouseExpirationWarningLoadErrData = MutableLiveData<String>()

    //云仓效期预警详情
    val mInventoryOverdueDetailData = MutableLiveData<StoreCloudStorageDetailsParentBean>()
    val mInventoryOverdueDetailLoadErrData = MutableLiveData<String>()

    /**
     * 查询云仓预警列表
     * load为true时更新页面加载状态
     */
    fun getInventoryOverdueList(tabType:String?,pageNum:Long,pageSize:Long = 10,load:Boolean = false)=launchUI{
        if (load) {
            uiState.value = UiState.Loading
        }
        val result = callRequest {
            // The store code is read at call time, so each request uses the store logged in at
            // that moment; pageNum is sent unchanged and pageSize falls back to 10.
            val bean = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getInventoryOverdueList(storeCode = BaseLoginManager.getStoreCode(),tabType = tabType,pageNum = pageNum,pageSize = pageSize)
            handlerResponse(bean)
        }
        // uiState switches to LoadComplete only when this call also set Loading, so paging calls
        // made with load false leave the page state unchanged.
        result.onSuccess {
            if (load) {
                uiState.value = UiState.LoadComplete
            }
            mStoreCloudWarehouseExpirationWarningData.value = it
        }.onFailure {
            it.message?.let { message ->
                ToastIconUtils.showShortErrorToast(message)
                mStoreCloudWarehouseExpirationWarningLoadErrData.value = message
            }
            if (load) {
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * 统计云仓预警商品数量
     * load为true时更新页面加载状态
     */
    fun getInventoryOverdueNum(load:Boolean = true)=launchUI{
        if (load) {
            uiState.value = UiState.Loading
        }
        val result = callRequest {
            val bean = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getInventoryOverdueNum(storeCode = BaseLoginManager.getStoreCode())
            handlerResponse(bean)
        }
        result.onSuccess {
            if (load) {
                uiState.value = UiState.LoadComplete
            }
            // The result is copied into a new mutable list, and a null payload posts null rather
            // than an empty list.
            mInventoryOverdueNumVoData.value = it?.toMutableList()
        }.onFailure {
            // The counts have no error LiveData, so a failure here shows only as a toast and, when
            // load is true, as LoadError.
            it.message?.let { message ->
                ToastIconUtils.showShortErrorToast(message)
            }
            if (load) {
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * 查询云仓效期预警详情
     * load为true时更新页面加载状态
     */
    fun getInventoryOverdueDetail(cmmdtyCode:String?,pageNum:Long,pageSize:Long = 10,load:Boolean = false)=launchUI{
        if (load) {
            uiState.value = UiState.Loading
        }
        val result = callRequest {
            // The detail query uses the same store-code and default page-size rules as the list
            // query, and cmmdtyCode, which may be null, selects the details fetched.
            val bean = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getInventoryOverdueDetail(storeCode = BaseLoginManager.getStoreCode(),pageNum = pageNum,pageSize = pageSize,cmmdtyCode = cmmdtyCode)
            handlerResponse(bean)
        }
        result.onSuccess {
            if (load) {
                uiState.value = UiState.LoadComplete
            }
            mInventoryOverdueDetailData.value = it
        }.onFailure {
            it.message?.let { message ->
                ToastIconUtils.showShortErrorToast(message)
                // As in the list query, only a non-null message is posted here, always together
                // with its toast.
                mInventoryOverdueDetailLoadErrData.value = message
            }
            if (load) {
                uiState.value = UiState.LoadError
            }
        }
    }

}
