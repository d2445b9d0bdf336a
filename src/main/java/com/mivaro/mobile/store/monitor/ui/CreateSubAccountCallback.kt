/*
 * Continues a cloud login by creating a sub-account for the given account item and then logging
 * that sub-account in. The loading view is hidden when the login response arrives, shown again
 * while the create request runs, and hidden when its result returns. Each failure shows an alert
 * with the SDK's message for its error code, and confirming that alert finishes the activity.
 */
package com.mivaro.mobile.store.monitor.ui

import com.mivaro.mobile.store.monitor.bean.UserAccountDetailBean
import com.mivaro.mobile.store.monitor.utils.MonitoringRequestsHelper
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse

/**
 *  云端登录结果回调，登录成功后创建子账号
 */
internal class CreateSubAccountCallback(
    private val activity: VideoSurveillanceListActivity,
    private val item: UserAccountDetailBean
) : (SMBCloudSDKCloudLoginResponse?) -> Unit {

    override fun invoke(response: SMBCloudSDKCloudLoginResponse?) {
        // 关闭loading
        activity.hideLoadingView()

        // A null response does nothing beyond hiding the loading view.
        response?.run {
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                activity.showLoadingView()
                SMBCloudSDKContext.run {
                    // Null item fields are sent as empty strings, the fifth argument is always an
                    // empty string, and the request runs in the scope from
                    // getLifecycleScope(activity).
                    cloudReqCreateSubAccount(
                        getLifecycleScope(activity),
                        item.enterpriseId.orEmpty(),
                        item.subAccount.orEmpty(),
                        item.subPassword.orEmpty(),
                        "",
                        item.roleId.orEmpty()
                    ) { result ->
                        activity.hideLoadingView()
                        // On success the login gets a LoginResultCallback to handle its outcome;
                        // result -80101 also logs in, but without that callback, and adds the
                        // credentials to the view model's list.
                        if (isRequestSuccess(result)) {
                            // 直接登录子账号
                            MonitoringRequestsHelper.login(
                                activity,
                                item.subAccount.orEmpty(),
                                item.subPassword.orEmpty(),
                                true,
                                LoginResultCallback(activity, item)
                            )
                        } else if (result == -80101) {
                            // 该错误码下仍登录子账号，并更新列表数据
                            MonitoringRequestsHelper.login(
                                activity,
                                item.subAccount.orEmpty(),
                                item.subPassword.orEmpty(),
                                true
                            )

                            // 更新列表数据
                            activity.mViewModel.addSubAccount(item.subAccount, item.subPassword)
                        } else {
                            activity.displayAlertMessag(getErrorCodeMessage(result), "确定") {
                                activity.finish()
                            }
                        }
                    }
                }
            } else {
                activity.displayAlertMessag(
                    SMBCloudSDKContext.getErrorCodeMessage(errorCode),
                    "确定"
                ) {
                    activity.finish()
                }
            }
        }
    }
}
