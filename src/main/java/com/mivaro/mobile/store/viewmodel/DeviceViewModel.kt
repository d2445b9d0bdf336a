/*
 * Fetches and changes device and sub-account data for the current store over a network service,
 * and publishes the outcomes through LiveData. Each public method launches a coroutine with
 * launchUI and sets the inherited uiState to Loading. It then runs the request with callRequest on
 * Dispatchers.IO. Once that block returns, it sends success or failure to uiState and to one
 * LiveData for that operation. Because all methods share uiState, the call that finishes last
 * decides its final value when calls overlap. Most requests send the store code that AddressUtil
 * returns at the moment the request is built.
 */
package com.mivaro.mobile.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.netwrapper.ErrorBean
import com.mivaro.mobile.store.monitor.bean.DeviceListBean
import com.mivaro.mobile.store.monitor.bean.UserAccountDetailBean
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.network.StoreRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DeviceViewModel : BaseViewModel() {

    /**
     * Gets the account detail on success. Its failure counterpart below gets the message instead,
     * so observers need both to learn the outcome.
     */
    val userAccountData = MutableLiveData<UserAccountDetailBean>()
    val userAccountErrorData = MutableLiveData<ErrorBean>()
    val deviceList = MutableLiveData<DeviceListBean>()
    /**
     * These four hold only LoadComplete or LoadError, set once per call, so a screen can react to
     * one operation without reading the shared uiState.
     */
    val addDevice = MutableLiveData<UiState>()
    val addSubAccount = MutableLiveData<UiState>()
    val deleteDevice = MutableLiveData<UiState>()
    val modifyDeviceInfo = MutableLiveData<UiState>()
    /**
     * Holds whatever string the bind check returns. On failure it is left unchanged, so observers
     * see no new value.
     */
    val checkIsBind = MutableLiveData<String>()

    /**
     * Fails without a toast: the error text is wrapped in an ErrorBean for the screen to show. If
     * the throwable has no message, calling toString on the null message gives the text "null".
     */
    fun queryUserAccountDetail(): Job = launchUI {
        uiState.value = UiState.Loading
        // The block runs on the IO dispatcher, and withContext hands its value back to the
        // coroutine's own context before any LiveData is set. This matters because LiveData's
        // value setter has to run on the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.queryUserAccountDetail(AddressUtil.getCurrentStoreInfo().storeCode)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            userAccountData.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            userAccountErrorData.value = ErrorBean(it.message.toString())
        }
    }

    /**
     * Errors appear only as a toast here, and deviceList keeps its previous value, unlike
     * queryUserAccountDetail, which publishes the error.
     */
    fun queryDeviceList(): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.queryDeviceList(AddressUtil.getCurrentStoreInfo().storeCode)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            deviceList.value = it
        }.onFailure {
            ToastIconUtils.showErrorToast(it.message.toString())
            uiState.value = UiState.LoadError
        }

    }

    /**
     * deviceIndex, deviceName and projectId go to the service as given, even when null. The QR
     * value comes from the shared MonitorConfig field, not from a parameter, so whatever that
     * field holds when the request is built is sent.
     */
    fun addDevice(deviceIndex: String?, deviceName: String?, projectId: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.addDevice(AddressUtil.getCurrentStoreInfo().storeCode, deviceIndex, deviceName, projectId, MonitorConfig.QRCodeValue)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            addDevice.value = UiState.LoadComplete
        }.onFailure {
            ToastIconUtils.showErrorToast(it.message.toString())
            uiState.value = UiState.LoadError
            addDevice.value = UiState.LoadError
        }
    }

    fun addSubAccount(subAccount: String?, subPassword: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.addSubAccount(AddressUtil.getCurrentStoreInfo().storeCode, subAccount, subPassword)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            addSubAccount.value = UiState.LoadComplete
        }.onFailure {
            ToastIconUtils.showErrorToast(it.message.toString())
            uiState.value = UiState.LoadError
            addSubAccount.value = UiState.LoadError
        }
    }

    /**
     * qrCode goes first and the store code second, the reverse of the order used by the other
     * store-scoped calls.
     */
    fun checkIsBind(qrCode: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.checkIsBind(qrCode, AddressUtil.getCurrentStoreInfo().storeCode)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            checkIsBind.value = it
        }.onFailure {
            ToastIconUtils.showErrorToast(it.message.toString())
            uiState.value = UiState.LoadError
        }
    }

    /**
     * Identifies the device by deviceIndex alone, without the store code. A failure produces no
     * toast, only the two LoadError values.
     */
    fun deleteDevice(deviceIndex: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.deleteDevice(deviceIndex)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            deleteDevice.value = UiState.LoadComplete
        }.onFailure {
            uiState.value = UiState.LoadError
            deleteDevice.value = UiState.LoadError
        }
    }

    /**
     * Like deleteDevice, this sends no store code and shows no toast. A screen watching
     * modifyDeviceInfo gets only LoadComplete or LoadError, never the service's response body.
     */
    fun modifyDeviceInfo(deviceIndex: String?, deviceName: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    StoreRetrofitFactory.getInstance(SuningUrl.PSC_SRCMF_BASE_URL).service.modifyDeviceInfo(deviceIndex, deviceName)
                response.handlerResponse()
            }
        }

        result.onSuccess {
            uiState.value = UiState.LoadComplete
            modifyDeviceInfo.value = UiState.LoadComplete
        }.onFailure {
            uiState.value = UiState.LoadError
            modifyDeviceInfo.value = UiState.LoadError
        }
    }

}
