/*
 * Checks the password against the device's media encryption and records the outcome in
 * authenticated. Results 1 and 35 are reported as status -2, and any other result continues
 * through onFail.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

internal suspend fun VMSPlayerManager.devCheckUserInfo(
    regionDeviceBean: SMBCloudSDKRegionDeviceBean,
    onFail: () -> Unit
) {
    val result =
        DeviceInfoFetcher.syncMediaEncrypt(regionDeviceBean, password)
    if (result == 1
        || result == 35
    ) {
        authenticated = false
        playStatusCallback?.onStatusChange(
            PlayerAllStatus().apply {
                channelFinishReason = result
                channelStatus = -2
            })
    } else {
        authenticated = true
        //继续执行后续连接
        onFail()
    }
}
