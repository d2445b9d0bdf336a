/*
 * Wraps SDK cloud requests for login, enterprise list, project list and device list around a base
 * activity. Each request runs on the activity's lifecycle scope from SMBCloudSDKContext. The
 * loading view is hidden when the response arrives, and the result is forwarded to an optional
 * caller callback. Failed responses in three of the four methods show an error toast built from
 * getErrorCodeMessage. A successful login also stores a UserInfoBean through
 * MonitorConfig.saveUserInfo.
 */
package com.mivaro.mobile.store.monitor.utils

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.monitor.bean.UserInfoBean
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

object MonitoringRequestsHelper {

    /**
     * 根据企业id获取项目列表
     */
    @JvmStatic
    fun getAllProjectInfo(
        mActivity: SuningLsyBaseActivity<*, *>,
        enterpriseId: String,
        callback: ((errorCode: Int, projectList: ArrayList<SMBCloudSDKProjectBeanV2>?, totalPage: Int) -> Unit)? = null
    ) {
        // This loading view is hidden inside the response callback, before the caller's callback
        // runs.
        mActivity.showLoadingView()
        with(SMBCloudSDKContext) {
            // The fixed arguments 0, 20 and "" are sent on every call. totalPage from the response
            // is passed through unchanged.
            cloudReqGetAllProjectInfo(getLifecycleScope(mActivity), enterpriseId, 0, 20, "") { errorCode, projectBeanV2List, totalPage ->
                mActivity.hideLoadingView()
                // The caller's callback runs even on failure, before the toast, so callers must
                // check errorCode themselves.
                callback?.invoke(errorCode, projectBeanV2List, totalPage)
                if (!isRequestSuccess(errorCode)) {
                    ToastIconUtils.showErrorToast(getErrorCodeMessage(errorCode))
                }
            }
        }
    }

    /**
     * 根据项目id获取设备列表
     */
    @JvmStatic
    fun getDeviceListV2(
        mActivity: SuningLsyBaseActivity<*, *>,
        projectId: String,
        listener: DeviceListLoaderListener? = null
    ) {
        mActivity.showLoadingView()
        with(SMBCloudSDKContext) {
            // No error toast is shown here. Errors reach the caller only through the forwarded
            // onFinish code.
            cloudReqGetDeviceListV2(getLifecycleScope(mActivity), projectId, "", true, object : DeviceListLoaderListener {
                override fun onLoadDevices(allRegionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>) {
                    // The loading view is hidden in both onLoadDevices and onFinish, so it goes
                    // away whichever of them the SDK calls.
                    mActivity.hideLoadingView()
                    listener?.onLoadDevices(allRegionDeviceList)
                }
                override fun onFinish(errorCode: Int) {
                    listener?.onFinish(errorCode)
                    mActivity.hideLoadingView()
                }

            })
        }
    }

    /**
     *获取企业信息
     */
    @JvmStatic
    fun getEnterprise(
        mActivity: SuningLsyBaseActivity<*, *>,
        callback: ((errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV2>?) -> Unit)? = null
    ) {
        mActivity.showLoadingView()
        with(SMBCloudSDKContext) {
            cloudReqGetEnterpriseListV2(getLifecycleScope(mActivity)) { errorCode, enterpriseList ->
                callback?.invoke(errorCode, enterpriseList)
                if (!isRequestSuccess(errorCode)) {
                    ToastIconUtils.showErrorToast(getErrorCodeMessage(errorCode))
                }
                // Here the loading view is hidden last, after the caller's callback and any toast.
                mActivity.hideLoadingView()
            }
        }
    }

    /**
     * 登录
     */
    @JvmStatic
    fun login(
        mActivity: SuningLsyBaseActivity<*, *>,
        userName: String, passWord: String,
        isSubAccount: Boolean = true,
        requestCallback: ((SMBCloudSDKCloudLoginResponse) -> Unit)? = null
    ) {
        try {
            with(SMBCloudSDKContext) {
                cloudReqPublicLogin(getLifecycleScope(mActivity), isSubAccount, userName, passWord) {
                    // Login never shows the loading view itself; it only hides it when the
                    // response arrives.
                    mActivity.hideLoadingView()
                    requestCallback?.invoke(it)
                    // The caller's callback has already run at this point. So on success the user
                    // info is saved only after the caller has seen the response. The stored bean
                    // holds the current millisecond time, the credentials, the account flag and
                    // the three response values.
                    if (isRequestSuccess(it.errorCode)) {
                        // 保存用户信息
                        MonitorConfig.saveUserInfo(
                            UserInfoBean(
                                System.currentTimeMillis(),
                                userName, isSubAccount,
                                passWord, it.token, it.bizToken, it.stunUrl,
                            )
                        )
                    } else ToastIconUtils.showErrorToast(getErrorCodeMessage(it.errorCode))
                }
            }
        } catch (exception: Exception) {
            // When this path is taken, the exception is only logged and the caller's callback is
            // not invoked.
            LogUtils.e("报错:${exception.message}")
            exception.printStackTrace()
        }
    }
}
