/*
 * A view model that queries, deletes and commits self-pickup inventory items and deletes
 * cloud-storage detail records, publishing each result through its own LiveData. Every request
 * method follows the same path: launchUI starts a coroutine, uiState becomes Loading, the call
 * runs inside callRequest on Dispatchers.IO, and the returned result is folded into either
 * LoadComplete plus a payload or LoadError plus an error toast. All four methods share one
 * uiState, so overlapping calls overwrite each other's loading state. isEditable, isSelectAll and
 * timeSelected are never assigned in this class.
 */
package com.mivaro.mobile.lsy.sales.pickup.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.pickup.bean.CloudStorageSelfPickupBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupBean
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteSelfPickupItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelfPickupInventoryViewModel : BaseViewModel() {

    /**
     * Holds the last successful query result and keeps its old value when a query fails.
     */
    val inventoryData = MutableLiveData<CloudStorageSelfPickupBean?>()
    /**
     * Set to true after a failed query or commit and never reset to false in this class.
     */
    val emptyLiveData = MutableLiveData<Boolean>()
    val deleteItem = MutableLiveData<List<DeleteSelfPickupItemBean>?>()
    val commitBean = MutableLiveData<List<CommitSelfPickupBean?>?>()
    val isEditable = MutableLiveData<Boolean>()
    val isSelectAll = MutableLiveData<Boolean>()
    val timeSelected = MutableLiveData<String>()
    val mDeleteCloudStorageData = MutableLiveData<String>()
    /**
     * 查询自提库存
     */
    fun queryCloudStorageSelfPickup() = launchUI {
        uiState.value = UiState.Loading
        // Only the network call moves to the IO dispatcher; the fold below runs back on the
        // launching coroutine's context, where the LiveData values are set.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val retrofitService = SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL).service
                // The store code here comes from AddressUtil's current store, while
                // deleteCloudStorageDetail reads it from BaseLoginManager.
                val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
                retrofitService.queryCloudStorageSelfPickupV2(storeCode).handlerResponse()
            }
        }
        result.fold({
            uiState.value = UiState.LoadComplete
            inventoryData.value = it
        }, {
            uiState.value = UiState.LoadError
            emptyLiveData.value = true
            ToastIconUtils.showErrorToast(it.message.toString())
        })

    }

    /**
     * The content string is handed to the service unchanged, and a failure here leaves
     * emptyLiveData untouched.
     */
    fun deleteSelfPickupItem(content: String?) {
        launchUI {
            uiState.value = UiState.Loading
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL).service.deleteSelfPickupItem(content).handlerResponse()
                }
            }
            result.fold({
                uiState.value = UiState.LoadComplete
                deleteItem.value = it
            }, {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
            })
        }
    }

    fun commitSelfPickup(content: String?) {
        launchUI {
            uiState.value = UiState.Loading
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    SalesRetrofitFactory.getInstance(SuningUrl.MST_LSY_BOSS_URL).service.commitSelfPickup(content).handlerResponse()
                }
            }
            result.fold({
                uiState.value = UiState.LoadComplete
                commitBean.value = it
            }, {
                uiState.value = UiState.LoadError
                ToastIconUtils.showErrorToast(it.message.toString())
                // A failed commit raises the same empty flag as a failed query, so observers of
                // emptyLiveData cannot tell the two failures apart.
                emptyLiveData.value = true
            })
        }
    }

    /**
     * Targets a different base URL from the other three requests.
     */
    fun deleteCloudStorageDetail(allotItemNos: String?, allotNo:String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val retrofitService = SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                val storeCode = BaseLoginManager.getStoreCode()
                retrofitService.deleteCloudStorageDetail(storeCode, allotItemNos, allotNo).handlerResponse()
            }
        }
        result.fold({
            uiState.value = UiState.LoadComplete
            mDeleteCloudStorageData.value = it
        }, {
            uiState.value = UiState.LoadError
            // When the error has a null message no toast is shown, whereas the other methods turn
            // a null message into the text "null".
            it.message?.let { message -> ToastIconUtils.showShortErrorToast(message) }
        })
    }

}
