/*
 * Sends a people-detection on/off setting for one IPC channel through SmartDetectionRequests and
 * passes the returned integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

internal suspend fun SMBCloudSDKContext.devReqSetAIPeopleEnhance(
    device: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    ipcChannelId: Int,
    enable: Boolean,
    callback: (err: Int) -> Unit
) {
    // The callback runs once, and only if the request returns without throwing.
    callback.invoke(
        SmartDetectionRequests.setPeopleDetectEnabled(
            device,
            smartDetectionBean,
            ipcChannelId,
            enable
        )
    )
}
