/*
 * Passes the device and smart detection bean to the user-defined audio list loader, then hands its
 * integer result to the callback once the suspended load returns.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

suspend fun SMBCloudSDKContext.devReqGetUserDefAudioAlarmList(
    deviceInfoBean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    callback: (errorCode: Int) -> Unit
) {
    callback(
        SmartDetectionRequests.loadUserDefineAudioList(deviceInfoBean, smartDetectionBean)
    )
}
