/*
 * Backs the staff-management screens: each public method launches a UI coroutine, marks uiState as
 * Loading, runs one Retrofit call on Dispatchers.IO wrapped in callRequest and handlerResponse,
 * then either publishes the data or sets an error state and shows an error toast. Screens observe
 * mEmployeeList, mEmployeeRolesList, mEmployeeBean and mDeleteResult for results, and uiState for
 * progress. The add and modify calls also post RefreshEmployeeListEvent, so a list screen can
 * reload without holding a reference to the edit screen. The calls are independent of each other,
 * and their order is left to the caller.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeInformationBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeRoleBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.RefreshEmployeeListEvent
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.ModifyEmployeeActivity
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.service.ebuy.service.base.event.EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class EmployeeListViewModel : BaseViewModel() {

    /**
     * Holds the latest page returned by getEmployeeList; each call replaces the value rather than
     * appending, so combining pages is left to the observer.
     */
    val mEmployeeList = MutableLiveData<EmployeeInformationBean>()
    val mEmployeeRolesList = MutableLiveData<List<EmployeeRoleBean>>()
    val mEmployeeBean = MutableLiveData<EmployeeBean>()

    /**
     * Set to a fixed success text only after a delete succeeds, so observers can treat any
     * emission as the signal to refresh; the failure path never writes to it.
     */
    var mDeleteResult = MutableLiveData<String>()

    /**
     * Saves a new employee, passing the code strings through unchanged. If an activity is given, a
     * successful save closes that edit screen; with a null activity the screen stays open after
     * the toast.
     */
    fun addEmployee(mActivity: ModifyEmployeeActivity? = null, mobile: String?, roleCodes: String?, functionCodes: String?, employeeName: String?, storeCodes: String?, snCustNum: String?): Job = launchUI {
        uiState.value = UiState.Loading

        // The request and response unwrapping run on the IO dispatcher, and withContext suspends
        // until they finish, so the handlers below run back on the coroutine's original context,
        // where the LiveData values are set.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = MainRetrofitFactory.getInstance(SuningUrl.LSY_BOSS).service.addEmployee(
                    mobile, roleCodes, functionCodes, employeeName, storeCodes, snCustNum
                )
                response.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            ToastIconUtils.showSuccessToast("保存成功!")
            // Broadcast so that any subscribed employee list reloads and shows the saved entry.
            EventBusProvider.postEvent(RefreshEmployeeListEvent())
            mActivity?.finish()
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }

    /**
     * Removes an employee from one store; this call, like getEmployeeList, uses a different base
     * URL from the add, modify and lookup calls.
     */
    fun deleteEmployee(empCustNo: String?, storeCode: String?): Job = launchUI {
        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.deleteEmployee(
                    empCustNo, storeCode
                )
                response.handlerResponse()
            }
        }
        result.onSuccess {
            ToastIconUtils.showSuccessToast("删除成功!")
            mDeleteResult.value = "删除成功!"
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }


    /**
     * Loads one employee's details; roleType may be null, and operateType is forwarded unchanged
     * to the service.
     */
    fun getEmployeeByEmpCustNo(empCustNo: String, storeCode: String, roleType: String?, operateType: String): Job = launchUI {
        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = MainRetrofitFactory.getInstance(SuningUrl.LSY_BOSS).service.getEmployeeByEmpCustNo(
                    empCustNo, storeCode, roleType, operateType
                )
                response.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mEmployeeBean.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }


    /**
     * Requests one page of employees filtered by store, role and the free-text param; the page
     * size is fixed at 10, so the caller only chooses which page to fetch.
     */
    fun getEmployeeList(storeCode: String?, roleCode: String?, param: String?, pageNum: Int?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = MainRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service.getEmployeeList(
                    storeCode, roleCode, param, pageNum, 10
                )
                response.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mEmployeeList.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }


    /**
     * Follows the same flow as addEmployee but also sends empCustNo to identify the record being
     * changed; the parameter order differs from addEmployee, with functionCodes placed after
     * empCustNo.
     */
    fun modifyEmployee(mActivity: ModifyEmployeeActivity? = null, mobile: String?, roleCodes: String?, employeeName: String?, storeCodes: String?, empCustNo: String?, functionCodes: String?, snCustNum: String?): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = MainRetrofitFactory.getInstance(SuningUrl.LSY_BOSS).service.modifyEmployee(
                    mobile, roleCodes, employeeName, storeCodes, empCustNo, functionCodes, snCustNum
                )
                response.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            ToastIconUtils.showSuccessToast("保存成功!")
            EventBusProvider.postEvent(RefreshEmployeeListEvent())
            mActivity?.finish()
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }


    fun queryRolesByStoreInfo(): Job = launchUI {
        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                // The store code is read from the current store when the request runs rather than
                // passed in, so a store switch made before calling changes which roles come back.
                val storeCode = AddressUtil.getCurrentStoreInfo().storeCode
                val response = MainRetrofitFactory.getInstance(SuningUrl.LSY_BOSS).service.queryRolesByStoreInfo(storeCode)
                response.handlerResponse()
            }
        }
        result.onSuccess {
            uiState.value = UiState.LoadComplete
            mEmployeeRolesList.value = it
        }.onFailure {
            uiState.value = UiState.LoadError
            ToastIconUtils.showErrorToast(it.message.toString())
        }
    }


}
