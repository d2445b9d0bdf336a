/*
 * Fetches and updates delivery and logistics details for cloud-storage allocation orders through
 * one Retrofit service, exposing the outcomes as LiveData. Each public method starts a coroutine
 * through launchUI, marks uiState as Loading, runs its request on the IO dispatcher inside
 * callRequest and handlerResponse, and then branches on the returned Result. On success it sets
 * LoadComplete and publishes the payload to its own LiveData field. On failure it sets LoadError
 * and shows the exception message as a long toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyDeliveryInfoModel
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.ModifyStoreCloudParams
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ViewModifyDeliveryInfoViewModel : BaseViewModel() {

    /**
     * Filled only by toModifyAllotFlow with the response for the allotNo it was given.
     */
    val mModifyDeliveryData = MutableLiveData<ModifyDeliveryInfoModel>()

    /**
     * Filled only by getModifyLogisticsDetail; a failed call leaves the previous value in place.
     */
    val mModifyLogisticsDetailsData = MutableLiveData<ModifyLogisticsDetailsModel>()

    /**
     * Only ever receives true, after a successful modifyStoreCloudLogistics call; failures publish
     * nothing here, so observers learn of them through uiState.
     */
    val mModifyStoreCloudData = MutableLiveData<Boolean>()

    /**
     * All ten arguments are passed to the service call unchanged and in this order, so nulls are
     * forwarded to the request as they are.
     */
    fun getModifyLogisticsDetail(
        omsOrderItemCode: String?,
        storeCode: String?,
        arrivalDate: String?,
        arrivalTime: String?,
        allotCode: String?,
        allocateType: String?,
        b2bOrderItemCode: String?,
        allocateItemCode: String?,
        hopeArrivalTime: String?,
        orderItemCode: String?
    ): Job = launchUI {
        uiState.postValue(UiState.Loading)
        // withContext suspends until the request finishes, so the Result is examined back in the
        // launching coroutine's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val send =
                    MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getModifyLogisticsDetail(
                        omsOrderItemCode,
                        storeCode,
                        arrivalDate,
                        arrivalTime,
                        allotCode,
                        allocateType,
                        b2bOrderItemCode,
                        allocateItemCode,
                        hopeArrivalTime,
                        orderItemCode
                    )
                handlerResponse(send)
            }
        }

        // uiState is set with postValue here, which delivers the value later, while the data is
        // set immediately with value; observers therefore see the new details before LoadComplete
        // arrives.
        result.onSuccess {
            uiState.postValue(UiState.LoadComplete)
            mModifyLogisticsDetailsData.value = it
        }.onFailure {
            uiState.postValue(UiState.LoadError)
            ToastUtils.showLong(it.message)
        }
    }

    /**
     * Sends thirteen fields of params, including the list of allocate item codes, in the order the
     * service method takes them.
     */
    fun modifyStoreCloudLogistics(params: ModifyStoreCloudParams): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val send =
                    MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.modifyStoreCloudLogistics(
                        params.receiverName,
                        params.receiverPhone,
                        params.provinceName,
                        params.provinceCode,
                        params.storeCode,
                        params.districtCode,
                        params.cityCode,
                        params.townCode,
                        params.detailAddress,
                        params.arrivalTime,
                        params.arrivalDate,
                        params.allocateItemCodeList,
                        params.allotCode
                    )
                handlerResponse(send)
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mModifyStoreCloudData.postValue(true)
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtils.showLong(it.message)
        }
    }

    /**
     * Uses the same request flow as the other two methods but takes a single allotNo, which may be
     * null.
     */
    fun toModifyAllotFlow(allotNo: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val send =
                    MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.toModifyAllotFlow(
                        allotNo
                    )
                handlerResponse(send)
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mModifyDeliveryData.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastUtils.showLong(it.message)
        }
    }

}
