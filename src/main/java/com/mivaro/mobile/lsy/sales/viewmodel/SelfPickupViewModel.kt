/*
 * Loads and cancels a store's self-pickup transfer records and publishes the results through
 * LiveData. Each method starts a coroutine with launchUI and wraps a call to the sales Retrofit
 * service in callRequest on Dispatchers.IO. It then handles the returned result on the launching
 * context: a failure sets LoadError and shows an error toast, and a success sets LoadComplete and
 * updates a LiveData. The store code is read from AddressUtil's current store info each time a
 * call is made. All three methods write to the same uiState, so when calls overlap, the last write
 * wins.
 */
package com.mivaro.mobile.lsy.sales.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.sales.network.SalesRetrofitFactory
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsParentBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsTitleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SelfPickupViewModel : BaseViewModel() {
    val selfPickupRecordsData = MutableLiveData<SelfPickupRecordsParentBean>()
    val selfPickupRecordsTitleData = MutableLiveData<SelfPickupRecordsTitleBean>()
    /**
     * Observers should react to a change in this value, not to true or false, because each
     * successful cancel flips it.
     */
    val cancelLiveData = MutableLiveData<Boolean>()
    /**
     * This is set only when a record query fails, and nothing in this class sets it back to false.
     */
    val noData = MutableLiveData<Boolean>()

    /**
     * 取消调拨
     */
    fun cancelCloudStorageAllot(
        allotNo: String
    ) {
        launchUI {
            uiState.value = UiState.Loading
            // Running withContext gives back the callRequest result, so the UI updates below run
            // after the IO work finishes.
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    val service =
                        SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                    handlerResponse(
                        service.cancelCloudStorageAllot(
                            storeCode = AddressUtil.getCurrentStoreInfo().storeCode,
                            allotNo = allotNo
                        )
                    )
                }
            }
            result.onFailure { e ->
                uiState.value = UiState.LoadError
                // A null exception message becomes the text "null" here.
                ToastIconUtils.showErrorToast(e.message.toString())
            }.onSuccess {
                uiState.value = UiState.LoadComplete
                // The toggle and the success toast come one second after the loading state ends.
                delay(1000)
                // 切换取值以通知观察者，初始为空时置为 false
                cancelLiveData.value = cancelLiveData.value == false
                ToastUtil.showMessage("取消成功")
            }
        }
    }


    /**
     * 获取自提记录的标题数据
     */
    fun getAllocateHeadNum() = launchUI {
        uiState.value = UiState.Loading
        // The allocateType is fixed at "05", which is the same default querySelfPickupRecord uses
        // for allotType.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service =
                    SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                handlerResponse(
                    service.getAllocateHeadNum(
                        storeCode = AddressUtil.getCurrentStoreInfo().storeCode,
                        allocateType = "05"
                    )
                )
            }
        }
        result.onFailure { e ->
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(e.message.toString())
        }.onSuccess { it ->
            it as SelfPickupRecordsTitleBean
            uiState.value = UiState.LoadComplete
            selfPickupRecordsTitleData.value = it

        }

    }

    /**
     * 分页查询自提记录
     */
    fun querySelfPickupRecord(
        storeCode: String? = AddressUtil.getCurrentStoreInfo().storeCode,
        startTime: String? = null,
        endTime: String? = null,
        filterStatus: String? = null,
        searchText: String? = null,
        allotType: String? = "05",
        pageNum: Int = 1,
        pageSize: Int = 10,
        isLoading: Boolean = false
    ) = launchUI {
        // isLoading only controls the uiState changes, so paging or refresh calls can run without
        // the loading state. Failures still show a toast and set noData either way. The default
        // storeCode is evaluated on each call that omits it.
        if (isLoading) {
            uiState.value = UiState.Loading
        }
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service =
                    SalesRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                handlerResponse(
                    service.querySelfPickupRecord(
                        storeCode = storeCode,
                        startTime = startTime,
                        endTime = endTime,
                        filterStatus = filterStatus,
                        searchText = searchText,
                        allotType = allotType,
                        pageNum = pageNum,
                        pageSize = pageSize
                    )
                )
            }
        }
        result.onFailure { e ->
            if (isLoading) {
                uiState.value = UiState.LoadError
            }
            ToastIconUtils.showErrorToast(e.message.toString())
            // Any failure is reported as no data, including a network error on a later page.
            noData.value = true
        }.onSuccess {
            it as SelfPickupRecordsParentBean
            if (isLoading) {
                uiState.value = UiState.LoadComplete
            }
            // Each page replaces the previous value instead of being appended to it.
            selfPickupRecordsData.value = it
        }
    }
}
