/*
 * Sends a new detection sensitivity for one IPC channel through
 * SmartDetectionRequests.updateSensitivity and passes the returned integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

internal suspend fun SMBCloudSDKContext.devReqSetDetectionSensibility(
    device: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    sensibility: Int,
    ipcChannelId: Int,
    callback: (err: Int) -> Unit
) {
    // The sensibility value is not range-checked here, so any Int reaches the request.
    callback.invoke(
        SmartDetectionRequests.updateSensitivity(
            device,
            smartDetectionBean,
            sensibility,
            ipcChannelId
        )
    )
}
