package com.mivaro.mobile.store.monitor.ui

import com.mivaro.mobile.store.monitor.bean.UserAccountDetailBean
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse

/**
 *  子账号登录结果回调：新建的子账号登录成功后上报，已有子账号登录成功后加载设备列表
 */
internal class LoginResultCallback(
    private val activity: VideoSurveillanceListActivity,
    private val item: UserAccountDetailBean
) : (SMBCloudSDKCloudLoginResponse?) -> Unit {

    override fun invoke(response: SMBCloudSDKCloudLoginResponse?) {
        response ?: return
        if (SMBCloudSDKContext.isRequestSuccess(response.errorCode)) {
            if (item.createdFlag == true) {
                activity.mViewModel.queryDeviceList()
            } else {
                // The sub-account was just created in the cloud; the server records it, then the
                // list is loaded (addSubAccount observer).
                activity.mViewModel.addSubAccount(item.subAccount, item.subPassword)
            }
        } else {
            activity.displayAlertMessag(
                SMBCloudSDKContext.getErrorCodeMessage(response.errorCode),
                "确定"
            ) {
                activity.finish()
            }
        }
    }
}
