/*
 * Turns detection on or off for one IPC channel through SmartDetectionRequests.setDetectionEnabled
 * and passes the returned integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

internal suspend fun SMBCloudSDKContext.devReqSetDetectionSwitch(
    device: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    ipcChannelId: Int,
    detectionSwitch: Boolean,
    callback: (err: Int) -> Unit
) {
    // If the request throws, the exception propagates and the callback never runs.
    callback.invoke(
        SmartDetectionRequests.setDetectionEnabled(
            device,
            smartDetectionBean,
            ipcChannelId, detectionSwitch
        )
    )
}
